// Stand-in for seamless-util's MimeType (org.seamless, not served).
package org.seamless.util;

public class MimeType {

    private final String type;
    private final String subtype;

    public MimeType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + "/" + subtype;
    }
}
