/*
 * Robolectric tests for the footprint of looked-at houses. The first test makes a footprint by
 * calling a consultant on house 701's page. It then opens the footprint through its intent action,
 * after checking that the package manager resolves that action to this activity. Each footprint
 * row is a house with a nested list of the consultants met there, and each consultant row has
 * chat, voice-call and dial controls. These are checked through tap, which asserts the control is
 * drawn and returns what it started. The second test has no contact, so only the empty view shows.
 */
package com.taldetor.zdzf.ui.newhouse;

import static com.taldetor.zdzf.TestBackEnd.assertDrawn;
import static com.taldetor.zdzf.TestBackEnd.logIn;
import static com.taldetor.zdzf.TestBackEnd.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: my footprint of looked-at houses, opened by the mine tab's menu action. */
@RunWith(RobolectricTestRunner.class)
public class LookHousesFootprintTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PersonalRepository.getInstance().delUserInfo();
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        JsonObject city;
        synchronized (server.store()) {
            city = CommonRoutes.city(server.store(), "成都");
        }
        CommonRepository.getInstance().setCurrentLocate(new Gson().fromJson(city, CityModel.class));
        logIn(server, "13800000019");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theConsultantCalledAtAHouseShowsInMyFootprint() throws Exception {
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.callToDetail(RuntimeEnvironment.getApplication(), "701")).setup().get();
        // The seller list's adapter is set once the house detail loads, and only then is the first
        // seller's phone icon tapped.
        waitUntil(() -> detail.mListViewSellerPhone.getAdapter() != null);
        tap(detail, detail.mListViewSellerPhone.getChildAt(0), R.id.imag_phone);
        // The footprint comes from this recorded contact, so the test waits until the server has
        // received it.
        waitUntil(() -> server.lastReceived("building/createSaleContact") != null);

        Intent menu = new Intent(LookHousesFootprintActivity.ACTION);
        // Resolving the action proves the manifest maps it to this activity, which is how the
        // menu's intent opens it.
        ResolveInfo opens = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(menu, 0);
        assertEquals(LookHousesFootprintActivity.class.getName(), opens.activityInfo.name);
        LookHousesFootprintActivity footprint = Robolectric.buildActivity(LookHousesFootprintActivity.class, menu).setup().get();
        waitUntil(() -> footprint.parentListView.getAdapter().getCount() == 1);
        View house = footprint.parentListView.getChildAt(0);
        assertEquals("天府新城", ((TextView) house.findViewById(R.id.item_house_title)).getText().toString());
        String looked = ((TextView) house.findViewById(R.id.item_look_house_time)).getText().toString();
        // Passing the text as the message shows the actual time on failure. The format is
        // yyyy-MM-dd HH:mm:ss.
        assertTrue(looked, looked.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        ListView sales = house.findViewById(R.id.children_listView);
        assertEquals(1, sales.getAdapter().getCount());
        View met = sales.getChildAt(0);
        assertEquals("陈佳", ((TextView) met.findViewById(R.id.agent_name)).getText().toString());
        // his chat, voice call and dial
        Intent chat = tap(footprint, met, R.id.message_agent);
        // Class name and account are joined into one string, so a failure shows both.
        assertEquals(P2PMessageActivity.class.getName() + "/ld_801", chat.getComponent().getClassName() + "/" + chat.getStringExtra("account"));
        Intent voice = tap(footprint, met, R.id.message_telephone);
        assertEquals(AVChatActivity.class.getName() + "/ld_801", voice.getComponent().getClassName() + "/" + voice.getStringExtra(AVChatActivity.KEY_ACCOUNT));
        Intent dial = tap(footprint, met, R.id.call_agent);
        assertEquals(Intent.ACTION_DIAL + " tel:13900000801", dial.getAction() + " " + dial.getData());
        // isShown is false, so the scan-code mark is not visible for this consultant.
        assertFalse(met.findViewById(R.id.is_scan_code).isShown()); // he scanned no code of mine
        assertEquals(View.GONE, footprint.layoutEmpty.getVisibility());
    }

    @Test
    public void noHouseLookedAtShowsTheEmptyView() throws Exception {
        LookHousesFootprintActivity footprint = Robolectric.buildActivity(LookHousesFootprintActivity.class,
                new Intent(LookHousesFootprintActivity.ACTION)).setup().get();
        // Both the history request and the visible empty view are awaited, so the zero count is
        // the server's answer, not the screen before loading.
        waitUntil(() -> server.lastReceived("building/getBuildHistoryList") != null
                && footprint.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, footprint.parentListView.getAdapter().getCount());
    }

    /** A tap on a control of the screen drawn with a size; what it opens. */
    private static Intent tap(Activity screen, View row, int id) {
        // Each call pops the next started intent, so taps read what they opened in order. The
        // result is null if the tap started nothing.
        View control = row.findViewById(id);
        assertDrawn(control);
        control.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }
}
