/*
 * Runs a three-step wizard (steps 0 to LAST_STEP) that fills one HouseRegManager with a house for
 * sale or lease, then registers it. Every step fragment is added once in onCreate. Each loadStep
 * hands every fragment the manager and the step, and each fragment decides for itself whether to
 * show. The activity only checks the manager's fields before moving on. On the last step,
 * takeLastStep copies the unit or shop fields into the manager. submit then chains three server
 * calls (union check, repeat check, upload), and each subscriber starts the next call only when
 * the previous result allows it.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.ReleaseRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.RegisterHouseResult;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.TipMsgAndTypeModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.widget.EntrustPublishSuccessDialog;
import com.taldetor.zdzf.ui.house.fragment.BuildAddressFragment;
import com.taldetor.zdzf.ui.house.fragment.BuildFloorFragment;
import com.taldetor.zdzf.ui.house.fragment.BuildingUnitFragment;
import com.taldetor.zdzf.ui.house.fragment.BuiltAreaFragment;
import com.taldetor.zdzf.ui.house.fragment.DecorateFragment;
import com.taldetor.zdzf.ui.house.fragment.GatheringFragment;
import com.taldetor.zdzf.ui.house.fragment.HouseMatingFragment;
import com.taldetor.zdzf.ui.house.fragment.HouseRoomTypeFragment;
import com.taldetor.zdzf.ui.house.fragment.HouseSaleFirstFragment;
import com.taldetor.zdzf.ui.house.fragment.OnLoadedListener;
import com.taldetor.zdzf.ui.house.fragment.PurchaseBudgetFragment;
import com.taldetor.zdzf.ui.house.fragment.RegisterUploadPhotoFragment;
import com.taldetor.zdzf.ui.house.fragment.RentDecorateFragment;
import com.taldetor.zdzf.ui.house.fragment.SexFragment;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PromptUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 登记房源: the owner's house for sale (INTENT_PARAM_CASE_TYPE "1") or to let ("2"), step by
 * step: its community and use (and whole or shared renting); its rooms, area, floors, price,
 * fitment (and for a lease how the rent is paid, what it comes with, who may share it); where it
 * is in the building, its photos and a word about it. Published, it is among the user's entrusts
 * (my registered houses) and goes to the brokers near it, or to the one broker the user came from
 * ("agent").
 */
public class RegisterSaleOrLeaseActivity extends BaseActivity {

    /**
     * onCreate reads this extra and treats any value other than "2" as a sale ("1").
     */
    public static final String INTENT_PARAM_CASE_TYPE = "INTENT_PARAM_CASE_TYPE";
    /**
     * Steps run 0, 1, 2. On this step the button reads 发布房源 and nextStep submits instead of
     * advancing.
     */
    static final int LAST_STEP = 2;

    TextView mTvRobotAlert;
    ImageView mImgReleaseBanner;
    Button mBtnNextStep;
    ImageView mImgArrowsUp;
    NestedScrollView mSrcView;

    /**
     * The one state object for the whole wizard: the fragments and takeLastStep write it, and the
     * validation and the submit calls read it. It is created in onCreate and never replaced.
     */
    HouseRegManager mRegManager;
    /**
     * Starts at 0, and onResume reloads whatever step it holds, so it must stay within
     * 0..LAST_STEP.
     */
    int currentStep;
    /** False right after photos came back from the picker or camera: the step is not reloaded. */
    private boolean needRefresh = true;
    /**
     * Taken once in onCreate and sent with regHouseInfo, so every submit attempt from this screen
     * carries the same value.
     */
    private String timestamp;
    /**
     * The list order is the order the fragments are stacked in R.id.linear_fragments. loadStep
     * casts every entry to OnLoadedListener, so each fragment added here must implement it.
     */
    final List<Fragment> mFragments = new ArrayList<>();
    /**
     * These three fragments are kept as separate fields because takeLastStep and RepeatSubscriber
     * read their values directly.
     */
    BuildingUnitFragment mBuildingUnitFragment;
    BuildAddressFragment mBuildAddressFragment;
    RegisterUploadPhotoFragment mUploadPhotoFragment;
    /**
     * Holds the latest error dialog so that TipsDialogListener can dismiss it; each
     * showReleaseErrorDialog call replaces it.
     */
    private CenterTipsDialog mTipsDialog;

    /**
     * caseType "2" opens a lease registration; anything else, including null, opens a sale.
     */
    public static Intent navigateToRegist(Context context, String caseType) {
        Intent intent = new Intent(context, RegisterSaleOrLeaseActivity.class);
        intent.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        return intent;
    }

