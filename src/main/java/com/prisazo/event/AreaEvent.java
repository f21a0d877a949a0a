/*
 * Immutable event holding an area string set at construction.
 */
package com.prisazo.event;

public class AreaEvent {
    private String mArea;

    public AreaEvent(String area) {
        mArea = area;
    }

    public String getArea() {
        return mArea;
    }
}
