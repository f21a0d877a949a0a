/*
 * Serializable pair of an API name and an optional parameter object, with no accessors.
 */
package com.prisazo.lyhxq.webbridge.bean;

import java.io.Serializable;

public class Js2Web implements Serializable {

    private String api;
    private Object params;

    /**
     * params stays null.
     */
    public Js2Web(String api) {
        this.api = api;
    }

    public Js2Web(String api, Object params) {
        this.api = api;
        this.params = params;
    }

}