    /**
     * Setting false makes the next onResume skip loadStep once; that onResume sets the flag back
     * to true.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_sale_or_lease);
        ButterKnife.bind(this);
        timestamp = String.valueOf(System.currentTimeMillis());
        mRegManager = new HouseRegManager();
        // Normalises the extra: for example, null or "3" becomes "1".
        String caseType = "2".equals(getIntent().getStringExtra(INTENT_PARAM_CASE_TYPE)) ? "2" : "1";
        mRegManager.setCase_type(caseType);
        // A lease starts with type "zz" and a sale with none. Only type "hz" lets takeLastStep
        // skip the unit fields, so by default the unit fields are asked for.
        mRegManager.setType("2".equals(caseType) ? "zz" : null);
        // Usage starts as "1"; only usage "3" turns the last step into a shop address.
        mRegManager.setUsed("1");
        // Coming from a broker, archive_id carries that broker's id and vip becomes "1"; otherwise
        // vip is "0". The vip flag is later passed to isRequestRepeat.
        AgentModel agent = (AgentModel) getIntent().getSerializableExtra("agent");
        if (agent != null && !TextUtils.isEmpty(agent.getId())) {
            mRegManager.setArchive_id(agent.getId());
            mRegManager.setVip("1");
        } else {
            mRegManager.setVip("0");
        }
        // Pre-fills the user only when already logged in. submit fills both fields again after
        // needLogin, so a login made later still reaches the request.
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        if (user != null) {
            mRegManager.setUserid(user.getUserId());
            mRegManager.setMobile(isLoginMobile());
        }
        // With no located city, cityid stays unset.
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            mRegManager.setCityid(CommonRepository.getInstance().getCurrentLocate().getCityID());
        }

        mBuildingUnitFragment = new BuildingUnitFragment();
        mBuildAddressFragment = new BuildAddressFragment();
        mUploadPhotoFragment = new RegisterUploadPhotoFragment();
        mFragments.add(new HouseSaleFirstFragment());
        mFragments.add(new HouseRoomTypeFragment());
        mFragments.add(new BuiltAreaFragment());
        mFragments.add(new BuildFloorFragment());
        mFragments.add(new PurchaseBudgetFragment());
        mFragments.add(new DecorateFragment());
        mFragments.add(new RentDecorateFragment());
        mFragments.add(new GatheringFragment());
        mFragments.add(new HouseMatingFragment());
        mFragments.add(new SexFragment());
        mFragments.add(mBuildingUnitFragment);
        mFragments.add(mBuildAddressFragment);
        mFragments.add(mUploadPhotoFragment);
        // All fragments go in one transaction, and commitNow makes them exist before the first
        // onResume calls loadStep on them.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.linear_fragments, fragment);
        }
        transaction.commitNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A skipped refresh re-arms the flag, so only one resume is skipped per
        // setNeedRefresh(false).
        if (needRefresh) {
            loadStep(currentStep);
        } else {
            needRefresh = true;
        }
    }

    /** Shows the step's fragments with the house as filled so far. */
    void loadStep(int step) {
        // Set first, because popDate and robotAlert read currentStep.
        currentStep = step;
        // Every fragment gets the call, not only the visible ones, so each hides or shows itself
        // for this step. The details argument is null because a new registration has none.
        for (Fragment fragment : mFragments) {
            ((OnLoadedListener) fragment).onSaleRegisterInfoLoaded(mRegManager, step, null);
        }
        mBtnNextStep.setText(step == LAST_STEP ? "发布房源" : "下一步");
        popDate();
    }

    /**
     * The robot text is set at once. The scroll and the arrow update are posted to their views'
     * queues, so they run after this call returns.
     */
    void popDate() {
        mTvRobotAlert.setText(robotAlert(mRegManager, currentStep));
        mSrcView.post(RegisterSaleOrLeaseScrollToTop.create(this));
        mImgArrowsUp.post(RegisterSaleOrLeaseUpArrowUpdater.create(this));
    }

    /**
     * Run by RegisterSaleOrLeaseScrollToTop.
     */
    static void scrollToTop(RegisterSaleOrLeaseActivity activity) {
        activity.mSrcView.scrollTo(0, 0);
    }

