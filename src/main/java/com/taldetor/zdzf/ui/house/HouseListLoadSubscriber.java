/*
 * Receives the house list result for the activity and turns it into screen state. onNext shows
 * count toasts, starts the expert header request, then takes one of three paths: houses present,
 * no houses and no top listings, or top listings only. Each path sets the sort bar, the
 * pull-to-refresh switch, the adapter content, and which of the list and empty views shows. Errors
 * stop the spinners and show the system error popup over the list frame. Completion dismisses that
 * popup.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscriber for the house list request. It fills the adapter, switches between the list and empty
 * views, and starts the expert header request.
 */
class HouseListLoadSubscriber extends DefaultSubscriber<HouseListModel> {
    /**
     * Every view, field and repository used here is read from or written to this activity.
     */
    final HouseListActivity activity;

    HouseListLoadSubscriber(HouseListActivity activity) {
        this.activity = activity;
    }

    /**
     * The system error popup is dismissed only on success, so a popup left by an earlier error
     * stays up until a later load completes.
     */
    public void onCompleted() {
        super.onCompleted();
        this.activity.dismissSystemErrorPopupWindow();
        // Completion also hides the progress bar, which onNext already hides for non-null results.
        this.activity.dismissProgressBar();
    }

    public void onError(Throwable e) {
        super.onError(e);
        // After an error the refresh spinner and progress bar are stopped so the screen does not
        // stay busy.
        this.activity.refreshLayout.refreshComplete();
        this.activity.dismissProgressBar();
        // The popup is anchored on the list frame.
        this.activity.showSystemErrorPopupWindow(this.activity.frame_list);
    }

    public void onNext(HouseListModel houseListModelHousesResult) {
        super.onNext(houseListModelHousesResult);
        // A null result leaves the refresh spinner running, because refreshComplete is called only
        // inside this block.
        if (houseListModelHousesResult != null) {
            List<HouseListBean> houseListBeens = houseListModelHousesResult.getHouseList();
            // Both toasts can appear for one result when both counts are positive.
            if (houseListModelHousesResult.getTotal() > 0) {
                PromptUtil.showToast("该区域有" + houseListModelHousesResult.getTotal() + "套房源");
            }
            if (houseListModelHousesResult.getTrueHouseNum() > 0) {
                PromptUtil.showToast("共" + houseListModelHousesResult.getTrueHouseNum() + "套房源");
            }
            // The expert header request starts for every non-null result, whatever the house
            // count.
            setCommunityAgentThreeTypeInfo(houseListModelHousesResult.getCommunityExpert());
            List<HouseListBean> houseListBeansList;
            // A null house list would throw here, so the model must always return a list.
            if (houseListBeens.size() > 0) {
                // In these setVisibility calls, 0 is View.VISIBLE and 8 is View.GONE.
                this.activity.rlSortMapView.setVisibility(0);
                this.activity.refreshLayout.setEnabled(true);
                // Ads are mixed in before the top listings are put in front, so the top listings
                // come first.
                houseListBeansList = this.activity.addAds(houseListBeens, houseListModelHousesResult);
                // The page advances even though the adapter is cleared, so each result replaces
                // the list rather than adding to it.
                this.activity.page = this.activity.page + 1;
                this.activity.adapter.cleanData();
                if (!(houseListModelHousesResult.getTopHouseList() == null || houseListModelHousesResult.getTopHouseList().size() <= 0)) {
                    for (HouseListBean houseListBean : houseListModelHousesResult.getTopHouseList()) {
                        // Each top listing is flagged "1" before display, which marks it for the
                        // adapter.
                        houseListBean.setCompetePriceFlag("1");
                    }
                    // Index 0 puts the top listings before everything addAds returned. Example:
                    // with three items from addAds and two top listings, the adapter gets five,
                    // with the top two at positions 0 and 1.
                    houseListBeansList.addAll(0, houseListModelHousesResult.getTopHouseList());
                }
                this.activity.adapter.addData(houseListBeansList);
                // The list jumps back to the top because its content was replaced.
                this.activity.listView.setSelection(0);
                this.activity.frame_list.setVisibility(0);
                this.activity.rela_enpty_list.setVisibility(8);
                this.activity.mLinearStartEntrust.setVisibility(8);
            } else if (houseListModelHousesResult.getTopHouseList() == null || houseListModelHousesResult.getTopHouseList().size() <= 0) {
                this.activity.rlSortMapView.setVisibility(8);
                this.activity.refreshLayout.setEnabled(false);
                this.activity.adapter.cleanData();
                this.activity.frame_list.setVisibility(8);
                this.activity.mLinearStartEntrust.setVisibility(0);
            } else {
                // No regular houses but some top listings. These alone fill the list, without
                // addAds.
                this.activity.rlSortMapView.setVisibility(0);
                this.activity.refreshLayout.setEnabled(true);
                houseListBeansList = new ArrayList<>();
                this.activity.page = this.activity.page + 1;
                this.activity.adapter.cleanData();
                if (!(houseListModelHousesResult.getTopHouseList() == null || houseListModelHousesResult.getTopHouseList().size() <= 0)) {
                    for (HouseListBean houseListBean2 : houseListModelHousesResult.getTopHouseList()) {
                        houseListBean2.setCompetePriceFlag("1");
                    }
                    // Added to an empty list, so the top listings make up the whole content.
                    houseListBeansList.addAll(houseListModelHousesResult.getTopHouseList());
                }
                this.activity.adapter.addData(houseListBeansList);
                this.activity.listView.setSelection(0);
                this.activity.frame_list.setVisibility(0);
                this.activity.rela_enpty_list.setVisibility(8);
                this.activity.mLinearStartEntrust.setVisibility(8);
            }
            // The progress bar and refresh spinner are stopped after every non-null result,
            // whatever branch ran.
            this.activity.dismissProgressBar();
            this.activity.refreshLayout.refreshComplete();
        }
    }

    /**
     * Called once for each non-null house list result, so each result starts its own expert
     * request. Each request gets a fresh header subscriber that carries this result's community
     * expert, which later feeds the entrust button.
     */
    private void setCommunityAgentThreeTypeInfo(HouseListModel.CommunityExpert communityExpert) {
        // Without a building id there is no expert request, so an old expert header remains in
        // place.
        if (this.activity.buildId != null) {
            // bindToLifecycle ends the request with the activity's lifecycle, so onNext does not
            // touch the views of a finished activity.
            this.activity.houseListRepository.getExpertVillageList(this.activity.cityId, this.activity.buildId).compose(this.activity.bindToLifecycle()).subscribe(new HouseListExpertHeaderSubscriber(this, communityExpert));
        }
    }
}
