/*
 * Loads one of the user's registered houses and lets it be edited on steps FIRST_STEP to LAST_STEP
 * of the register fragments, then saves it. onCreate adds the fragments hidden and disables the
 * button. loadHouse fetches the details, and setHouse turns them into a new HouseRegManager,
 * enables the button and shows step 1. Each loadStep passes the manager, the step and the raw
 * details to every fragment. save sends the lease or sale update, broadcasts a refresh, returns
 * RESULT_OK and closes.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.EntrustResultRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.PhotoIdArrayModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.fragment.BuildFloorFragment;
import com.taldetor.zdzf.ui.house.fragment.BuiltAreaFragment;
import com.taldetor.zdzf.ui.house.fragment.DecorateFragment;
import com.taldetor.zdzf.ui.house.fragment.HouseRoomTypeFragment;
import com.taldetor.zdzf.ui.house.fragment.OnLoadedListener;
import com.taldetor.zdzf.ui.house.fragment.PurchaseBudgetFragment;
import com.taldetor.zdzf.ui.house.fragment.RegisterUploadPhotoFragment;
import com.taldetor.zdzf.ui.house.fragment.RentDecorateFragment;
import com.taldetor.zdzf.util.PromptUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改房源: a registered house of the user's (vipCaseId, caseType "1" sale / "2" lease) loaded from
 * the server and changed on the register steps: its rooms, area, floors, price and fitment, then
 * its photos (new ones added, online ones deleted) and description; saved by the sale or lease
 * update.
 */
public class RegisterSaleOrLeaseModifyActivity extends BaseActivity {

    public static final String EXTRA_VIP_CASE_ID = "vipCaseId";
    public static final String EXTRA_CASE_TYPE = "caseType";
    public static final String EXTRA_DATA_CITY_ID = "dataCityId";
    /**
     * Step 0, the community choice, has no fragment in this list, so editing starts at step 1 and
     * the community is never changed here.
     */
    static final int FIRST_STEP = 1;
    static final int LAST_STEP = 2;

    Button mBtnNextStep;

    /**
     * These three are copied from the intent in onCreate and sent again with the details request
     * and the update.
     */
    String vipCaseId;
    String caseType;
    String dataCityId;
    HouseRegManager mRegManager;
    HouseDetailsModel mHouseDetails;
    /**
     * Starts at FIRST_STEP, not 0.
     */
    int currentStep = FIRST_STEP;
    /**
     * One-shot flag, as in the register screen: false skips the reload on the next resume only.
     */
    private boolean needRefresh = true;
    final List<Fragment> mFragments = new ArrayList<>();
    RegisterUploadPhotoFragment mUploadPhotoFragment;

