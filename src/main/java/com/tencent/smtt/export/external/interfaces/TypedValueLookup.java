/*
 * Typed lookups; getIntValue takes a long key, while the other two methods take int keys.
 */
package com.tencent.smtt.export.external.interfaces;

public interface TypedValueLookup {

    int getIntValue(long key);

    long getLongValue(int key);

    String getStringValue(int key);
}
