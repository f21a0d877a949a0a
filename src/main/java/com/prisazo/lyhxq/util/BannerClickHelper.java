package com.prisazo.lyhxq.util;

import androidx.fragment.app.FragmentActivity;

/**
 * The navigator a task banner uses; its openHome and ensureLoginInfo are OpenActivityUtil's.
 */
public class BannerClickHelper extends OpenActivityUtil {

    public BannerClickHelper(FragmentActivity activity) {
        super(activity);
    }
}
