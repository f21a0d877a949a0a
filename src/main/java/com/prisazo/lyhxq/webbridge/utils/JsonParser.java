/*
 * Wraps one value as a JSONObject, a JSONArray or a plain object, chosen by the constructor from
 * the text of the input. Text starting with { or [ is parsed, anything else is kept as is, and an
 * ArrayList is first turned into a JSONArray. Reads go through getValue, which gives the plain
 * value or the container's JSON text, and a new empty JsonParser instead of null when nothing is
 * held; the typed getters parse that text and fall back to defaults. Mutators replace or update
 * the held object or array and do nothing when the other kind is held. Static helpers build
 * objects and arrays from varargs and compare objects key by key.
 */
package com.prisazo.lyhxq.webbridge.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: JSON读写工具
 */
public final class JsonParser {

    private static final String TAG = "JsonTool";

    /**
     * At most one of these three fields is set: none when the input is null or fails to parse, and
     * the mutators only touch the kind already held.
     */
    private Object value;
    private JSONArray jsonArray;
    private JSONObject jsonObject;

    /**
     * 构造JsonTool
     * Object
     * -- JSONArray jsonArray;
     * -- JSONObject jsonObject;
     * </p>
     * 1. 依次判断Object类型，如果是空则赋值空
     * 2. 判断如果是JSON则转换为Object
     * 3. 不是JSON则赋值字符串
     *
     * @param object 输入数据（Object）
     */
    public JsonParser(Object object) {
        // ArrayList -> JSONArray，只管第一级
        if (ArrayList.class.isInstance(object)) {
            // The new JSONArray is then read back from its own text by the "[" branch below, so
            // the parser holds a copy rather than this instance.
            object = new JSONArray((ArrayList) object);
        }
        if (object == null) {
            this.value = null;
        } else if (object.toString().trim().startsWith("{")) {
            try {
                // The kind is chosen by the first non-blank character only, so a plain string such
                // as "{abc" arrives here, fails to parse, is logged, and leaves the parser empty.
                this.jsonObject = new JSONObject(object.toString());
            } catch (JSONException e) {
                Log.e(TAG, "JsonTool: ", e);
            }
        } else if (object.toString().trim().startsWith("[")) {
            try {
                this.jsonArray = new JSONArray(object.toString());
            } catch (JSONException e) {
                Log.e(TAG, "JsonTool: ", e);
            }
        } else {
            // Numbers, booleans and other strings are kept as the original object, not as text.
            this.value = object;
        }
    }

