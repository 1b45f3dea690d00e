/*
 * Robolectric tests of a house's details page and of what it leads to: the photo viewer and
 * panorama, collecting into my collection, reporting, the agent's chat, and a phone call counted
 * into the call history. setUp starts a stub server for Chengdu and logs in a user. Each test then
 * opens a page through houseListJumpToHouseDetail (start, or openFromList, which also waits for
 * the details) and checks either the intents the page started or the rows the server stored. The
 * dial and callLongerThan5s methods share the counting field: dial starts or refeeds the
 * StatisticsPhoneTimeService controller, and callLongerThan5s drives the phone state seen by that
 * same service, so dial has to run first.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.service.StatisticsPhoneTimeService;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.house.adapter.MyPagerAdapter;
import com.taldetor.zdzf.ui.widget.VrImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: a house's page from a list: its facts, photos and panorama, collect and uncollect, report, chat and call its agent; job 7: the collected house in my collection. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsActivityTest {

    /**
     * Fresh for every test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackEnd.startServerInChengdu(HouseTestSupport::waitUntil);
        // Logs the user in before every test so that the page's requests carry a signed-in user.
        TestBackEnd.logIn(server, "13911112222", HouseTestSupport::waitUntil);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the page the way a list does and runs the full setup lifecycle, without waiting for
     * the details to load.
     */
    private HouseDetailsActivity start(String caseType, String houseId) {
        // The helper starts the activity from the application context, so the intent is taken from
        // the application's shadow.
        HouseDetailsActivity.houseListJumpToHouseDetail(RuntimeEnvironment.getApplication(), caseType, houseId, "1", true, true, true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HouseDetailsActivity.class, intent).setup().get();
    }

    private HouseDetailsActivity openFromList(String caseType, String houseId) throws Exception {
        HouseDetailsActivity activity = start(caseType, houseId);
        // mHouseDetails stays null until the details response arrives, so the callers' widgets are
        // filled by the time this returns.
        HouseTestSupport.waitUntil(() -> activity.mHouseDetails != null);
        return activity;
    }

    @Test
    public void showsTheHouseAndCollectsItIntoMyCollectionThenUncollectsIt() throws Exception {
        HouseDetailsActivity activity = openFromList("1", "1001");
        assertEquals("春熙路精装两居 近地铁", activity.mTvBuildName.getText().toString());
        assertEquals("135万", activity.mTvPrice.getText().toString());
        assertEquals("2室1厅1卫", activity.mTvHouseRoom.getText().toString());
        // Not yet collected for this user.
        assertFalse(activity.mBtnCollect.isSelected());

        // its photos open the photo viewer, its VR picture the panorama: pictures and a page of the server
        activity.mAdvPager.getChildAt(0).findViewById(R.id.image).performClick();
        Intent photos = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.taldetor.zdzf.ui.PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        // Photo URLs point at the stub's own pages, built from its base URL.
        assertEquals(server.baseUrl() + "pages/photo_1.png", photos.getStringArrayListExtra("photoList").get(0));
        // The VR animation is shown because this house has a panorama.
        assertTrue(activity.mImgVrAnim.isShown());
        activity.mImgVrAnim.performClick();
        assertEquals(server.baseUrl() + "pages/panorama.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // Lets queued main-thread work run so that the collect tap is not swallowed by the
        // debounce of the earlier taps.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.mBtnCollect.performClick();
        // The selected state flips only after the server answers the collect request.
        HouseTestSupport.waitUntil(() -> activity.mBtnCollect.isSelected());
        assertEquals(1, server.store().rows("collects").size());

        // 我的收藏 (the mine menu's action) lists it, and opens its page again.
        Intent mine = new Intent("com.taldetor.zdzf.ATTENTION_COLLECT");
        // Resolves the action through the manifest to find its activity, then makes the intent
        // explicit so Robolectric can build that class.
        String screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(mine, 0).activityInfo.name;
        com.taldetor.zdzf.ui.account.AttentionCollectActivity collection = Robolectric.buildActivity(
                com.taldetor.zdzf.ui.account.AttentionCollectActivity.class,
                mine.setClassName(RuntimeEnvironment.getApplication(), screen)).setup().get();
        RecyclerView collected = collection.getSupportFragmentManager().findFragmentById(R.id.fragment_collect_house)
                .getView().findViewById(R.id.recycler_view);
        HouseTestSupport.waitUntil(() -> collected.getAdapter() != null && collected.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no holders until it is measured and laid out; the 2000 by 800
        // area leaves room for the single row.
        collected.measure(0, 0);
        collected.layout(0, 0, 2000, 800);
        collected.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent again = shadowOf(collection).getNextStartedActivity();
        // The collected row reopens house 1001.
        assertEquals("1001", again.getStringExtra(HouseDetailsActivity.INTENT_PARAM_CASE_ID));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A second tap on the same button uncollects the house.
        activity.mBtnCollect.performClick();
        HouseTestSupport.waitUntil(() -> !activity.mBtnCollect.isSelected());
        assertEquals(0, server.store().rows("collects").size());
    }

    @Test
    public void aVrPanoramaKeepsItsControlWhenThePictureBesideItLoadsAfterIt() throws Exception {
        // A bare FragmentActivity hosts the pager, so the adapter is tested apart from the details
        // page.
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        java.util.List<String> photos = java.util.Arrays.asList(server.baseUrl() + "pages/photo_1.png", server.baseUrl() + "pages/photo_2.png");
        // A one-element array, so that the anonymous listener can record which image holds
        // control.
        VrImageView[] controlled = new VrImageView[1];
        MyPagerAdapter.VRListener vr = new MyPagerAdapter.VRListener() {
            @Override
            public void register(VrImageView imageView) {
                // register hands control to an image view and unRegister clears it; the final
                // assertion reads the last of these calls.
                controlled[0] = imageView;
            }

            @Override
            public void unRegister() {
                controlled[0] = null;
            }
        };
        // the second pager finds both pictures loaded: the panorama's page loads first, the picture beside it after
        ViewPager pager = null;
        // Each round puts a new pager as the content view and waits until both pages have bitmaps;
        // pager keeps the last round's pager.
        for (int i = 0; i < 2; i++) {
            // shown is the per-round copy the lambda needs, since pager itself is reassigned.
            ViewPager shown = pager = new ViewPager(host);
            host.setContentView(shown);
            shown.setAdapter(new MyPagerAdapter(host, photos, null, false, true, vr));
            HouseTestSupport.waitUntil(() -> shown.getChildCount() == 2
                    && ((VrImageView) shown.getChildAt(0).findViewById(R.id.image)).getmBitmap() != null
                    && ((VrImageView) shown.getChildAt(1).findViewById(R.id.image)).getmBitmap() != null);
        }
        // The pager still shows page 0.
        assertEquals(0, pager.getCurrentItem());
        // Control must still be held after both loads, and by the image inside the pager's second
        // child view.
        assertTrue(controlled[0] != null && controlled[0].getParent() == pager.getChildAt(1));
    }

    @Test
    public void aHouseWithoutPhotosSaysSoAndItsTapTellsIt() throws Exception {
        // Goes from the main screen through the 二手房 service entry; follow builds the activity that
        // the tap started.
        StartFlow.tapMenu(StartFlow.toMain(), R.id.girdview_service, "二手房");
        HouseListActivity list = StartFlow.follow(HouseListActivity.class);
        // The stub lists four houses.
        HouseTestSupport.waitUntil(() -> list.adapter.getCount() == 4);
        int row = 0;
        // Finds house 1004's row by its id rather than by a fixed position.
        while (!"1004".equals(((HouseListBean) list.adapter.getItem(row)).getHouseId())) {
            row++;
        }
        TestBackEnd.tapRow(list.listView, row);
        HouseDetailsActivity house = StartFlow.follow(HouseDetailsActivity.class);
        HouseTestSupport.waitUntil(() -> house.mHouseDetails != null);
        // With no photos, the pager's empty text is drawn in place of pictures.
        TestBackEnd.assertDrawn(house.mPagerEmptyEditable);
        assertEquals("暂无图片", house.mPagerEmptyEditable.getText().toString());
        house.mPagerEmptyEditable.performClick();
        assertEquals("该房源暂无图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goneHouseSaysSoAndReportReachesTheServer() throws Exception {
        // House 9999 is unknown to the stub, and the page answers with a dialog.
        HouseDetailsActivity gone = start("1", "9999");
        HouseTestSupport.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so that later checks of the latest dialog are not confused by it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        HouseDetailsActivity activity = openFromList("1", "1003");
        activity.mBtnMore.performClick();
        // Entry 0 of the more menu opens the report page.
        activity.onMoreMenuSelected(0);
        Intent reportIntent = shadowOf(activity).getNextStartedActivity();
        HouseReportActivity report = Robolectric.buildActivity(HouseReportActivity.class, reportIntent).setup().get();
        RecyclerView reasons = report.mRecycleReport;
        // Measure and layout are needed before the reason holders exist.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 480, 2000);
        // Picks reason 1, which the last assertion matches against REASONS[1].
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        report.findViewById(R.id.btn_commit).performClick();
        // The report page finishes once its commit is done.
        HouseTestSupport.waitUntil(report::isFinishing);
        assertEquals(1, server.store().rows("houseComplaints").size());
        assertEquals("1003", server.store().rows("houseComplaints").get(0).get("caseId").getAsString());
        assertEquals(HouseReportActivity.REASONS[1], server.store().rows("houseComplaints").get(0).get("compalaintItem").getAsString());
    }

    @Test
    public void chatAndCallReachTheHousesAgent() throws Exception {
        // Both permissions are granted up front, so the chat and call paths run without permission
        // requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CALL_PHONE);
        HouseDetailsActivity activity = openFromList("1", "1001");
        activity.findViewById(R.id.linear_im).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity", chat.getComponent().getClassName());
        // 501 is the agent's brokerArchiveId in the stub store.
        assertEquals("501", chat.getStringExtra("account"));
        // the user has no entrust with the agent: the chat is titled with the agent's name
        com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity talk = Robolectric.buildActivity(
                com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity.class, chat).setup().get();
        android.widget.TextView title = talk.findViewById(R.id.chat_title);
        // The expected title is read from the store instead of being written out.
        String name = server.store().find("agents", "brokerArchiveId", "501").get("brokerName").getAsString();
        HouseTestSupport.waitUntil(() -> name.equals(title.getText().toString()));

        // a dial opened and left starts the call's counting with no call; the page's next dial is placed
        dial(activity);
        assertEquals("tel:13800000501", dial(activity));
        // the dialled call is followed through the call state and, ended after more than 5 s, reaches the call history
        callLongerThan5s(1);
        // callType "2" picks the rows that the call counting stored.
        assertEquals("501", server.store().query("callHistories").eq("callType", "2").all().get(0).get("calledImid").getAsString());
        // a second call, from another agent's house, is stored with its own agent and house
        dial(openFromList("1", "1004"));
        callLongerThan5s(2);
        com.google.gson.JsonObject second = server.store().query("callHistories").eq("callType", "2").all().get(1);
        assertEquals("502", second.get("calledImid").getAsString());
        assertEquals("1004", second.get("caseId").getAsString());
    }

    /**
     * The counting service's controller, kept across dial calls within one test; it is null until
     * the first dial.
     */
    private ServiceController<StatisticsPhoneTimeService> counting;

    /** Taps the page's call button and hands its counting to the running service, or to a new one once the last stopped itself; answers the number dialled. */
    private String dial(HouseDetailsActivity activity) throws Exception {
        // linear_find_house is the page's call button.
        activity.findViewById(R.id.linear_find_house).performClick();
        // Peeks rather than takes, so the DIAL intent stays queued for the return value below.
        HouseTestSupport.waitUntil(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && Intent.ACTION_DIAL.equals(next.getAction());
        });
        Intent counted;
        // Skips every other started service until the START_PHONE one.
        do {
            counted = shadowOf(activity).getNextStartedService();
        } while (!"START_PHONE".equals(counted.getStringExtra(StatisticsPhoneTimeService.PHONE_STATUS))); // the chat's own is "5"
        // A service that stopped itself is destroyed and dropped, so that a new instance is built
        // for this call.
        if (counting != null && shadowOf(counting.get()).isStoppedBySelf()) {
            counting.destroy(); // the system ends a service that stopped itself
            counting = null;
        }
        // A new controller is created and sent start id 1; a running one gets the new intent with
        // start id 2.
        counting = counting == null ? Robolectric.buildService(StatisticsPhoneTimeService.class, counted).create().startCommand(0, 1)
                : counting.withIntent(counted).startCommand(0, 2);
        // Consumes the DIAL intent and returns its data, for example "tel:13800000501".
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /** Follows the counted call until it is stored as the nth. */
    private void callLongerThan5s(int nth) throws Exception {
        // The TelephonyManager is taken from the service's own context, so the state changes reach
        // the service's listener.
        ShadowTelephonyManager phone = shadowOf(counting.get().getSystemService(TelephonyManager.class));
        // OFFHOOK starts the call.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        Thread.sleep(5100); // the service times the call with the wall clock
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(5100)); // and the upload's guard with the system clock
        // IDLE ends the call, after which the service uploads it.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        HouseTestSupport.waitUntil(() -> server.store().query("callHistories").eq("callType", "2").all().size() >= nth);
        // Runs another second of main-looper time, so that a duplicate upload would show before
        // the exact count check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Exactly nth rows, meaning the call was stored once.
        assertEquals(nth, server.store().query("callHistories").eq("callType", "2").all().size());
    }
}
