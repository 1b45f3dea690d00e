/*
 * Handles the result of one new-house list request for NewHouseListActivity, working directly on
 * the activity's fields and views. onNext sets up the region, price and coupon filters only on the
 * first result. It then rebuilds the banner header through addBanner and replaces, appends to or
 * empties the list according to the activity's page counter. onCompleted and onError both close
 * the progress bar, and only onError shows the error popup. A banner tap goes through openBanner,
 * which starts either a web page or the holiday room list.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.house.adapter.MyPagerAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscriber for one page of the new-house list: sets up region and price filters on the first
 * result, rebuilds the banner header; page 1 replaces the list contents, a later page is appended.
 */
class NewHouseListPageSubscriber extends DefaultSubscriber<NewHouseListModel> {
    /**
     * The activity whose fields and methods every callback reads and writes; the subscriber keeps
     * no state of its own beyond this reference.
     */
    final NewHouseListActivity activity;

    NewHouseListPageSubscriber(NewHouseListActivity activity) {
        this.activity = activity;
    }

    @Override // com.taldetor.zdzf.data.api.DefaultSubscriber
    public void onCompleted() {
        super.onCompleted();
        this.activity.dismissProgressBar();
        // On success, any earlier system-error popup is closed along with the progress bar.
        this.activity.dismissSystemErrorPopupWindow();
    }

    @Override // com.taldetor.zdzf.data.api.DefaultSubscriber
    public void onError(Throwable e) {
        super.onError(e);
        this.activity.dismissProgressBar();
        // The pull-to-refresh indicator must be finished on error too, or it keeps spinning.
        this.activity.refreshLayout.refreshComplete();
        this.activity.showSystemErrorPopupWindow(this.activity.frame_list);
    }

