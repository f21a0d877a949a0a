/*
 * Reads, writes and calls Android content providers addressed by URI strings, and returns results
 * as JSON text. query turns a JSON object into a parameterised selection, registers the shared
 * contentObserver on the URI, then passes the query to queryExtras, which reads only the result
 * cursor's extras bundle. queryValue instead reads name/value rows through readCursorValue. When a
 * provider reports a change on a registered URI, the observer asks the callback to run
 * onCursorChange() as JavaScript. Errors in callProvider, query and insert are printed, and the
 * method then returns null or skips the insert instead of throwing.
 */
package com.prisazo.lyhxq.delegate;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.prisazo.commonbusiness.util.JsonUtils2;
import com.prisazo.libweb.delegate.LogDelegate;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.libweb.util.WebUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentProviderDelegate {
    private Context context;
    /**
     * Set from the url of the first queryValue call that has a non-empty url, then reused by later
     * calls even when they pass a different url.
     */
    private Uri uri;
    /**
     * Held only inside queryValue, which closes it and resets it to null before returning, so each
     * call opens a fresh cursor.
     */
    private Cursor cursor;
    private String tag = "UserInfoContentProvider";
    /**
     * Receives onCursorChange() notifications and stays null until setCallback is called.
     */
    private LogDelegate callback;

    public ContentProviderDelegate(Context context) {
        this.context = context;
    }

    // Returns the value of the row whose name matches, otherwise all name/value rows as JSON
    private String readCursorValue(Cursor cursor, String name) {
        // The caller owns the cursor, which is not closed here. A missing name or value column
        // stops the scan and returns the rows collected so far, which is "{}" if the column is
        // missing from the start. A repeated key overwrites the earlier one. Example: rows (a,1)
        // and (b,2) with name "b" return "2", and with an empty name they return
        // {"a":"1","b":"2"}.
        JsonObject jsonObject = new JsonObject();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int indexName = cursor.getColumnIndex("name");
                if (indexName < 0) {
                    break;
                } else {
                    String key = cursor.getString(indexName);
                    int indexValue = cursor.getColumnIndex("value");
                    if (indexValue < 0) {
                        break;
                    }
                    String value = cursor.getString(indexValue);
                    if (!TextUtils.isEmpty(name) && TextUtils.equals(key, name)) {
                        return value;
                    }
                    jsonObject.addProperty(key, value);
                }
            }
        }
        return jsonObject.toString();
    }

    /**
     * Built with new Handler() when the field is initialised, so change callbacks run on the
     * looper of the thread that constructs the delegate. Every registerObserver call shares this
     * one instance.
     */
    ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (callback != null) {
                String ret = String.format("onCursorChange()");
                callback.loadJavascript(ret);
            }
        }
    };

    private String queryExtras(Uri uri, String selection, String[] selectionArgs, String[] bundleKey) {
        LogUtil.info(tag, "query: ===> url=" + uri.getHost() + uri.getPath());
        LogUtil.info(tag, "query: getAuthority= " + uri.getAuthority());
        LogUtil.info(tag, "query: selection= " + selection);
        LogUtil.info(tag, "query: selectionArg= " + Arrays.toString(selectionArgs));
        LogUtil.info(tag, "query: resultKey= " + Arrays.toString(bundleKey));
        ContentResolver contentResolver = context.getContentResolver();
        // Only the cursor's extras bundle is used, and only if the cursor has at least one row.
        // The row columns themselves are ignored.
        Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
        String queryResult = null;
        if (cursor != null && cursor.moveToNext()) {
            Bundle bundle = cursor.getExtras();
            if (bundle != null) {
                JSONObject json = new JSONObject();
                // bundleKey must be non-null once extras exist. A key absent from the bundle
                // yields null, and org.json's put with a null value removes the key, so missing
                // keys are left out of the JSON.
                for (int i = 0; i < bundleKey.length; i++) {
                    String key = bundleKey[i];
                    Object object = bundle.get(key);
                    try {
                        json.put(key, object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                queryResult = json.toString();
            }
        }
        // Closed on every path. When there was no row or no extras, the method returns null.
        if (cursor != null) {
            cursor.close();
        }
        return queryResult;
    }

    public String callProvider(String url, String method, String arg, String extras) {
        String ret = null;
        try {
            // The extras JSON becomes the Bundle passed to the provider's call method. The
            // returned Bundle is wrapped in an Intent so WebUtil can serialise it as JSON. Any
            // exception is printed and the method returns null.
            Bundle bundle = new Bundle();
            JsonUtils2.jsonToBundle(extras, bundle);
            Uri uri = Uri.parse(url);
            ContentResolver contentResolver = context.getContentResolver();
            Bundle callBundle = contentResolver.call(uri, method, arg, bundle);
            Intent intent = new Intent();
            intent.putExtras(callBundle);
            ret = WebUtil.intentToJsonString(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public String query(String url, String whereInfos, String[] columns) {
        String retData;
        Uri uri = Uri.parse(url);
        try {
            String selection = null;
            String[] whereArgs = null;
            // An empty string, or the literal "null" in any case, means no filter, and the query
            // runs with a null selection.
            if (!TextUtils.isEmpty(whereInfos) && !"null".equalsIgnoreCase(whereInfos)) {
                // Builds "key=? and key=?" with the JSON values as arguments
                JSONObject jsonObject = new JSONObject(whereInfos);
                Iterator<String> iterator = jsonObject.keys();
                StringBuilder selectionBuilder = new StringBuilder();
                List<String> whereArgList = new ArrayList<>();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    selectionBuilder.append(key).append("=?");
                    // getString coerces non-string values, so {"id":7} gives the argument "7".
                    // Example: {"id":"7","type":"a"} yields "id=? and type=?" with the arguments
                    // ["7","a"].
                    String value = jsonObject.getString(key);
                    whereArgList.add(value);
                    if (iterator.hasNext()) {
                        selectionBuilder.append(" and ");
                    }
                }
                selection = selectionBuilder.toString();
                whereArgs = new String[whereArgList.size()];
                whereArgs = whereArgList.toArray(whereArgs);
            }

            // Registering before the query means later changes fire onCursorChange(). The observer
            // stays registered until unregisterObserver is called.
            registerObserver(uri);
            retData = queryExtras(uri, selection, whereArgs, columns);
            return retData;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String queryValue(String name, String url) {
        String value = null;
        // Returns null for an empty url or when openCursor yields no cursor.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (uri == null) {
            uri = Uri.parse(url);
        }
        if (cursor == null) {
            cursor = openCursor(context, uri);
        }
        if (cursor != null) {
            value = readCursorValue(cursor, name);
            cursor.close();
            cursor = null;
        }
        return value;
    }

    public void insert(Map<String, Object> maps, String path) {
        // Does nothing without a context. Only String, Integer, Long, Byte, Double, Short, Float
        // and Boolean values are copied, and any other type, including null, is skipped silently.
        // Exceptions from parsing or from the provider are printed, not thrown.
        if (context != null) {
            try {
                Uri uri = Uri.parse(path);
                ContentResolver cr = context.getContentResolver();
                ContentValues cv = new ContentValues();
                for (Map.Entry<String, Object> entry : maps.entrySet()) {
                    Object obj = entry.getValue();
                    if (obj instanceof String) {
                        cv.put(entry.getKey(), (String)obj);
                    } else if (obj instanceof Integer) {
                        cv.put(entry.getKey(), (Integer)obj);
                    } else if (obj instanceof Long) {
                        cv.put(entry.getKey(), (Long)obj);
                    } else if (obj instanceof Byte) {
                        cv.put(entry.getKey(), (Byte)obj);
                    } else if (obj instanceof Double) {
                        cv.put(entry.getKey(), (Double)obj);
                    } else if (obj instanceof Short) {
                        cv.put(entry.getKey(), (Short)obj);
                    } else if (obj instanceof Float) {
                        cv.put(entry.getKey(), (Float)obj);
                    } else if (obj instanceof Boolean) {
                        cv.put(entry.getKey(), (Boolean)obj);
                    }
                }
                cr.insert(uri, cv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCallback(LogDelegate callback) {
        // Once a non-null callback is held, later calls cannot replace it.
        if (this.callback == null) {
            this.callback = callback;
        }
    }

    private Cursor openCursor(Context context, Uri uri) {
        // Queries all columns and rows. A null context or uri gives null.
        if (context != null && uri != null) {
            return context.getContentResolver().query(uri, null, null, null, null);
        }
        return null;
    }

    public String getType(String url) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(url);
        // Returns the provider's MIME type for the URI, which may be null.
        return contentResolver.getType(uri);
    }

    public void registerObserver(Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // notifyForDescendants is true, so changes under child paths of uri also fire the
        // observer.
        contentResolver.registerContentObserver(uri, true, contentObserver);
    }

    public void unregisterObserver() {
        ContentResolver contentResolver = context.getContentResolver();
        // Removes the shared observer from every URI it was registered on.
        contentResolver.unregisterContentObserver(contentObserver);
    }
}
