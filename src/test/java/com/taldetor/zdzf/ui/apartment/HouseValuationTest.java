/*
 * Exercises house valuation and price trends against a stub server whose current city is set to 成都
 * before each test. One flow goes from the menu action through the city page, the form, the
 * community search and the result page. Another goes through the home tool's register form. Each
 * expected price is traced from the community unit prices in the class comment, and search and
 * picker answers are passed back to the calling screen by hand. The class keeps its own waitUntil
 * and click helpers, and every server reply is awaited through waitUntil.
 */
package com.taldetor.zdzf.ui.apartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.ChartView;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.apartment.activity.AssessmentHouseActivity;
import com.taldetor.zdzf.ui.apartment.activity.AssessmentHouseCityActivity;
import com.taldetor.zdzf.ui.apartment.activity.AssessmentRegisterActivity;
import com.taldetor.zdzf.ui.apartment.activity.EvaluateFormResultActivity;
import com.taldetor.zdzf.ui.apartment.activity.EvaluateResultActivity;
import com.taldetor.zdzf.ui.apartment.activity.HousePriceTrendForNewActivity;
import com.taldetor.zdzf.ui.house.NativeSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Jobs 2 and 3 of the apartment part against the server stand-in, in 成都 (communities 601 春熙公寓
 * 17197, 602 玉林小区 12950 and 603 金融城一号 31500 元/㎡ in 2026-11): value a house from the
 * home menu's action (city page, form, community search, valuation, result page) or by the home
 * tab's register form, and the city's and a community's price trends.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseValuationTest {

    /**
     * A new server per test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The repository is pointed at this server and 成都 is resolved through it and made the
        // current locate, so every page below reads Chengdu's prices.
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        CityModel city = (CityModel) TestBackEnd.await(CommonRepository.getInstance().getCityByName("成都", null, null),
                HouseValuationTest::waitUntil);
        CommonRepository.getInstance().setCurrentLocate(city);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void valueAHouseFromTheMenuToTheResultPage() throws Exception {
        // The home menu's action resolves through the package manager, proving that the action
        // opens the city page.
        Intent menu = new Intent("com.taldetor.zdzf.ASSESSMENT");
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(menu, 0);
        assertEquals(AssessmentHouseCityActivity.class.getName(), target.activityInfo.name);
        AssessmentHouseCityActivity cityPage = Robolectric.buildActivity(AssessmentHouseCityActivity.class, menu).setup().get();
        TextView cityPrice = cityPage.findViewById(R.id.tv_price);
        waitUntil(() -> cityPrice.getText().length() > 0);
        // 20549 is the mean of the three communities: (17197 + 12950 + 31500) / 3 = 61647 / 3.
        assertEquals("20549元/㎡", cityPrice.getText().toString());

        click(cityPage.findViewById(R.id.lin_next));
        AssessmentHouseActivity form = Robolectric.buildActivity(AssessmentHouseActivity.class,
                shadowOf(cityPage).getNextStartedActivity()).setup().get();

        // Choose the community through the search screen.
        click(form.findViewById(R.id.linear_chose_community));
        Intent searchIntent = shadowOf(form).getNextStartedActivity();
        assertTrue(searchIntent.getBooleanExtra("isAssessment", false));
        NativeSearchActivity search = Robolectric.buildActivity(NativeSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_search_context)).setText("春熙");
        ListView found = search.findViewById(R.id.list_search);
        // 春熙公寓 is the only community matching 春熙.
        waitUntil(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        // The search screen's result is passed back to the form by hand, with its own code and
        // intent.
        shadowOf(form).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("春熙公寓", ((TextView) form.findViewById(R.id.text_community_name)).getText().toString());

        ((EditText) form.findViewById(R.id.edit_house_area)).setText("90");
        click(form.findViewById(R.id.btn_assess));
        Intent resultIntent = shadowOf(form).getNextStartedActivity();
        EvaluateFormResultActivity result = Robolectric.buildActivity(EvaluateFormResultActivity.class, resultIntent).setup().get();
        TextView total = result.findViewById(R.id.txt_total_money);
        TextView rent = result.findViewById(R.id.txt_rent_price);
        waitUntil(() -> total.getText().length() > 0 && rent.getText().length() > 0);
        // 17197 元/㎡ × 90 ㎡; rent 0.22% of the value a month; the app's lender lends seven tenths.
        assertEquals("154.77", total.getText().toString());
        assertEquals("单价 17197元/㎡", ((TextView) result.findViewById(R.id.txt_price)).getText().toString());
        assertEquals("3405", rent.getText().toString());
        assertEquals("108.34", ((TextView) result.findViewById(R.id.txt_mortgage_price)).getText().toString());
        // The valuation request carries the chosen community's id and the typed area.
        assertEquals("601", server.lastReceived("houseAssess/inquiryResultsNew").param("buildId"));
        assertEquals("90", server.lastReceived("houseAssess/inquiryResultsNew").param("houseArea"));

        // "补充更多信息" goes back to the form with its more-info panel open.
        click(result.findViewById(R.id.txt_complete_more));
        assertTrue(result.isFinishing());
        // The result screen's code, forwarded to the form, is what opens its more-info panel.
        shadowOf(form).receiveResult(resultIntent, shadowOf(result).getResultCode(), null);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_more_info).getVisibility());
    }

    @Test
    public void cityAndCommunityPriceTrends() throws Exception {
        AssessmentHouseCityActivity cityPage = Robolectric.buildActivity(AssessmentHouseCityActivity.class,
                new Intent("com.taldetor.zdzf.ASSESSMENT")).setup().get();
        TextView updated = cityPage.findViewById(R.id.tv_update_time);
        waitUntil(() -> updated.getText().length() > 0);
        assertEquals("数据更新至2026-11", updated.getText().toString());
        assertEquals("成都11月二手房均价", ((TextView) cityPage.findViewById(R.id.tv_info)).getText().toString());
        ChartView cityChart = cityPage.findViewById(R.id.chartview);
        // Five months on the city chart.
        assertEquals(5, cityChart.getxValue3().size());

        // A community's trend, from its valuation's result page.
        AssessmentModel house = new AssessmentModel();
        house.setBuildId("601");
        house.setBuildName("春熙公寓");
        house.setHouseArea("90");
        house.setHouseType("1");
        EvaluateFormResultActivity result = Robolectric.buildActivity(EvaluateFormResultActivity.class,
                EvaluateFormResultActivity.call2Evaluate(RuntimeEnvironment.getApplication(), house)).setup().get();
        waitUntil(() -> ((TextView) result.findViewById(R.id.txt_total_money)).getText().length() > 0);
        TextView percent = result.findViewById(R.id.txt_percent);
        waitUntil(() -> percent.getText().length() > 0);
        // The same 0.57% month-on-month figure appears again on the trend page below.
        assertEquals("小区均价环比上月 0.57%", percent.getText().toString());
        click(result.findViewById(R.id.txt_trend));
        HousePriceTrendForNewActivity trend = Robolectric.buildActivity(HousePriceTrendForNewActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        TextView price = trend.findViewById(R.id.tv_price);
        waitUntil(() -> price.getText().length() > 0);
        assertEquals("17197元/㎡", price.getText().toString());
        assertEquals("环比上月 0.57%", ((TextView) trend.findViewById(R.id.tv_price_growing)).getText().toString());
        assertEquals("锦江区", ((TextView) trend.findViewById(R.id.tv_region)).getText().toString());
        ChartView chart = trend.findViewById(R.id.chartview);
        assertEquals(5, chart.getxValue().size());
        assertEquals(5, chart.getxValue2().size());
        assertEquals(5, chart.getxValue3().size());
        // The community's two houses for sale.
        assertEquals(2, ((ListView) trend.findViewById(R.id.listview_data)).getAdapter().getCount());
    }

    @Test
    public void valuationRulesAndUnknownCommunity() throws Exception {
        // 金融城一号 31500 元/㎡: villa ×1.3, top floor ×0.97, facing south ×1.02, 精装 ×1.05, over 140 ㎡ ×0.97.
        AssessmentModel villa = new AssessmentModel();
        villa.setBuildId("603");
        villa.setBuildName("金融城一号");
        villa.setHouseArea("160");
        villa.setHouseType("2");
        villa.setFloor("18");
        villa.setTotalfloor("18");
        villa.setToward("南北");
        villa.setRenovation("精装");
        EvaluateFormResultActivity result = Robolectric.buildActivity(EvaluateFormResultActivity.class,
                EvaluateFormResultActivity.call2Evaluate(RuntimeEnvironment.getApplication(), villa)).setup().get();
        TextView total = result.findViewById(R.id.txt_total_money);
        waitUntil(() -> total.getText().length() > 0);
        // 31500 × 1.3 = 40950, × 0.97 = 39721.5, × 1.02 = 40515.93, × 1.05 = 42541.73, × 0.97 =
        // 41265.47, shown as 41265.
        assertEquals("单价 41265元/㎡", ((TextView) result.findViewById(R.id.txt_price)).getText().toString());
        // The total uses the rounded unit price: 41265 × 160 = 6,602,400 元, shown as 660.24 万. The
        // unrounded 41265.47 × 160 would give 660.25.
        assertEquals("660.24", total.getText().toString());
        // The total floors typed reach the server as totalFloor.
        assertEquals("18", server.lastReceived("houseAssess/inquiryResultsNew").param("totalFloor"));

        // A community the valuation has no prices for: the page says there is no data.
        AssessmentModel unknown = new AssessmentModel();
        unknown.setBuildId("999");
        unknown.setBuildName("无名小区");
        unknown.setHouseArea("90");
        EvaluateFormResultActivity none = Robolectric.buildActivity(EvaluateFormResultActivity.class,
                EvaluateFormResultActivity.call2Evaluate(RuntimeEnvironment.getApplication(), unknown)).setup().get();
        // The villa's request went to the same endpoint earlier in this test, so the wait first
        // needs the last request to be for 999 before trusting the no-data image.
        waitUntil(() -> server.lastReceived("houseAssess/inquiryResultsNew").param("buildId").equals("999")
                && none.findViewById(R.id.img_evaluate_nodata).getVisibility() == View.VISIBLE);
        // With no data, the result content is hidden.
        assertEquals(View.GONE, none.findViewById(R.id.linear_content).getVisibility());
    }

    @Test
    public void registerFormFromTheHomeToolToEvaluationResult() throws Exception {
        StartFlow.tapMenu(StartFlow.toMain(), R.id.gridview_tools, "登记估价");
        AssessmentRegisterActivity form = StartFlow.follow(AssessmentRegisterActivity.class);
        ((EditText) form.findViewById(R.id.edit_area)).setText("80");
        click(form.findViewById(R.id.tv_commit));
        // An area without a community only shows this toast and starts nothing.
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        click(form.findViewById(R.id.real_build));
        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(NativeSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search answer is given directly: RESULT_OK with the house id 602 and its name.
        shadowOf(form).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra(NativeSearchActivity.RESULT_HOUSE_ID, "602").putExtra(NativeSearchActivity.RESULT_SEARCH_CONTEXT, "玉林小区"));
        click(form.findViewById(R.id.tv_commit));
        EvaluateResultActivity result = StartFlow.follow(EvaluateResultActivity.class);
        TextView total = result.findViewById(R.id.tv_counter_total_price);
        ListView nearby = result.findViewById(R.id.listview_neighbourhood);
        waitUntil(() -> total.getText().length() > 0 && nearby.getAdapter().getCount() > 0);
        // 玉林小区 12950 元/㎡ × 80 ㎡; its price fell on the month; the city's other two communities around it.
        assertEquals("103.6万", total.getText().toString());
        assertEquals("12950元/㎡", ((TextView) result.findViewById(R.id.tv_counter_average_price)).getText().toString());
        assertEquals("-0.38%", ((TextView) result.findViewById(R.id.tv_month)).getText().toString());
        assertEquals(2, nearby.getAdapter().getCount());
        // The city average again, 20549, as on the city page.
        assertEquals("20549元/㎡", ((TextView) result.findViewById(R.id.text_average_price)).getText().toString());
    }

    @Test
    public void aZeroTypedBeforeTheTotalFloorsIsDropped() {
        AssessmentHouseActivity form = Robolectric.buildActivity(AssessmentHouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssessmentHouseActivity.class)).setup().get();
        EditText totalFloors = form.findViewById(R.id.edit_floor_all);
        // Typed into the empty field at position 0, the 6 comes out as 共6层, so the screen wraps
        // the number.
        totalFloors.getText().insert(0, "6");
        assertEquals("共6层", totalFloors.getText().toString());
        // The cursor put back at the start and a 0 typed there.
        totalFloors.getText().insert(0, "0");
        // The 0 typed before the 6 is removed, while the 6 stays.
        assertFalse(totalFloors.getText().toString().startsWith("0"));
        assertTrue(totalFloors.getText().toString().contains("6"));
    }

    /** A tap, once the main thread has run what the last tap posted (which re-enables debounced clicks). */
    private static void click(View view) {
        // Running the main looper first lets the last tap's posted work re-enable the view before
        // this tap.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Each round advances the main looper's clock 10 ms and checks the condition, then sleeps 10
     * ms of real time so server threads can reply. 500 rounds give 5 s of looper time and at least
     * 5 s of real time before a last check fails with "timed out".
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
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
