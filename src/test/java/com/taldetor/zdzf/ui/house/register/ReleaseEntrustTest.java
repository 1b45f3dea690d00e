/*
 * Exercises the release-entrust flow for buyers and renters under Robolectric: a plain release
 * from picking a community, an expert's exclusive entrust reached from the home search through
 * confirmation and a skipped payment, a recreated screen, and the privileged finding page's
 * routes. Each test builds its own RegisterBackEnd for the city it needs, because there is no
 * shared setup, and tearDown stops it. The requests the form sent are read through last, and the
 * rows the back end stored through backEnd.rows.
 */
package com.taldetor.zdzf.ui.house.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.SearchBuildModel2;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.stubserver.Req;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.business.SearchActivity;
import com.taldetor.zdzf.ui.entrust.widget.EntrustPublishSuccessDialog;
import com.taldetor.zdzf.ui.house.ExclusiveReleaseEntrustActivity;
import com.taldetor.zdzf.ui.house.HouseListActivity;
import com.taldetor.zdzf.ui.house.PayEntrustWillingMoneyActivity;
import com.taldetor.zdzf.ui.house.PrivilegeFindHouseActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.ui.house.ReleaseEntrustActivity;
import com.taldetor.zdzf.ui.house.fragment.EntrustTypeFragment;
import com.taldetor.zdzf.ui.house.fragment.RegionFragment;
import com.taldetor.zdzf.ui.house.fragment.SelectBuildFragment;
import com.taldetor.zdzf.ui.house.fragment.SexFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.count;
import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.fragment;
import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.tapChoice;
import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: release an entrust to buy or to rent, plain and exclusive, and the privileged house finding. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseEntrustTest {

    /**
     * Assigned at the start of each test with that test's city, and stopped in tearDown.
     */
    private RegisterBackEnd backEnd;

    @After
    public void tearDown() {
        // ButterKnife's tap debounce is static: let it re-arm before the next test
        shadowOf(android.os.Looper.getMainLooper()).idle();
        backEnd.stop();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // a button ignores a second tap until the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Step 1 goes on once the city's graduations gave the budget and area. */
    private static void toLastStep(ReleaseEntrustActivity activity) throws InterruptedException {
        // The entrust type step is the last one; next is tapped up to 200 times, 10 ms apart,
        // until it shows.
        EntrustTypeFragment type = fragment(activity, EntrustTypeFragment.class);
        for (int i = 0; i < 200 && !type.isVisible(); i++) {
            click(activity, R.id.btn_next_step);
            Thread.sleep(10);
        }
        assertTrue("the last step", type.isVisible());
    }

    /**
     * Returns the most recent request the stub server received on that path; the duplicate test
     * relies on null meaning that none arrived.
     */
    private static Req last(RegisterBackEnd backEnd, String path) {
        return backEnd.server.lastReceived(path);
    }

    @Test
    public void releasesABuyEntrustForACommunity() throws Exception {
        // The push count below is compared with the agents this back end stores under cityId "2".
        backEnd = new RegisterBackEnd("重庆");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseEntrustActivity.class);
        // case_type "1" on the intent shows up as caseType "3" in the request checked below.
        intent.putExtra("case_type", "1");
        ReleaseEntrustActivity activity = Robolectric.buildActivity(ReleaseEntrustActivity.class, intent).setup().get();

        click(activity, R.id.tv_select_build);
        SelectBuildFragment builds = fragment(activity, SelectBuildFragment.class);
        RecyclerView list = builds.getView().findViewById(R.id.recycle_view);
        // Exactly two communities must be listed for this city before the first is tapped.
        waitFor("the communities near the user", () -> count(list) == 2);
        tapChoice(list, 0);
        String community = ((TextView) builds.getView().findViewById(R.id.tv_build_name)).getText().toString();
        click(activity, R.id.btn_next_step);
        toLastStep(activity);

        // rbtn_self, then position 2 in the sex list, which is sent as wfSex "2".
        click(activity, R.id.rbtn_self);
        tapChoice(fragment(activity, SexFragment.class).getView().findViewById(R.id.recycle_view), 2); // 预约美女
        click(activity, R.id.btn_next_step);
        waitFor("the released dialog", () -> ShadowDialog.getLatestDialog() instanceof EntrustPublishSuccessDialog);

        // The budget was never touched, so priceL 150 and priceH 200 come from the city's
        // graduations; isVip and isHelp are both "0" for a plain release.
        Req sent = last(backEnd, "entrustInfo/createCustEntrust");
        assertEquals("3", sent.param("caseType"));
        assertEquals(community, sent.param("buildName"));
        assertEquals("0", sent.param("isVip"));
        assertEquals("0", sent.param("isHelp"));
        assertEquals("2", sent.param("wfSex"));
        assertEquals("150", sent.param("priceL"));
        assertEquals("200", sent.param("priceH"));
        List<JsonObject> entrusts = backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId());
        assertEquals(1, entrusts.size());
        // pushed to the city's brokers
        assertEquals(backEnd.rows("agents", "cityId", "2").size(),
                backEnd.rows("entrustPushes", "vipCaseId", Json.s(entrusts.get(0), "vipCaseId")).size());

        // The ok button starts the entrust list activity by class name and finishes the release
        // form.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("com.taldetor.zdzf.ui.entrust.EntrustActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCommunityExpertsEntrustShowsHisRegionsAndGoesToHimWhenTheIntentionMoneyIsSkipped() throws Exception {
        backEnd = new RegisterBackEnd("成都");
        // the home search's community 春熙公寓: its expert's 委托TA, 我要买房
        MainActivity main = StartFlow.toMain();
        click(main, R.id.btn_search);
        SearchActivity search = StartFlow.follow(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_context)).setText("春熙");
        ListView found = search.findViewById(R.id.list_search);
        // The first result must be a community bean, since the list can hold other item types; the
        // item click passes a null view.
        waitFor("the community found", () -> found.getCount() > 0 && found.getAdapter().getItem(0) instanceof SearchBuildModel2.ListBean);
        found.performItemClick(null, 0, 0);
        HouseListActivity community = StartFlow.follow(HouseListActivity.class);
        StartFlow.waitFor(() -> community.findViewById(R.id.tv_entrust_agent) != null);
        click(community, R.id.tv_entrust_agent);
        // The dialog's content holds a single menu layout whose first entry must read 我要买房.
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("我要买房", ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        ReleaseEntrustActivity activity = StartFlow.follow(ReleaseEntrustActivity.class);

        ViewGroup regions = fragment(activity, RegionFragment.class).getView().findViewById(R.id.csl_regions);
        // The expert is the first agent stored with buildId "601"; its serviceRegs text must label
        // the first region child.
        JsonObject expert = backEnd.rows("agents", "buildId", "601").get(0);
        assertEquals(Json.s(expert, "serviceRegs"), ((TextView) regions.getChildAt(0)).getText().toString());
        // Clicking the region opens its section panel, and the idle lets that panel be added
        // before firstSection scans for it.
        regions.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CompoundButton section = firstSection(regions);
        section.performClick();
        click(activity, R.id.btn_next_step);
        toLastStep(activity);
        // For an expert's entrust the last next opens a confirmation page instead of the success
        // dialog.
        click(activity, R.id.btn_next_step);

        waitFor("the confirm page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        ExclusiveReleaseEntrustActivity exclusive = Robolectric.buildActivity(ExclusiveReleaseEntrustActivity.class, confirm)
                .setup().get();
        // The confirmation shows the default budget and the chosen section's text.
        assertEquals("150-200万", ((TextView) exclusive.findViewById(R.id.txt_purchase_budget)).getText().toString());
        assertTrue(((TextView) exclusive.findViewById(R.id.txt_expected_area)).getText().toString().contains(section.getText()));
        click(exclusive, R.id.btn_next_step);

        Intent pay = shadowOf(exclusive).getNextStartedActivity();
        assertEquals(PayEntrustWillingMoneyActivity.class.getName(), pay.getComponent().getClassName());
        PayEntrustWillingMoneyActivity payActivity = Robolectric.buildActivity(PayEntrustWillingMoneyActivity.class, pay)
                .setup().get();
        // Skipping the intention money still publishes the entrust, with mustpay "0", isVip "1"
        // and the expert's archive id.
        click(payActivity, R.id.rela_skip);
        waitFor("the entrust published", () -> payActivity.isFinishing());

        Req sent = last(backEnd, "entrustInfo/createCustEntrust");
        assertEquals("3", sent.param("caseType"));
        assertEquals("1", sent.param("isVip"));
        assertEquals(Json.s(expert, "brokerArchiveId"), sent.param("archiveId"));
        assertEquals("0", sent.param("mustpay"));
        List<JsonObject> entrusts = backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId());
        List<JsonObject> pushes = backEnd.rows("entrustPushes", "vipCaseId", Json.s(entrusts.get(0), "vipCaseId"));
        // Only one push, and it goes to the expert alone.
        assertEquals(1, pushes.size());
        assertEquals(Json.s(expert, "brokerArchiveId"), Json.s(pushes.get(0), "brokerArchiveId"));
    }

    @Test
    public void aTurnedScreenKeepsOneBlockPerStep() throws Exception {
        backEnd = new RegisterBackEnd("重庆");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseEntrustActivity.class);
        intent.putExtra("case_type", "1");
        org.robolectric.android.controller.ActivityController<ReleaseEntrustActivity> screen =
                Robolectric.buildActivity(ReleaseEntrustActivity.class, intent).setup();
        // Counts the step containers before recreate; the same count afterwards means the recreate
        // did not add a second set of step blocks.
        int steps = ((ViewGroup) screen.get().findViewById(R.id.linear_fragments)).getChildCount();
        screen.recreate();
        assertEquals(steps, ((ViewGroup) screen.get().findViewById(R.id.linear_fragments)).getChildCount());
    }

    /** The first section button of the region panel that opened. */
    private static CompoundButton firstSection(ViewGroup regions) {
        // The panel is the first child ViewGroup that has children, and its first CompoundButton
        // other than 不限 is returned. If none is found, an AssertionError fails the test.
        for (int i = 0; i < regions.getChildCount(); i++) {
            View child = regions.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
                ViewGroup panel = (ViewGroup) child;
                for (int j = 0; j < panel.getChildCount(); j++) {
                    if (panel.getChildAt(j) instanceof CompoundButton
                            && !"不限".equals(((CompoundButton) panel.getChildAt(j)).getText().toString())) {
                        return (CompoundButton) panel.getChildAt(j);
                    }
                }
            }
        }
        throw new AssertionError("no section panel");
    }

    @Test
    public void privilegedFindingOpensTheFourWays() throws Exception {
        backEnd = new RegisterBackEnd("成都");
        // Started with no extras.
        PrivilegeFindHouseActivity activity = Robolectric.buildActivity(PrivilegeFindHouseActivity.class).setup().get();
        click(activity, R.id.tv_rent_house);
        // Each getNextStartedActivity takes the started intent off the queue, so the later call
        // sees the sale start, not the rent one.
        Intent rent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReleaseEntrustActivity.class.getName(), rent.getComponent().getClassName());
        assertEquals("2", rent.getStringExtra("case_type"));
        click(activity, R.id.tv_sale_house);
        Intent sale = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterSaleOrLeaseActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals("1", sale.getStringExtra(RegisterSaleOrLeaseActivity.INTENT_PARAM_CASE_TYPE));
    }
}
