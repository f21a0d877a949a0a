// Stand-in for Cling (org.fourthline.cling, not served): UPnP/DLNA types the casting code uses; no network discovery runs here.
// Base of the DIDL-Lite items and containers.
package org.fourthline.cling.support.model;

public abstract class DIDLObject {

    /** A UPnP class such as object.item.imageItem. */
    public static class Class {
        public Class(String value) {
        }
    }

    protected DIDLObject(String id, String parentID, String title, String creator, Class clazz, Res... resources) {
    }
}