    @Override // com.taldetor.zdzf.data.api.DefaultSubscriber
    public void onNext(NewHouseListModel houseListModelHousesResult) {
        super.onNext(houseListModelHousesResult);
        // This page's house items; the rest of the result carries the banners, the city data and
        // the coupon switch.
        List<NewHouseListModel.NewHouseListBean> list = houseListModelHousesResult.getList();
        // Filters and the coupon tab are set up only while regionFristBean is still null, so later
        // pages do not rebuild them.
        if (this.activity.regionFristBean == null) {
            // The server's city model is used only when it names a city other than the located one
            // and supplies a model; otherwise the activity's own city is used.
            if (TextUtils.isEmpty(houseListModelHousesResult.getDataCityId()) || houseListModelHousesResult.getDataCityId().equals(this.activity.getLocateCityID()) || houseListModelHousesResult.getCityModel() == null) {
                this.activity.initRegion(this.activity.city);
                this.activity.initPrice(this.activity.city);
            } else {
                this.activity.initRegion(houseListModelHousesResult.getCityModel());
                this.activity.initPrice(houseListModelHousesResult.getCityModel());
            }
            // The coupon tab shows only when openDiKouQuan is exactly "1"; otherwise its weight
            // drops to 0 so the other tabs fill the row.
            if (TextUtils.isEmpty(houseListModelHousesResult.getOpenDiKouQuan()) || !"1".equals(houseListModelHousesResult.getOpenDiKouQuan())) {
                // Width 0 and -2 (WRAP_CONTENT) height, so inside the LinearLayout row the tab's
                // width comes only from its weight, here 0.
                this.activity.checkCoupon.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.0f));
                // 8 is View.GONE, so the tab and its container take no space; 0 in the other
                // branch is View.VISIBLE.
                this.activity.checkCoupon.setVisibility(8);
                this.activity.mLlCheckCoupon.setVisibility(8);
            } else {
                this.activity.checkCoupon.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                this.activity.checkCoupon.setVisibility(0);
                this.activity.mLlCheckCoupon.setVisibility(0);
                // isShowRebate is set to true only here; nothing in this class sets it back to
                // false.
                this.activity.isShowRebate = true;
            }
        }
        // addBanner runs for every result, first page or not, so each result's banner list
        // replaces the header.
        addBanner(houseListModelHousesResult);
        // An empty first page hides the list and shows the empty view; an empty later page (no
        // more houses) keeps the list. page is advanced only when items arrive.
        if (list.size() > 0) {
            // Post-increment: the test uses page before it advances. A request for page 1 gives
            // firstPage true and leaves page at 2, ready for the next load.
            boolean firstPage = this.activity.page++ == 1;
            // addAds gets this page's items and the full result before the items reach the
            // adapter.
            this.activity.addAds(list, houseListModelHousesResult);
            // The first page replaces the list and shows its top; a later page is appended to it.
            if (firstPage) {
                // Clearing before addData makes a refresh of page 1 replace the old rows instead
                // of adding to them.
                this.activity.newHouseListAdapter.clearData();
            }
            this.activity.newHouseListAdapter.addData(list);
            if (firstPage) {
                this.activity.listView.setSelection(0);
            }
            this.activity.frame_list.setVisibility(0);
            this.activity.rela_enpty_list.setVisibility(8);
        } else if (this.activity.page == 1) {
            this.activity.frame_list.setVisibility(8);
            this.activity.rela_enpty_list.setVisibility(0);
        }
        // The progress bar and the refresh indicator are closed whichever branch ran.
        this.activity.dismissProgressBar();
        this.activity.refreshLayout.refreshComplete();
    }

    /**
     * Rebuilds the banner header from the result's banner list; with no banners the old header is
     * removed and nothing is added back.
     */
    private void addBanner(NewHouseListModel houseListModelHousesResult) {
        // final so the click and page listeners below can capture it; each listener keeps the
        // banner list of this result.
        final List<NewHouseListModel.BannerBean> bannerList = houseListModelHousesResult.getBannerList();
        if (this.activity.mBannerView != null) {
            // The old header is removed first so repeated results never stack duplicate banners.
            this.activity.listView.removeHeaderView(this.activity.mBannerView);
        }
        if (bannerList == null || bannerList.size() == 0) {
            return;
        }
        // The banner view is inflated once, as a header of full width and 100dp high, and reused on
        // later results: the list marks a header in its layout params, so they are set only here.
        if (this.activity.mBannerView == null) {
            // Inflated with a null parent, so the view has no layout params until the AbsListView
            // ones are set on the next line.
            this.activity.mBannerView = LayoutInflater.from(this.activity).inflate(R.layout.view_newhouse_banner, null);
            this.activity.mBannerView.setLayoutParams(new AbsListView.LayoutParams(-1, DensityUtil.dp2px(100.0f)));
        }
        // These views are looked up again on every call and captured by the page listener, so it
        // fills the same reused header.
        final TextView titleTxt = (TextView) this.activity.mBannerView.findViewById(R.id.txt_title);
        final TextView tagTxt = (TextView) this.activity.mBannerView.findViewById(R.id.txt_tag);
        final View tagView = this.activity.mBannerView.findViewById(R.id.layout_tag);
        final TextView price = (TextView) this.activity.mBannerView.findViewById(R.id.txt_price);
        final TextView priceUnit = (TextView) this.activity.mBannerView.findViewById(R.id.txt_price_unit);
        final View priceView = this.activity.mBannerView.findViewById(R.id.layout_price);
        // The pager is kept on the activity and gets its adapter before startBannerLoop is called.
        this.activity.pager = (ViewPager) this.activity.mBannerView.findViewById(R.id.view_pager);
        // Icons in banner order, so pager position i matches bannerList.get(i) in the click and
        // page handlers.
        ArrayList iconImgList = new ArrayList();
        for (int i = 0; i < bannerList.size(); i++) {
            iconImgList.add(bannerList.get(i).getIcon());
        }
        final LinearLayout indicator = (LinearLayout) this.activity.mBannerView.findViewById(R.id.layout_indicator);
        // Dots are drawn only for two or more banners: the first green, the rest gray with a 10dp
        // left gap, each 6dp square.
        if (iconImgList.size() > 1) {
            // Old dots are cleared first because the header view, and with it the indicator, is
            // reused.
            indicator.removeAllViews();
            indicator.setVisibility(0);
            View view = new View(this.activity);
            view.setBackgroundResource(R.drawable.bg_green_radius_5);
            // The first dot has no left margin, so the row of dots starts flush.
            indicator.addView(view, new LinearLayout.LayoutParams(DensityUtil.dp2px(6.0f), DensityUtil.dp2px(6.0f)));
            int size = iconImgList.size();
            for (int i = 1; i < size; i++) {
                View dot = new View(this.activity);
                dot.setBackgroundResource(R.drawable.bg_gray_radius_5);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(6.0f), DensityUtil.dp2px(6.0f));
                layoutParams.leftMargin = DensityUtil.dp2px(10.0f);
                indicator.addView(dot, layoutParams);
            }
        } else {
            // With a single banner there is nothing to page through, so the indicator is hidden (8
            // is View.GONE).
            indicator.setVisibility(8);
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this.activity, iconImgList, null, false, false, null);
        myPagerAdapter.setOnImageItemClick(new MyPagerAdapter.OnImageItemClickListener() {
            @Override // com.taldetor.zdzf.ui.house.adapter.MyPagerAdapter.OnImageItemClickListener
            public final void onItemClick(View clickedView, int position) {
                // position is the tapped page index and is used directly as an index into the
                // captured bannerList.
                NewHouseListPageSubscriber.openBanner(NewHouseListPageSubscriber.this, bannerList, clickedView, position);
            }
        });
        // Banner text is filled for position 0 before the adapter is set, so the first page shows
        // its details at once.
        this.activity.paddingBanner(0, bannerList, titleTxt, tagView, tagTxt, priceView, price, priceUnit);
        this.activity.pager.setAdapter(myPagerAdapter);
        // A new page listener is added on every call while the same pager is reused, so earlier
        // listeners stay attached.
        this.activity.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // android.support.v4.view.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // android.support.v4.view.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // android.support.v4.view.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // The title, tag and price views are refilled from the banner list this call
                // captured.
                NewHouseListPageSubscriber.this.activity.paddingBanner(position, bannerList, titleTxt, tagView, tagTxt, priceView, price, priceUnit);
                // If the indicator has no children the loop body never runs, so position %
                // childCount is never evaluated with a zero divisor.
                int childCount = indicator.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    // Position is reduced modulo the dot count, so a pager index past the last
                    // banner still lights a dot; e.g. position 5 with 3 dots lights dot 2.
                    if (index == position % childCount) {
                        indicator.getChildAt(index).setBackgroundResource(R.drawable.bg_green_radius_5);
                    } else {
                        indicator.getChildAt(index).setBackgroundResource(R.drawable.bg_gray_radius_5);
                    }
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }
        });
        // The loop is started only after the pager has its adapter.
        this.activity.startBannerLoop();
        // The header goes back last; it was removed at the top of this method, so it is attached
        // once.
        this.activity.listView.addHeaderView(this.activity.mBannerView);
    }

    /**
     * A banner with no url opens the holiday room list; otherwise the url is opened in
     * Web2Activity.
     */
    static void openBanner(NewHouseListPageSubscriber subscriber, List bannerList, View view, int position) {
        // position indexes the banner list directly, as passed from the adapter's click.
        if (TextUtils.isEmpty(((NewHouseListModel.BannerBean) bannerList.get(position)).getUrl())) {
            subscriber.activity.startActivity(new Intent(subscriber.activity, HolidayRoomListActivity.class));
            return;
        }
        Intent intent = new Intent(subscriber.activity, Web2Activity.class);
        // The url travels under the key "url", which Web2Activity has to read.
        intent.putExtra("url", ((NewHouseListModel.BannerBean) bannerList.get(position)).getUrl());
        subscriber.activity.startActivity(intent);
    }
}
