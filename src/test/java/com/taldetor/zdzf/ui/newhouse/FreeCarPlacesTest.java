/*
 * Robolectric tests for booking the free car, each with its own StubServer, a logged-in user and
 * location permissions granted. The main test chains the reservation, origin, place-search and
 * house-chooser screens. Each screen is built from the intent its caller started, and results go
 * back by hand through receiveResult. It then checks the order request's params on the server, and
 * checks that opening the reservation again jumps to the running car's track. The reservation form
 * is a ReservationFragment read through form and text, which see it only once it has a view. The
 * other tests cover the entry from a house's page and ChoseGotoActivity's result rules.
 */
package com.taldetor.zdzf.ui.newhouse;

import static com.taldetor.zdzf.TestBackEnd.await;
import static com.taldetor.zdzf.TestBackEnd.logIn;
import static com.taldetor.zdzf.TestBackEnd.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.baiduroute.RouteTrackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 2: the free car booked from a house's page, its start picked by searching a place
 * (LocationOriginActivity, SearchPoiActivity) and its house changed to one with the free car
 * (ChoseGotoActivity); the order reaches the server with both.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCarPlacesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PersonalRepository.getInstance().delUserInfo();
        // Granted before any screen starts, so the screens that check for location permission find
        // it already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        JsonObject city;
        synchronized (server.store()) {
            city = CommonRoutes.city(server.store(), "成都");
        }
        CommonRepository.getInstance().setCurrentLocate(new Gson().fromJson(city, CityModel.class));
        // This phone number is expected later as the order's passengerPhone.
        logIn(server, "13800000009");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bookTheCarFromASearchedPlaceToAChosenHouse() throws Exception {
        // The house detail comes from the repository and is handed to the reservation as a
        // serializable extra.
        NewHouseDetailModel house = (NewHouseDetailModel) await(NewHouseRepository.getInstance().getNewHouseDetail("702", null, null));
        CarReservationActivity car = Robolectric.buildActivity(CarReservationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarReservationActivity.class)
                        .putExtra(CarReservationActivity.EXTRA_NEW_HOUSE_DETAIL, house)).setup().get();
        // The destination starts as the given house's name. The wait covers both the fragment
        // appearing and its text being filled in.
        waitUntil(() -> form(car) != null && "锦江雅苑".equals(text(car, R.id.txt_destination_location)));

        // where from: the search box of the map, a place found by name
        form(car).getView().findViewById(R.id.txt_outset_location).performClick();
        Intent toOrigin = shadowOf(car).getNextStartedActivityForResult().intent;
        LocationOriginActivity origin = Robolectric.buildActivity(LocationOriginActivity.class, toOrigin).setup().get();
        // The origin screen shows places around the location first, and the search box is tapped
        // only after they arrive.
        waitUntil(() -> origin.lvAroundPoi.getCount() > 0);
        origin.editSearch.performClick();
        Intent toSearch = shadowOf(origin).getNextStartedActivityForResult().intent;
        SearchPoiActivity search = Robolectric.buildActivity(SearchPoiActivity.class, toSearch).setup().get();
        search.etSearchContext.setText("玉林");
        // The typed name gives three places, and the first one is picked.
        waitUntil(() -> search.listSearch.getCount() == 3);
        search.listSearch.performItemClick(null, 0, 0);
        // The results go back in their real order: first from the search to the origin screen,
        // which then finishes, then from the origin screen to the reservation, which shows the
        // picked place.
        shadowOf(origin).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue(origin.isFinishing());
        shadowOf(car).receiveResult(toOrigin, Activity.RESULT_OK, shadowOf(origin).getResultIntent());
        assertEquals("玉林北路公交站", text(car, R.id.txt_outset_location));

        // where to: only the city's houses with the free car are offered
        idle();
        form(car).getView().findViewById(R.id.txt_destination_location).performClick();
        Intent toGoto = shadowOf(car).getNextStartedActivityForResult().intent;
        // The chooser is told the current house, 702, the one the reservation started with.
        assertEquals("702", toGoto.getStringExtra(ChoseGotoActivity.EXTRA_BUILD_ID));
        ChoseGotoActivity chose = Robolectric.buildActivity(ChoseGotoActivity.class, toGoto).setup().get();
        // Only one house in the city has the free car, and picking it replaces 702 with 701, as
        // the order params below show.
        waitUntil(() -> chose.listView.getCount() == 1);
        chose.listView.performItemClick(null, 0, 0);
        chose.btnSure.performClick();
        shadowOf(car).receiveResult(toGoto, Activity.RESULT_OK, shadowOf(chose).getResultIntent());
        assertEquals("天府新城", text(car, R.id.txt_destination_location));

        // the screens opened so far are set aside, so the wait below is for the one the order opens
        while (shadowOf(car).getNextStartedActivity() != null) {
            idle();
        }
        idle();
        // The button is found by its text, so the test still holds if its view id changes.
        assertEquals("呼叫专车", text(car, R.id.btn_take_car)); // worded, not named by its view id
        form(car).getView().findViewById(R.id.btn_take_car).performClick();
        idle();
        // The order is sent only after the confirm dialog's 确定 is tapped.
        assertEquals("确定", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowActivity shadowCar = shadowOf(car);
        waitUntil(() -> shadowCar.peekNextStartedActivity() != null);
        assertEquals(RouteTrackActivity.class.getName(), shadowCar.getNextStartedActivity().getComponent().getClassName());
        // buildId is 701, the chosen house, not 702 from the page. startName is the place found by
        // the search.
        assertEquals("701", server.lastReceived("didi/didiCarBiz/freeCallCarAction").param("buildId"));
        assertEquals("玉林北路公交站", server.lastReceived("didi/didiCarBiz/freeCallCarAction").param("startName"));
        assertEquals("13800000009", server.lastReceived("didi/didiCarBiz/freeCallCarAction").param("passengerPhone"));

        // following the car: the reservation, opened again, goes to the track of the car under way
        CarReservationActivity again = Robolectric.buildActivity(CarReservationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarReservationActivity.class)
                        .putExtra(CarReservationActivity.EXTRA_NEW_HOUSE_DETAIL, house)).setup().get();
        // With a car under way, the new reservation finishes itself and starts the track screen,
        // passing the call status as a serializable extra.
        waitUntil(again::isFinishing);
        CallCarStatusModel running = (CallCarStatusModel) shadowOf(again).getNextStartedActivity().getSerializableExtra("extra_call_car_detail");
        assertEquals("天府新城", running.getEndName());
        // A call status above zero is what the test takes as a car under way.
        assertTrue(running.getCallStatus() > 0);
    }

    @Test
    public void aHouseWithTheFreeCarOpensItsReservationFromItsPage() throws Exception {
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.callToDetail(RuntimeEnvironment.getApplication(), "701")).setup().get();
        waitUntil(() -> detail.mNewHouseDetail != null);
        // The free-car icon on house 701's page opens the reservation, whose destination is then
        // that house.
        detail.findViewById(R.id.imag_freecar).performClick();
        Intent toCar = shadowOf(detail).getNextStartedActivity();
        CarReservationActivity car = Robolectric.buildActivity(CarReservationActivity.class, toCar).setup().get();
        waitUntil(() -> form(car) != null && "天府新城".equals(text(car, R.id.txt_destination_location)));
    }

    @Test
    public void theHouseGivenIsTickedAndNothingTickedGivesNothingBack() throws Exception {
        ChoseGotoActivity given = Robolectric.buildActivity(ChoseGotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoseGotoActivity.class).putExtra(ChoseGotoActivity.EXTRA_BUILD_ID, "701")).setup().get();
        waitUntil(() -> given.listView.getCount() == 1);
        // House 701 is given and comes back ticked, so Sure returns it without any row being
        // tapped.
        given.btnSure.performClick();
        assertTrue(given.isFinishing());
        NewHouseListModel.NewHouseListBean house = (NewHouseListModel.NewHouseListBean) shadowOf(given).getResultIntent()
                .getSerializableExtra(ChoseGotoActivity.RESULT_NEW_HOUSE_INFO);
        assertEquals("天府新城", house.getBuildName());
        // positionX comes back as the server's string "30.560", not as a parsed number.
        assertEquals("30.560", house.getPositionX());

        idle();
        ChoseGotoActivity none = Robolectric.buildActivity(ChoseGotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoseGotoActivity.class)).setup().get();
        waitUntil(() -> none.listView.getCount() == 1);
        // With no id given, nothing is ticked, so Sure neither finishes the screen nor sets a
        // result.
        none.btnSure.performClick();
        assertFalse(none.isFinishing());
        assertNull(shadowOf(none).getResultIntent());
    }

    private static Fragment form(CarReservationActivity car) {
        // Returns null until the container holds a ReservationFragment with a view, so
        // waitUntil(form(car) != null) waits for the form to be ready.
        Fragment f = car.getSupportFragmentManager().findFragmentById(R.id.content_container);
        return f instanceof ReservationFragment && f.getView() != null ? f : null;
    }

    private static String text(CarReservationActivity car, int id) {
        // Assumes form(car) is not null, so call it only after waiting for the form.
        return ((TextView) form(car).getView().findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted UI work finishes between steps.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
