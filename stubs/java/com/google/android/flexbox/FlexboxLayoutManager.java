// Stand-in for Google Flexbox 1.0.0 (com.google.android.flexbox): only the members this app calls.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items left to right in rows (FlexDirection.ROW, the only direction here), starting a new
 * row when an item does not fit and FlexWrap.WRAP is set.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexWrap;

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        this.flexWrap = flexWrap;
    }

    /**
     * Ignores the argument, so items always go in rows, whereas the library switches to the given
     * direction and lays the items out again.
     */
    public void setFlexDirection(int flexDirection) {
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidthMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (flexWrap == FlexWrap.WRAP && left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
