package com.prisazo.commonbusiness.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.prisazo.libweb.util.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 字符串处理工具包
 *
 */

public class JsonUtils2 {

    private static final String TAG = "JsonUtil";

    /**
     * json 转化为 contentValues
     *
     * @param json
     * @return
     * @throws JSONException
     */
    public static ContentValues jsonToContentValues(String json) throws JSONException {
        ContentValues cv = new ContentValues();
        // Every value is stored as its string form, so numbers and booleans become text in the
        // ContentValues.
        JSONObject obj = new JSONObject(json);
        Iterator<String> i = obj.keys();
        while (i.hasNext()) {
            String key = i.next();
            String value = obj.getString(key);
            cv.put(key, value);
        }
        return cv;
    }

    /**
     * Cursor to json string
     *
     * @param cursor                cursor
     * @param selectionArgsOrderArr table columns name; all columns are used when null or empty
     */
    public static String cursorToJson(Cursor cursor, String[] selectionArgsOrderArr) {
        JsonArray jsonArr = new JsonArray();
        if (cursor != null) {
            // With no column list, every column of the cursor is exported in cursor order.
            if (selectionArgsOrderArr == null || selectionArgsOrderArr.length == 0) {
                selectionArgsOrderArr = cursor.getColumnNames();
            }
            while (cursor.moveToNext()) {
                JsonObject obj = new JsonObject();
                for (int i = 0; i < selectionArgsOrderArr.length; i++) {
                    String key = selectionArgsOrderArr[i];
                    int index = cursor.getColumnIndex(key);
                    // Names that are not columns of the cursor are skipped instead of failing.
                    if (index >= 0) {
                        String string = cursor.getString(index);
                        LogUtil.debug(TAG, "getJson:key= " + key + " string= " + string);
                        obj.addProperty(key, string);
                    }
                }
                jsonArr.add(obj);
            }
            // The cursor is consumed from its current position and always closed here, so callers
            // must not reuse it.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return jsonArr.toString();
    }

    /**
     * get string from key.
     *
     * @param json json string.
     * @param key  json key.
     * @return String.
     */
    public static String getJsonString(String json, String key) {
        String result = null;
        try {
            // The contains test is a cheap text match that skips parsing; it can also match the
            // key inside a value, and then getString throws and null is returned.
            if (!TextUtils.isEmpty(json) && json.contains(key)) {
                JSONObject jsonObject = new JSONObject(json);
                result = jsonObject.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * get json double value by json key.
     *
     * @param json       json string.
     * @param key        json key.
     * @param defultDate default value.
     * @return double.
     */
    public static double getJsonDouble(String json, String key, int defultDate) {
        try {
            if (!TextUtils.isEmpty(json) && json.contains(key)) {
                JSONObject jsonObject = new JSONObject(json);
                // A missing key or a value that is not numeric falls back to the given default.
                return jsonObject.getDouble(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defultDate;
    }

    /**
     * get boolean from key.
     *
     * @param json json string.
     * @param key  json key.
     * @return boolean.
     */
    public static boolean getJsonBoolean(String json, String key) {
        try {
            // Only true/false or the strings "true"/"false" are accepted; anything else returns
            // false.
            if (!TextUtils.isEmpty(json) && json.contains(key)) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.getBoolean(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * get json int value by json key.
     *
     * @param json       json string.
     * @param key        json key.
     * @param defultDate default value.
     * @return int.
     */
    public static int getJsonInt(String json, String key, int defultDate) {
        try {
            if (!TextUtils.isEmpty(json) && json.contains(key)) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.getInt(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defultDate;
    }

    /**
     * put json string into bundle.
     *
     * @param json json string.
     * @param boun     bundle.
     */
    public static void jsonToBundle(String json, Bundle boun) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject obj = new JSONObject(json);
                Iterator<String> iterator = obj.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Only strings and numeric types are copied; booleans, nested objects, arrays
                    // and Long values are dropped silently, as is any parse error.
                    Object value = obj.get(key);
                    if (value instanceof String) {
                        boun.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        boun.putInt(key, (Integer) value);
                    } else if (value instanceof Float) {
                        boun.putFloat(key, (Float) value);
                    } else if (value instanceof Double) {
                        boun.putDouble(key, (Double) value);
                    } else if (value instanceof Byte) {
                        boun.putByte(key, (Byte) value);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
