/*
 * Runs a three-step wizard (0 to LAST_STEP) that fills one ReleaseBean with a buy or rent request
 * and publishes it. Each loadStep hands every fragment the bean and the step, so each shows itself
 * for that step. takeRegion and the budget check guard each move forward. On the last step, submit
 * runs the repeat check and then either publishes directly or opens a confirm or pay screen under
 * REQUEST_CONFIRM. That screen's result either returns the user to a step or closes this one.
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
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.data.repository.ReleaseRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.EntrustOrderResult;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.ResultDataWithUrlModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.widget.EntrustPublishSuccessDialog;
import com.taldetor.zdzf.ui.house.fragment.AgencyFeeFragment;
import com.taldetor.zdzf.ui.house.fragment.AgentFragment;
import com.taldetor.zdzf.ui.house.fragment.ApartmentLayoutFragment;
import com.taldetor.zdzf.ui.house.fragment.BuiltAreaFragment;
import com.taldetor.zdzf.ui.house.fragment.DecorateFragment;
import com.taldetor.zdzf.ui.house.fragment.EntrustTypeFragment;
import com.taldetor.zdzf.ui.house.fragment.HouseTypeFragment;
import com.taldetor.zdzf.ui.house.fragment.OnRealseLoadedListener;
import com.taldetor.zdzf.ui.house.fragment.PurchaseBudgetFragment;
import com.taldetor.zdzf.ui.house.fragment.RegionFragment;
import com.taldetor.zdzf.ui.house.fragment.SelectBuildFragment;
import com.taldetor.zdzf.ui.house.fragment.SexFragment;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * 发布委托: the user's need to buy (case_type "1", an entrust of caseType "3") or to rent ("2",
 * caseType "4"), step by step: where (regions and sections, or a community) and what kind of
 * house; the budget, area, rooms and fitment; who serves it and how. Coming from a broker
 * ("agent"), the entrust may go to him alone, confirmed on {@link ExclusiveReleaseEntrustActivity};
 * where the city asks an intention money, it is offered on
 * {@link PayEntrustWillingMoneyAndChangeConditionActivity} before publishing.
 */
public class ReleaseEntrustActivity extends BaseActivity {

    public static final String EXTRA_RELEASE_BEAN = "release_bean";
    public static final String EXTRA_RELEASE_RESULT = "release_result";
    /** Result of the confirm and pay screens: the step to change, or -1 once published. */
    public static final String EXTRA_STEP = "step";
    /**
     * One request code serves both the confirm and the pay screen, and onActivityResult handles
     * them the same way.
     */
    static final int REQUEST_CONFIRM = 0x11;
    /**
     * On this step the button reads 发布委托 and nextStep submits.
     */
    static final int LAST_STEP = 2;

    Button btnNextStep;
    TextView mTvRobotAlert;
    ImageView mImgReleaseBanner;
    ImageView mImgArrowsUp;
    NestedScrollView mSrcView;
    TextView mTvSelectBuild;

