/*
 * Shared setup for the business tests: startServer prepares a fresh StubServer session, and
 * waitUntil runs the main looper until an asynchronous result arrives. The order of steps in
 * startServer matters, because each repository call goes to whichever API is current at that
 * moment.
 */
package com.taldetor.zdzf.ui.business;

import android.Manifest;
import android.os.Looper;

import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ApiModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The business-web tests' common ground: the server stand-in set up as the start does, waiting (their user comes from TestBackEnd). */
public final class BusinessTestSupport {

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private BusinessTestSupport() {
    }

    /**
     * Starts the server stand-in and points the app at it as the start does: the API setting the
     * server gives (with the city list), 成都 as the current city.
     */
    public static StubServer startServer(boolean inChengdu) throws InterruptedException {
        // Clears the stored user first, so a login from an earlier test does not carry over.
        PersonalRepository.getInstance().delUserInfo();
        StubServer server = StubServer.start();
        // The server's own API model is set first so that getApiResult can reach the server; the
        // API it returns then replaces it.
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        CommonRepository.getInstance().setCurrentApi((ApiModel) TestBackEnd.await(CommonRepository.getInstance().getApiResult(),
                BusinessTestSupport::waitUntil));
        // Both location permissions are granted here, so screens can locate the phone without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // When inChengdu is false, the current city is left as it was.
        if (inChengdu) {
            CommonRepository.getInstance().setCurrentLocate((CityModel) TestBackEnd.await(CommonRepository.getInstance().getCityByName("成都", null, null),
                    BusinessTestSupport::waitUntil));
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the io threads answer meanwhile). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms of looper time plus 10 ms of sleep, about five seconds of real sleep
        // in all, then one last check that fails with "timed out".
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
