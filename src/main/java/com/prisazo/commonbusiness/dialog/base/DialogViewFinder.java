/*
 * Looks up child views of one root by id and keeps each result in a SparseArray keyed by id, so
 * repeated lookups return the cached view; the helpers with the 2 suffix find a view and set one
 * property on it.
 */
package com.prisazo.commonbusiness.dialog.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

public class DialogViewFinder {


    private View rootView;
    private SparseArray<View> viewCache;

    private DialogViewFinder(View rootView) {
        this.rootView = rootView;
        viewCache = new SparseArray<>();
    }

    /**
     * A lookup that finds nothing stores null, which reads back as absent, so that id is searched
     * again on each call. The cast is unchecked, so a wrong type fails where the caller assigns
     * the result.
     */
    public <T extends View> T findView(@IdRes int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }

    public void setBackgroundColor2(int id, int color) {
        findView(id).setBackgroundColor(color);
    }

    public void setBackgroundResource2(int id, int resid) {
        findView(id).setBackgroundResource(resid);
    }

    public void setOnClickListener2(int id, View.OnClickListener l) {
        findView(id).setOnClickListener(l);
    }

    /**
     * The view must be a TextView or this throws ClassCastException; the same applies to
     * setTextColor2.
     */
    public void setText2(int id, String text) {
        ((TextView) findView(id)).setText(text);
    }

    public void setTextColor2(int id, int color) {
        ((TextView) findView(id)).setTextColor(color);
    }

    public static DialogViewFinder of(View rootView) {
        return new DialogViewFinder(rootView);
    }

}
