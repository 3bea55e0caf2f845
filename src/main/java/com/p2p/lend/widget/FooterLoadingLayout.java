/*
 * A footer holding one centred TextView. In STATE_NONE the TextView is GONE, so the footer takes
 * no height; otherwise it shows a loading text or a settable no-more-data text. PullToRefreshBase
 * drives it through the package-private setState.
 */
package com.p2p.lend.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 上拉加载的底部布局：加载中、没有更多数据两种提示，平时不占高度。
 */
public class FooterLoadingLayout extends FrameLayout {

    static final int STATE_NONE = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_NO_MORE_DATA = 2;

    private final TextView mText;
    private CharSequence mNoMoreDataText = "没有更多数据了";

    public FooterLoadingLayout(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp.
        mText.setPadding(0, 20, 0, 20);
        mText.setVisibility(GONE);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNoMoreDataText(CharSequence text) {
        // The new text is only read on the next setState, so a text already on screen stays until
        // the state is set again.
        mNoMoreDataText = text;
    }

    void setState(int state) {
        mText.setVisibility(state == STATE_NONE ? GONE : VISIBLE);
        // STATE_NONE also sets the no-more-data text, but the view is hidden then. Any value other
        // than 0 and 1 shows that text.
        mText.setText(state == STATE_LOADING ? "正在加载…" : mNoMoreDataText);
    }
}
