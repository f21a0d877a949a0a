/*
 * Carries an ad's name, type, status, price and code, which callers read through getters.
 */
package com.cyralin.oppo.csj;

import android.os.Bundle;

public class AdInfo {

    private String adName;
    private int adType;
    private int adStatus;
    private float adPrice;
    private String adCode;

    public AdInfo(Bundle params) {
    }

    public int getAdStatus() {
        return adStatus;
    }

    public String getAdName() {
        return adName;
    }

    public float getAdPrice() {
        return adPrice;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdCode() {
        return adCode;
    }
}
