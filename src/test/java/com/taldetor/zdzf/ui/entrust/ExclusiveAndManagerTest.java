/*
 * Covers the exclusive entrust that a shared deal's link opens, the SMS-code log-in and phone
 * verification of a house's owner, and a house's list of consultations. Each test uses a fresh
 * EntrustBackEnd. Some go through the app from MainActivity with StartFlow, logging users in
 * through TestBackEnd, while others build a single screen from a hand-made or manifest-resolved
 * intent. Asynchronous requests are awaited by polling back-end rows, the SMS codes the server
 * records, toasts or started activities, so each check follows the request it depends on.
 * Repository singletons keep state across tests, which is why some steps clear it or compare
 * against it.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.TokenModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.EntrustRoutes;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.entrust.widget.EntrustPublishSuccessDialog;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.ui.house.register.RegisterHouseTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: an exclusive entrust from the link of a shared deal, the house manager's log-in with an SMS code,
 * and the recent consultations of a house.
 */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveAndManagerTest {

    /**
     * Recreated for every test so the users, entrusts and SMS codes of one test stay out of the
     * next; tearDown stops the same instance.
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

    /** An installed app of that package (WeChat receives the shares). */
    private static PackageInfo packageOf(String name) {
        // Only the package name is set; installing it before sharing is what lets the sharing path
        // see that app as present on the phone.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        return info;
    }

    /** The shared link opened on the phone: the screen the manifest resolves for it. */
    private static ExclusiveEntrustActivity openLink(String url) {
        // ACTION_VIEW with the BROWSABLE category is how a link tapped in a browser is resolved,
        // so the manifest's intent filter must match this URL.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        // Fails as soon as the manifest stops routing the link to ExclusiveEntrustActivity.
        assertEquals(ExclusiveEntrustActivity.class.getName(), screen.activityInfo.name);
        // The same view intent, carrying the link as its data, starts the screen, so the screen
        // reads its share id from the URL.
        return Robolectric.buildActivity(ExclusiveEntrustActivity.class, view).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the row's texts measured in a real font
    public void aSharedDealsLinkEntrustsItsBrokerExclusively() throws Exception {
        JsonObject push = backEnd.finishedDeal();
        // the mine tab's entrusts: the finished deal's transaction page shares it by WeChat
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageOf("com.tencent.mm"));
        MainActivity main = StartFlow.toMain();
        main.findViewById(R.id.ll_tab_mine).performClick();
        StartFlow.waitFor(() -> main.findViewById(R.id.linear_operate) != null);
        main.findViewById(R.id.linear_operate).performClick();
        // The entrust list is reached through the mine tab's linear_operate entry, and its first
        // broker opens the finished deal's transaction page.
        EntrustDetailActivity transaction = EntrustBackEnd.openFirstBroker(StartFlow.follow(EntrustActivity.class));
        EntrustBackEnd.waitFor("the share row", () -> transaction.findViewById(R.id.ll_share).getVisibility() == View.VISIBLE);
        transaction.findViewById(R.id.ll_share).performClick();
        ShareActivity share = StartFlow.follow(ShareActivity.class);
        EntrustBackEnd.waitFor("the share's reward", () -> share.findViewById(R.id.button).isEnabled());
        share.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // a tap is ignored until the main looper ran after the last
        // Tapping tv_wechat starts the send intent on the application, whose EXTRA_TEXT carries
        // the share link.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The URL runs from its http prefix to the end of the text, so this relies on the link
        // coming last in the shared text.
        String url = text.substring(text.indexOf("http"));

        // on another logged-in user's phone the link opens the exclusive entrust with the sharing broker
        TestBackEnd.logIn(backEnd.server, "13922223333");
        ExclusiveEntrustActivity activity = openLink(url);
        EntrustBackEnd.waitFor("the broker", () -> activity.brokerInfoModel != null && activity.isExistence == false
                && ((TextView) activity.findViewById(R.id.agent_name)).getText().length() > 0);
        JsonObject broker = backEnd.rows("agents", "brokerArchiveId", Json.s(push, "brokerArchiveId")).get(0);
        assertEquals(Json.s(broker, "brokerName"), ((TextView) activity.findViewById(R.id.agent_name)).getText().toString());
        // the broker's houses of the kind asked, below his card
        EntrustBackEnd.waitFor("the broker's houses", () -> activity.mListviewData.getChildCount() > 0);
        TestBackEnd.assertDrawn(activity.mListviewData.getChildAt(0).findViewById(R.id.txt_name));
        // its 挂售时间 read whole: the text fits the view, which lies within the texts beside the picture
        TextView time = activity.mListviewData.getChildAt(0).findViewById(R.id.txt_time);
        TestBackEnd.assertDrawn(time);
        assertTrue(time.getText().toString().startsWith("挂售时间：2026-")
                && time.getPaint().measureText(time.getText().toString()) <= time.getWidth()
                && time.getRight() <= ((View) time.getParent()).getWidth());

        // 求购 in the first section of the city's first region, 50-80万.
        ExclusiveEntrustFragment form = activity.currentFragment;
        // The region comes from the repository's current city, so it depends on the city the app
        // has located by then.
        CityModel.RegListBean region = CommonRepository.getInstance().getCurrentLocate().getRegList().get(0);
        CityModel.RegListBean.SectionsBean section = region.getSections().get(region.getSections().size() - 1);
        // The section is linked back to its region before it is handed to the form.
        section.setParentReg(region);
        List<CityModel.RegListBean.SectionsBean> sections = new ArrayList<>();
        sections.add(section);
        ExclusiveEntrustFragment.setSections(form, sections);
        ArrayList<String> prices = new ArrayList<>();
        for (String p : activity.getResources().getStringArray(R.array.sale_price_Array)) prices.add(p);
        // Index 2 of the sale price array is chosen; the stored houseTotalPrice of 80 shows that
        // the range's upper bound is what gets sent.
        ExclusiveEntrustFragment.setHousePrice(form, prices, R.array.sale_price_Array_update, 2, 0, 0);
        activity.findViewById(R.id.btn_publish_commissioned).performClick();

        // The user logged in by the link step is read from PersonalRepository, so the new entrust
        // is searched under that user's id.
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        EntrustBackEnd.waitFor("the entrust", () -> !backEnd.rows("entrusts", "youyouUserId", userId).isEmpty());
        JsonObject entrust = backEnd.rows("entrusts", "youyouUserId", userId).get(0);
        // The link's entrust is stored with isVip "1" and caseType "3", the 求购 kind picked on the
        // form.
        assertEquals("1", Json.s(entrust, "isVip"));
        assertEquals("3", Json.s(entrust, "caseType"));
        assertEquals("80", Json.s(entrust, "houseTotalPrice"));
        List<JsonObject> pushes = backEnd.rows("entrustPushes", "vipCaseId", Json.s(entrust, "vipCaseId"));
        // Exactly one push is made, and it goes to the sharing broker, so the exclusive entrust
        // reaches that broker alone.
        assertEquals(1, pushes.size());
        assertEquals(Json.s(push, "brokerArchiveId"), Json.s(pushes.get(0), "brokerArchiveId"));
        EntrustBackEnd.waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // After publishing, the screen moves on to the user's entrust list.
        assertEquals(EntrustActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownOrStaleShareHasExpired() throws Exception {
        // An unpaid deal's push is one of the three share ids below that must all be refused.
        JsonObject unpaid = backEnd.firstPush(backEnd.entrust("3", "求购 锦江区"));
        JsonObject paid = backEnd.finishedDeal();
        // the shared deal's entrust cancelled since
        EntrustBackEnd.await(PublishdoneRepository.getInstance().cancelEntrust("1", Json.s(paid, "vipCaseId"), "4",
                backEnd.user.getUserId(), "", "不想要了", "0", "0", "1"));
        // The link is built from the server's biz base URL and a shareId, the form the shared text
        // carries.
        String link = backEnd.server.apiModel().getPhp_url_biz() + "brokerShare/getVipEntrustInit?shareId=";
        // 999999 matches no push; the other two are real pushes, one whose deal is unpaid and one
        // whose entrust was cancelled above.
        for (String shareId : new String[]{"999999", Json.s(unpaid, "pushLogId"), Json.s(paid, "pushLogId")}) {
            // Toasts are cleared for each id so every answer is read from its own request.
            ShadowToast.reset();
            ExclusiveEntrustActivity activity = openLink(link + shareId);
            // The wait ends on either a toast or a loaded broker, so a share that is wrongly
            // accepted fails the assertions below instead of timing out.
            EntrustBackEnd.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null || activity.brokerInfoModel != null);
            assertEquals(shareId, "分享已失效", ShadowToast.getTextOfLatestToast());
            assertEquals(null, activity.brokerInfoModel);
        }
    }

    /** The mine tab's 我要卖房: the logged-in user registers a sale on the register screen, step by step. */
    private static void registerSale(MainActivity main) throws Exception {
        main.findViewById(R.id.ll_tab_mine).performClick();
        StartFlow.waitFor(() -> main.findViewById(R.id.linear_sale_entrust) != null);
        main.findViewById(R.id.linear_sale_entrust).performClick();
        RegisterSaleOrLeaseActivity register = StartFlow.follow(RegisterSaleOrLeaseActivity.class);
        // pickCommunity, next, toLastStep and fillUnit walk the register form in the order of its
        // steps; the final next submits it.
        RegisterHouseTest.pickCommunity(register, 0);
        RegisterHouseTest.next(register);
        RegisterHouseTest.toLastStep(register);
        RegisterHouseTest.fillUnit(register);
        RegisterHouseTest.next(register);
        // The success dialog shows the sale was stored, so callers can read the new entrust from
        // the back end right after.
        EntrustBackEnd.waitFor("the house registered", () -> ShadowDialog.getLatestDialog() instanceof EntrustPublishSuccessDialog);
    }

    /**
     * Counts every code ever sent to a mobile, so a new code is detected as a rise over a count
     * taken before the request.
     */
    private int codes(String mobile) {
        return backEnd.rows("smsCodes", "mobile", mobile).size();
    }

    @Test
    public void houseManagerLogsInWithTheSmsCode() throws Exception {
        // The owner registers a sale with this mobile, which makes it the house's mobile for the
        // log-in below.
        UserModel owner = TestBackEnd.logIn(backEnd.server, "13700001111");
        registerSale(StartFlow.toMain());
        JsonObject sale = backEnd.rows("entrusts", "youyouUserId", owner.getUserId()).get(0);
        // Clearing the user info leaves no session, so a successful log-in shows up as the owner's
        // id coming back.
        PersonalRepository.getInstance().delUserInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseManagerLoginActivity.class);
        intent.putExtra(HouseManagerLoginActivity.EXTRA_CASE_ID, Json.s(sale, "vipCaseId"));
        intent.putExtra(HouseManagerLoginActivity.EXTRA_CASE_TYPE, "1");
        // The case id and case type extras tell the log-in screen which house the mobile must
        // belong to.
        HouseManagerLoginActivity activity = Robolectric.buildActivity(HouseManagerLoginActivity.class, intent).setup().get();

        // Another mobile than the house's gets no code.
        ((EditText) activity.findViewById(R.id.editPhone)).setText("13700002222");
        activity.findViewById(R.id.getAuthCode).performClick();
        // The button is enabled again once the refusal returns, which is the point where it can be
        // checked that no code was stored.
        EntrustBackEnd.waitFor("the refusal", () -> activity.findViewById(R.id.getAuthCode).isEnabled());
        assertEquals(null, backEnd.server.smsCode("13700002222"));

        // The count is taken before the request, since the registration may already have sent
        // codes to this mobile.
        int sent = codes("13700001111");
        ((EditText) activity.findViewById(R.id.editPhone)).setText("13700001111");
        activity.findViewById(R.id.getAuthCode).performClick();
        EntrustBackEnd.waitFor("the SMS code", () -> codes("13700001111") > sent);
        ((EditText) activity.findViewById(R.id.editAuthCode)).setText(backEnd.server.smsCode("13700001111"));
        activity.findViewById(R.id.button_login).performClick();
        // The log-in counts as done only once the stored user info is the owner's again.
        EntrustBackEnd.waitFor("the log-in", () -> PersonalRepository.getInstance().getUserInfos() != null
                && owner.getUserId().equals(PersonalRepository.getInstance().getUserInfos().getUserId()));
        EntrustBackEnd.waitFor("my entrusts", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(EntrustActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMineMenusSendACodeToTheMobileThatRegisteredAHouseAndToNoOther() throws Exception {
        CityModel earlier = CommonRepository.getInstance().getRealLocate(); // an earlier test's, kept by the singleton
        MainActivity main = StartFlow.toMain();
        registerSale(main); // the mine tab opened, maybe before the located city
        StartFlow.waitFor(() -> CommonRepository.getInstance().getRealLocate() != earlier); // its menus are the located city's
        String mobile = "13911112222"; // the logged-in user's
        // mineMenu opens the mine menu entry with this label and follows to the screen of the
        // given class.
        HouseManagerLoginActivity login = StartFlow.mineMenu(main, "房源管理登录", HouseManagerLoginActivity.class);
        ((EditText) login.findViewById(R.id.editPhone)).setText("13700002222");
        login.findViewById(R.id.getAuthCode).performClick();
        // A mobile with no registered house gets a toast and no stored code.
        EntrustBackEnd.waitFor("the refusal", () -> "该手机号未登记房源".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backEnd.server.smsCode("13700002222"));
        // the house's mobile gets its code without a house named
        int sent = codes(mobile);
        ((EditText) login.findViewById(R.id.editPhone)).setText(mobile);
        login.findViewById(R.id.getAuthCode).performClick();
        // Both the new code and the toast are awaited, so the request is known to have succeeded.
        EntrustBackEnd.waitFor("the SMS code", () -> codes(mobile) > sent && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        // Cleared so the refusal check on the next screen cannot match an earlier toast.
        ShadowToast.reset();
        VerificationPhoneActivity verify = StartFlow.mineMenu(main, "验证手机号", VerificationPhoneActivity.class);
        ((EditText) verify.findViewById(R.id.agent_phone)).setText("13700003333");
        verify.findViewById(R.id.btn_get_verification_code).performClick();
        EntrustBackEnd.waitFor("the refusal", () -> "该手机号未登记房源".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backEnd.server.smsCode("13700003333"));
        // a code got on signing up still asks no call for that mobile
        EntrustBackEnd.await(PersonalRepository.getInstance().getRegisterVerifty("13700003333", "1"));
        ((EditText) verify.findViewById(R.id.edit_verification_code)).setText(backEnd.server.smsCode("13700003333"));
        ShadowToast.reset();
        verify.findViewById(R.id.btn_commit).performClick();
        EntrustBackEnd.waitFor("the refusal", () -> "该手机号未登记房源".equals(ShadowToast.getTextOfLatestToast()));
        // No call-back request is stored for that mobile, even with a valid code.
        assertEquals(0, backEnd.rows("callRequests", "cellPhone", "13700003333").size());

        // the house's mobile is verified and called back; its owner stays logged in
        int before = codes(mobile);
        ((EditText) verify.findViewById(R.id.agent_phone)).setText(mobile);
        verify.findViewById(R.id.btn_get_verification_code).performClick();
        // The count taken before the request separates this code from the one the login screen
        // sent to the same mobile.
        EntrustBackEnd.waitFor("the SMS code", () -> codes(mobile) > before);
        ((EditText) verify.findViewById(R.id.edit_verification_code)).setText(backEnd.server.smsCode(mobile));
        verify.findViewById(R.id.btn_commit).performClick();
        // The screen finishes only after the call-back request succeeds, so the row count is read
        // after that.
        EntrustBackEnd.waitFor("the call-back request", () -> verify.isFinishing());
        assertEquals(1, backEnd.rows("callRequests", "cellPhone", mobile).size());
        assertTrue(EntrustBackEnd.await(PersonalRepository.getInstance().getImToken()) instanceof TokenModel);
    }

    @Test
    public void listsWhoConsultedAboutAHouse() throws Exception {
        JsonObject sale = backEnd.entrust("1", "春熙公寓 出售");
        // The consultation is tied to the entrust through caseId and inserted while holding the
        // store's monitor.
        synchronized (backEnd.store()) {
            backEnd.store().insert("consultations", Json.obj("caseId", Json.s(sale, "vipCaseId"), "archiveId", "502",
                    "userName", "李经纪", "userType", "1", "content", "房子还在吗", "lastTime", "2026-12-01 10:00:00"), null);
        }
        // From the house's row in my entrusts: its browse / consult counts open the consultations.
        EntrustActivity list = Robolectric.buildActivity(EntrustActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntrustActivity.class)).setup().get();
        android.widget.ListView listView = list.findViewById(R.id.listview);
        EntrustBackEnd.waitFor("the entrust list", () -> listView.getAdapter() != null && listView.getAdapter().getCount() == 1);
        // The row's browse and consultation counts start RecentConsultActivity, whose intent is
        // then built into the screen.
        listView.getAdapter().getView(0, null, listView).findViewById(R.id.lin_browse_and_consultation).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        RecentConsultActivity activity = Robolectric.buildActivity(RecentConsultActivity.class, intent).setup().get();
        EntrustBackEnd.waitFor("the consultations", () -> activity.mRecyclerHouseIntro.getAdapter().getItemCount() == 1);
        // The holder is created and bound directly rather than through layout, so the row's text
        // can be read straight away.
        android.support.v7.widget.RecyclerView.ViewHolder holder = activity.mRecyclerHouseIntro.getAdapter()
                .createViewHolder(activity.mRecyclerHouseIntro, 0);
        ((android.support.v7.widget.RecyclerView.Adapter) activity.mRecyclerHouseIntro.getAdapter()).onBindViewHolder(holder, 0);
        assertEquals("李经纪", ((TextView) holder.itemView.findViewById(R.id.agent_name)).getText().toString());
    }

    @Test
    public void verifiesAMobileToBeCalledAboutAHouse() throws Exception {
        JsonObject sale = backEnd.entrust("1", "春熙公寓 出售");
        // The screen is reached by this action, so the manifest must route it to
        // VerificationPhoneActivity.
        Intent intent = new Intent("com.taldetor.zdzf.VERIFICATION_PHONE");
        android.content.pm.ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(VerificationPhoneActivity.class.getName(), screen.activityInfo.name);
        // The resolved class is set explicitly before the extras are added, so the intent targets
        // that activity when it is built.
        intent.setClassName(RuntimeEnvironment.getApplication(), screen.activityInfo.name);
        intent.putExtra(VerificationPhoneActivity.EXTRA_CASE_ID, Json.s(sale, "vipCaseId"));
        intent.putExtra(VerificationPhoneActivity.EXTRA_CASE_TYPE, "1");
        VerificationPhoneActivity activity = Robolectric.buildActivity(VerificationPhoneActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.agent_phone)).setText("13700003333");
        activity.findViewById(R.id.btn_get_verification_code).performClick();
        // With a case id in the intent, a code is sent to this mobile, unlike the mine menu path
        // in the previous test, which refuses it.
        EntrustBackEnd.waitFor("the SMS code", () -> backEnd.server.smsCode("13700003333") != null);
        ((EditText) activity.findViewById(R.id.edit_verification_code)).setText(backEnd.server.smsCode("13700003333"));
        activity.findViewById(R.id.btn_commit).performClick();
        EntrustBackEnd.waitFor("the call-back request", () -> activity.isFinishing());
        // The call-back request is stored against the entrust's case id, so it is found by the
        // vipCaseId of the seeded sale.
        List<JsonObject> calls = backEnd.rows("callRequests", "caseId", Json.s(sale, "vipCaseId"));
        assertEquals(1, calls.size());
        assertEquals("13700003333", Json.s(calls.get(0), "cellPhone"));
        // the call is asked for the user of the verified mobile
        assertEquals(Json.s(backEnd.rows("users", "mobile", "13700003333").get(0), "userId"), Json.s(calls.get(0), "youyouUserId"));
    }
}
