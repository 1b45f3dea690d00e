/*
 * Gives the house tests one wait loop that lets the main looper's clock advance while other
 * threads answer.
 */
package com.taldetor.zdzf.ui.house;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The house tests' waiting, which lets the main looper's clock run on (their server, city and user come from TestBackEnd). */
final class HouseTestSupport {

    private HouseTestSupport() {
    }

    /** Runs the main looper until the condition holds (the io threads answer meanwhile). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Each of at most 500 rounds advances looper time by 10 ms and sleeps 10 ms, about 5 s in
        // all. The final assert turns a still-false condition into a "timed out" failure.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
