/*
 * Splash launch data that stores backmain as the string "true" or "false", defaulting to "true",
 * so isBackmain is true until setBackmain(false) is called.
 */
package com.prisazo.commonbusiness.bean;

public class SplashIntentBean {

    public String getAccessId() {
        return this.accessId;
    }

    public boolean isBackmain() {
        return "true".equals(this.backmain);
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setBackmain(boolean backToMain) {
        this.backmain = backToMain ? "true" : "false";
    }

    @Override
    public String toString() {
        // Builds JSON-like text with single-quoted values by hand, for example {"accessId":'a1',
        // "backmain":'true'}. A null accessId prints as null.
        return "{\"accessId\":'" + this.accessId + "', \"backmain\":'" + this.backmain + "'}";
    }
    String accessId;
    String backmain = "true";


}
