/*
 * Pairs a callback type, normally one of the four constants, with a res payload for the web side.
 * A String payload is parsed by GsonUtils into a generic Object, while any other Object payload is
 * stored as given. The static factories build the common fail and success shapes from messages,
 * maps or lists.
 */
package com.prisazo.lyhxq.webbridge.bean;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsResponse implements Serializable {

    public static final String TYPE_SUCCESS = "success";
    public static final String TYPE_FAIL = "fail";
    public static final String TYPE_UPDATE = "update";
    public static final String TYPE_CANCEL = "cancel";

    /**
     * 回调内容
     */
    private Object res;
    /**
     * 回调类型
     */
    private String type;

    public JsResponse(String type) {
        this.type = type;
        // The default payload is single-quoted JSON, which Gson's lenient parsing accepts, giving
        // a map with one msg entry.
        this.res = GsonUtils.fromJson("{'msg':'调用成功'}", Object.class);
    }

    public JsResponse(String type, String list) {
        this.type = type;
        this.res = GsonUtils.fromJson(list, Object.class);
    }

    public JsResponse(String type, Object list) {
        this.type = type;
        this.res = list;
    }

    public static JsResponse getFailedResponse() {
        // Chooses the String constructor, so this literal is parsed as JSON rather than stored as
        // text.
        return new JsResponse(TYPE_FAIL, "{'errMsg':'调用失败'}");
    }

    public static JsResponse getFailedResponse(Map<String, Object> res) {
        return new JsResponse(TYPE_FAIL, res);
    }

    public static JsResponse getFailedResponse(String msg) {
        Map<String, Object> res = new LinkedHashMap<>();
        // String.valueOf turns a null msg into the text "null" instead of a null entry.
        res.put("errMsg", String.valueOf(msg));
        return new JsResponse(TYPE_FAIL, res);
    }

    public static JsResponse getSucceedListResponse(List<Object> list) {
        Map<String, Object> res = new LinkedHashMap<>();
        // list must not be null. Three items give total 3, and LinkedHashMap keeps total ahead of
        // list in the output order.
        res.put("total", list.size());
        res.put("list", list);
        return new JsResponse(TYPE_SUCCESS, res);
    }

    public static JsResponse getSucceedResponse(Map<String, Object> res) {
        return new JsResponse(TYPE_SUCCESS, res);
    }

    public Object getRes() {
        return res;
    }

    public String getType() {
        return type;
    }

    public void setRes(Object res) {
        this.res = res;
    }

    public void setType(String type) {
        this.type = type;
    }
}
