// Stand-in for the Pangle (CSJ) open ad SDK API, com.bykv.vk.openvk, which no registry serves.
// A loaded express ad; the stand-in never loads one.
package com.bykv.vk.openvk;

import android.view.View;

public interface TTNtExpressObject {
    View getExpressNtView();

    void render();
}
