/*
 * Arranges children left to right in rows, wrapping to a new row when the next child plus its
 * margins would pass the width inside the padding, and sizes itself to fit those rows. onMeasure
 * measures each child and adds up the row heights and the widest row. onLayout repeats the same
 * wrapping with the measured sizes, fills rows and rowHeights, then places each child. Both passes
 * cast child params to MarginLayoutParams, and the layout-params overrides at the end make sure
 * every child has them.
 */
package com.prisazo.commonbusiness.widget.sg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自适应高 流式布局
 */
public class SgFlowLayout extends ViewGroup {

    /**
     * Parallel lists rebuilt on every onLayout: rows at index i holds the visible children of row
     * i, and rowHeights at index i holds that row's height including vertical margins.
     */
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();

    public SgFlowLayout(Context context) {
        this(context, null);
    }

    public SgFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SgFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        // Wrapping here uses the laid-out width, while onMeasure uses the spec size; the two
        // passes wrap the same way when the view gets the width it measured.
        int width = getWidth();
        int rowHeight = 0;
        int lineWidth = 0; // 每一行占的宽度，累加
        int childCnt = getChildCount(); // 子View个数
        List<View> lineViews = new ArrayList<>();
        for (int i = 0; i < childCnt; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE)
                continue;
            MarginLayoutParams childLp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth(); // 子View宽度
            int childHeight = childView.getMeasuredHeight(); // 子View高度
            // 假如超出当前行，就是超出了当前最大宽度:父View宽度-两边padding宽度
            if (childWidth + lineWidth + childLp.leftMargin + childLp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                // A child that does not fit closes the current row. If the first child is already
                // too wide for an empty row, an empty row of height 0 is recorded before it.
                rowHeights.add(rowHeight);
                rows.add(lineViews);// 行高、行view集合
                rowHeight = childHeight + childLp.topMargin + childLp.bottomMargin; //新一行的起始高度
                lineWidth = 0;
                lineViews = new ArrayList<>();
            }
            lineWidth = lineWidth + childWidth + childLp.leftMargin + childLp.rightMargin;//行宽
            // Row height is the tallest child with its margins; e.g. children 40 and 60 high, each
            // with 5 top and 5 bottom margin, give a row of 70.
            rowHeight = Math.max(rowHeight, childHeight + childLp.topMargin + childLp.bottomMargin);
            lineViews.add(childView);
        }
        // 最后一行
        rowHeights.add(rowHeight);
        // The last row is never closed inside the loop, so it is added here; with no visible
        // children this adds one empty row.
        rows.add(lineViews);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineCnt = rows.size();
        for (int i = 0; i < lineCnt; i++) {
            lineViews = rows.get(i);
            rowHeight = rowHeights.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View childView = lineViews.get(j);
                if (childView.getVisibility() == View.GONE)
                    continue;
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                // Each child is inset by its own margins; e.g. left padding 10 and left margin 4
                // put the first child at x 14.
                int lc = left + lp.leftMargin;
                int lt = top + lp.topMargin;
                int rc = lc + childView.getMeasuredWidth();
                int rb = lt + childView.getMeasuredHeight();
                // 将所有的子View 定位
                childView.layout(lc, lt, rc, rb);
                // Advancing by width plus both margins puts the next child's left margin after
                // this child's right margin.
                left += childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = getPaddingLeft();
            // Rows stack directly, each taking the height recorded for it in the first pass.
            top += rowHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0; // 最终width 值
        int height = 0;// 最终height值
        int rowWidth = 0; // 每一行的width，用于和父视图 width比较
        int rowHeight = 0; // 每一行的height
        int childCnt = getChildCount(); // 子View的个数
        for (int i = 0; i < childCnt; i++) {
            View child = getChildAt(i);
            // A GONE child is skipped, but if it has the last index it still closes the final row
            // so that row counts toward the totals.
            if (child.getVisibility() == View.GONE) {
                if (i == childCnt - 1) {
                    width = Math.max(rowWidth, width);
                    height += rowHeight;
                }
                continue;
            }
            // measureChild builds the child spec from padding only; margins are added to the row
            // sizes below instead.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);// 测量子View
            // 获取子view的宽、高、外边框
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: width 320 with 10 padding on each side leaves 300; children 120, 120 and
            // 100 wide with no margins put 240 in row one, and since 240 + 100 = 340 > 300 the
            // third starts row two at 100.
            if (rowWidth + cw > sizeWidth - getPaddingLeft() - getPaddingRight()) { // 如家大于当前宽度，上一行换行
                width = Math.max(width, rowWidth); //记录最大行宽
                rowWidth = cw; // 记录下一行开始的宽度
                height += rowHeight; // 换行
                rowHeight = ch; // 下一行的起始高度
            } else { // 假如在同一行
                rowWidth = rowWidth + cw; // view宽度累加
                rowHeight = Math.max(rowHeight, ch); // 取最高值
            }
            // The last child's row is never closed by a wrap, so its width and height are added
            // here.
            if (i == childCnt - 1) {
                width = Math.max(rowWidth, width);
                height += rowHeight;
            }
        }
        // EXACTLY takes the spec size; any other mode uses the content size plus padding, which is
        // not capped to sizeWidth.
        width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight();
        height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads margin attributes from XML so children declared in layouts get their margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for plain LayoutParams makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams) when a child is added, so the casts in measuring and
        // layout hold.
        return p instanceof MarginLayoutParams;
    }
}
