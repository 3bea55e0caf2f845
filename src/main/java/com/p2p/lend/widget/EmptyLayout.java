/*
 * A white FrameLayout with one centred, full-size TextView that covers a list and shows a status
 * message. setErrorType makes the layout visible again and picks the message, dismiss hides it
 * with GONE, and a click anywhere on it goes to the listener given to setOnLayoutClickListener.
 */
package com.p2p.lend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.p2p.lend.R;

/**
 * 盖在列表上的状态布局：1 加载失败，2 加载中（初始状态），3 暂无数据；有数据后 dismiss。
 */
public class EmptyLayout extends FrameLayout {

    private final TextView mText;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.white);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts in the loading state, so the layout is visible and reads as loading until a
        // caller changes it.
        setErrorType(2);
    }

    public void setErrorType(int type) {
        setVisibility(VISIBLE);
        // Only 1 and 3 have their own text, so any other value, including 2 or 0, shows the
        // loading message.
        mText.setText(type == 1 ? "加载失败，点击重试" : type == 3 ? "暂无数据" : "正在加载…");
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
