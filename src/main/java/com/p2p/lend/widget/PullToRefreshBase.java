/*
 * Stacks a header TextView, the subclass's refreshable view and a FooterLoadingLayout vertically,
 * and turns vertical drags into refresh requests. onInterceptTouchEvent records where the finger
 * went down and takes over the gesture once a move passes the touch slop in a direction isPull
 * allows. onTouchEvent then decides on release whether to start a pull-down or a pull-up refresh.
 * Only one refresh runs at a time, and the caller ends it with onPullDownRefreshComplete or
 * onPullUpRefreshComplete; setHasMoreData tells the footer whether more pages exist.
 */
package com.p2p.lend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器：顶部提示、可刷新的视图、底部加载布局自上而下排列。
 * 视图在顶部时下拉调用 onPullDownToRefresh，在底部时上拉（需 setPullLoadEnabled(true)）调用 onPullUpToRefresh。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshView;
    private final TextView mHeader;
    private final FooterLoadingLayout mFooter;
    /**
     * Minimum drag in pixels before a move counts as a pull; below it, taps and small jitters
     * still reach the child.
     */
    private final int mTouchSlop;
    private OnRefreshListener<T> mListener;
    private boolean mPullLoadEnabled;
    /**
     * Starts true so the footer stays empty until a caller reports the last page.
     */
    private boolean mHasMoreData = true;
    /**
     * This flag and the next block any new refresh until the matching complete method clears them.
     */
    private boolean mPullDownRefreshing;
    private boolean mPullUpRefreshing;
    /**
     * Y of the last ACTION_DOWN in this layout's coordinates, shared by both touch methods.
     */
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new TextView(context);
        mHeader.setText("正在刷新…");
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setPadding(0, 20, 0, 20);
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // createRefreshableView runs inside this super constructor, before the subclass's own
        // field initialisers run, so implementations must not rely on their own fields.
        mRefreshView = createRefreshableView(context);
        // Height 0 with weight 1 gives the refreshable view all the space the header and footer
        // leave.
        addView(mRefreshView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mFooter = new FooterLoadingLayout(context);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullDown();

    protected abstract boolean isReadyForPullUp();

    public T getRefreshView() {
        return mRefreshView;
    }

    public FooterLoadingLayout getFooterLoadingLayout() {
        return mFooter;
    }

    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        mPullLoadEnabled = pullLoadEnabled;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mListener = listener;
    }

    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
        // No more data shows the footer text; more data hides it.
        mFooter.setState(hasMoreData ? FooterLoadingLayout.STATE_NONE : FooterLoadingLayout.STATE_NO_MORE_DATA);
    }

    public void onPullDownRefreshComplete() {
        mPullDownRefreshing = false;
        mHeader.setVisibility(GONE);
    }

    public void onPullUpRefreshComplete() {
        mPullUpRefreshing = false;
        // Restores the footer from mHasMoreData, so a setHasMoreData(false) call made before this
        // leaves the no-more-data text showing.
        mFooter.setState(mHasMoreData ? FooterLoadingLayout.STATE_NONE : FooterLoadingLayout.STATE_NO_MORE_DATA);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Not intercepting the down event lets the child receive taps; only a qualifying
                // move takes the gesture away from it.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Once this returns true, the child gets ACTION_CANCEL and the rest of the
                // gesture, including ACTION_UP, comes to onTouchEvent with mDownY already set.
                return isPull(ev.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Returning true keeps the gesture when no child consumed the down event, for
                // example over empty space.
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                // Checks isPull again on the whole drag at release. Example with a slop of 16:
                // down at y 250 and up at y 50 give dy -200, which is a pull-up if loading is
                // enabled and the list is at its end.
                if (isPull(dy) && mListener != null && !mPullDownRefreshing && !mPullUpRefreshing) {
                    if (dy > 0) {
                        mPullDownRefreshing = true;
                        mHeader.setVisibility(VISIBLE);
                        // A pull-down restarts paging, so more data is assumed and the footer is
                        // hidden before the listener reloads.
                        setHasMoreData(true);
                        mListener.onPullDownToRefresh(this);
                    } else {
                        mPullUpRefreshing = true;
                        // Reset so that onPullUpRefreshComplete hides the footer unless the
                        // listener calls setHasMoreData(false) first.
                        mHasMoreData = true;
                        mFooter.setState(FooterLoadingLayout.STATE_LOADING);
                        mListener.onPullUpToRefresh(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * dy is positive for a downward drag. Its size must exceed the slop and the subclass must
     * report the matching edge; a pull-up also needs setPullLoadEnabled(true).
     */
    private boolean isPull(float dy) {
        return (dy > mTouchSlop && isReadyForPullDown())
                || (dy < -mTouchSlop && mPullLoadEnabled && isReadyForPullUp());
    }
}
