/*
 * Shows one holiday building's detail page and its actions. onCreate reads cityId and buildId from
 * the intent built by callToDetail and wraps each section layout in its view holder. It then
 * starts loadDetail, whose answer goes to HolidayHouseDetailSubscriber along with this activity.
 * The banner, share, call and collect actions all read mHolidayBuildDetailModel and stop quietly
 * while it is null, so they act only once a detail has been stored. Collecting goes through
 * PublishdoneRepository and CollectSubscriber, which writes the new state into both the model and
 * the collect label.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.widget.LoadingView;
import com.taldetor.zdzf.ui.newhouse.viewholder.HolidayHotDoorViewHolder;
import com.taldetor.zdzf.ui.newhouse.viewholder.HolidayHouseCommunityViewHolder;
import com.taldetor.zdzf.ui.newhouse.viewholder.HolidayHousePeripheralSupportViewHolder;
import com.taldetor.zdzf.ui.newhouse.viewholder.HolidayHouseTrafficViewHolder;
import com.taldetor.zdzf.ui.newhouse.viewholder.HolidayIntroViewHolder;
import com.taldetor.zdzf.ui.widget.CustomActionBar;
import com.taldetor.zdzf.ui.widget.CustomScrollViewForActionBar;
import com.taldetor.zdzf.ui.widget.ShareDialog;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;

/**
 * A holiday (resort) building's page: banner, price, intro, hot house types, peripheral support,
 * traffic and community sections, with collect, share and a call to the sales office. Opened with
 * the city and build id (see {@link #callToDetail}); filled by {@link HolidayHouseDetailSubscriber}.
 */
public class HolidayHouseDetailActivity extends BaseActivity {

    /** The case type of a holiday building in the collections. */
    static final String CASE_TYPE_HOLIDAY = "9";

    /**
     * The load-error popup is shown against this view.
     */
    View contentView;
    ImageView mImgBuildBanner;
    TextView mTvBuildMetaInfo;
    TextView mTvBuildSalePrice;
    TextView mTvCollect;
    ImageButton mBtnBack;
    TextView mTvTitle;
    TextView mTvCall;
    ImageButton mBtnShare;
    LoadingView mLoadView;
    CustomScrollViewForActionBar mScrollviewHouseDetail;
    CustomActionBar mCustomActionBar;
    View mLayoutHolidayBuildIntro;
    View mLayoutHolidayPeripheralSupport;
    View mLayoutHolidayTraffic;
    View mLayoutHolidayCommunity;
    View mLayoutHolidayHotDoor;

    HolidayIntroViewHolder mHolidayIntroViewHolder;
    HolidayHotDoorViewHolder mHolidayHotDoorViewHolder;
    HolidayHousePeripheralSupportViewHolder mHolidayHousePeripheralSupportHolder;
    HolidayHouseTrafficViewHolder mHolidayHouseTrafficHolder;
    HolidayHouseCommunityViewHolder mHolidayHouseCommunityHolder;

    /**
     * This is null until a detail is stored; every action method checks it before reading.
     */
    HolidayBuildDetailModel mHolidayBuildDetailModel;
    String cityId;
    String buildId;
    /**
     * Holds the collect state as last set by setCollect, which keeps it in step with the label.
     */
    boolean collected;

    /**
     * onCreate reads both extras back under these same keys, and a missing one reaches the detail
     * request as null.
     */
    public static Intent callToDetail(Context context, String cityId, String buildId) {
        return new Intent(context, HolidayHouseDetailActivity.class).putExtra("cityId", cityId).putExtra("buildId", buildId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_house_detail);
        ButterKnife.bind(this);
        cityId = getIntent().getStringExtra("cityId");
        buildId = getIntent().getStringExtra("buildId");

        mHolidayIntroViewHolder = new HolidayIntroViewHolder(mLayoutHolidayBuildIntro);
        mHolidayHotDoorViewHolder = new HolidayHotDoorViewHolder(mLayoutHolidayHotDoor);
        mHolidayHousePeripheralSupportHolder = new HolidayHousePeripheralSupportViewHolder(mLayoutHolidayPeripheralSupport);
        mHolidayHouseTrafficHolder = new HolidayHouseTrafficViewHolder(mLayoutHolidayTraffic);
        // Only the community holder takes savedInstanceState, and only it is registered as a
        // lifecycle observer below.
        mHolidayHouseCommunityHolder = new HolidayHouseCommunityViewHolder(mLayoutHolidayCommunity, savedInstanceState);
        // the community's map view follows the screen's lifecycle
        getLifecycle().addObserver(mHolidayHouseCommunityHolder);

        // The action bar starts fully transparent. After that, its opacity follows whatever alpha
        // the scroll view reports for each scroll position.
        mCustomActionBar.setActionBarAlpha(0f);
        mScrollviewHouseDetail.setOnScrollAlpha(alpha -> mCustomActionBar.setActionBarAlpha(alpha));
        loadDetail();
    }

