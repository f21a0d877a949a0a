/*
 * Serializable generic reply holding a payload of type B, a numeric code, a text and a stream
 * number. Each constructor fills a subset, and the rest keep their defaults: null for the objects,
 * 0 for code.
 */
package com.prisazo.commonbusiness.base.res;

import java.io.Serializable;

public class Response<B> implements Serializable {

    public Response() {
    }

    public Response(String streamNo) {
        this.streamNo = streamNo;
    }

    public Response(int code, String text) {
        this.code = code;
        this.text = text;
    }
    public Response(String streamNo, int code, String text) {
        this.streamNo = streamNo;
        this.code = code;
        this.text = text;
    }


    public B getB() {
        return this.mB;
    }

    public int getCode() {
        return this.code;
    }

    public String getStreamNo() {
        return this.streamNo;
    }

    public String getText() {
        return this.text;
    }

    public void setB(B b) {
        this.mB = b;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setText(String text) {
        this.text = text;
    }
    /**
     * The fields are protected, so subclasses can read them directly. Serialization succeeds only
     * if the payload stored in mB is itself serializable.
     */
    protected B mB;
    protected int code;
    protected String text;
    protected String streamNo;
}