    /**
     * 转换键值对数据至JSONObject
     *
     * @param objects key, value, key, value, ...
     * @return JSONObject
     */
    public static JSONObject objectOf(Object... objects) {
        // Expects an even count with String keys at even positions; an odd count throws
        // ArrayIndexOutOfBoundsException, which the JSONException catch does not handle.
        JSONObject json = new JSONObject();
        for (int i = 0; i < objects.length; i += 2) {
            try {
                Object value = objects[i + 1];
                // A JsonParser is unwrapped to its array or object; one that holds a plain value
                // is stored as the JsonParser instance itself.
                if (JsonParser.class.isInstance(value)) {
                    if (((JsonParser) value).getJsonArray() != null) {
                        value = ((JsonParser) value).getJsonArray();
                    } else if (((JsonParser) value).getJsonObject() != null) {
                        value = ((JsonParser) value).getJsonObject();
                    }
                }
                // null is replaced by JSONObject.NULL because JSONObject.put with null removes the
                // key instead of storing it.
                json.put((String) objects[i], value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                Log.e(TAG, "dic: ", e);
            }
        }
        return json;
    }

    /**
     * 把数组转换成JSONArray
     *
     * @param objects object1, object2, ...
     * @return JSONArray
     */
    public static JSONArray arrayOf(Object... objects) {
        JSONArray jsonArray = new JSONArray();
        for (Object object : objects) {
            // Elements are stored as given; JsonParser instances are not unwrapped here.
            jsonArray.put(object);
        }
        return jsonArray;
    }

    /**
     * 比较两个JSONObject在所选key上的值是否都相同
     *
     * @param json1        比较的对象
     * @param json2        对比的对象
     * @param includedKeys 只比较这些key（为null时比较全部）
     * @param excludedKeys 不参与比较的key
     * @return 比较结果
     */
    public static boolean isSubsetEqual(JSONObject json1, JSONObject json2, Collection<String> includedKeys,
                                        Collection<String> excludedKeys) {
        // sorted union of attribute names
        Set<String> keys = sortedKeys(json1);
        // Keys from both sides are merged, so a key present on only one side is compared against
        // null and fails.
        keys.addAll(sortedKeys(json2));
        if (includedKeys != null) {
            // keep only the provided keys
            keys.retainAll(includedKeys);
        }
        // Exclusion is applied after inclusion, so a key named in both lists is skipped.
        if (excludedKeys != null) {
            keys.removeAll(excludedKeys);
        }
        for (String key : keys) {
            Object value1 = null;
            Object value2 = null;
            try {
                // A missing key makes get throw and the value stays null; a stored JSON null is
                // JSONObject.NULL, so a null entry against a missing key counts as different.
                value1 = json1.get(key);
            } catch (JSONException e) {
                // value1 stays null
            }
            try {
                value2 = json2.get(key);
            } catch (JSONException e) {
                // value2 stays null
            }

            // Nested objects compare by content; other values compare with equals, so Integer 1
            // and Double 1.0 differ.
            if (value1 instanceof JSONObject && value2 instanceof JSONObject) {
                // Nested objects recurse with no key filters, so the include and exclude lists
                // apply only at the top level.
                if (!isSubsetEqual((JSONObject) value1, (JSONObject) value2, null, null)) {
                    return false;
                }
            } else if (value1 != null) {
                if (!value1.equals(value2)) {
                    return false;
                }
            } else if (value2 != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * sortedKeys of json object
     *
     * @param json objects
     * @return keys
     */
    private static Set<String> sortedKeys(JSONObject json) {
        // The TreeSet gives a sorted order, so the comparison stops at the first differing key in
        // alphabetical order.
        Set<String> sorted = new TreeSet<String>();
        // JsonIterable lets the one-shot keys() iterator be used in a for-each loop.
        @SuppressWarnings("unchecked")
        Iterable<String> keys = new JsonIterable<String>(json.keys());
        for (String key : keys) {
            sorted.add(key);
        }
        return sorted;
    }

    /**
     * 获取最底层数据
     */
    private Object rawValue() {
        // Containers are returned as their JSON text, so getValue on an object parser gives a
        // String, not the JSONObject.
        if (value != null) {
            return value;
        } else if (jsonObject != null) {
            return jsonObject.toString();
        } else if (jsonArray != null) {
            return jsonArray.toString();
        } else {
            return null;
        }
    }

    /**
     * 移除某项内容
     */
    public void removeKey(String key) {
        // Only an object parser is changed; JSONObject.remove ignores a key that is not present.
        if (key == null) {
            return;
        }
        JSONObject json = getJsonObject();
        if (json == null) {
            return;
        }
        json.remove(key);
        jsonObject = json;
    }

    public String toStringValue() {
        // getValue is never null, so empty parsers are caught by isEmpty, which maps both the text
        // "null" and "" to "".
        if (getValue() == null) {
            return "";
        } else if (isEmpty()) {
            return "";
        } else {
            return String.valueOf(getValue());
        }
    }

    public String toStringOrDefault(String defaultValue) {
        // Example: a parser built from the string "null" holds that string, isEmpty matches it
        // case-insensitively, and defaultValue is returned.
        if (getValue() == null) {
            return defaultValue;
        } else if (isEmpty()) {
            return defaultValue;
        } else {
            return String.valueOf(getValue());
        }
    }

    /**
     * 获取最底层数据
     */
    public Object getValue() {
        // Never returns null: with nothing held it returns a new empty JsonParser, whose toString
        // is "".
        if (rawValue() != null) {
            return rawValue();
        } else {
            return new JsonParser(null);
        }
    }

    /**
     * Json添加项目
     *
     * @param key 键
     * @param obj 值
     */
    public void put(String key, Object obj) {
        // null keys and null values are ignored, and only a parser that holds an object accepts
        // entries.
        if (obj == null || key == null) {
            return;
        }
        JSONObject json = getJsonObject();
        if (json == null) {
            return;
        }
        // A JsonParser is unwrapped to its array, object or plain value before being stored.
        if (JsonParser.class.isInstance(obj)) {
            if (((JsonParser) obj).getJsonArray() != null) {
                obj = ((JsonParser) obj).getJsonArray();
            } else if (((JsonParser) obj).getJsonObject() != null) {
                obj = ((JsonParser) obj).getJsonObject();
            } else {
                obj = ((JsonParser) obj).getValue();
            }
        }
        try {
            // putOpt replaces any existing value under the same key.
            json.putOpt(key, obj);
        } catch (JSONException e) {
            Log.e(TAG, "addEditWithKey: ", e);
        }
        this.jsonObject = json;
    }

    /**
     * JsonArray添加项目（index = -1时表示末位添加）
     *
     * @param value Parser
     * @param index int
     */
    public void addAt(Object value, int index) {
        // index -1 appends; any other index goes to JSONArray.put(index, ...), which overwrites
        // and pads with nulls, so [a] with index 3 becomes [a, null, null, x].
        if (value == null) {
            return;
        }
        JSONArray list = getJsonArray();
        if (list == null) {
            return;
        }
        try {
            if (JsonParser.class.isInstance(value)) {
                if (((JsonParser) value).getJsonArray() != null) {
                    if (index == -1) {
                        list.put(((JsonParser) value).getJsonArray());
                    } else {
                        list.put(index, ((JsonParser) value).getJsonArray());
                    }
                } else if (((JsonParser) value).getJsonObject() != null) {
                    if (index == -1) {
                        list.put(((JsonParser) value).getJsonObject());
                    } else {
                        list.put(index, ((JsonParser) value).getJsonObject());
                    }
                } else {
                    if (index == -1) {
                        list.put(((JsonParser) value).getValue());
                    } else {
                        list.put(index, ((JsonParser) value).getValue());
                    }
                }
            } else {
                // For values that are not JsonParser, an index below -1 is ignored.
                if (index == -1) {
                    list.put(value);
                } else if (index > -1) {
                    list.put(index, value);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "addWithIndex: ", e);
        }
        this.jsonArray = list;
    }

    /**
     * 如果为'true'，则返回true
     *
     * @return 布尔值
     */
    public boolean isTrue() {
        // Only the exact lower-case text "true" counts: Boolean true gives "true" through
        // String.valueOf, while "TRUE" or 1 give false.
        if (getValue() == null) {
            return false;
        }
        return toStringValue().equals("true");
    }

    public boolean getBooleanOrDefault(boolean defaultValue) {
        // An empty parser or "null" text makes toStringValue return "", so defaultValue is used;
        // any other text except "true" gives false.
        if (getValue() == null || toStringValue().equals("")) {
            return defaultValue;
        }
        return toStringValue().equals("true");
    }

    /**
     * 返回长度
     *
     * @return int
     */
    public int length() {
        // Plain values and empty parsers report 0, even a non-empty string.
        if (jsonObject != null) {
            return jsonObject.length();
        } else if (jsonArray != null) {
            return jsonArray.length();
        } else {
            return 0;
        }
    }

    /**
     * 返回数值
     *
     * @return Double
     */
    public Double getDouble() {
        Double defaults = 0.0;
        // An empty parser yields the text "", which fails to parse and gives 0.0; a held object or
        // array yields JSON text, which also gives 0.0.
        if (getValue() == null) {
            return defaults;
        }
        try {
            return Double.valueOf(getValue().toString());
        } catch (NumberFormatException e) {
            return defaults;
        }
    }


    /**
     * 返回浮点数
     *
     * @return float
     */
    public float getFloat() {
        // Parsing uses the value's text, so Integer 3 gives 3.0f and "abc" gives 0.
        if (getValue() == null) {
            return 0;
        }
        try {
            return Float.valueOf(getValue().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 根据序号返回JsonArray中的内容，并转换成JsonParser
     *
     * @param index 序号
     * @return JsonParser
     */
    public JsonParser getAt(int index) {
        // A parser that does not hold an array gives an empty parser for any index.
        if (jsonArray == null) {
            return new JsonParser(null);
        }
        try {
            // An out-of-range index makes get throw; a JSON null element becomes a parser holding
            // JSONObject.NULL, whose text "null" makes isEmpty true.
            return new JsonParser(jsonArray.get(index));
        } catch (JSONException e) {
            Log.e(TAG, "index: ", e);
            return new JsonParser(null);
        }
    }

    /**
     * 返回int
     *
     * @return int
     */
    public int getInt() {
        // Integer.valueOf rejects decimals and values outside the int range, so 2.5, "2.0" or
        // "3000000000" all give 0.
        int defaults = 0;
        if (getValue() == null) {
            return defaults;
        }
        try {
            return Integer.valueOf(getValue().toString());
        } catch (NumberFormatException e) {
            return defaults;
        }
    }


    /**
     * 返回int（获取不到返回defaultValue）
     *
     * @return int
     */
    public int getIntOrDefault(int defaultValue) {
        // Parsing works as in getInt, with defaultValue returned when the text is not a whole
        // number in int range.
        if (getValue() == null) {
            return defaultValue;
        }
        try {
            return Integer.valueOf(getValue().toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 是否为空
     *
     * @return boolean
     */
    public boolean isEmpty() {
        // Besides holding nothing, text equal to "null" in any case or to "" counts as empty; an
        // empty container such as {} or [] does not.
        if (value == null && jsonArray == null && jsonObject == null) {
            return true;
        } else
            return String.valueOf(getValue()).equalsIgnoreCase("null") || String.valueOf(getValue()).equalsIgnoreCase("");
    }

    /**
     * 根据key获取Json中的项目
     *
     * @param key key
     * @return 该项目(Json)
     */
    public JsonParser getByKey(String key) {
        // A parser that does not hold an object gives an empty parser for every key.
        if (jsonObject == null) {
            return new JsonParser(null);
        }
        try {
            Object object = null;
            //get操作
            object = jsonObject.get(key);
            if (object == null) {
                return new JsonParser(null);
            } else {
                // A nested object or array is read back from its text by the constructor, so
                // changes made through the returned parser do not reach this one.
                return new JsonParser(object);
            }
        } catch (JSONException e) {
            Log.e(TAG, "key: " + key + ",JSONException >> " + e.getMessage());
        }

        return new JsonParser(null);
    }

    /**
     * 返回String
     */
    @Override
    public String toString() {
        // Returns "" for empty parsers and the JSON text for containers.
        if (isEmpty()) {
            return "";
        }
        return getValue().toString();
    }

    /**
     * 返回长整型
     *
     * @return long
     */
    public long getLong() {
        // A Double such as 3.0 has the text "3.0", which Long.valueOf rejects, so 0 is returned.
        long defaults = 0;
        if (getValue() == null) {
            return defaults;
        }
        try {
            return Long.valueOf(getValue().toString());
        } catch (NumberFormatException e) {
            return defaults;
        }
    }

    /**
     * 获取long值，失败时返回默认值
     *
     * @param defaults the default value to return on failures.
     * @return long
     */
    public long getLongOrDefault(long defaults) {
        // Same parsing as getLong, with the caller's default on failure.
        if (getValue() == null) {
            return defaults;
        }
        try {
            return Long.valueOf(getValue().toString());
        } catch (NumberFormatException e) {
            return defaults;
        }
    }

    /**
     * JsonArray移除数据
     *
     * @param obj 数据
     */
    public void removeValue(Object obj) {
        if (obj == null) {
            return;
        }
        JSONArray jsonArray = getJsonArray();
        if (jsonArray == null) {
            return;
        }
        // A new array keeps the elements that do not match, so every matching element is removed,
        // not just the first; JSONObject arguments match by isSubsetEqual content and anything
        // else by equals.
        JSONArray newJsonArray = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                if (JSONObject.class.isInstance(obj) && JSONObject.class.isInstance(jsonArray.get(i))) {
                    if (!isSubsetEqual((JSONObject) jsonArray.get(i), (JSONObject) obj, null, null)) {
                        newJsonArray.put(jsonArray.get(i));
                    }
                } else {
                    if (!jsonArray.get(i).equals(obj)) {
                        newJsonArray.put(jsonArray.get(i));
                    }
                }
            } catch (JSONException e) {
                Log.e(TAG, "remove: ", e);
            }
        }
        this.jsonArray = newJsonArray;
    }

    /**
     * JsonArray根据Index移除数据
     *
     * @param index 序号
     */
    public void removeAt(int index) {
        JSONArray jsonArray = getJsonArray();
        if (jsonArray == null) {
            return;
        }
        // Every element except the one at index is copied; an out-of-range index leaves the
        // content unchanged but still swaps in a copy.
        JSONArray newJsonArray = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            if (i != index) {
                try {
                    newJsonArray.put(jsonArray.get(i));
                } catch (JSONException e) {
                    Log.e(TAG, "removeWithIndex: ", e);
                }
            }
        }
        this.jsonArray = newJsonArray;
    }

    /**
     * 把object封装成JsonTool
     *
     * @param obj Object
     * @return JsonParser
     */
    public static JsonParser wrap(Object obj) {
        // obj must not be null; its toString text is parsed, so a JSONObject argument gives an
        // object parser holding a copy.
        return new JsonParser(obj.toString());
    }

    /**
     * Object转换成JSON，并添加到JsonArray末位
     *
     * @param value obj
     */
    public void add(Object value) {
        // Appends through addAt's index -1 path.
        addAt(value, -1);
    }

    /**
     * 是否有数据
     *
     * @return boolean
     */
    public boolean hasValue() {
        // True whenever something is held, including the text "null" or an empty container, which
        // isEmpty treats differently.
        return rawValue() != null;
    }


    /**
     * ---------Tool----------
     */
    private static class JsonIterable<T> implements Iterable<T> {
        private Iterator<T> iterator;

        public JsonIterable(Iterator<T> iterator) {
            this.iterator = iterator;
        }

        @Override
        public Iterator<T> iterator() {
            // Returns the same iterator every time, so only one pass is possible.
            return this.iterator;
        }
    }

    /**
     * 获取JsonArray
     *
     * @return JSONArray
     */
    public JSONArray getJsonArray() {
        // Returns the held instance itself, so changes made to it show up in this parser.
        return jsonArray;
    }

    /**
     * 获取JsonObject
     */
    public JSONObject getJsonObject() {
        // Returns the held instance itself; put and removeKey update this same object.
        return jsonObject;
    }

}