    void loadDetail() {
        // The loading view covers the page until dismissLoadingView hides it.
        mLoadView.setVisibility(View.VISIBLE);
        NewHouseRepository.getInstance().getHolidayBuildDetail(cityId, buildId)
                .compose(this.<HolidayBuildDetailModel>bindToLifecycle())
                .subscribe(new HolidayHouseDetailSubscriber(this));
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        loadDetail();
    }

    void dismissLoadingView() {
        mLoadView.setVisibility(View.GONE);
    }

    void showHouseDetailLoadErrorPopupWindow() {
        // A popup is not shown while the activity is finishing, so a load error that arrives
        // during close is dropped.
        if (!isFinishing()) {
            showSystemErrorPopupWindow(contentView);
        }
    }

    void dismissHouseDetailLoadErrorPopupWindow() {
        dismissSystemErrorPopupWindow();
    }

    void setCollect(boolean isCollected) {
        collected = isCollected;
        // setSelected switches the view's selected state, and the text switches between the
        // collected and uncollected labels.
        mTvCollect.setSelected(isCollected);
        mTvCollect.setText(isCollected ? "已收藏" : "收藏");
    }

    /** The banner opens the photo viewer at it. */
    void banner() {
        if (mHolidayBuildDetailModel == null || TextUtils.isEmpty(mHolidayBuildDetailModel.getBannerPic())) {
            return;
        }
        ArrayList<String> photos = new ArrayList<>();
        // Only the banner picture is passed, so the viewer opens at index 0 of a one-photo list.
        photos.add(mHolidayBuildDetailModel.getBannerPic());
        startActivity(PhotoListActivity.callToList(this, photos, 0));
    }

    /** Collects the building, or takes it out of the collections; needs a login. */
    void collect() {
        // If needLogin() returns true, the tap ends. Past this check the stored user info is read
        // for its id without a null check.
        if (mHolidayBuildDetailModel == null || needLogin()) {
            return;
        }
        showProgressBar();
        // One call serves both collecting and uncollecting; the current collected flag is not
        // sent. The server's answer decides the new state, as read in CollectSubscriber.
        PublishdoneRepository.getInstance().collectOwnerHouse(cityId, PersonalRepository.getInstance().getUserInfos().getUserId(),
                buildId, CASE_TYPE_HOLIDAY, CASE_TYPE_HOLIDAY, null)
                .compose(this.<EntrustResultModel>bindToLifecycle())
                .subscribe(new CollectSubscriber(this));
    }

    void back() {
        finish();
    }

    void shareBuildInfo() {
        HolidayBuildDetailModel d = mHolidayBuildDetailModel;
        if (d == null || TextUtils.isEmpty(d.getShareUrl())) {
            return;
        }
        ShareDialog dialog = new ShareDialog(this);
        // The share item is built from the building name, its address, the banner picture and the
        // share URL.
        dialog.initShareContext(new ShareItemBean(d.getBuildName(), d.getBuildAddr(), d.getBannerPic(), d.getShareUrl()));
        dialog.show();
    }

    /** The sales office's number in the dialer. */
    void callSalePhone() {
        if (mHolidayBuildDetailModel == null || TextUtils.isEmpty(mHolidayBuildDetailModel.getBuildPhone400Num())) {
            PromptUtil.showToast("暂无售楼处电话");
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mHolidayBuildDetailModel.getBuildPhone400Num())));
    }

    /**
     * Holds the activity directly. The request is bound to the activity lifecycle, which ends the
     * subscription when the activity is destroyed.
     */
    static class CollectSubscriber extends DefaultSubscriber<EntrustResultModel> {
        private final HolidayHouseDetailActivity activity;

        CollectSubscriber(HolidayHouseDetailActivity activity) {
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
            // For example, an answer whose isCollected is "1" marks the building collected. Any
            // other value, or a null result, counts as not collected.
            boolean isCollected = result != null && "1".equals(result.getIsCollected());
            // Both the model and the label are updated, so later reads of the model agree with
            // what the screen shows.
            activity.mHolidayBuildDetailModel.setIsCollect(isCollected ? 1 : 0);
            activity.setCollect(isCollected);
            PromptUtil.showToast(isCollected ? "收藏成功" : "已取消收藏");
        }
    }
}
