/*
 * FrameLayout that inflates a single RecyclerView from custom_tv_pad_view during construction and
 * forwards adapter, layout manager, scroll-to-position and nested-scrolling calls to it. Every
 * constructor ends in initView, so the inner list exists once construction finishes.
 */
package com.prisazo.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.core.utils.AppInfoUtils;
import com.prisazo.service.core.R;

import app.context.AppContext;

public class CustomTVPadRecyclerView extends FrameLayout {

    private RecyclerView recyclerView;

    public CustomTVPadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomTVPadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTVPadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The root of this layout must be a RecyclerView or the cast throws. With a null parent
        // its layout params are dropped, and addView gives it FrameLayout's default match-parent
        // size.
        recyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tv_pad_view,null);
        addView(recyclerView);
        // Children get focus before the RecyclerView itself, which is focusable only in test mode.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        recyclerView.setFocusable(AppContext.isTestMode());
        // Nested scrolling is off on TV and on everywhere else.
        recyclerView.setNestedScrollingEnabled(!AppInfoUtils.isTv());
    }

    public void scrollToPosition2(int position){
        if (getRecyclerView()!=null){
            getRecyclerView().scrollToPosition(position);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter ){
        if (getRecyclerView()!=null){
            getRecyclerView().setAdapter(adapter);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager){
        if (getRecyclerView()!=null){
            getRecyclerView().setLayoutManager(layoutManager);
        }
    }

    /**
     * Applies only to the inner list and leaves the FrameLayout's own setting untouched. The null
     * check covers any call made before initView has assigned the field.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        if (getRecyclerView()!=null){
            getRecyclerView().setNestedScrollingEnabled(enabled);
        }
    }
}
