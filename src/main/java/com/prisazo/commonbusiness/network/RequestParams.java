/*
 * Mutable holder for request parameter lists and a token. The getters hand back the stored lists
 * themselves, so callers that add to them change this object.
 */
package com.prisazo.commonbusiness.network;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求参数设定
 */
public class RequestParams {

    private List<String> names = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private String token;
    private List<String> extras;
    private List<String> urlList = new ArrayList<>();

    /**
     * Stores the given lists as passed, including null, in place of the empty defaults; urlList
     * still starts empty.
     */
    public RequestParams(List<String> names, List<String> values, List<String> extras) {
        this.names = names;
        this.values = values;
        this.extras = extras;
    }

    /**
     * Leaves every list non-null and empty, and the token null.
     */
    public RequestParams() {
        extras = new ArrayList<>();
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getExtras() {
        return extras;
    }

    public List<String> getValues() {
        return values;
    }

    public String getToken() {
        return token;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setExtras(List<String> extras) {
        this.extras = extras;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
