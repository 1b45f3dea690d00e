/*
 * Receives the city's building price list and fills the build-selection fragment's grid with it.
 * The subscriber writes straight into the fragment's package-visible fields: the recycler view,
 * the adapter, the release bean and the name view. A tap on a building is copied into the release
 * bean and shown through setBuildName.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.ui.house.adapter.BuildListSelectAdapter;

import rx.functions.Action1;

class SelectBuildSubscriber extends DefaultSubscriber<HousePriceForCityModel>
{
    final SelectBuildFragment fragment;

    SelectBuildSubscriber(SelectBuildFragment selectBuildFragment) {
        super();
        this.fragment = selectBuildFragment;
    }


    @Override
    public void onCompleted() {
        super.onCompleted();
    }


    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public void onNext(final HousePriceForCityModel result) {
        super.onNext(result);
        // A null result leaves the grid untouched.
        if (result != null) {
            // Each non-null result creates a three-column grid and a new adapter, replacing any
            // earlier adapter.
            this.fragment.mRecycleView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
            this.fragment.buildListSelectAdapter = new BuildListSelectAdapter();
            this.fragment.mRecycleView.setAdapter(this.fragment.buildListSelectAdapter);
            this.fragment.buildListSelectAdapter.setData(result.getBuildList());
            // Both the name and the id must be non-empty. The id goes through Integer.parseInt, so
            // a non-numeric id throws NumberFormatException here.
            if (!TextUtils.isEmpty(this.fragment.mReleaseBean.getBuildName()) && !TextUtils.isEmpty(this.fragment.mReleaseBean.getBuildId())) {
                this.fragment.setBuildName(this.fragment.mReleaseBean.getBuildName(), Integer.parseInt(this.fragment.mReleaseBean.getBuildId()));
            }
            // A non-null tag on the name view must be an Integer, because it is cast and used as
            // the adapter's checked item.
            if (this.fragment.mTvBuildName.getTag() != null) {
                this.fragment.buildListSelectAdapter.setCheckedItem((Integer) this.fragment.mTvBuildName.getTag());
            }
            // The subscription is made on the new adapter's click subject, so only clicks in the
            // grid built by this onNext reach it.
            this.fragment.buildListSelectAdapter.getOnClickSubject().subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    // Region id and name are copied from the tapped building along with its name
                    // and id. The numeric build id is stored as a string in the bean, but passed
                    // as is to setBuildName.
                    HousePriceForCityModel.BuildListBean buildListBean = (HousePriceForCityModel.BuildListBean) o;
                    fragment.mReleaseBean.setBuildName(buildListBean.getBuildName());
                    fragment.mReleaseBean.setBuildId(String.valueOf(buildListBean.getBuildId()));
                    fragment.mReleaseBean.setReg_id(buildListBean.getBuildRegion());
                    fragment.mReleaseBean.setReg_name(buildListBean.getRegName());
                    fragment.setBuildName(buildListBean.getBuildName(), buildListBean.getBuildId());
                }
            });
        }
    }
}
