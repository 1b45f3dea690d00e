/*
 * Shows one new-house project, built from a detail request and a consultant-list request, and
 * records a footprint for signed-in users with a known city. loadDetail fires all of these.
 * DetailSubscriber hands the detail to setDetail, which fills the text fields and then builds the
 * tags, photos, house types and bottom bar. setDetail also stores the model in mNewHouseDetail,
 * which later actions such as collect, car reservation, location and nearby places read.
 * SaleUserSubscriber fills the consultant list on its own, and CollectSubscriber sets the
 * collected state from the server's answer.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.NewHouseSaleUserModel;
import com.taldetor.zdzf.model.ShareBrokerInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.HousesPOIActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.CallSalesDepeartmentAdapter;
import com.taldetor.zdzf.ui.newhouse.adapter.GirdViewNewHousePicsAdapter;
import com.taldetor.zdzf.ui.newhouse.adapter.NewHouseTypesAdapter;
import com.taldetor.zdzf.ui.newhouse.viewholder.NewhouseDetailBottomHasfreecarViewHolder;
import com.taldetor.zdzf.ui.newhouse.viewholder.NewhouseDetailBottomNofreecarViewHolder;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.ui.widget.CustomActionBar;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A new house's page: its facts, tags, photos, house types, location and consultants (call or
 * chat), and the bottom bar that fits whether it offers the free car and has consultants.
 * Opened with the build id in "buildId" (see {@link #callToDetail}).
 */
public class NewHouseDetailActivity extends BaseActivity {

    RelativeLayout relContent;
    ScrollView scrollviewNewhouse;
    View contentView;
    TextView textPagerIndicator;
    ViewPager newhouseViewPager;
    LinearLayout mLinearBottomNofreecar;
    LinearLayout mLinearBottomNofreecarNocounselor;
    LinearLayout mLinearBottomBottomNocounselor;
    LinearLayout mLinearBottomBottomHasfreecar;
    LinearLayout mLinearBottomBottomSosoCounselor;
    View mLoadView;
    ImageView mBtnBack;
    TextView mTvTitle;
    ImageView mBtnShare;
    ImageView mBtnCollect;
    CustomActionBar mCustomActionBar;
    RelativeLayout mRelaContent;
    TextView buildName;
    ImageView imagState;
    TextView houseItemPrice;
    TextView mTvHouseTotalPrice;
    TextView mTvHouseMinType;
    RecyclerView mRecyclerView;
    LabelFlowLayout mLayoutHouseTags;
    TextView mTvHouseAcreage;
    TextView mTvHouseAge;
    TextView mTvHouseFitment;
    TextView buildAddr;
    ImageView imagLocation;
    TextView openTime;
    TextView mTvHouseRooms;
    LinearLayout linApply;
    LinearLayout mLinearDiscount;
    TextView tvDiscount;
    TextView tvDiscountTitle;
    LinearLayout linHouseTypeTotal;
    TextView houseTypeNumber;
    RelativeLayout relTypepics;
    RecyclerView girdviewPics;
    TextView textOpentime;
    TextView textCommittime;
    TextView textFitment;
    TextView textBuildArea;
    TextView textCoverArea;
    TextView textStopcar;
    TextView textDeveloper;
    TextView textBuildType;
    TextView textProperty;
    TextView textPlotRatio;
    TextView textGreeningrate;
    TextView textPropertyright;
    TextView textPermission;
    TextView textSellAddr;
    RelativeLayout mRelMproperty;
    RelativeLayout mRelMdeveloper;
    RelativeLayout mRelMbuildAddr;
    RelativeLayout mRelMpermission;
    RelativeLayout relMap;
    RadioGroup radioPoiType;
    LinearLayout layoutScroll;
    RadioButton btnPoiBus;
    RadioButton btnPoiSubway;
    RadioButton btnPoiSchool;
    RadioButton btnPoiHospital;
    RadioButton btnPoiBank;
    RadioButton btnPoiRecreation;
    RadioButton btnPoiShopping;
    RadioButton btnPoiRepast;
    RadioButton btnPoiFitness;
    TextView mTvLookAll;
    LinearLayout mLlNearbyHouse;
    GridViewForScrollView mGvNearbyHouseList;
    LinearLayout mLlNearbyNewHouse;
    GridViewForScrollView mGvNearbyNewHouseList;
    FrameLayout mybottom;
    ViewStub mVsBottomNofreecar;
    ViewStub mVsBottomNofreecarNocounselor;
    ViewStub mVsBottomNocounselor;
    ViewStub mVsBottomHasfreecar;
    ViewStub mVsBottomSoSoCounselor;
    ListViewForScrollView mListViewSellerPhone;
    LinearLayout mLinearCallSeller;
    ViewStub mStubErpAgent;
    ImageView mImgVrAnim;
    HorizontalScrollView mHscPhotoType;
    RadioGroup mRadioGroup;
    MapView mMapView;

