package com.lorradex.layout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The root layout of a reward or full-screen video ad.
 */
public class RewardFullBaseLayout extends FrameLayout {
    public RewardFullBaseLayout(Context context) {
        super(context);
    }
}
