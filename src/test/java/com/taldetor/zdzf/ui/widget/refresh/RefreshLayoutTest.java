/*
 * Exercises RefreshLayout with synthetic touch drags instead of real gestures. Each test wraps a
 * ListView in a new layout shown at 800 pixels high and attaches a listener that only counts
 * onRefresh and onLoadMore calls. The drag helper sends one down event, ten evenly spaced moves
 * and one up event. The header and footer helpers read the status texts at child indexes 0 and 1.
 * Assertions compare those texts with the layout's own constants, so they hold whatever wording
 * the layout uses.
 */
package com.taldetor.zdzf.ui.widget.refresh;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pull-to-refresh states of the lists: pull down past the header refreshes, pull up past the
 * footer loads more; refreshComplete(true) stops loading more until the next refresh; a disabled
 * layout takes no pulls.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {

    /**
     * Counters only; JUnit creates a new instance per test, so they start at zero each time.
     */
    private RefreshLayout refreshLayout;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        refreshLayout = new RefreshLayout(activity);
        // header() and footer() below cast children 0 and 1 to TextView, so the layout keeps those
        // at the first two indexes even with this list added.
        refreshLayout.addView(new ListView(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A fixed height of 800 gives the pull distances a known frame; a 400 pixel drag is half
        // the view.
        activity.setContentView(refreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        // As the list fragments set it up.
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refreshes++;
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loads++;
            }
        });
        // Runs the pending layout pass and posted work so that the first drag meets a measured
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every event is at x = 100, with moves 10 ms apart and the up event at 120 ms. For example,
     * drag(100, 500) steps by 40 through 140, 180 and so on to 500.
     */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // A negative step pulls upward: drag(600, 200) steps by -40 and is the load-more gesture.
        float step = (toY - fromY) / 10;
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + step * i, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    private String header() {
        return ((TextView) refreshLayout.getChildAt(0)).getText().toString();
    }

    private String footer() {
        return ((TextView) refreshLayout.getChildAt(1)).getText().toString();
    }

    @Test
    public void pullDownRefreshesAndCompletes() {
        // A 60 pixel pull is too short, while the 400 pixel pull below triggers a refresh.
        drag(100, 160);
        assertEquals("a short pull only springs back", 0, refreshes);

        drag(100, 500);
        assertEquals(1, refreshes);
        assertEquals(RefreshLayout.TEXT_REFRESHING, header());
        drag(100, 500);
        assertEquals("no second refresh while one runs", 1, refreshes);

        // Ending the refresh resets the header to its idle text and allows the next refresh.
        refreshLayout.refreshComplete();
        assertEquals(RefreshLayout.TEXT_PULL_TO_REFRESH, header());
    }

    @Test
    public void noMoreDataStopsLoadingUntilTheNextRefresh() {
        // An upward pull of 400 pixels asks for more once and shows the loading text.
        drag(600, 200);
        assertEquals(1, loads);
        assertEquals(RefreshLayout.TEXT_LOADING, footer());

        // An empty page: the fragments end loading with the true flag.
        refreshLayout.refreshComplete(true);
        // After refreshComplete(true) the same pull calls nothing, and the footer shows the
        // no-more text instead.
        drag(600, 200);
        assertEquals(1, loads);
        assertEquals(RefreshLayout.TEXT_NO_MORE, footer());

        // autoRefresh triggers onRefresh without a drag; completing it without the flag re-enables
        // loading, so loads reaches 2.
        refreshLayout.autoRefresh();
        assertEquals(1, refreshes);
        refreshLayout.refreshComplete();
        drag(600, 200);
        assertEquals(2, loads);
    }

    @Test
    public void disabledLayoutTakesNoPull() {
        // A disabled layout ignores pulls in both directions, so neither counter moves.
        refreshLayout.setEnabled(false);
        drag(100, 500);
        drag(600, 200);
        assertEquals(0, refreshes);
        assertEquals(0, loads);
    }
}
