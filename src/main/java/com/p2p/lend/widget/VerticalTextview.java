/*
 * A TextSwitcher that cycles through a list of strings, one line at a time. A main-thread Handler
 * message shows the next string and then posts itself again after textStillTime, so
 * startAutoScroll starts a loop that keeps running. currentId counts the items shown and is taken
 * modulo the list size, both for display and when a click reports the position to
 * OnItemClickListener. setText and makeView share styleText, so existing and future child
 * TextViews get the same size, padding and colour.
 */
package com.p2p.lend.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 垂直滚动的单行文字：轮流显示setTextList的各条，点击时回报当前显示的位置
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int FLAG_START_AUTO_SCROLL = 0;

    /**
     * Text size is in sp; the padding below is in raw pixels.
     */
    private float mTextSize = 16;
    private int mPadding = 5;
    private int textColor = 0xff333333;
    /**
     * Milliseconds each string stays on screen before the next one.
     */
    private long textStillTime = 3000;
    /**
     * -1 means nothing has been shown since the list was set; the first tick moves it to 0.
     */
    private int currentId = -1;
    private ArrayList<String> textList = new ArrayList<String>();
    private OnItemClickListener itemClickListener;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // An empty list skips the switch but still posts the next tick, so the loop keeps
            // checking until texts arrive.
            if (textList.size() > 0) {
                currentId++;
                // Modulo wraps the count onto the list: with 3 strings, ticks 0, 1, 2, 3 show
                // items 0, 1, 2, 0.
                setText(textList.get(currentId % textList.size()));
            }
            handler.sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL, textStillTime);
            return true;
        }
    });

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory makes the switcher call makeView twice to build its two TextViews, so it must
        // be set before any text is shown.
        setFactory(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until the first tick has shown an item, so the reported index
                // always points at a real entry.
                if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
    }

    /**
     * 文字大小(sp)、内边距、颜色资源
     */
    public void setText(float textSize, int padding, int colorRes) {
        mTextSize = textSize;
        mPadding = padding;
        textColor = getResources().getColor(colorRes);
        // makeView already ran through setFactory, so the existing children are restyled here;
        // storing the new values alone would only affect views made later.
        for (int i = 0; i < getChildCount(); i++) {
            styleText((TextView) getChildAt(i));
        }
    }

    public void setAnimTime(long animDuration) {
        // The in animation slides up from one full height below into place, and the out animation
        // slides from place to one height above, so the text scrolls upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // Reset so the next tick shows the first new string; clicks are ignored until then.
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing pending ticks first stops repeated calls from starting parallel loops that
        // would advance faster.
        handler.removeMessages(FLAG_START_AUTO_SCROLL);
        handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Keeps each item on one line, cut with an ellipsis at the end when it is too long.
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        styleText(t);
        return t;
    }

    private void styleText(TextView t) {
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