    /**
     * Reads currentStep when it runs: the arrow shows on steps 1 and 2 and is gone on step 0.
     */
    static void updateUpArrow(RegisterSaleOrLeaseActivity activity) {
        activity.mImgArrowsUp.setVisibility(activity.currentStep > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * For example, a lease ("2") on step 0 asks where the house to let is; step 2 and any higher
     * value fall to the default text.
     */
    static String robotAlert(HouseRegManager manager, int step) {
        boolean lease = "2".equals(manager.getCase_type());
        switch (step) {
            case 0:
                return lease ? "您好，告诉我您要出租的房子在哪里吧" : "您好，告诉我您要卖的房子在哪里吧";
            case 1:
                return "说说房子的情况，经纪人会更快为您找到客户";
            default:
                return "最后一步，填写房号并上传照片";
        }
    }

    /**
     * Clicks on any other view do nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next_step) {
            nextStep();
        } else if (view.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back one step at a time; on step 0 it leaves the screen.
        if (currentStep > 0) {
            loadStep(currentStep - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Step 0 needs a community name. Step 1 needs room, area, price and total floors; total floors
     * matters because takeLastStep compares the floor against it. Step 2's checks are in
     * takeLastStep.
     */
    void nextStep() {
        if (currentStep == 0 && TextUtils.isEmpty(mRegManager.getBuildname())) {
            PromptUtil.showToast("请选择小区");
            return;
        }
        if (currentStep == 1 && (TextUtils.isEmpty(mRegManager.getRoom()) || TextUtils.isEmpty(mRegManager.getArea())
                || TextUtils.isEmpty(mRegManager.getPrice()) || TextUtils.isEmpty(mRegManager.getAllfloor()))) {
            PromptUtil.showToast("请填写完整信息!");
            return;
        }
        // Advances until LAST_STEP; on the last step it submits only if takeLastStep accepts the
        // input.
        if (currentStep < LAST_STEP) {
            loadStep(currentStep + 1);
        } else if (takeLastStep()) {
            submit();
        }
    }

    /** The house's place in its building (or a shop's address) and its description. */
    boolean takeLastStep() {
        // There are three cases. Usage "3" needs a shop address. Type "hz" skips the unit fields
        // entirely. Anything else needs building, floor and door number, while the unit may be
        // empty.
        if ("3".equals(mRegManager.getUsed())) {
            String address = mBuildAddressFragment.getBuildAddress();
            if (TextUtils.isEmpty(address)) {
                PromptUtil.showToast("请填写商铺地址");
                return false;
            }
            mRegManager.setTradeAddr(address);
        } else if (!"hz".equals(mRegManager.getType())) {
            String roof = mBuildingUnitFragment.getHouseRoof();
            String num = mBuildingUnitFragment.getHouseNum();
            String floor = mBuildingUnitFragment.getHouseFloor();
            if (TextUtils.isEmpty(roof) || TextUtils.isEmpty(floor) || TextUtils.isEmpty(num)) {
                PromptUtil.showToast("请填写楼栋、楼层和门牌号");
                return false;
            }
            // The floor may not exceed the total floors: for example, floor "12" with allfloor
            // "10" is refused, and "10" with "10" passes.
            if (Integer.parseInt(floor) > Integer.parseInt(mRegManager.getAllfloor())) {
                PromptUtil.showToast("所在楼层不能高于总楼层");
                return false;
            }
            // The manager is written only after every check passes, so a refused step leaves its
            // earlier values untouched.
            mRegManager.setHouseRoof(roof);
            mRegManager.setHouseUnit(mBuildingUnitFragment.getHouseUnit());
            mRegManager.setFloor(floor);
            mRegManager.setHouseNum(num);
        }
        // The description check runs in all three cases, after the location fields are stored.
        if (mUploadPhotoFragment.containsSensitiveWord()) {
            PromptUtil.showToast("房源描述中含有敏感词，请修改");
            return false;
        }
        return true;
    }

    /** Not registered yet, not one request too many: then the house goes up with its photos. */
    void submit() {
        // When needLogin returns true, nothing is sent and the wizard stays on the last step.
        if (needLogin()) {
            return;
        }
        // Reads the user again, since the login may have happened only now.
        mRegManager.setUserid(PersonalRepository.getInstance().getUserInfos().getUserId());
        mRegManager.setMobile(isLoginMobile());
        // The progress bar stays up across all three chained calls; each subscriber dismisses it
        // on error, on refusal or on the final result.
        showProgressBar();
        // Sends the house's location (shop address or building, unit, floor and door number) with
        // its usage and case type. For type "hz", the unit fields are whatever the manager already
        // held.
        ReleaseRepository.getInstance().checkUnionEntrust(mRegManager.getBuildid(), mRegManager.getUsed(),
                mRegManager.getTradeAddr(), mRegManager.getHouseRoof(), mRegManager.getHouseUnit(), mRegManager.getFloor(),
                mRegManager.getHouseNum(), mRegManager.getCase_type())
                .compose(this.<TipMsgAndTypeModel>bindToLifecycle())
                .subscribe(new UnionSubscriber(this));
    }

    /**
     * First link of the chain. Type "1" lets the house go on; any other type shows tipMsg and ends
     * the chain.
     */
    static class UnionSubscriber extends DefaultSubscriber<TipMsgAndTypeModel> {
        private final RegisterSaleOrLeaseActivity activity;

        UnionSubscriber(RegisterSaleOrLeaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(TipMsgAndTypeModel model) {
            super.onNext(model);
            if (!"1".equals(model.getType())) {
                activity.dismissProgressBar();
                activity.showReleaseErrorDialog(model.getTipMsg());
                return;
            }
            // Second call: whether the house is shared ("hz") and the vip flag. The progress bar
            // is left showing for it.
            ReleaseRepository.getInstance().isRequestRepeat("hz".equals(activity.mRegManager.getType()), activity.mRegManager.getVip())
                    .compose(activity.<ReleaseResult>bindToLifecycle())
                    .subscribe(new RepeatSubscriber(activity));
        }
    }

    /**
     * Second link. A false type ends the chain with the server's info; true moves on to the
     * upload.
     */
    static class RepeatSubscriber extends DefaultSubscriber<ReleaseResult> {
        private final RegisterSaleOrLeaseActivity activity;

        RepeatSubscriber(RegisterSaleOrLeaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(ReleaseResult result) {
            super.onNext(result);
            if (!result.getType()) {
                activity.dismissProgressBar();
                activity.showReleaseErrorDialog(result.getInfo());
                return;
            }
            // The photos are read at this moment, so the upload carries whatever the photo
            // fragment holds when the repeat check returns.
            List<File> files = activity.mUploadPhotoFragment.getPhotoFiles(false);
            HouseRepository.getInstance().regHouseInfo(activity.mRegManager, files, activity.timestamp)
                    .compose(activity.<RegisterHouseResult>bindToLifecycle())
                    .subscribe(new RegisterSubscriber(activity));
        }
    }

    /**
     * Last link, which dismisses the progress bar in every case. Type "1" is success; anything
     * else shows the server's info.
     */
    static class RegisterSubscriber extends DefaultSubscriber<RegisterHouseResult> {
        private final RegisterSaleOrLeaseActivity activity;

        RegisterSubscriber(RegisterSaleOrLeaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(RegisterHouseResult result) {
            super.onNext(result);
            activity.dismissProgressBar();
            if ("1".equals(result.getType())) {
                activity.showReleaseSucceedDialogForUnited(result);
            } else {
                activity.showReleaseErrorDialog(result.getInfo());
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or by touching outside it. 立即查看 opens the entrust
     * list and closes this screen, while 取消 only dismisses it and leaves the wizard on the last
     * step for another try.
     */
    void showReleaseErrorDialog(String info) {
        mTipsDialog = new CenterTipsDialog(this);
        mTipsDialog.setCancelable(false);
        mTipsDialog.show();
        mTipsDialog.setContents(info);
        mTipsDialog.setNegative("取消");
        mTipsDialog.setPositive("立即查看");
        mTipsDialog.setOnSelectListener(new TipsDialogListener(this));
    }

    static class TipsDialogListener implements CenterTipsDialog.OnSelectWhichListener {
        private final RegisterSaleOrLeaseActivity activity;

        TipsDialogListener(RegisterSaleOrLeaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSelectedCancel() {
            // Only closes the dialog; the filled-in data stays.
            activity.mTipsDialog.dismiss();
        }

        @Override
        public void onSelectedOk() {
            activity.mTipsDialog.dismiss();
            // Opens the entrust list before finishing, so the user lands there rather than on the
            // screen that started this one.
            ReleaseEntrustActivity.jumpToEntrustList(activity);
            activity.finish();
        }
    }

    /** Registered: the owner is told brokers have it, and goes to his houses. */
    void showReleaseSucceedDialogForUnited(RegisterHouseResult result) {
        EntrustPublishSuccessDialog dialog = new EntrustPublishSuccessDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        // The server's info wins; when it is empty, the default success text is shown.
        dialog.setContent(TextUtils.isEmpty(result.getInfo()) ? "房源登记成功" : result.getInfo());
        dialog.setNotice("您的房源已推送给附近的经纪人，经纪人将在30分钟内与您联系，请保持电话畅通");
        // Each click the dialog emits runs leaveForEntrustList with this same dialog.
        dialog.getOnClickSubject().subscribe(RegisterSaleOrLeaseSuccessClickAction.create(this, dialog));
    }

    /**
     * The clicked value is not used. The dialog is dismissed first, then the entrust list is
     * opened with CLEAR_TOP and SINGLE_TOP, and this activity finishes.
     */
    static void leaveForEntrustList(RegisterSaleOrLeaseActivity activity,
                                    EntrustPublishSuccessDialog dialog, Object o) {
        dialog.dismiss();
        ReleaseEntrustActivity.jumpToEntrustList(activity);
        activity.finish();
    }
}
