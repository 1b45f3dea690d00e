/*
 * Robolectric tests of evaluating brokers and houses on EntrustDetailActivity and its fragments,
 * run against a fresh EntrustBackEnd per test. Each test stores an entrust and its push, sometimes
 * changing a status under the store's monitor, then opens the screens either straight from factory
 * intents or by walking from MainActivity's mine tab with StartFlow. It touches rating bars and
 * tag check boxes, submits, and checks both the stored rows the back end changed and the page that
 * shows the evaluation afterwards. The touch helper sends the tap that sets a rating bar's stars
 * from a horizontal position.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.stubserver.EntrustRoutes;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.entrust.widget.RatingBarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: evaluating a broker's service, then reading the evaluation on the transaction page. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * Made fresh in setUp and stopped in tearDown, so no stored evaluation outlives its test.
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

    /**
     * Sends a down and an up 10 ms apart at x, halfway down the view; the stars set depend on x as
     * a share of the width, and the tests below find 0.3 gives 2 stars, 0.7 gives 4 and 0.95 gives
     * 5.
     */
    private static void touch(View view, float x) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void evaluatesTheServiceAndShowsTheEvaluation() throws Exception {
        JsonObject demand = backEnd.entrust("3", "求购 锦江区");
        JsonObject push = backEnd.firstPush(demand);
        // Filled by hand with the ids the evaluation page reads; with the red flag already "0"
        // there is nothing for the page to clear.
        EntrustListModel.ListBean.EntrustUsersBean agent = new EntrustListModel.ListBean.EntrustUsersBean();
        agent.setPushLogId(Json.s(push, "pushLogId"));
        agent.setBrokerArchiveId(Json.s(push, "brokerArchiveId"));
        agent.setCaseType("3");
        agent.setIsUpdateRedFlag("0");
        // This factory opens the page for evaluating the broker's service rather than the
        // entrust's details.
        EntrustDetailActivity activity = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.getCallToServiceEvaluation(RuntimeEnvironment.getApplication(), agent)).setup().get();
        // The fee text is filled only once the page's data has arrived, so waiting for it comes
        // before any star is touched.
        EntrustBackEnd.waitFor("the service fee", () -> ((TextView) activity.findViewById(R.id.txt_pay_money)).getText().length() > 0);

        RatingBarView rating = activity.findViewById(R.id.custom_ratingbar);
        touch(rating, rating.getWidth() * 0.3f);
        assertEquals(2, rating.getStarCount());
        GridView tags = activity.findViewById(R.id.grid);
        ListAdapter tagAdapter = tags.getAdapter();
        ((CheckBox) tagAdapter.getView(0, null, tags).findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.submit).performClick();
        // Submitting marks the push as evaluated and stores the chosen tag on it, asynchronously,
        // so this is polled for.
        EntrustBackEnd.waitFor("the evaluation", () -> "1".equals(Json.s(backEnd.firstPush(demand), "isEvaluate")));
        assertEquals("讲解一般", Json.s(backEnd.firstPush(demand), "evaTag"));
        // peek leaves the started intent in place for getNextStartedActivity to take below.
        EntrustBackEnd.waitFor("the transaction page", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent transaction = shadowOf(activity).getNextStartedActivity();
        // The controller is kept, not just the activity, so the page can be recreated later on.
        org.robolectric.android.controller.ActivityController<EntrustDetailActivity> page =
                Robolectric.buildActivity(EntrustDetailActivity.class, transaction).setup();
        EntrustDetailActivity shown = page.get();
        RatingBarView stars = shown.findViewById(R.id.custom_ratingbar);
        EntrustBackEnd.waitFor("the evaluation shown", () -> stars.getStarCount() == 2);
        GridView shownTags = shown.findViewById(R.id.grid);
        assertEquals("讲解一般", shownTags.getAdapter().getItem(0));
        // turned: the retained page draws a new view, and its tags show again
        GridView turnedTags = page.recreate().get().findViewById(R.id.grid);
        // After recreating, the grid is a new view whose adapter is set again asynchronously, so
        // it is polled for before its item is read.
        EntrustBackEnd.waitFor("the evaluation shown after turning", () -> turnedTags.getAdapter() != null);
        assertEquals("讲解一般", turnedTags.getAdapter().getItem(0));
    }

    @Test
    public void sharesAPaidAndEvaluatedDealFromMyEntrusts() throws Exception {
        // A push of a deal both paid and evaluated; its first recommendation names the house that
        // was paid for.
        JsonObject push = backEnd.finishedDeal();
        JsonObject recom = backEnd.rows("entrustRecoms", "pushLogId", Json.s(push, "pushLogId")).get(0);
        // My entrusts: the broker's row of the finished deal opens its transaction page.
        EntrustActivity list = Robolectric.buildActivity(EntrustActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntrustActivity.class)).setup().get();
        android.widget.ListView rows = list.findViewById(R.id.listview);
        // The only entrust is this deal, so its row is the one holding the broker whose row is
        // clicked.
        EntrustBackEnd.waitFor("the entrust list", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        android.widget.ListView brokers = rows.getAdapter().getView(0, null, rows).findViewById(R.id.children_listView);
        // The nested broker row is made from its adapter with a FrameLayout as parent, and
        // clicking it starts the transaction page.
        brokers.getAdapter().getView(0, null, new android.widget.FrameLayout(list)).performClick();
        EntrustDetailActivity transaction = Robolectric.buildActivity(EntrustDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View share = transaction.findViewById(R.id.ll_share);
        TextView price = transaction.findViewById(R.id.tv_price);
        // The share control is shown and the price filled only after the deal's figures load.
        EntrustBackEnd.waitFor("the deal's figures", () -> share.getVisibility() == View.VISIBLE && price.length() > 0);
        // the price of the house paid for, not the demand's budget
        JsonObject paidHouse = backEnd.rows("houses", "houseId", Json.s(recom, "houseId")).get(0);
        // The expected text is built from the stored house's price, so the assertion follows that
        // stored row rather than a fixed figure.
        assertEquals("租金" + Json.s(paidHouse, "houseTotalPrice") + "元/月",
                price.getText().toString());
        // the coupons the deal used cover its whole commission, half the month's rent
        assertEquals("-" + Math.round(Json.num(paidHouse, "houseTotalPrice") / 2) + "元",
                ((TextView) transaction.findViewById(R.id.tv_coupon_price)).getText().toString());

        // Sharing opens ShareActivity for a result, taken below through
        // getNextStartedActivityForResult.
        share.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(transaction).getNextStartedActivityForResult();
        ShareActivity shareActivity = Robolectric.buildActivity(ShareActivity.class, asked.intent).setup().get();
        // The share button is enabled only once the reward answer has arrived.
        EntrustBackEnd.waitFor("the share's reward", () -> shareActivity.findViewById(R.id.button).isEnabled());
        shareActivity.findViewById(R.id.button).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(shareActivity).getResultCode());
        // Feeding RESULT_OK back to the transaction page makes it report the share; the stored
        // push read directly then shows isShareFlag "2".
        shadowOf(transaction).receiveResult(asked.intent, android.app.Activity.RESULT_OK, null);
        EntrustBackEnd.waitFor("the entrust counted as shared", () -> "2".equals(Json.s(push, "isShareFlag")));
    }

    @Test
    public void anOwnerEvaluatesTheBrokerWhoSoldHisHouse() throws Exception {
        // A sale entrust's first push, marked sold below so the details offer the service
        // evaluation.
        JsonObject push = backEnd.firstPush(backEnd.entrust("1", "春熙公寓 2室1厅 出售"));
        synchronized (backEnd.store()) {
            push.addProperty("requireStatus", "2"); // the broker sold the house
        }
        // the mine tab's entrusts: the broker's row opens the details, whose 评价服务 opens the evaluation
        MainActivity main = StartFlow.toMain();
        main.findViewById(R.id.ll_tab_mine).performClick();
        // The mine tab's content appears after the click, so the entrust entry is polled for
        // before it is clicked.
        StartFlow.waitFor(() -> main.findViewById(R.id.linear_operate) != null);
        main.findViewById(R.id.linear_operate).performClick();
        // openFirstBroker is handed the EntrustActivity that StartFlow follows to, and returns the
        // broker details it opens.
        EntrustDetailActivity details = EntrustBackEnd.openFirstBroker(StartFlow.follow(EntrustActivity.class));
        // The button must exist and be shown, which happens only after the details load.
        EntrustBackEnd.waitFor("the evaluate button", () -> details.findViewById(R.id.btn_service_evaluate) != null
                && details.findViewById(R.id.btn_service_evaluate).isShown());
        TestBackEnd.assertDrawn(details.findViewById(R.id.btn_service_evaluate));
        details.findViewById(R.id.btn_service_evaluate).performClick();

        // follow takes up the activity the click started, here the evaluation page.
        EntrustDetailActivity evaluation = StartFlow.follow(EntrustDetailActivity.class);
        TextView title = evaluation.findViewById(R.id.house_item_title);
        TestBackEnd.assertDrawn(title);
        assertEquals("春熙公寓", title.getText().toString());
        TestBackEnd.assertDrawn(evaluation.findViewById(R.id.tv_price));
        RatingBarView rating = evaluation.findViewById(R.id.custom_ratingbar);
        TestBackEnd.assertDrawn(rating);
        // 0.7 of the width gives 4 stars, the value later stored as evaStar.
        touch(rating, rating.getWidth() * 0.7f);
        assertEquals(4, rating.getStarCount());
        GridView tags = evaluation.findViewById(R.id.grid);
        // The four tags are polled for until laid out, so the third can be clicked as a child.
        StartFlow.waitFor(() -> tags.getChildCount() == 4);
        TestBackEnd.assertDrawn(tags.getChildAt(2));
        // Index 2 is the tag that the assertion below finds stored as evaTag.
        tags.getChildAt(2).findViewById(R.id.checkbox).performClick();
        TestBackEnd.assertDrawn(evaluation.findViewById(R.id.edit_message_board));
        TestBackEnd.assertDrawn(evaluation.findViewById(R.id.submit));
        evaluation.findViewById(R.id.submit).performClick();
        // The push object itself is read, since the back end sets isEvaluate on that same stored
        // object.
        EntrustBackEnd.waitFor("the evaluation", () -> "1".equals(Json.s(push, "isEvaluate")));
        assertEquals("4", Json.s(push, "evaStar"));
        assertEquals("反馈比较及时", Json.s(push, "evaTag"));

        // the evaluation given, as the owner sees it
        EntrustDetailActivity shown = StartFlow.follow(EntrustDetailActivity.class);
        // Only the chosen tag is shown, so the grid settles at one child with four stars.
        RatingBarView stars = shown.findViewById(R.id.custom_ratingbar);
        GridView shownTags = shown.findViewById(R.id.grid);
        EntrustBackEnd.waitFor("the evaluation shown", () -> stars.getStarCount() == 4 && shownTags.getChildCount() == 1);
        TestBackEnd.assertDrawn(stars);
        TestBackEnd.assertDrawn(shownTags.getChildAt(0));
        assertEquals("反馈比较及时", shownTags.getAdapter().getItem(0));
        TestBackEnd.assertDrawn(shown.findViewById(R.id.button_ok));
        // The OK button leads back to the entrust list that follow picks up below.
        shown.findViewById(R.id.button_ok).performClick();
        // back in the list, the broker's row opens the evaluation given
        EntrustDetailActivity again = EntrustBackEnd.openFirstBroker(StartFlow.follow(EntrustActivity.class));
        // Opening the same broker again shows the stored four stars instead of a new evaluation
        // form.
        EntrustBackEnd.waitFor("the evaluation shown again", () -> ((RatingBarView) again.findViewById(R.id.custom_ratingbar)).getStarCount() == 4);
        TestBackEnd.assertDrawn(again.findViewById(R.id.button_ok));
    }

    @Test
    public void opensTheOwnersEvaluationFromAPushLogIdAlone() throws Exception {
        JsonObject push = backEnd.firstPush(backEnd.entrust("1", "春熙公寓 2室1厅 出售"));
        // Opened as the details page first, so the fragment below has its container to go into.
        EntrustDetailActivity activity = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.getCallDetail(RuntimeEnvironment.getApplication(), Json.s(push, "pushLogId"), "1")).setup().get();
        // commitNow adds the fragment at once, so its title view can be looked up right after;
        // only the pushLogId is given to it.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                LeaseSaleEvalutionFragment.newInstance(Json.s(push, "pushLogId"))).commitNow();
        TextView title = activity.findViewById(R.id.house_item_title);
        EntrustBackEnd.waitFor("the house", () -> "春熙公寓".contentEquals(title.getText()));
    }

    @Test
    public void evaluatesAHouseTheBrokerShowedAsRealAndLiked() throws Exception {
        JsonObject demand = backEnd.entrust("3", "求购 锦江区");
        JsonObject push = backEnd.firstPush(demand);
        JsonObject recom = backEnd.rows("entrustRecoms", "pushLogId", Json.s(push, "pushLogId")).get(0);
        // seeStatus "2" lets the row offer the house evaluation.
        synchronized (backEnd.store()) {
            recom.addProperty("seeStatus", "2"); // the broker showed the house
        }
        EntrustDetailActivity activity = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.getCallDetail(RuntimeEnvironment.getApplication(), Json.s(push, "pushLogId"), "1")).setup().get();
        android.widget.ListView houses = activity.findViewById(R.id.list);
        // The row's evaluation view exists only once the recommended houses have loaded.
        EntrustBackEnd.waitFor("the house to evaluate", () -> houses.getChildCount() > 0
                && houses.getChildAt(0).findViewById(R.id.house_evaluation) != null);
        houses.getChildAt(0).findViewById(R.id.house_evaluation).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Runs pending main-thread work so the dialog's rating bars are laid out with widths
        // before being touched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View attitude = dialog.findViewById(R.id.custom_ratingbar);
        View expertise = dialog.findViewById(R.id.level_expertise_ratingbar);
        // 0.95 of each width gives 5 stars, stored as evaStar and majorStar.
        touch(attitude, attitude.getWidth() * 0.95f);
        touch(expertise, expertise.getWidth() * 0.95f);
        // This button submits the evaluation as liked, stored as isLike "1" with realHouse "1".
        dialog.findViewById(R.id.btn_intention).performClick();

        // A submitted house evaluation moves the recommendation's seeStatus from "2" to "4".
        EntrustBackEnd.waitFor("the house evaluated", () -> "4".equals(Json.s(recom, "seeStatus")));
        JsonObject evaluation = backEnd.rows("houseEvaluations", "recomInfoId", Json.s(recom, "recomInfoId")).get(0);
        assertEquals("1", Json.s(evaluation, "realHouse"));
        assertEquals("5", Json.s(evaluation, "evaStar"));
        assertEquals("5", Json.s(evaluation, "majorStar"));
        assertEquals("1", Json.s(evaluation, "isLike"));
    }
}