    /**
     * The one bean for the whole wizard: the fragments write it, and RegionFragment also receives
     * it at creation.
     */
    ReleaseBean mReleaseBean;
    int currentStep;
    /**
     * Unlike the register screens, the step is loaded only on the first resume; later resumes keep
     * whatever the fragments already show.
     */
    private boolean loaded;
    final List<Fragment> mFragments = new ArrayList<>();
    RegionFragment mRegionFragment;
    SelectBuildFragment mSelectBuildFragment;
    private CenterTipsDialog mRepeatDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_entrust);
        ButterKnife.bind(this);
        mReleaseBean = new ReleaseBean();
        String caseType = getIntent().getStringExtra("case_type");
        // Case type "2" or "4" becomes a rent entrust ("4"); anything else, null included, becomes
        // a buy entrust ("3").
        mReleaseBean.setType("2".equals(caseType) || "4".equals(caseType) ? "4" : "3");
        AgentModel agent = (AgentModel) getIntent().getSerializableExtra("agent");
        mReleaseBean.setAgent(agent);
        // vip is "1" only when there is an agent and vip_type is "1"; isExclusive needs both.
        mReleaseBean.setVip(agent != null && "1".equals(getIntent().getStringExtra("vip_type")) ? "1" : "0");
        // The help flag and reSource are fixed here and sent unchanged by publish.
        mReleaseBean.setIs_help(ReleaseBean.HELP_TYPE_IS);
        mReleaseBean.setReSource("1");
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        if (user != null) {
            mReleaseBean.setUserid(user.getUserId());
            mReleaseBean.setMobile(user.getMobile());
        }
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        if (city != null) {
            mReleaseBean.setCityid(city.getCityID());
        }

        mRegionFragment = RegionFragment.newInstance(mReleaseBean);
        mSelectBuildFragment = new SelectBuildFragment();
        mFragments.add(new HouseTypeFragment());
        mFragments.add(mRegionFragment);
        mFragments.add(mSelectBuildFragment);
        mFragments.add(new PurchaseBudgetFragment());
        mFragments.add(new BuiltAreaFragment());
        mFragments.add(new ApartmentLayoutFragment());
        mFragments.add(new DecorateFragment());
        mFragments.add(new AgentFragment());
        mFragments.add(new EntrustTypeFragment());
        mFragments.add(new SexFragment());
        mFragments.add(new AgencyFeeFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored into the container from saved state are removed first, so the
        // container holds only this new list and not two copies.
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment old : restored) {
                if (old != null && old.getId() == R.id.linear_fragments) {
                    transaction.remove(old);
                }
            }
        }
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.linear_fragments, fragment);
        }
        // commitNow makes the fragments exist before onResume calls loadStep on them.
        transaction.commitNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadStep(0);
        }
    }

    /** Shows the step's fragments with the entrust as filled so far. */
    void loadStep(int step) {
        currentStep = step;
        // Every entry must implement OnRealseLoadedListener, or this cast throws.
        for (Fragment fragment : mFragments) {
            ((OnRealseLoadedListener) fragment).onReleaseInfoLoaded(mReleaseBean, step);
        }
        // The community link exists only on step 0, and its text follows the isSelectedBuild flag.
        mTvSelectBuild.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        mTvSelectBuild.setText(mReleaseBean.isSelectedBuild() ? "不指定小区" : "我有想要的小区 >");
        btnNextStep.setText(step == LAST_STEP ? "发布委托" : "下一步");
        popDate();
    }

    /** Back to the top of the new step, the up arrow when there is a step before, the robot's words. */
    void popDate() {
        mSrcView.post(ReleaseEntrustScrollToTop.create(this));
        // Which runnable to post is chosen now, from currentStep at posting time: the show
        // runnable on steps above 0, the hide runnable on step 0.
        mImgArrowsUp.post(currentStep > 0 ? ReleaseEntrustUpArrowShower.create(this)
                : ReleaseEntrustUpArrowHider.create(this));
        // The robot text is posted too, so it reads the bean and currentStep when it runs.
        mTvRobotAlert.post(ReleaseEntrustRobotAlertSetter.create(this));
    }

    /**
     * These static helpers are the bodies run by the posted runnables.
     */
    static void scrollToTop(ReleaseEntrustActivity activity) {
        activity.mSrcView.scrollTo(0, 0);
    }

    static void showUpArrow(ReleaseEntrustActivity activity) {
        activity.mImgArrowsUp.setVisibility(View.VISIBLE);
    }

    static void hideUpArrow(ReleaseEntrustActivity activity) {
        activity.mImgArrowsUp.setVisibility(View.GONE);
    }

    static void showRobotAlert(ReleaseEntrustActivity activity) {
        activity.mTvRobotAlert.setText(robotAlert(activity.mReleaseBean, activity.currentStep));
    }

    /**
     * Rent is type "4". Steps 0 and 1 differ between rent and buy, and step 2 or any higher value
     * gets the default text.
     */
    static String robotAlert(ReleaseBean bean, int step) {
        boolean rent = "4".equals(bean.getType());
        switch (step) {
            case 0:
                return rent ? "您好，想在哪里租房？告诉我区域或小区吧" : "您好，想在哪里买房？告诉我区域或小区吧";
            case 1:
                return rent ? "您对要租的房子有什么要求？" : "您对要买的房子有什么要求？";
            default:
                return "最后一步，选择经纪人服务方式";
        }
    }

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

    /** Whether the user names a community he wants, besides the regions. */
    public void onClick() {
        mReleaseBean.setSelectedBuild(!mReleaseBean.isSelectedBuild());
        // Turning the option off clears the chosen community, so neither takeRegion nor publish
        // sends it.
        if (!mReleaseBean.isSelectedBuild()) {
            mReleaseBean.setBuildName(null);
            mReleaseBean.setBuildId(null);
        }
        mTvSelectBuild.setText(mReleaseBean.isSelectedBuild() ? "不指定小区" : "我有想要的小区 >");
        // Only the select-build fragment is refreshed, for the current step.
        mSelectBuildFragment.onReleaseInfoLoaded(mReleaseBean, currentStep);
    }

    /**
     * Step 0 needs a region or a community. Step 1 needs at least one budget bound, low or high.
     * Step 2 has no check and submits.
     */
    void nextStep() {
        if (currentStep == 0) {
            if (!takeRegion()) {
                return;
            }
        } else if (currentStep == 1) {
            if (TextUtils.isEmpty(mReleaseBean.getPrice()) && TextUtils.isEmpty(mReleaseBean.getPrice_h())) {
                PromptUtil.showToast("4".equals(mReleaseBean.getType()) ? "请选择租房预算" : "请选择购房预算");
                return;
            }
        }
        if (currentStep < LAST_STEP) {
            loadStep(currentStep + 1);
        } else {
            submit();
        }
    }

    /** The regions and sections picked, or the community: one of them is needed. */
    boolean takeRegion() {
        // The region comes from the first section the set yields: its own regId, else its parent
        // region's id, else its parentId. Unlimited sections give the region but no section id, so
        // picking only a region's unlimited entry sends that region with empty id lists.
        Set<com.taldetor.zdzf.model.CityModel.RegListBean.SectionsBean> sections = mRegionFragment.getSelectedSections();
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        String regId = null;
        String regName = null;
        if (sections != null) {
            for (CityModel.RegListBean.SectionsBean section : sections) {
                if (regId == null) {
                    regId = !TextUtils.isEmpty(section.getRegId()) ? section.getRegId()
                            : section.getParentReg() == null ? section.getParentId() : section.getParentReg().getRegId();
                    regName = section.getParentReg() == null ? null : section.getParentReg().getRegName();
                }
                if (!section.isUnlimited()) {
                    ids.add(section.getSectionId());
                    names.add(section.getSectionName());
                }
            }
        }
        // A region wins over a community; when both are given, the region is stored and the
        // community is still sent by publish.
        if (regId != null) {
            mReleaseBean.setReg_id(regId);
            mReleaseBean.setReg_name(regName);
            mReleaseBean.setSection_ids(ids);
            mReleaseBean.setSection_names(names);
            return true;
        }
        // With only a community, the region is cleared and the section lists are sent empty.
        if (mReleaseBean.isSelectedBuild() && !TextUtils.isEmpty(mReleaseBean.getBuildName())) {
            mReleaseBean.setReg_id(null);
            mReleaseBean.setReg_name(null);
            mReleaseBean.setSection_ids(ids);
            mReleaseBean.setSection_names(names);
            return true;
        }
        // The message mentions the community only when that option is on.
        PromptUtil.showToast(mReleaseBean.isSelectedBuild() ? "请选择区域或小区" : "请选择区域");
        return false;
    }

    /**
     * Exclusive means the entrust goes to the one broker the user came from.
     */
    static boolean isExclusive(ReleaseBean bean) {
        return bean.getAgent() != null && "1".equals(bean.getVip());
    }

    /** The repeat check, then the confirm page (one broker), the intention money, or publishing. */
    void submit() {
        // When needLogin returns true, nothing is sent and the wizard stays on the last step.
        if (needLogin()) {
            return;
        }
        // Read again after needLogin, since the login may have happened only now; the mobile set
        // in onCreate is not refreshed.
        mReleaseBean.setUserid(PersonalRepository.getInstance().getUserInfos().getUserId());
        showProgressBar();
        // The first argument is always false here; the second is "1" only for an exclusive
        // entrust.
        ReleaseRepository.getInstance().isRequestRepeat(false, isExclusive(mReleaseBean) ? "1" : "0")
                .compose(this.<ReleaseResult>bindToLifecycle())
                .subscribe(new RepeatSubscriber(this));
    }

    static class RepeatSubscriber extends DefaultSubscriber<ReleaseResult> {
        private final ReleaseEntrustActivity activity;

        RepeatSubscriber(ReleaseEntrustActivity activity) {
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
            // The progress bar is dismissed before the next screen or the publish; publishing
            // shows it again.
            activity.dismissProgressBar();
            activity.onRepeatChecked(result);
        }
    }

    /**
     * The order matters. A refusal shows the dialog. An exclusive entrust goes to the confirm
     * screen even when intention money applies. Otherwise intention money opens the pay screen,
     * and only then is the entrust published with mustPay false.
     */
    void onRepeatChecked(ReleaseResult result) {
        if (!result.getType()) {
            showRepeatDialog(result.getInfo());
        } else if (isExclusive(mReleaseBean)) {
            startActivityForResult(ExclusiveReleaseEntrustActivity.getCallingIntent(this, mReleaseBean, result), REQUEST_CONFIRM);
        } else if (result.getPayIntentionMoney()) {
            startActivityForResult(PayEntrustWillingMoneyAndChangeConditionActivity.getCallingIntent(this, mReleaseBean, result),
                    REQUEST_CONFIRM);
        } else {
            showProgressBar();
            publish(mReleaseBean, false).compose(this.<ResultDataWithUrlModel<EntrustOrderResult>>bindToLifecycle())
                    .subscribe(new PublishSubscriber(this));
        }
    }

    private void showRepeatDialog(String info) {
        // Unlike the register screen's dialog, this one stays cancelable.
        mRepeatDialog = new CenterTipsDialog(this);
        mRepeatDialog.show();
        mRepeatDialog.setContents(info);
        mRepeatDialog.setNegative("取消");
        mRepeatDialog.setPositive("立即查看");
        mRepeatDialog.setOnSelectListener(new RepeatDialogListener(this));
    }

    static class RepeatDialogListener implements CenterTipsDialog.OnSelectWhichListener {
        private final ReleaseEntrustActivity activity;

        RepeatDialogListener(ReleaseEntrustActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSelectedCancel() {
            activity.mRepeatDialog.dismiss();
        }

        @Override
        public void onSelectedOk() {
            activity.mRepeatDialog.dismiss();
            // Opens the entrust list before finishing, so the user lands on it.
            jumpToEntrustList(activity);
            activity.finish();
        }
    }

    static class PublishSubscriber extends DefaultSubscriber<ResultDataWithUrlModel<EntrustOrderResult>> {
        /**
         * Typed as BaseActivity so that it relies only on the progress bar and on
         * showReleaseSucceedDialog.
         */
        private final BaseActivity activity;

        PublishSubscriber(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(ResultDataWithUrlModel<EntrustOrderResult> result) {
            super.onNext(result);
            activity.dismissProgressBar();
            showReleaseSucceedDialog(activity);
        }
    }

    /** Published: the user is told brokers have it, and goes to his entrusts. */
    static void showReleaseSucceedDialog(BaseActivity activity) {
        EntrustPublishSuccessDialog dialog = new EntrustPublishSuccessDialog(activity);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setContent("委托发布成功");
        dialog.setNotice("您的委托已推送给附近的经纪人，经纪人将在30分钟内与您联系，请保持电话畅通");
        dialog.getOnClickSubject().subscribe(o -> {
            dialog.dismiss();
            jumpToEntrustList(activity);
            // Step -1 tells a caller that used REQUEST_CONFIRM to finish too; onActivityResult
            // finishes on any step below 0.
            activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_STEP, -1));
            activity.finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, or no data, leaves the user on the last step. A missing step reads as -1 and
        // closes this screen.
        if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK && data != null) {
            int step = data.getIntExtra(EXTRA_STEP, -1);
            if (step < 0) {
                finish();
            } else {
                loadStep(step);
            }
        }
    }

    /** Publishes the entrust (mustPay: the user pays its intention money next). */
    static Observable<ResultDataWithUrlModel<EntrustOrderResult>> publish(ReleaseBean bean, boolean mustPay) {
        boolean exclusive = isExclusive(bean);
        String roomL = null;
        String roomH = null;
        // room_id is a comma list whose first and last items become the low and high bounds:
        // "1,2,3" gives "1" and "3", and "2" gives "2" for both.
        if (!TextUtils.isEmpty(bean.getRoom_id())) {
            String[] rooms = bean.getRoom_id().split(",");
            roomL = rooms[0];
            roomH = rooms[rooms.length - 1];
        }
        // The agent id is sent only for an exclusive entrust. The timestamp is new on every call,
        // unlike the register screen's.
        return PublishdoneRepository.getInstance().getEntrustOrderResult(bean.getType(),
                exclusive ? bean.getAgent().getId() : "", bean.getUserid(), mustPay ? 1 : 0, bean.getCityid(),
                bean.getReg_id(), bean.getReg_name(), bean.getUseageVal(),
                bean.getSection_ids() == null ? null : TextUtils.join(",", bean.getSection_ids()),
                bean.getSection_names() == null ? null : TextUtils.join(",", bean.getSection_names()),
                roomL, roomH, bean.getPrice(), bean.getPrice_h(), bean.getSex_id(), bean.getFee(), bean.getSendermsg(),
                exclusive ? "1" : "0", bean.getIs_help(), bean.getFitment_id(), bean.getWfRelateId(), bean.getReSource(),
                bean.getSpecialOper(), String.valueOf(System.currentTimeMillis()), bean.getBuiltArea(), bean.getBuiltArea_h(),
                bean.getBuildId(), bean.getBuildName());
    }

    /* The entrust in words, for the confirm and pay screens. */

    static String placeText(ReleaseBean bean) {
        // For example, region "A" with sections "b" and "c" gives "A b、c"; with neither, the text
        // is 不限.
        StringBuilder b = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getReg_name())) {
            b.append(bean.getReg_name());
        }
        if (bean.getSection_names() != null && !bean.getSection_names().isEmpty()) {
            b.append(b.length() > 0 ? " " : "").append(TextUtils.join("、", bean.getSection_names()));
        }
        return b.length() == 0 ? "不限" : b.toString();
    }

    static String houseTypeText(ReleaseBean bean) {
        // An empty usage reads as 住宅, and an empty room name as 户型不限.
        String usage = TextUtils.isEmpty(bean.getUseageCn()) ? "住宅" : bean.getUseageCn();
        return usage + " " + (TextUtils.isEmpty(bean.getRoom_name()) ? "户型不限" : bean.getRoom_name());
    }

    /**
     * A low bound of "0" counts as missing. For example, ("0", "100", "万") gives "100万以下", ("50",
     * "", "㎡") gives "50㎡以上", and ("50", "100", "万") gives "50-100万".
     */
    static String rangeText(String low, String high, String unit) {
        boolean noLow = TextUtils.isEmpty(low) || "0".equals(low);
        if (noLow && TextUtils.isEmpty(high)) {
            return "不限";
        }
        if (noLow) {
            return high + unit + "以下";
        }
        if (TextUtils.isEmpty(high)) {
            return low + unit + "以上";
        }
        return low + "-" + high + unit;
    }

    static String areaText(ReleaseBean bean) {
        return rangeText(bean.getBuiltArea(), bean.getBuiltArea_h(), "㎡");
    }

    static String budgetText(ReleaseBean bean) {
        // The rent budget is in 元/月 and the buy budget in 万.
        return rangeText(bean.getPrice(), bean.getPrice_h(), "4".equals(bean.getType()) ? "元/月" : "万");
    }

    static String feeText(ReleaseBean bean) {
        // With no fee shown, the text says no viewing fee is paid.
        return TextUtils.isEmpty(bean.getFee_show()) ? "不付看房费" : bean.getFee_show();
    }

    /** EntrustActivity's refresh broadcast: its lists reload. */
    static final String ENTRUST_REFRESH_ACTION = "com.taldetor.zdzf.entrust_refresh_action";

    /**
     * The user's entrusts (EntrustActivity.jumpToEntrustList), opened by name: EntrustActivity
     * names this part's RegisterHouseActivity, so naming it back would make the two compile only
     * together.
     */
    static void jumpToEntrustList(android.app.Activity activity) {
        Intent intent = new Intent().setClassName(activity, "com.taldetor.zdzf.ui.entrust.EntrustActivity");
        // With CLEAR_TOP and SINGLE_TOP, an entrust list already in the task is brought forward:
        // the screens above it close and it receives the intent instead of a new copy being made.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * "2" or "4" opens a rent entrust; anything else opens a buy entrust.
     */
    public static Intent getCallingIntent(Context context, String caseType) {
        Intent intent = new Intent(context, ReleaseEntrustActivity.class);
        intent.putExtra("case_type", caseType);
        return intent;
    }
}
