package com.prisazo.commonbusiness.util;

/**
 * Base of the list items the object pool and the async list queue recycle.
 */
public class ListItemBean {

    /**
     * Clears the item before the pool hands it out again.
     */
    public void reset() {
    }
}
