// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor AAR, not served).
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
