/*
 * Robolectric tests of the entrust screens run against EntrustBackEnd, whose stored rows the tests
 * create, read and change directly: entrust makes an entrust, firstPush gives its first push and
 * rows finds a table's rows by a field's value. Each test builds an activity from the intent the
 * app's own factory methods make, polls with EntrustBackEnd.waitFor until the asynchronous loads
 * show, then acts and checks the stored rows the back end changed. When a test changes stored rows
 * itself it holds the store's monitor while doing so. setUp makes a fresh back end for every test
 * and tearDown stops it.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.stubserver.Json;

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

/**
 * Job 2: an entrust's details — the broker's recommended houses and follow-ups, pushing the
 * entrust to more brokers, and paying the commission (the payment answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class EntrustDetailTest {

    /**
     * One per test, so the entrusts, pushes and orders a test sees are only those it made.
     */
    private EntrustBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = new EntrustBackEnd();
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    @Test
    public void showsHousesAndFollowUpsAndPushesToMoreBrokers() throws Exception {
        // A case-type "3" entrust; the screen under test is opened on its first push.
        JsonObject demand = backEnd.entrust("3", "求购 锦江区");
        JsonObject push = backEnd.firstPush(demand);
        // The count is read from the stored recommendations before the screen loads, so the list
        // is compared with the rows themselves rather than a fixed number.
        int recommended = backEnd.rows("entrustRecoms", "pushLogId", Json.s(push, "pushLogId")).size();
        assertTrue(recommended > 0);

        EntrustDetailActivity activity = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.getCallDetail(RuntimeEnvironment.getApplication(), Json.s(push, "pushLogId"), "1")).setup().get();
        ListView houses = activity.findViewById(R.id.list);
        // Also waits for a laid-out row, since the adapter's count can be right before the list
        // has drawn any child to read.
        EntrustBackEnd.waitFor("the recommended houses", () -> houses.getAdapter() != null && houses.getAdapter().getCount() == recommended
                && houses.getChildCount() > 0);
        TestBackEnd.assertDrawn(houses.getChildAt(0).findViewById(R.id.house_item_title));
        ListView follow = activity.findViewById(R.id.list_follow_info);
        EntrustBackEnd.waitFor("the follow-ups", () -> follow.getAdapter() != null && follow.getVisibility() == View.VISIBLE);
        // the red flag is cleared by a request of its own, which nothing on the screen waits for
        EntrustBackEnd.waitFor("the red flag cleared", () -> "0".equals(Json.s(backEnd.firstPush(demand), "isUpdateRedFlag")));

        // Called with the menu entry's title, as tapping that entry would.
        activity.onMore("召唤经纪人");
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(PushAgentActivity.class.getName(), more.getComponent().getClassName());
        PushAgentActivity pushActivity = Robolectric.buildActivity(PushAgentActivity.class, more).setup().get();
        // the brokers, and the egg game's chances asked beside them (answered before the stand-in stops)
        String chances = String.valueOf((int) Json.num(backEnd.rows("entrusts", "vipCaseId", Json.s(demand, "vipCaseId")).get(0), "remainTimes"));
        // The chances text must equal the entrust's stored remainTimes, read before the wait; both
        // it and the broker list arrive asynchronously.
        EntrustBackEnd.waitFor("the brokers", () -> !pushActivity.agents.isEmpty() && chances.contentEquals(pushActivity.times.getText()));
        int pushes = backEnd.rows("entrustPushes", "vipCaseId", Json.s(demand, "vipCaseId")).size();
        // The broker list has one row for each stored push of this entrust.
        assertEquals(pushes, pushActivity.agents.size());
        // One of the entrust's three pushes to more brokers is spent.
        assertEquals(2, (int) Json.num(backEnd.rows("entrusts", "vipCaseId", Json.s(demand, "vipCaseId")).get(0), "pushTimes"));
    }

    @Test
    public void payingTheCommissionLeavesAnUnpaidOrder() throws Exception {
        JsonObject demand = backEnd.entrust("3", "求购 锦江区");
        JsonObject push = backEnd.firstPush(demand);
        JsonObject recom = backEnd.rows("entrustRecoms", "pushLogId", Json.s(push, "pushLogId")).get(0);
        // The agent is filled by hand with just the ids this pay screen reads, instead of coming
        // from the entrust list.
        EntrustListModel.ListBean.EntrustUsersBean agent = new EntrustListModel.ListBean.EntrustUsersBean();
        agent.setPushLogId(Json.s(push, "pushLogId"));
        agent.setRecomInfoId(Json.s(recom, "recomInfoId"));
        agent.setCaseType("3");
        agent.setVipCaseId(Json.s(demand, "vipCaseId"));
        agent.setCityId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntrustPayActivity.class);
        intent.putExtra("intent_params_agent", agent);
        EntrustPayActivity activity = Robolectric.buildActivity(EntrustPayActivity.class, intent).setup().get();
        // payModel stays null until the fee answer arrives, and the fee views are filled from it.
        EntrustBackEnd.waitFor("the fees", () -> activity.payModel != null);
        // 1% of the house's 135万.
        assertEquals("￥13500", ((TextView) activity.findViewById(R.id.tv_brokerage)).getText().toString());
        assertEquals("￥13500", ((TextView) activity.findViewById(R.id.tv_online_price)).getText().toString());

        // Creates an order for the Alipay type; no payment is completed here, so the order stays
        // unpaid, the activity stays open and the push keeps paid "0".
        activity.createOrder(EntrustPayActivity.PAY_TYPE_ALIPAY);
        // The order is stored asynchronously, so its row is polled for before it is read.
        EntrustBackEnd.waitFor("the order", () -> !backEnd.rows("payOrders", "pushLogId", Json.s(push, "pushLogId")).isEmpty());
        JsonObject order = backEnd.rows("payOrders", "pushLogId", Json.s(push, "pushLogId")).get(0);
        assertEquals("13500", Json.s(order, "totalFee"));
        assertEquals("0", Json.s(order, "paid"));
        assertFalse(activity.isFinishing());
        assertEquals("0", Json.s(backEnd.firstPush(demand), "paid"));
    }

    @Test
    public void editsTheHouseFromTheManageMenu() throws Exception {
        // A case-type "1" entrust, the only row the list will show.
        JsonObject sale = backEnd.entrust("1", "春熙公寓 出售");
        EntrustActivity list = Robolectric.buildActivity(EntrustActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntrustActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        // Waiting for a laid-out child means the row's manage button exists before it is clicked.
        EntrustBackEnd.waitFor("the row", () -> rows.getAdapter() != null && rows.getChildCount() == 1);
        // 管理 → 修改委托
        rows.getChildAt(0).findViewById(R.id.entrust_manager).performClick();
        // The manage menu is the latest popup; its list's first item is the edit entry.
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        assertEquals("修改委托", items.getAdapter().getItem(0));
        // The clicked view comes from the adapter, so the click does not depend on the popup's
        // list having laid out its rows.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        EntrustEditActivity edit = Robolectric.buildActivity(EntrustEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText price = edit.findViewById(R.id.edit_price);
        // Waits until the stored price of 135 fills the form, so the typed 142 is set after the
        // load and not overwritten by it.
        EntrustBackEnd.waitFor("the house", () -> "135".equals(price.getText().toString()));

        price.setText("142");
        edit.findViewById(R.id.btn_save).performClick();
        // The edit screen finishes once the save has been answered, which is the sign that the
        // stored row is up to date.
        EntrustBackEnd.waitFor("the house saved", edit::isFinishing);
        JsonObject saved = backEnd.rows("entrusts", "vipCaseId", Json.s(sale, "vipCaseId")).get(0);
        assertEquals("142", Json.s(saved, "houseTotalPrice"));
        // A field not edited keeps its stored value, here houseRoom "2".
        assertEquals("2", Json.s(saved, "houseRoom"));
    }

    @Test
    public void theEditFormShowsTheHousesPhotoAsItsCover() throws Exception {
        JsonObject sale = backEnd.entrust("1", "春熙公寓 出售");
        // The photo is added under the store's monitor, before the edit screen asks for the house.
        synchronized (backEnd.store()) {
            sale.getAsJsonArray("photos").add(Json.obj("photoId", "p1", "picUrl", "http://localhost/files/house_p1.jpg"));
        }
        EntrustEditActivity edit = Robolectric.buildActivity(EntrustEditActivity.class, EntrustEditActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), Json.s(sale, "vipCaseId"), "1", "1")).setup().get();
        android.support.v7.widget.RecyclerView pictures = edit.findViewById(R.id.recycler_house_pic);
        // Two children once loaded: the one photo, then the add button.
        EntrustBackEnd.waitFor("the photo and the add button", () -> pictures.getChildCount() == 2);
        TestBackEnd.assertDrawn(pictures.getChildAt(0).findViewById(R.id.img_first));
    }

    @Test
    public void aSettledComplaintShowsItsOutcomeWithoutAnAppeal() throws Exception {
        // A sale entrust's first push, whose rewardStatus is set below before the screen opens.
        JsonObject push = backEnd.firstPush(backEnd.entrust("1", "春熙公寓 出售"));
        synchronized (backEnd.store()) {
            push.addProperty("rewardStatus", "3"); // the broker's complaint was settled
        }
        EntrustDetailActivity activity = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.getCallDetail(RuntimeEnvironment.getApplication(), Json.s(push, "pushLogId"), "1")).setup().get();
        ListView house = activity.findViewById(R.id.list);
        // Waits for the row that holds the appeal view, which exists in the row even when it is
        // not to be shown.
        EntrustBackEnd.waitFor("the outcome", () -> house.getChildCount() == 1 && house.getChildAt(0).findViewById(R.id.tv_appeal) != null);
        TestBackEnd.assertDrawn(house.getChildAt(0).findViewById(R.id.tv_bounty_entrust_desc));
        // For a settled complaint the outcome text is drawn while the appeal view stays hidden.
        assertFalse(house.getChildAt(0).findViewById(R.id.tv_appeal).isShown());
    }

    @Test
    public void appealsAgainstABrokersComplaint() throws Exception {
        JsonObject sale = backEnd.entrust("1", "春熙公寓 出售");
        JsonObject push = backEnd.firstPush(sale);
        synchronized (backEnd.store()) {
            push.addProperty("rewardStatus", "2"); // the broker complains about the owner
        }
        EntrustDetailActivity activity = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.getCallDetail(RuntimeEnvironment.getApplication(), Json.s(push, "pushLogId"), "1")).setup().get();
        ListView house = activity.findViewById(R.id.list);
        // With rewardStatus "2" the row's appeal view is present and can be clicked.
        EntrustBackEnd.waitFor("the house", () -> house.getChildCount() == 1 && house.getChildAt(0).findViewById(R.id.tv_appeal) != null);
        house.getChildAt(0).findViewById(R.id.tv_appeal).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's layout is reached by child index: child 1 is the reason field and child 2
        // the send control, so reordering that layout breaks these lookups.
        android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) content.getChildAt(1)).setText("我没有违约");
        content.getChildAt(2).performClick();
        // The appeal is stored on the push as isAppeal "1" together with the typed reason.
        EntrustBackEnd.waitFor("the appeal", () -> "1".equals(Json.s(backEnd.firstPush(sale), "isAppeal")));
        assertEquals("我没有违约", Json.s(backEnd.firstPush(sale), "appealReason"));
    }
}
