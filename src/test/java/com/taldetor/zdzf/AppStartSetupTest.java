/*
 * Checks, under Robolectric, that the running application is MyApplication and that the start-up
 * state it keeps reaches the requests. Each test starts a fresh server in setUp and points
 * CommonRepository at it, then builds a bare BaseActivity subclass. Saving a city through that
 * activity sets the static current city id, sends a switch-city broadcast and starts the location
 * upload service. The first test then logs in and reads back what the server received; the second
 * checks that repeated or null saves send no further broadcast.
 */
package com.taldetor.zdzf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.stubserver.Req;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.service.UpLoadLoctionInfoService;
import com.taldetor.zdzf.ui.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The set-up the program's start relies on: the application Robolectric creates from the manifest
 * is MyApplication, gives the context, and keeps the push token and the city ids that the
 * requests then carry.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartSetupTest {

    /** A screen with nothing but what BaseActivity gives. */
    public static class PlainActivity extends BaseActivity {
    }

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // CommonRepository is pointed at the new server before any request is made, which is what
        // lets the tests read back what was sent through lastReceived.
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
    }

    @After
    public void tearDown() {
        // Runs after every test, so the server is stopped even when an assertion failed partway
        // through.
        server.stop();
    }

    private static CityModel city(String id, String name) {
        CityModel city = new CityModel();
        city.setCityId(id);
        city.setCityName(name);
        return city;
    }

    private static long switchCityBroadcasts(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only broadcasts whose action is SWITCH_CITY_ACTION are counted, out of all the
        // application has sent in this test, so other broadcasts don't disturb the counts of 1
        // asserted below.
        return sent.stream().filter(i -> BaseActivity.SWITCH_CITY_ACTION.equals(i.getAction())).count();
    }

    @Test
    public void applicationKeepsTokenAndCityIdsThatRequestsCarry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getClass().getName(), app instanceof MyApplication);
        assertSame(app, MyApplication.getContext());
        assertSame(app, MyApplication.getContext().getApplicationContext());

        // the located city, as the location gives it; the push client's id reaches the push receiver at start
        CommonRepository.getInstance().setRealLocateLocate(city("11", "A"));
        // setup() drives the activity through create, start and resume, so it is the resumed
        // screen by the time the tracker is asked for it.
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        // the push receivers find the screen in front through the tracker
        assertSame(activity, MyApplication.getContext().getAppLifecycleTracker().getCurrentActivity());
        // Saving city 12 after locating city 11 keeps the two ids apart: the login request below
        // must carry 11 as locationCityId and 12 as currentCityId.
        activity.saveCityData(city("12", "B"), true);
        assertEquals("12", MyApplication.currentCityid);
        assertEquals("12", activity.getLocateCityID());
        assertEquals(1, switchCityBroadcasts(app));
        // the location upload starts on the current city
        assertTrue(shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> UpLoadLoctionInfoService.class.getName().equals(i.getComponent().getClassName())));

        AtomicReference<Object> out = new AtomicReference<>();
        // Both callbacks write the same reference, so the loop below ends on either a value or an
        // error. The assertions read the server's record, not that value.
        PersonalRepository.getInstance().login("0", "13900000001", "pw").subscribe(out::set, out::set);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s, give the
        // background request time to reach the server and post its answer.
        for (int i = 0; i < 500 && out.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Req login = server.lastReceived("loginAction");
        assertNotNull(login);
        // The deviceToken parameter must equal the id the push client reports for this
        // application.
        assertEquals(PushManager.getInstance().getClientid(app), login.param("deviceToken"));
        assertEquals("11", login.header("locationCityId"));
        assertEquals("12", login.header("currentCityId"));
    }

    @Test
    public void savingTheSameOrNoCityTellsTheScreensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        activity.saveCityData(city("21", "C"), true);
        activity.saveCityData(city("21", "C"), true);   // the home tab saves the same city again
        activity.saveCityData(null, true);              // no default city
        // The null save leaves the earlier id in place and, like the repeated save, sends no
        // broadcast, so the count stays at 1.
        assertEquals("21", MyApplication.currentCityid);
        assertEquals(1, switchCityBroadcasts(app));
    }
}
