/*
 * ConstraintLayout that sends statistics under a caller-set element position. A click report is
 * sent before each click listener runs, and an exposure report is sent when a visibility change
 * reports VISIBLE. The position must be set before these events for the reports to carry it.
 * Exposure is skipped while the position is empty, but clicks report it even when it is null.
 */
package com.prisazo.lyhxq.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyralin.libpm.manager.StatisticsReport;

public class RedPackageView extends ConstraintLayout {
    private String elementPosition;

    public void setElementPosition(String name) {
        this.elementPosition = name;
    }

    public RedPackageView(@NonNull Context context) {
        super(context);
    }

    public RedPackageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPackageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RedPackageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener( @Nullable View.OnClickListener listener) {
        // Every listener, including null, is wrapped, so the view becomes clickable and still
        // reports clicks when no listener is given.
        super.setOnClickListener(view -> {
            StatisticsReport.getInstance().reportSimple( elementPosition,null);
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Android also calls this when an ancestor's visibility changes, so exposure can be
        // reported when a parent becomes visible.
        if (visibility == View.VISIBLE && !TextUtils.isEmpty(elementPosition))
            StatisticsReport.getInstance().reportExposure(elementPosition, null, null, null);
    }
}
