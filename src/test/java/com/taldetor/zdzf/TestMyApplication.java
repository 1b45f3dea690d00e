package com.taldetor.zdzf;

import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application under Robolectric (which takes Test + the manifest's application class when there
 * is one): MyApplication itself, and before each test the two static click guards start fresh.
 * ButterKnife's debounce is turned on again only by a post to the tapped view, which a test that
 * ends in between never runs; the app's double-tap guard keeps its last tap's time on a clock that
 * each test starts again.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = PreventButtonContinueClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
