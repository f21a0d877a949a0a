// Stand-in for seamless-util's MimeType (org.seamless, not served).
package org.seamless.util;

public class MimeType {

    public MimeType(String type, String subtype) {
    }
}
