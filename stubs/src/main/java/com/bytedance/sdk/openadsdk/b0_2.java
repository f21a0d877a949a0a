// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// Base of a custom dislike dialog: the subclass names its layout (a()), its list ids (c()) and
// its layout params (b()); the layout is set as the content view on create.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public abstract class b0_2 extends Dialog {
    public b0_2(Context context) {
        super(context);
    }

    public abstract int a();

    public abstract ViewGroup.LayoutParams b();

    public abstract int[] c();

    /**
     * Opens the personalised-ads settings; the stand-in has none, so the dialog just closes.
     */
    public void d() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup.LayoutParams params = b();
        if (params != null) {
            setContentView(getLayoutInflater().inflate(a(), null), params);
        } else {
            setContentView(a());
        }
    }
}
