/*
 * Receives the city house-price model from an RxJava stream, fills the fragment's building grid
 * with it, and then listens for taps on that grid. On each non-null emission it sets a
 * three-column grid layout, reuses or creates the adapter, and loads the building list. It then
 * restores the checked position kept in the building-name view's tag and subscribes
 * BuildListClickAction to the adapter's click subject. A tap reaches onBuildClicked, which writes
 * the building's name and id into the fragment's release bean and display.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.ui.house.adapter.BuildListSelectAdapter;

class BuildListSubscriber extends DefaultSubscriber<HousePriceForCityModel> {
    /**
     * Package-visible so that onBuildClicked can reach the fragment's views and release bean
     * directly.
     */
    final HouseSaleFirstFragment fragment;

    BuildListSubscriber(HouseSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(HousePriceForCityModel housePriceForCityModel) {
        super.onNext(housePriceForCityModel);
        // A null model leaves the grid, adapter and selection untouched.
        if (housePriceForCityModel != null) {
            this.fragment.mRecycleView.setLayoutManager(new GridLayoutManager(this.fragment.getActivity(), 3));
            // The adapter is created once and kept on the fragment, so later emissions reuse it
            // and only replace its data.
            if (this.fragment.buildListSelectAdapter == null) {
                this.fragment.buildListSelectAdapter = new BuildListSelectAdapter();
            }
            this.fragment.mRecycleView.setAdapter(this.fragment.buildListSelectAdapter);
            this.fragment.buildListSelectAdapter.setData(housePriceForCityModel.getBuildList());
            // The tag holds the checked index as an Integer, and a null tag means nothing is
            // selected yet.
            if (this.fragment.mTvBuildName.getTag() != null) {
                this.fragment.buildListSelectAdapter.setCheckedItem((Integer) this.fragment.mTvBuildName.getTag());
            }
            // Routes each adapter click through BuildListClickAction back into onBuildClicked.
            this.fragment.buildListSelectAdapter.getOnClickSubject().subscribe(BuildListClickAction.create(this));
        }
    }

    // Stores the picked building in the release bean and shows it on the fragment.
    static void onBuildClicked(BuildListSubscriber subscriber, HousePriceForCityModel.BuildListBean buildListBean) {
        subscriber.fragment.mReleaseBean.setBuildname(buildListBean.getBuildName());
        // The release bean keeps the id as text, so an id of 42 is stored as "42".
        subscriber.fragment.mReleaseBean.setBuildid(String.valueOf(buildListBean.getBuildId()));
        subscriber.fragment.setBuildInfo(buildListBean.getBuildName(), buildListBean.getBuildId());
    }
}
