/*
 * Adds no behaviour of its own and relies entirely on the base delegate adapter, built from the
 * given VirtualLayoutManager.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;

/**
 * 使用库默认代理
 */
public class DefaultDelegateAdapter extends BaseDelegateAdapter {

    public DefaultDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }
}