    /** The case type of a new house in the collections. */
    static final String CASE_TYPE_NEW_HOUSE = "6";

    /**
     * Project id from the intent. Every request and every screen opened from here is keyed on it.
     */
    String buildId;
    /**
     * Optional id sent with the detail and collect requests. It is null when the screen is opened
     * through the two-argument callToDetail.
     */
    String archiveId;
    /**
     * Null until the detail request succeeds. Before then, collect and toLocation do nothing, the
     * place buttons show a toast, and the photo screen gets a null name.
     */
    NewHouseDetailModel mNewHouseDetail;
    /**
     * Mirrors the collect button's selected state. It is set only through setCollect.
     */
    boolean collected;

    public static Intent callToDetail(Context context, String buildId) {
        // Same as the three-argument form, with no archive id.
        return callToDetail(context, buildId, null);
    }

    public static Intent callToDetail(Context context, String buildId, String archiveId) {
        return new Intent(context, NewHouseDetailActivity.class).putExtra("buildId", buildId).putExtra("archiveId", archiveId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        ButterKnife.bind(this);
        buildId = getIntent().getStringExtra("buildId");
        archiveId = getIntent().getStringExtra("archiveId");
        // Both the house-type strip and the photo-kind strip scroll sideways.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        girdviewPics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        radioPoiType.setOnCheckedChangeListener((group, checkedId) -> onPoiTypeChecked(group, checkedId));
        loadDetail();
    }

    String userId() {
        // No stored user info gives a null id. loadDetail reads a null id as signed out and skips
        // the footprint record.
        return PersonalRepository.getInstance().getUserInfos() == null ? null : PersonalRepository.getInstance().getUserInfos().getUserId();
    }

    void loadDetail() {
        showProgressBar();
        // The detail and the consultant list are requested independently, so the consultant
        // section can fill in before or after the rest of the page.
        NewHouseRepository.getInstance().getNewHouseDetail(buildId, userId(), archiveId).subscribe(new DetailSubscriber(this));
        NewHouseRepository.getInstance().getSaleUserList(buildId).subscribe(new SaleUserSubscriber(this));
        // The footprint is recorded only for a signed-in user with a known current city. A plain
        // DefaultSubscriber receives its answer, so nothing on screen depends on it.
        if (userId() != null && CommonRepository.getInstance().getCurrentLocate() != null) {
            NewHouseRepository.getInstance().addnewHouseFootprint(CommonRepository.getInstance().getCurrentLocate().getCityID(), buildId, null, userId())
                    .subscribe(new DefaultSubscriber<>());
        }
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        // The retry repeats all of loadDetail's requests, including the consultant list and the
        // footprint record.
        loadDetail();
    }

    /** Fills the page from the loaded detail. */
    void setDetail(NewHouseDetailModel d) {
        mNewHouseDetail = d;
        mTvTitle.setText(d.getBuildName());
        buildName.setText(d.getBuildName());
        houseItemPrice.setText(d.getPriceText());
        mTvHouseRooms.setText(d.getRoomText());
        // Area range text. For example, a low bound of 89 and a high bound of 140 give "89-140㎡".
        mTvHouseAcreage.setText(d.getAreaLow() + "-" + d.getAreaHigh() + "㎡");
        mTvHouseFitment.setText(d.getBuildFitment());
        openTime.setText(d.getOpenDate());
        buildAddr.setText(d.getBuildAddr());
        textSellAddr.setText(d.getSellAddr());
        textDeveloper.setText(d.getCompCname());
        textProperty.setText(d.getPropertyComp());
        textPermission.setText(d.getSaleLicense());
        textFitment.setText(d.getBuildFitment());
        textOpentime.setText(d.getOpenDate());
        textCommittime.setText(d.getSubmitDate());
        textCoverArea.setText(d.getLandArea());
        textBuildArea.setText(d.getBuildArea());
        textPlotRatio.setText(d.getProjectSpace());
        textGreeningrate.setText(d.getProjectGreen());
        textStopcar.setText(d.getCarsCase());
        textPropertyright.setText(d.getRightYears());
        textBuildType.setText(d.getBuildType());
        // The layout count goes in brackets, so "12" becomes "(12)". An empty count shows nothing
        // at all.
        houseTypeNumber.setText(TextUtils.isEmpty(d.getLayoutCount()) ? "" : "(" + d.getLayoutCount() + ")");
        setCollect(d.getIsCollected());
        setTags(d.getBuildTag());
        setHousePics(d);
        setHouseTypeDesc(d);
        setBottom(d);
    }

    void setTags(String tags) {
        // Old tags are removed first, so a second call does not stack them. An empty tag string
        // leaves the layout empty.
        mLayoutHouseTags.removeAllViews();
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        // Tags are comma-separated. "A,B" gives two labels, while "A,,B" also gives an empty label
        // between them, because split keeps inner empty pieces.
        for (String tag : tags.split(",")) {
            TextView tv = new TextView(this);
            tv.setText(tag);
            tv.setBackgroundResource(R.drawable.bg_house_type_lable);
            // setPadding takes raw pixels, so these values are not scaled by screen density.
            tv.setPadding(8, 2, 8, 2);
            mLayoutHouseTags.addView(tv, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The photo strip and the kinds of photos; a kind opens the album at it. */
    void setHousePics(NewHouseDetailModel d) {
        // A null kind list becomes an empty one, so the adapter and the button loop below always
        // get a list.
        List<NewHouseDetailModel.PhotoTypeListBean> kinds = d.getPhotoTypeList() == null ? new ArrayList<>() : d.getPhotoTypeList();
        GirdViewNewHousePicsAdapter adapter = new GirdViewNewHousePicsAdapter(this, kinds);
        adapter.setNewHouseDetailModel(d);
        girdviewPics.setAdapter(adapter);
        // Each click on a photo kind is handed to a HousePicsAction built for this activity.
        adapter.getItemClickSubject().subscribe(HousePicsAction.create(this));
        List<String> photos = new ArrayList<>();
        if (d.getPhotoList() != null) {
            for (NewHouseDetailModel.PhotoListBean p : d.getPhotoList()) {
                photos.add(p.getPhotoAddr());
            }
        }
        newhouseViewPager.setAdapter(new PhotoPagerAdapter(photos));
        // The indicator starts at the first photo, so 5 photos show "1/5" and no photos show
        // "0/0". onPageSelected keeps it current afterwards.
        textPagerIndicator.setText(photos.isEmpty() ? "0/0" : "1/" + photos.size());
        // The kind buttons are rebuilt from scratch. Every one of them opens the same photo screen
        // for the whole project.
        mRadioGroup.removeAllViews();
        for (NewHouseDetailModel.PhotoTypeListBean kind : kinds) {
            RadioButton button = new RadioButton(this);
            button.setText(kind.getPhotoType());
            button.setOnClickListener(v -> toTypePicsActivity());
            mRadioGroup.addView(button);
        }
    }

    void setHouseTypeDesc(NewHouseDetailModel d) {
        NewHouseTypesAdapter adapter = new NewHouseTypesAdapter();
        adapter.setDataList(d.getLayoutList() == null ? new ArrayList<>() : d.getLayoutList());
        mRecyclerView.setAdapter(adapter);
        adapter.getItemClickSubject().subscribe(HouseTypeDescAction.create(this));
        // The house-type section hides when the layout list is null or empty.
        linHouseTypeTotal.setVisibility(d.getLayoutList() == null || d.getLayoutList().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Picks the bottom bar: the free car offered or not, consultants or only the sales office. */
    void setBottom(NewHouseDetailModel d) {
        // The free-car bar is used only when the house allows the car and its status is exactly
        // "1". Any other status, including null, picks the bar without it; comparing from the
        // literal side keeps a null status from throwing.
        boolean freeCar = d.getCanUsecar() && "1".equals(d.getUsecarStatus());
        if (freeCar) {
            // Each ViewStub can be inflated only once, so setBottom must run at most once per
            // screen.
            NewhouseDetailBottomHasfreecarViewHolder holder = new NewhouseDetailBottomHasfreecarViewHolder(mVsBottomHasfreecar.inflate());
            holder.mImageFreecar.setOnClickListener(v -> reserveCar());
            holder.mTextCollect.setOnClickListener(v -> collect());
            // The consultant button only requests focus on the consultant list.
            holder.mRelaCounselor.setOnClickListener(v -> mListViewSellerPhone.requestFocus());
        } else {
            NewhouseDetailBottomNofreecarViewHolder holder = new NewhouseDetailBottomNofreecarViewHolder(mVsBottomNofreecar.inflate());
            holder.mTextCollect.setOnClickListener(v -> collect());
            // The bar without the free car shows getBuildPhone400Num's value in its sales-office
            // slot.
            holder.mTextSalesDepartment.setText(d.getBuildPhone400Num());
        }
    }

    /** The free car: needs a login, then the reservation screen for this house. */
    void reserveCar() {
        // needLogin returns true when the user still has to sign in. Only otherwise does the
        // reservation screen open, with the whole detail model passed in the intent.
        if (!needLogin()) {
            startActivity(new Intent(this, CarReservationActivity.class).putExtra(CarReservationActivity.EXTRA_NEW_HOUSE_DETAIL, mNewHouseDetail));
        }
    }

    void getCallCarStatus() {
        reserveCar();
    }

    void setConsultants(NewHouseSaleUserModel model) {
        // A null or empty consultant list hides the whole calling section.
        if (model.getUserList() == null || model.getUserList().isEmpty()) {
            mLinearCallSeller.setVisibility(View.GONE);
            return;
        }
        mLinearCallSeller.setVisibility(View.VISIBLE);
        mListViewSellerPhone.setAdapter(new CallSalesDepeartmentAdapter(this, model.getUserList(), buildId));
    }

    void setCollect(boolean isCollected) {
        collected = isCollected;
        mBtnCollect.setSelected(isCollected);
    }

    /** Collects the house (case type "6"), or takes it out of the collections; needs a login. */
    void collect() {
        // Nothing happens before the detail has loaded or while the user still has to sign in.
        if (mNewHouseDetail == null || needLogin()) {
            return;
        }
        // The city id is null when no current location is known, and the request is still sent.
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? null : CommonRepository.getInstance().getCurrentLocate().getCityID();
        showProgressBar();
        // One call both adds and removes the house. The isCollected value in the answer decides
        // the new state; the local collected flag is not sent.
        PublishdoneRepository.getInstance().collectOwnerHouse(cityId, userId(), buildId, CASE_TYPE_NEW_HOUSE, null, archiveId)
                .compose(this.<EntrustResultModel>bindToLifecycle())
                .subscribe(new CollectSubscriber(this));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_collect:
                collect();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the indicator in step with the pager. For example, position 2 of 5 photos shows "3/5".
     */
    void onPageSelected(int position) {
        if (newhouseViewPager.getAdapter() != null) {
            textPagerIndicator.setText((position + 1) + "/" + newhouseViewPager.getAdapter().getCount());
        }
    }

    void toLocation(View view) {
        if (mNewHouseDetail != null) {
            startActivity(new Intent(this, BuildLocationActivity.class).putExtra(BuildLocationActivity.EXTRA_DETAIL, mNewHouseDetail));
        }
    }

    /** A kind of place (bus, school, …) opens the places of that kind around the house. */
    void onPoiTypeChecked(RadioGroup group, int checkedId) {
        // The listener also fires for clearCheck below, with an id no button has. The null and
        // checked tests stop that second call. Clearing the group lets the same kind be picked
        // again later.
        RadioButton button = (RadioButton) group.findViewById(checkedId);
        if (button == null || !button.isChecked()) {
            return;
        }
        group.clearCheck();
        NewHouseDetailModel d = mNewHouseDetail;
        // Without both coordinates there is nothing to search around, so a toast is shown instead.
        if (d == null || TextUtils.isEmpty(d.getPositionX()) || TextUtils.isEmpty(d.getPositionY())) {
            toastShort("暂无该楼盘的位置");
            return;
        }
        // Coordinates are stored as strings and parsed here. The button's text is passed as the
        // kind of place to look for.
        startActivity(HousesPOIActivity.getCall2PoiActivity(this, Double.valueOf(d.getPositionX()),
                Double.valueOf(d.getPositionY()), button.getText().toString(), true));
    }

    void toTypePicsActivity() {
        // The name is null if the detail has not loaded yet.
        startActivity(new Intent(this, BuildPhotoActivity.class).putExtra("buildId", buildId)
                .putExtra("buildName", mNewHouseDetail == null ? null : mNewHouseDetail.getBuildName()));
    }

    void toHouseRoomActivity() {
        startActivity(new Intent(this, AllHouseTypeActivity.class).putExtra("buildId", buildId));
    }

    void toDiscountActivity() {
        startActivity(new Intent(this, DeductionHousesActivity.class));
    }

    void toNewHouseList() {
        startActivity(new Intent(NewHouseListActivity.ACTION).setPackage(getPackageName()));
    }

    void toHouseList() {
        startActivity(new Intent(NewHouseListActivity.ACTION).setPackage(getPackageName()));
    }

    public void shareSuccess() {
        toastShort("分享成功");
    }

    static void chatWithAgent(NewHouseDetailActivity activity, ShareBrokerInfoModel model, View view) {
        // Starts a chat with the agent's IM id about this project once the user is signed in. The
        // fixed codes "6" and "3" go to startchat as they stand.
        if (!activity.needLogin()) {
            activity.startchat(model.getImId(), null, "6", activity.buildId, "3", null);
        }
    }

    static void openHouseTypeView(NewHouseDetailActivity activity, Integer position) {
        // A null position opens the first house type.
        activity.startActivity(new Intent(activity, AllHouseTypeViewActivity.class)
                .putExtra("buildId", activity.buildId).putExtra("index", position == null ? 0 : position));
    }

    static void showTypePics(NewHouseDetailActivity activity, Object o) {
        activity.toTypePicsActivity();
    }

    /** The detail page's photos, one image a page. */
    static class PhotoPagerAdapter extends PagerAdapter {
        /**
         * Photo URLs, one per page. The list given to the constructor is kept, not copied.
         */
        private final List<String> urls;

        PhotoPagerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView, the one instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide shows the placeholder until the photo arrives.
            Glide.with(container.getContext()).load(urls.get(position)).placeholder(R.drawable.morentu_newhouse).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view drops pages that the pager no longer keeps.
            container.removeView((View) object);
        }
    }

    static class DetailSubscriber extends DefaultSubscriber<NewHouseDetailModel> {
        private final NewHouseDetailActivity activity;

        DetailSubscriber(NewHouseDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            // A failed detail load covers the content with the error popup. Its retry lands in
            // onSystemErrorTryAgainClick.
            activity.showSystemErrorPopupWindow(activity.contentView);
        }

        @Override
        public void onNext(NewHouseDetailModel model) {
            super.onNext(model);
            activity.dismissProgressBar();
            activity.dismissSystemErrorPopupWindow();
            // The loading cover is hidden only on success, so after an error it stays under the
            // popup.
            activity.mLoadView.setVisibility(View.GONE);
            activity.setDetail(model);
        }
    }

    static class CollectSubscriber extends DefaultSubscriber<EntrustResultModel> {
        private final NewHouseDetailActivity activity;

        CollectSubscriber(NewHouseDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(EntrustResultModel result) {
            super.onNext(result);
            activity.dismissProgressBar();
            // Only "1" counts as collected. A null answer or any other value counts as removed.
            boolean isCollected = result != null && "1".equals(result.getIsCollected());
            activity.setCollect(isCollected);
            PromptUtil.showToast(isCollected ? "收藏成功" : "已取消收藏");
        }
    }

    static class SaleUserSubscriber extends DefaultSubscriber<NewHouseSaleUserModel> {
        private final NewHouseDetailActivity activity;

        SaleUserSubscriber(NewHouseDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * Errors go to DefaultSubscriber alone, so a failed consultant request leaves the section
         * as it was laid out.
         */
        @Override
        public void onNext(NewHouseSaleUserModel model) {
            super.onNext(model);
            activity.setConsultants(model);
        }
    }
}