    public static Intent getCallingIntent(Context context, String vipCaseId, String caseType, String dataCityId) {
        Intent intent = new Intent(context, RegisterSaleOrLeaseModifyActivity.class);
        intent.putExtra(EXTRA_VIP_CASE_ID, vipCaseId);
        intent.putExtra(EXTRA_CASE_TYPE, caseType);
        intent.putExtra(EXTRA_DATA_CITY_ID, dataCityId);
        return intent;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_sale_or_lease_modify);
        ButterKnife.bind(this);
        // The back icon goes through onBackPressed, so it steps back before it leaves.
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        vipCaseId = getIntent().getStringExtra(EXTRA_VIP_CASE_ID);
        caseType = getIntent().getStringExtra(EXTRA_CASE_TYPE);
        dataCityId = getIntent().getStringExtra(EXTRA_DATA_CITY_ID);
        ((TextView) findViewById(R.id.tv_title)).setText("2".equals(caseType) ? "修改出租房源" : "修改出售房源");
        mUploadPhotoFragment = new RegisterUploadPhotoFragment();
        mFragments.add(new HouseRoomTypeFragment());
        mFragments.add(new BuiltAreaFragment());
        mFragments.add(new BuildFloorFragment());
        mFragments.add(new PurchaseBudgetFragment());
        mFragments.add(new DecorateFragment());
        mFragments.add(new RentDecorateFragment());
        mFragments.add(mUploadPhotoFragment);
        // Fragments are added hidden so nothing shows before the house arrives; loadStep later
        // lets each one decide whether to show.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.linear_fragments, fragment);
            transaction.hide(fragment);
        }
        transaction.commitNow();
        // Stays disabled until setHouse runs; onViewClicked also ignores clicks while mRegManager
        // is null.
        mBtnNextStep.setEnabled(false);
        loadHouse();
    }

    /**
     * The located city is preferred; with none located, dataCityId from the intent is used.
     */
    private String cityId() {
        return CommonRepository.getInstance().getCurrentLocate() == null ? dataCityId
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
    }

    private void loadHouse() {
        showProgressBar();
        EntrustResultRepository.getInstance().getHouseDetailsInfo(cityId(), vipCaseId, caseType, dataCityId, "")
                .compose(this.<HouseDetailsModel>bindToLifecycle())
                .subscribe(new HouseSubscriber(this));
    }

    /**
     * On error only the progress bar goes away: the button stays disabled and mRegManager stays
     * null, so back simply closes the screen.
     */
    static class HouseSubscriber extends DefaultSubscriber<HouseDetailsModel> {
        private final RegisterSaleOrLeaseModifyActivity activity;

        HouseSubscriber(RegisterSaleOrLeaseModifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(HouseDetailsModel model) {
            super.onNext(model);
            activity.dismissProgressBar();
            activity.setHouse(model);
        }
    }

    /** The house as the register steps hold it. */
    void setHouse(HouseDetailsModel house) {
        // Builds a fresh manager on each call, so any earlier edits are replaced by the server's
        // values.
        mHouseDetails = house;
        mRegManager = new HouseRegManager();
        mRegManager.setVipCaseId(vipCaseId);
        mRegManager.setCase_type(caseType);
        // The house's own city is preferred, with cityId() as the fallback.
        mRegManager.setCityid(TextUtils.isEmpty(house.getCityId()) ? cityId() : house.getCityId());
        mRegManager.setBuildid(house.getBuildId());
        mRegManager.setBuildname(house.getBuildName());
        mRegManager.setUsed(house.getHouseUseage());
        mRegManager.setRoom(house.getHouseRoom());
        mRegManager.setHall(house.getHouseHall());
        mRegManager.setBathroom(house.getHouseWei());
        mRegManager.setFloor(house.getHouseFloor());
        mRegManager.setAllfloor(house.getHouseFloors());
        // Area and price pass through number, so "120.0" is shown and sent as "120".
        mRegManager.setArea(number(house.getHouseArea()));
        mRegManager.setPrice(number(house.getHouseTotalPrice()));
        mRegManager.setHouse_fitment(house.getHouseFitment());
        mRegManager.setToward(house.getHouseDirect());
        mRegManager.setHouseYear(house.getHouseYear());
        // The description is URL-decoded as UTF-8, so "%E5" escapes become text and "+" becomes a
        // space. If that charset is unsupported, the stored text is kept as it is.
        if (!TextUtils.isEmpty(house.getHouseDesc())) {
            try {
                mRegManager.setContent(URLDecoder.decode(house.getHouseDesc(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                mRegManager.setContent(house.getHouseDesc());
            }
        }
        mBtnNextStep.setEnabled(true);
        // The button is enabled only now that the manager exists.
        loadStep(FIRST_STEP);
    }

    /** "89.5" stays, "120.0" becomes "120". */
    private static String number(String value) {
        // Null or empty values come back unchanged. Only a trailing ".0" is cut: "120.0" has
        // length 5, and substring(0, 3) gives "120", while "120.50" stays as it is.
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        return value.endsWith(".0") ? value.substring(0, value.length() - 2) : value;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the house is still loading, the else branch runs and only re-arms needRefresh.
        if (needRefresh && mRegManager != null) {
            loadStep(currentStep);
        } else {
            needRefresh = true;
        }
    }

    void loadStep(int step) {
        currentStep = step;
        // Unlike the register screen, the fragments also get the loaded details.
        for (Fragment fragment : mFragments) {
            ((OnLoadedListener) fragment).onSaleRegisterInfoLoaded(mRegManager, step, mHouseDetails);
        }
        // Step 2 shows 保存修改; step 1 shows 下一步.
        mBtnNextStep.setText(step == LAST_STEP ? "保存修改" : "下一步");
    }

    /**
     * It does not check which view was clicked; every call is handled as the next or save action,
     * and calls before the house has loaded are dropped.
     */
    public void onViewClicked(View view) {
        if (mRegManager == null) {
            return;
        }
        if (currentStep < LAST_STEP) {
            // Step 1 needs room, area and price. Total floors is not required here, unlike in the
            // new registration.
            if (TextUtils.isEmpty(mRegManager.getRoom()) || TextUtils.isEmpty(mRegManager.getArea())
                    || TextUtils.isEmpty(mRegManager.getPrice())) {
                PromptUtil.showToast("请填写完整信息!");
                return;
            }
            loadStep(currentStep + 1);
        } else if (mUploadPhotoFragment.containsSensitiveWord()) {
            PromptUtil.showToast("房源描述中含有敏感词，请修改");
        } else {
            save();
        }
    }

    @Override
    public void onBackPressed() {
        // Back on step 1, or before the house has loaded, leaves the screen.
        if (mRegManager != null && currentStep > FIRST_STEP) {
            loadStep(currentStep - 1);
        } else {
            super.onBackPressed();
        }
    }

    /** Saves the house with its new photos. */
    void save() {
        // The progress bar is dismissed by SaveSubscriber on either outcome.
        showProgressBar();
        (("2".equals(caseType))
                ? PublishdoneRepository.getInstance().updateVipLeaseInfo(mRegManager, mUploadPhotoFragment.getPhotoFiles(true), dataCityId)
                : PublishdoneRepository.getInstance().updateVipSaleInfo(mRegManager, mUploadPhotoFragment.getPhotoFiles(true), dataCityId))
                .compose(this.<ResultDataWithInfoModel<PhotoIdArrayModel>>bindToLifecycle())
                .subscribe(new SaveSubscriber(this));
    }

    /**
     * Every delivered result is shown as done: the server's info, or 修改成功 when it is empty.
     * ENTRUST_REFRESH_ACTION is then broadcast so listening lists reload, and the screen closes
     * with RESULT_OK.
     */
    static class SaveSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>> {
        private final RegisterSaleOrLeaseModifyActivity activity;

        SaveSubscriber(RegisterSaleOrLeaseModifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> result) {
            super.onNext(result);
            activity.dismissProgressBar();
            PromptUtil.showToast(TextUtils.isEmpty(result.getInfo()) ? "修改成功" : result.getInfo());
            activity.sendBroadcast(new Intent(ReleaseEntrustActivity.ENTRUST_REFRESH_ACTION));
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }
}
