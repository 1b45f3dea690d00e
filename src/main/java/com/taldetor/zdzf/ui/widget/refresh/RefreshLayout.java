/*
 * Moves its own scroll position to reveal a header laid out above its bounds and a footer laid out
 * below them. onInterceptTouchEvent takes the gesture once a move beyond the touch slop meets
 * content that cannot scroll further that way. onTouchEvent then turns finger movement into scroll
 * offsets through onDrag, and onRelease uses the state to decide whether to refresh, load or
 * spring back. The state is shared by all of these. Refreshing or loading turns touch handling off
 * until refreshComplete returns to idle, and Scroller animates each slide through computeScroll.
 */
package com.taldetor.zdzf.ui.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * The pull-to-refresh container of the lists: it holds one content view (a list, a scroll view),
 * a header above it and a footer below it.
 * <p>
 * Pulling the content down when it is at its top shows the header; released past the header's
 * height, the layout refreshes ({@link OnPullListener#onRefresh}). Pulling up when the content is
 * at its end loads more ({@link OnPullListener#onLoadMore}). Either ends with
 * {@link #refreshComplete()}; {@link #refreshComplete(boolean)} with true also says that there is
 * no more data, and loading more stays off until the next refresh. A disabled layout takes no
 * pulls.
 */
public class RefreshLayout extends ViewGroup {

    static final String TEXT_PULL_TO_REFRESH = "下拉刷新";
    static final String TEXT_RELEASE_TO_REFRESH = "释放立即刷新";
    static final String TEXT_REFRESHING = "正在刷新...";
    static final String TEXT_PULL_TO_LOAD = "上拉加载更多";
    static final String TEXT_RELEASE_TO_LOAD = "释放立即加载";
    static final String TEXT_LOADING = "正在加载...";
    static final String TEXT_NO_MORE = "没有更多数据了";

    /**
     * States follow the scroll: 1 and 2 come with a negative scroll (header showing), 4 and 5 with
     * a positive scroll (footer showing). 3 and 6 hold the header or footer open while the
     * listener's work runs.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_TO_REFRESH = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_PULL_TO_LOAD = 4;
    private static final int STATE_RELEASE_TO_LOAD = 5;
    private static final int STATE_LOADING = 6;

    /** The finger moves twice as far as the content. */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Length in milliseconds of every slide back.
     */
    private static final int BACK_DURATION = 250;

    private final TextView headerView;
    private final TextView footerView;
    /**
     * Header is 60 dp and footer 50 dp; pulling past these distances is what arms a refresh or a
     * load.
     */
    private final int headerHeight;
    private final int footerHeight;
    /**
     * The minimum finger travel, from the platform's touch configuration, before a move counts as
     * a pull and not as a tap or the content's own scroll.
     */
    private final int touchSlop;
    private final Scroller scroller;

    private OnPullListener pullListener;
    private int state = STATE_IDLE;
    /**
     * Set by refreshComplete(true) and cleared only when a refresh starts.
     */
    private boolean noMoreData;
    /**
     * downY is where the press began and serves the slop test; lastY is the previous position and
     * serves the incremental drag.
     */
    private float downY;
    private float lastY;
    /**
     * Shared between the two touch methods: once true, the layout keeps intercepting until the
     * finger lifts.
     */
    private boolean dragging;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density + 0.5f);
        footerHeight = (int) (50 * density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        headerView = makeStateView(context, TEXT_PULL_TO_REFRESH);
        footerView = makeStateView(context, TEXT_PULL_TO_LOAD);
        // getContentView skips these two, so the content's position among the children does not
        // matter.
        addView(headerView);
        addView(footerView);
    }

    private static TextView makeStateView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#999999"));
        view.setText(text);
        return view;
    }

    public void setPullListener(OnPullListener pullListener) {
        this.pullListener = pullListener;
    }

    /** Shows the header at once and refreshes, as if the user had pulled. */
    public void autoRefresh() {
        // A request during a refresh or load is ignored, so onRefresh is never called twice
        // without refreshComplete in between.
        if (state == STATE_REFRESHING || state == STATE_LOADING) {
            return;
        }
        startRefresh();
    }

    /** Ends the refresh or the load in progress; the header or footer slides away. */
    public void refreshComplete() {
        // Sets idle whatever the current state, which turns touch handling back on.
        state = STATE_IDLE;
        dragging = false;
        headerView.setText(TEXT_PULL_TO_REFRESH);
        // With noMoreData the footer keeps saying there is nothing more, and onDrag keeps that
        // text.
        footerView.setText(noMoreData ? TEXT_NO_MORE : TEXT_PULL_TO_LOAD);
        // The header, held at -headerHeight, or the footer, held at footerHeight, slides back to
        // 0.
        scrollBackTo(0);
    }

    /**
     * Ends the refresh or the load in progress; with noMoreData true there is no more to load, and
     * pulling up shows so instead of loading until the next refresh.
     */
    public void refreshComplete(boolean noMoreData) {
        this.noMoreData = noMoreData;
        refreshComplete();
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        // A new refresh starts over, so loading more is allowed again.
        noMoreData = false;
        headerView.setText(TEXT_REFRESHING);
        footerView.setText(TEXT_PULL_TO_LOAD);
        // Holds the header fully open while refreshing.
        scrollBackTo(-headerHeight);
        if (pullListener != null) {
            pullListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        footerView.setText(TEXT_LOADING);
        // Holds the footer fully open while loading.
        scrollBackTo(footerHeight);
        if (pullListener != null) {
            pullListener.onLoadMore(this);
        }
    }

    /** The content: the first child that is neither header nor footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private boolean canContentScrollUp() {
        View content = getContentView();
        // -1 asks whether the content can scroll toward its top, so false means it is already
        // there and a downward pull belongs to the layout. Without content, this counts as unable
        // to scroll, so pulls still work.
        return content != null && content.canScrollVertically(-1);
    }

    private boolean canContentScrollDown() {
        View content = getContentView();
        return content != null && content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records the press, which both the slop test and the drag start from.
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Measured from the press, not the last event: with a 10 px slop, the pull starts
                // once the finger is more than 10 px from where it went down. A down pull needs
                // only the content at its top; an up pull also needs a listener.
                if (dy > touchSlop && !canContentScrollUp()) {
                    dragging = true;
                } else if (dy < -touchSlop && !canContentScrollDown() && pullListener != null) {
                    dragging = true;
                }
                if (dragging) {
                    // Restarts the incremental drag from here, so the first move in onTouchEvent
                    // does not jump by the whole slop.
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true takes the rest of the gesture from the content and sends it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While busy, the layout also ignores touches that reach it directly.
        if (!isEnabled() || state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the press, e.g. over an empty area.
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                // Incremental: a finger move of 40 px down since the last event lowers scrollY by
                // 20, so the header is revealed at half the finger's speed.
                int scrollY = getScrollY() - (int) ((y - lastY) * DRAG_RATE);
                lastY = y;
                dragging = true;
                onDrag(scrollY);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                onRelease();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Moves the content to scrollY (negative: pulled down) and updates the state it shows. */
    private void onDrag(int scrollY) {
        // Negative means the header side; reaching -headerHeight (180 px at density 3) arms the
        // refresh.
        if (scrollY < 0) {
            scrollTo(0, scrollY);
            if (-scrollY >= headerHeight) {
                state = STATE_RELEASE_TO_REFRESH;
                headerView.setText(TEXT_RELEASE_TO_REFRESH);
            } else {
                state = STATE_PULL_TO_REFRESH;
                headerView.setText(TEXT_PULL_TO_REFRESH);
            }
        } else if (scrollY > 0 && pullListener != null) {
            scrollTo(0, scrollY);
            // With no more data the footer can still be pulled, but it never reaches the release
            // state, so letting go springs back.
            if (noMoreData) {
                state = STATE_PULL_TO_LOAD;
                footerView.setText(TEXT_NO_MORE);
            } else if (scrollY >= footerHeight) {
                state = STATE_RELEASE_TO_LOAD;
                footerView.setText(TEXT_RELEASE_TO_LOAD);
            } else {
                state = STATE_PULL_TO_LOAD;
                footerView.setText(TEXT_PULL_TO_LOAD);
            }
        } else {
            // Crossing back through 0 clamps the scroll to 0 and goes idle, so a down pull cannot
            // turn into a load.
            scrollTo(0, 0);
            state = STATE_IDLE;
        }
    }

    private void onRelease() {
        if (state == STATE_RELEASE_TO_REFRESH) {
            startRefresh();
        } else if (state == STATE_RELEASE_TO_LOAD) {
            startLoadMore();
        } else {
            // Released before the threshold: spring back with no callback.
            state = STATE_IDLE;
            scrollBackTo(0);
        }
    }

    private void scrollBackTo(int y) {
        // Stops a running slide so the new one starts from the current position.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        int dy = y - getScrollY();
        if (dy == 0) {
            return;
        }
        // Before the first layout there is nothing to animate, so the offset is set directly, e.g.
        // for autoRefresh called while the screen is being built.
        if (isLaidOut()) {
            scroller.startScroll(0, getScrollY(), 0, dy, BACK_DURATION);
            postInvalidateOnAnimation();
        } else {
            scrollTo(0, y);
        }
    }

    @Override
    public void computeScroll() {
        // Called while drawing; each frame moves to the scroller's position and requests another
        // frame until the scroll finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Header and footer get the full width and their fixed heights, whatever the parent's
        // limits.
        headerView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footerView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        View content = getContentView();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            // With an exact height the content fills it. Otherwise the content measures under the
            // parent's spec and the layout takes its height, as with wrap_content.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                content.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                content.measure(childWidthSpec, heightMeasureSpec);
                height = content.getMeasuredHeight();
            }
        } else if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // With no content and no exact height, the layout is zero high.
            height = 0;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Placed above the top edge, so it shows only with a negative scroll.
        headerView.layout(0, -headerHeight, width, 0);
        View content = getContentView();
        if (content != null) {
            // Only the first child other than the header and footer is laid out.
            content.layout(0, 0, width, height);
        }
        // Placed below the bottom edge, so it shows only with a positive scroll.
        footerView.layout(0, height, width, height + footerHeight);
    }
}
