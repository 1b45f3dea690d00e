package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: a house's page from a list: its facts, collect and uncollect, report. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = HouseTestSupport.startServerInChengdu();
        HouseTestSupport.logIn(server, "13911112222");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HouseDetailsActivity start(String caseType, String houseId) {
        HouseDetailsActivity.houseListJumpToHouseDetail(RuntimeEnvironment.getApplication(), caseType, houseId, "1", true, true, true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HouseDetailsActivity.class, intent).setup().get();
    }

    private HouseDetailsActivity openFromList(String caseType, String houseId) throws Exception {
        HouseDetailsActivity activity = start(caseType, houseId);
        HouseTestSupport.waitUntil(() -> activity.mHouseDetails != null);
        return activity;
    }

    @Test
    public void showsTheHouseAndCollectsThenUncollectsIt() throws Exception {
        HouseDetailsActivity activity = openFromList("1", "1001");
        assertEquals("春熙路精装两居 近地铁", activity.mTvBuildName.getText().toString());
        assertEquals("135万", activity.mTvPrice.getText().toString());
        assertEquals("2室1厅1卫", activity.mTvHouseRoom.getText().toString());
        assertFalse(activity.mBtnCollect.isSelected());

        activity.mBtnCollect.performClick();
        HouseTestSupport.waitUntil(() -> activity.mBtnCollect.isSelected());
        assertEquals(1, server.store().rows("collects").size());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.mBtnCollect.performClick();
        HouseTestSupport.waitUntil(() -> !activity.mBtnCollect.isSelected());
        assertEquals(0, server.store().rows("collects").size());
    }

    @Test
    public void goneHouseSaysSoAndReportReachesTheServer() throws Exception {
        HouseDetailsActivity gone = start("1", "9999");
        HouseTestSupport.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        HouseDetailsActivity activity = openFromList("1", "1003");
        activity.mBtnMore.performClick();
        activity.onMoreMenuSelected(0);
        Intent reportIntent = shadowOf(activity).getNextStartedActivity();
        HouseReportActivity report = Robolectric.buildActivity(HouseReportActivity.class, reportIntent).setup().get();
        RecyclerView reasons = report.mRecycleReport;
        reasons.measure(0, 0);
        reasons.layout(0, 0, 480, 2000);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        report.findViewById(R.id.btn_commit).performClick();
        HouseTestSupport.waitUntil(() -> server.store().rows("houseComplaints").size() == 1);
        assertEquals("1003", server.store().rows("houseComplaints").get(0).get("caseId").getAsString());
        assertEquals(HouseReportActivity.REASONS[1], server.store().rows("houseComplaints").get(0).get("compalaintItem").getAsString());
        assertTrue(report.isFinishing());
    }
}
