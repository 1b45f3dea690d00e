/*
 * Shared helpers for tests that talk to the local server: startServerInChengdu, logIn and await
 * all finish through a Wait that pumps the main looper until a condition holds. A request is
 * subscribed with one callback that writes either its value or its error into an AtomicReference,
 * and the wait ends once that reference is set. logIn needs the running server to read the SMS
 * code, and it must run the code request, the registration and the login in that order.
 */
package com.taldetor.zdzf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' common ground with the server stand-in: starting it in 成都, a registered and logged-in
 * user, waiting for an observable and for a condition, a tap on a house row. A test family that runs
 * the main looper its own way while it waits passes that way ({@link Wait}) to the helpers, which
 * then wait as it does.
 */
public final class TestBackEnd {

    private TestBackEnd() {
    }

    /** A way of running the main looper until a condition holds; {@link #waitUntil} is the common one. */
    @FunctionalInterface
    public interface Wait {
        void until(BooleanSupplier done) throws InterruptedException;
    }

    /** Starts the server stand-in, points the app at it and makes 成都 the current and located city. */
    public static StubServer startServerInChengdu(Wait wait) throws InterruptedException {
        StubServer server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        // getCityByName answers asynchronously, so the city is awaited before it is stored. The
        // cast assumes a success, since on an error await returns the Throwable instead.
        CityModel city = (CityModel) await(CommonRepository.getInstance().getCityByName("成都", null, null), wait);
        // Both the current and the located city are set to the same model, so code reading either
        // one finds 成都.
        CommonRepository.getInstance().setCurrentLocate(city);
        CommonRepository.getInstance().setRealLocateLocate(city);
        return server;
    }

    /** Registers and logs a user in through PersonalRepository, as the log-in screen does. */
    public static UserModel logIn(StubServer server, String mobile) throws InterruptedException {
        return logIn(server, mobile, TestBackEnd::waitUntil);
    }

    /** Registers and logs a user in through PersonalRepository, waiting for each answer the way given. */
    @SuppressWarnings("unchecked")
    public static UserModel logIn(StubServer server, String mobile, Wait wait) throws InterruptedException {
        PersonalRepository repo = PersonalRepository.getInstance();
        // The verification request must come first, because it makes the server issue the SMS code
        // that smsCode reads for the registration.
        await(repo.getRegisterVerifty(mobile, "1"), wait);
        await(repo.userRegister(mobile, "pass123", "Tom", "1", server.smsCode(mobile), ""), wait);
        // The unchecked cast assumes the login succeeded; on a failure await returns a Throwable
        // and the cast throws ClassCastException.
        UserModel user = ((ResultDataWithInfoModel<UserModel>) await(repo.login("0", mobile, "pass123"), wait)).getData();
        repo.saveUserInfo(user);
        return user;
    }

    /** Subscribes and runs the main looper until the observable ends; gives its value or its error. */
    public static <T> Object await(Observable<T> o) throws InterruptedException {
        return await(o, TestBackEnd::waitUntil);
    }

    /** Subscribes and waits the way given until the observable ends; gives its value or its error. */
    public static <T> Object await(Observable<T> o, Wait wait) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        // Value and error share one reference. An observable that completes without emitting, or
        // that emits null, leaves the reference null, so the wait never counts it as done.
        o.subscribe(out::set, out::set);
        wait.until(() -> out.get() != null);
        return out.get();
    }

    /** The view is drawn on its screen with a size, so that a finger's tap on it lands. */
    public static void assertDrawn(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }

    /**
     * A finger's tap (down, then up) on a house row of the list, as its adapter takes it: on the swipe area of the
     * row that the list drew, scrolled to the top, once the row is drawn with a size.
     */
    public static void tapRow(ListView list, int position) {
        // Header views take the first list positions, so data position 0 is list position
        // getHeaderViewsCount().
        int at = position + list.getHeaderViewsCount();
        // Selecting the row scrolls it to the top so that it is laid out as a child; the idle then
        // lets that layout pass run.
        list.setSelection(at);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts only the visible children, so the index is shifted by the first
        // visible position. For example, with one header and row 2 selected to the top, at is 3
        // and the child index is 0.
        View row = list.getChildAt(at - list.getFirstVisiblePosition()).findViewById(R.id.item_scrollView);
        assertDrawn(row);
        long t = SystemClock.uptimeMillis();
        // Both events land at (10, 10) inside the swipe area, with the up event 50 ms after the
        // down, so together they make a short tap.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Runs the main looper until the condition holds (up to 500 rounds of 10 ms; the io threads
     * answer meanwhile), then once more.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The extra idle runs callbacks posted by whatever made the condition true. The assertion
        // fails the test if all 500 rounds passed without the condition holding.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
