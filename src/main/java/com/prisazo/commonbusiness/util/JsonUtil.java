/*
 * Converts between JSON text and Android data holders. It turns cursor rows into a Gson JSON
 * array, copies a JSON object's top-level fields into ContentValues or a Bundle, and reads single
 * typed values out of a JSON string. The single-value getters first test that the raw text
 * contains the key, then parse with org.json. They return a default or null when the text is
 * empty, the key is absent, or a JSONException occurs. No state is shared between calls.
 */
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
 * description: JSON工具类,包含JSON用到的插件包: Gson
 */
public class JsonUtil {

    private static final String TAG = "JsonUtil";

    /**
     * 结构化Cursor数据作为JsonArray输出.
     *
     * @param cursor 数据集
     * @param keys   字段列表
     * @return json
     */
    public static String cursorToJson(Cursor cursor, String[] keys) {
        // The result is "[]" when cursor is null or yields no rows.
        JsonArray array = new JsonArray();
        if (cursor != null) {
            if (keys == null || keys.length == 0) {
                // Null or empty keys mean every column is exported.
                keys = cursor.getColumnNames();
            }

            // moveToNext continues from the cursor's current position; a fresh cursor sits before
            // the first row, so all rows are read.
            while (cursor.moveToNext()) {
                JsonObject jsonObject = new JsonObject();
                for (int i = 0; i < keys.length; i++) {

                    String key = keys[i];
                    int idx = cursor.getColumnIndex(key);
                    // Keys that are not columns are left out of that row's object instead of
                    // causing an error.
                    if (idx >= 0) {
                        // Every value is read as a string, so a numeric column value 5 is written
                        // as the JSON string "5".
                        String value = cursor.getString(idx);
                        LogUtil.info(TAG, "getJson:key= " + key + " string= " + value);
                        jsonObject.addProperty(key, value);
                    }

                }
                array.add(jsonObject);
            }

            // The cursor is closed here, so callers must not use it after this call.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        return array.toString();
    }


    /**
     * 字符串 转成 ContentValues
     *
     * @param content
     * @return
     */
    public static ContentValues toContentValues(String content) throws JSONException {
        ContentValues contentValues = new ContentValues();
        // Throws JSONException when content is not a JSON object.
        JSONObject jsonObject = new JSONObject(content);
        for (Iterator<?> i = jsonObject.keys(); i.hasNext(); ) {
            String key = (String) i.next();
            // getString converts every value to its string form; e.g. 3 becomes "3" and true
            // becomes "true".
            contentValues.put(key, jsonObject.getString(key));
        }
        return contentValues;
    }

    /**
     * 通过json字符串获得boolean值
     *
     * @param jsonData
     * @param key
     * @return
     */
    public static boolean getBooleanValue(String jsonData, String key) {
        try {
            // contains is a raw substring test, so it can pass for text that appears only inside a
            // value. Parsing then throws for the absent key, and the method returns false.
            if (!TextUtils.isEmpty(jsonData) && jsonData.contains(key)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                // getBoolean accepts JSON booleans and the strings "true" or "false".
                return jsonObject.getBoolean(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过json字符串获得double值
     *
     * @param jsonData
     * @param key
     * @param defaultValue
     * @return
     */
    public static double getDoubleValue(String jsonData, String key, int defaultValue) {
        try {
            if (!TextUtils.isEmpty(jsonData) && jsonData.contains(key)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                // getDouble also parses numeric strings such as "1.5".
                return jsonObject.getDouble(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The int default is widened to double on this fallback path.
        return defaultValue;
    }

    /**
     * 通过json字符串获得int值
     *
     * @param jsonData
     * @param key
     * @return
     */
    public static int getIntValue(String jsonData, String key, int defaultValue) {
        try {
            if (!TextUtils.isEmpty(jsonData) && jsonData.contains(key)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                // getInt truncates decimals; e.g. 2.9 gives 2.
                return jsonObject.getInt(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 通过json字符串获得String值
     *
     * @param jsonData
     * @param key
     * @return
     */
    public static String getStringValue(String jsonData, String key) {
        try {
            if (!TextUtils.isEmpty(jsonData) && jsonData.contains(key)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                return jsonObject.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // null covers empty input, an absent key, and unparsable JSON.
        return null;
    }

    /**
     * Copies top-level fields into bundle by their runtime type. Values of other types, such as
     * Boolean, Long, nested objects or arrays, are skipped. Any exception stops the copy silently,
     * keeping whatever was already put.
     */
    public static void jsonToBundle(String json, Bundle bundle) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                for (Iterator<?> i = jsonObject.keys(); i.hasNext(); ) {
                    String key = (String) i.next();
                    Object value = jsonObject.get(key);
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, (Integer) value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, (Float) value);
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, (Double) value);
                    } else if (value instanceof Byte) {
                        bundle.putByte(key, (Byte) value);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
