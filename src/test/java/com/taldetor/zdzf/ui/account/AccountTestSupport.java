/*
 * Main-looper helpers for the account tests: idle runs pending tasks once, and waitUntil polls a
 * condition while running them.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account tests' looper helpers: idling and waiting (their server, city and user come from TestBackEnd). */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /** Runs what the main looper holds (ButterKnife's click debouncer re-enables clicks there). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper and checks done, up to 500 times with 10 ms sleeps, about five seconds
     * plus idling time. Idling on each pass lets callbacks posted from background replies reach
     * the views.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // The last check asserts instead of returning, and names the latest toast so a timeout
        // shows what the screen reported.
        assertTrue("timed out (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", done.getAsBoolean());
    }
}
