// Stand-in for com.androidkun:XTabLayout (not served): a scrolling row of text tabs with a line
// under the selected one. The row is a LinearLayout named SlidingTabStrip holding TabView
// children, the names the app's exposure report looks for.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        private CharSequence text;
        private int position = -1;
        private TabView view;

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
            return this;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }

        public CharSequence getText() {
            return text;
        }
    }

    /** A tab: a LinearLayout holding its title TextView (the app walks its children for the title). */
    class TabView extends LinearLayout {
        private final TextView title;

        TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int pad = dp(12);
            setPadding(pad, 0, pad, 0);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            addView(title);
        }

        void setText(CharSequence text) {
            title.setText(text);
        }

        void setTextColor(int color) {
            title.setTextColor(color);
        }
    }

    class SlidingTabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SlidingTabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (selected != null && selected.view != null) {
                View v = selected.view;
                indicatorPaint.setColor(indicatorColor);
                canvas.drawRect(v.getLeft() + v.getWidth() / 4f, getHeight() - dp(3),
                        v.getRight() - v.getWidth() / 4f, getHeight(), indicatorPaint);
            }
        }
    }

    private final SlidingTabStrip strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private int indicatorColor = Color.BLACK;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new SlidingTabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public Tab newTab() {
        return new Tab();
    }

    /** The first tab added is selected. */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        TabView view = new TabView(getContext());
        view.setText(tab.text);
        view.setOnClickListener(v -> selectTab(tab));
        tab.view = view;
        strip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        if (selected == null) {
            selectTab(tab);
        } else {
            updateColors();
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        selected = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        Tab tab = getTabAt(position);
        if (tab != null && tab.view != null) {
            smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0);
        }
    }

    public void setTabTextColors(int normal, int selectedTextColor) {
        normalColor = normal;
        selectedColor = selectedTextColor;
        updateColors();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        strip.invalidate();
    }

    void selectTab(Tab tab) {
        if (tab == null) {
            return;
        }
        Tab previous = selected;
        if (previous == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        updateColors();
        strip.invalidate();
        if (previous != null) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabUnselected(previous);
            }
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(tab);
        }
    }

    private void updateColors() {
        for (Tab t : tabs) {
            if (t.view != null) {
                t.view.setTextColor(t == selected ? selectedColor : normalColor);
            }
        }
    }
}
