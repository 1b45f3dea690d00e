/*
 * Shared driver for start-up tests: each instance starts its own StubServer, points
 * CommonRepository at it and grants the location permissions. The static helpers all poll through
 * waitFor, which advances the main looper's clock in 20 ms steps. follow turns the next intent an
 * activity fired into a real activity, which is how tests move from screen to screen. stop must be
 * called to shut the server down.
 */
package com.taldetor.zdzf.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.MenuBean;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.util.PrefUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the program's start as the launcher does: splash, then the screen it opens, until MainActivity shows. */
public class StartFlow {
    /**
     * Started as soon as the object is made, so creating a StartFlow per test gives each test a
     * fresh server.
     */
    public final StubServer server = StubServer.start();

    public StartFlow() {
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        // the host's user lets the app locate the phone (the location stand-in reports this machine's place)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Lets the main looper run what background work posts to it until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The 10 s deadline ends the loop silently; callers assert the condition themselves, and
        // follow and tapMenu fail afterwards if it never held.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the clock runs on, as the pictures' fade-in needs
            Thread.sleep(20);
        }
        // A last idle runs work posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen an activity asked for (by class or by action), started as Android would start it. */
    public static <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it took from the queue.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // a menu's intent names its screen by action, which the manifest resolves
        if (next[0] == null || !type.getName().equals(
                next[0].resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next[0]);
        }
        // setup drives the new activity through create, start and resume with that intent.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    public void stop() {
        server.stop();
    }

    /** A later run, from the launcher to MainActivity, against the server the API setting points at. */
    public static MainActivity toMain() throws InterruptedException {
        // Clearing the first-run flag makes the splash open MainActivity instead of the guide.
        PrefUtils.setIsFirstIn(RuntimeEnvironment.getApplication(), false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return follow(MainActivity.class);
    }

    /** Taps the entry of that name in a menu grid of the home tab, once the menus are there. */
    public static void tapMenu(MainActivity main, int grid, String name) throws InterruptedException {
        GridView menus = main.findViewById(grid);
        // Rescans the whole adapter on each poll; with duplicate names the last match wins.
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < menus.getCount(); i++) {
                if (name.equals(((IndexBean) menus.getAdapter().getItem(i)).getIndexName())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        if (at[0] < 0) {
            throw new AssertionError("no menu " + name);
        }
        // A null view is enough for the grid's item click listener, which is given the position
        // and id.
        menus.performItemClick(null, at[0], at[0]);
    }

    /** The screen the mine tab's menu entry of that name opens. */
    public static <T extends Activity> T mineMenu(MainActivity main, String name, Class<T> screen)
            throws Exception {
        main.findViewById(R.id.ll_tab_mine).performClick();
        List<MenuBean> menus = CommonRepository.getInstance().getCurrentLocate().getUcenterMenu();
        int at = 0;
        // Finds the entry's position in the current city's menu list; a name not in the list runs
        // past the end and throws IndexOutOfBoundsException.
        while (!name.equals(menus.get(at).getIndexName())) {
            at++;
        }
        int position = at;
        // The list is used only once its adapter holds every menu of the current city.
        waitFor(() -> main.findViewById(R.id.recycle_list) != null
                && ((RecyclerView) main.findViewById(R.id.recycle_list)).getAdapter().getItemCount() == menus.size());
        RecyclerView mine = main.findViewById(R.id.recycle_list);
        // Scrolling makes the RecyclerView bind the row, and the row must be drawn before it is
        // clicked.
        mine.scrollToPosition(position);
        waitFor(() -> mine.findViewHolderForAdapterPosition(position) != null);
        TestBackEnd.assertDrawn(mine.findViewHolderForAdapterPosition(position).itemView);
        mine.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(screen);
    }
}
