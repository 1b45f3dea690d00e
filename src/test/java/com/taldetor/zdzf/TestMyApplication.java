/*
 * Hooks into Robolectric's per-test lifecycle to reset static state before each test and to drain
 * network work after it. Both steps reach private static fields through reflection. beforeTest
 * writes fields of ButterKnife's DebouncingOnClickListener and of PreventButtonContinueClickUtil;
 * afterTest reads the two OkHttp clients that RetrofitFactory holds and waits on their
 * dispatchers.
 */
package com.taldetor.zdzf;

import android.os.Looper;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application under Robolectric (which takes Test + the manifest's application class when there
 * is one): MyApplication itself, and before each test the two static click guards start fresh.
 * ButterKnife's debounce is turned on again only by a post to the tapped view, which a test that
 * ends in between never runs; the app's double-tap guard keeps its last tap's time on a clock that
 * each test starts again. After each test, the app's requests still under way end and their answers
 * run on this test's main looper, not at the start of the next test, whose app they don't belong to.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The target is null because the field is static; setting it to true turns the
            // debounce back on.
            enabled.setBoolean(null, true);
            Field last = PreventButtonContinueClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field surfaces as a test failure rather than being ignored.
            throw new AssertionError(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            // The two clients are drained in turn. Each gets up to 500 rounds of 10 ms, about 5 s,
            // while the main looper is idled so that answers posted there are delivered.
            for (String client : new String[]{"okHttpClient", "okHttpClientNoRetry"}) {
                Field field = RetrofitFactory.class.getDeclaredField(client);
                field.setAccessible(true);
                // field.get(null) reads the static value, and the cast assumes it holds an
                // OkHttpClient.
                Dispatcher calls = ((OkHttpClient) field.get(null)).dispatcher();
                for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
            }
            // Once the running counts reach zero, a final pause and idle delivers answers posted
            // just as the last call ended.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
