/*
 * Wraps an inflated view and caches child lookups by id in a SparseArray, so repeated findView
 * calls for an id search the hierarchy once. The click and visibility helpers use that cache and
 * do nothing when the id is not found.
 */
package com.prisazo.core.activity;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * @description View 包装
 */
public class ViewHolder {
    public final View view;
    private final SparseArray<View> viewCache;

    private ViewHolder(View view) {
        this.view = view;
        this.viewCache = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {
        T v = (T) viewCache.get(id);
        // A miss caches whatever findViewById returns, including null, so an absent id is searched
        // again on every call.
        if (v == null) {
            v = view.findViewById(id);
            viewCache.put(id, v);
        }
        return v;
    }

    @SuppressWarnings("ALL")
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View v = findView(viewId);
        if (null != v) {
            v.setOnClickListener(listener);
        }
    }

    public void setVisible(int viewId, boolean visible) {
        View v = findView(viewId);
        if (null != v) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static ViewHolder of(View view) {
        return new ViewHolder(view);
    }
}
