package com.prisazo.lyhxq.ui.activity;

import android.text.TextUtils;

/**
 * 全部剧种 from the home header (openAllGenRes): the sect screen, titled with the extra "extra".
 */
public class AllGenResActivity extends AllSectActivity {

    @Override
    protected String getTitleText() {
        String title = getIntent().getStringExtra("extra");
        return TextUtils.isEmpty(title) ? super.getTitleText() : title;
    }
}
