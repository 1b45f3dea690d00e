/*
 * Fills the house-detail screen's community-houses strip from one HouseListModel response, writing
 * straight into fields of the HouseDetailsActivity it was built with. An error, or a null or empty
 * list, hides the strip. Otherwise the first five houses go into a horizontal RecyclerView, and
 * tapping an item opens another detail screen for that house.
 */
package com.taldetor.zdzf.ui.house;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.house.adapter.CommunityHouseAdapter;

import java.util.List;

class CommunityHouseSubscriber extends DefaultSubscriber<HouseListModel> {

    final HouseDetailsActivity activity;

    CommunityHouseSubscriber(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On failure the strip is hidden, so no empty section is left showing.
        activity.mLayoutCommunityHouse.setVisibility(View.GONE);
    }

    @Override
    public void onNext(HouseListModel houseListModelHousesResult) {
        super.onNext(houseListModelHousesResult);
        List<HouseListBean> houseList = houseListModelHousesResult.getHouseList();
        if (houseList != null && houseList.size() > 0) {
            activity.mLayoutCommunityHouse.setVisibility(View.VISIBLE);
            // Caps the strip at five items. A list of 8 becomes a subList view of entries 0 to 4,
            // backed by the response's own list.
            if (houseList.size() > 5) {
                houseList = houseList.subList(0, 5);
            }
            activity.communityHouseAdapter = new CommunityHouseAdapter(houseList);
            // The cache size equals the item count (at most five), so cards that scroll off are
            // kept rather than rebound.
            activity.mCommunityHouseRecyclerView.setItemViewCacheSize(houseList.size());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            activity.mCommunityHouseRecyclerView.setLayoutManager(linearLayoutManager);
            activity.mCommunityHouseRecyclerView.setAdapter(activity.communityHouseAdapter);
            // Each tapped item arrives as an Object and is cast to HouseListBean. The archive id
            // comes from this activity's own launch intent, not from the tapped house.
            activity.communityHouseAdapter.getOnItemClickSecondHouse().subscribe(obj -> {
                HouseListBean houseListBean = (HouseListBean) obj;
                HouseDetailsActivity.houseListJumpToHouseDetail(activity,
                        activity.caseType,
                        houseListBean.getHouseId(),
                        houseListBean.getReSource(), true, true, true,
                        activity.getIntent().getStringExtra(HouseDetailsActivity.INTENT_PARAM_ARCHIVE_ID),
                        houseListBean.getCityId());
            });
        } else {
            activity.mLayoutCommunityHouse.setVisibility(View.GONE);
        }
    }
}
