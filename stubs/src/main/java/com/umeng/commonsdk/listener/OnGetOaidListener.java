// Stand-in for Umeng's OnGetOaidListener (com.umeng.umsdk:common is not served).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
