// Stand-in for Cling (org.fourthline.cling, not served): UPnP/DLNA types the casting code uses; no network discovery runs here.
package org.fourthline.cling.support.model;

public class PersonWithRole {

    private final String name;

    public PersonWithRole(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
