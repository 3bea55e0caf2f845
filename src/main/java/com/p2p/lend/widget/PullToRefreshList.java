/*
 * Gives PullToRefreshBase a plain ListView and reports whether it is scrolled to its first or last
 * row, which decides whether a drag starts a refresh.
 */
package com.p2p.lend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

/**
 * 可下拉刷新、上拉加载的ListView
 */
public class PullToRefreshList extends PullToRefreshBase<ListView> {

    public PullToRefreshList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView list = getRefreshView();
        Adapter adapter = list.getAdapter();
        // A list that is empty or not yet laid out counts as being at the top, so a pull-down can
        // load data while nothing is shown.
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        // At the top only when row 0 is the first visible row and its top is not above the top
        // padding, meaning it is not partly scrolled away.
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullUp() {
        ListView list = getRefreshView();
        Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            // An empty list never counts as being at the bottom, so paging needs a first page to
            // exist.
            return false;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        // At the end when the adapter's last row is visible and its bottom lies within the padded
        // height. With 12 rows, the last visible position must be 11.
        return list.getLastVisiblePosition() == adapter.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}
