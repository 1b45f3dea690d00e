package com.taldetor.zdzf.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the program's start as the launcher does: splash, then the screen it opens, until MainActivity shows. */
class StartFlow {
    final StubServer server = StubServer.start();

    StartFlow() {
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        // the host's user lets the app locate the phone (the location stand-in reports this machine's place)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Lets the main looper run what background work posts to it until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the clock runs on, as the pictures' fade-in needs
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen an activity asked for, started as Android would start it. */
    static <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (next[0] == null || !type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next[0]);
        }
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    void stop() {
        server.stop();
    }
}
