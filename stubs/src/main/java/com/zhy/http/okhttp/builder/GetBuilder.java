// Stand-in for okhttputils' GetBuilder (com.zhy:okhttputils is not served); obfuscated names as the
// project calls them: h(url), g(tag), d() builds the call.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {

    private String url;
    private Object tag;

    /** url */
    public GetBuilder h(String url) {
        this.url = url;
        return this;
    }

    /** tag */
    public GetBuilder g(Object tag) {
        this.tag = tag;
        return this;
    }

    /** build */
    public RequestCall d() {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (tag != null) {
            builder.tag(tag);
        }
        return new RequestCall(builder.build());
    }
}
