/*
 * Mutable event carrying a resource code and two flags, add and result, which are read through
 * getters and changed through setters.
 */
package com.prisazo.event;

public class CollectEvent {

    /**
     * These fields are package-private, so other classes in com.prisazo.event can also read and
     * write them directly.
     */
    String resCode;
    boolean add;
    boolean result;

    public CollectEvent(String resCode, boolean add, boolean result) {
        this.resCode = resCode;
        this.add = add;
        this.result = result;
    }

    public String getResCode() {
        return resCode;
    }

    public boolean isAdd() {
        return add;
    }

    public boolean isResult() {
        return result;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
