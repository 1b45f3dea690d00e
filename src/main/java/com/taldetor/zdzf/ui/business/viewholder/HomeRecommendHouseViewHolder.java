/*
 * Fills a home-screen section with the recommended houses for the current location, read from the
 * CommonRepository singleton. The constructor binds the three views through ButterKnife.
 * loadReomHouseList builds an adapter, sets the title, and then either hides the whole section or
 * fills it and decides whether the "see more" link shows. A click on that link opens the house
 * list activity for the recommendation's case type. The click handler reads the same repository
 * value again, so that value must still be set when the link is tapped.
 */
package com.taldetor.zdzf.ui.business.viewholder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.RecomHouseListModel;
import com.taldetor.zdzf.ui.house.HouseListActivity;
import com.taldetor.zdzf.ui.house.adapter.HouseListAdapter;

import java.util.List;

public class HomeRecommendHouseViewHolder {

    @BindView(R.id.tv_recom_name)
    public TextView mTvRecomName;
    @BindView(R.id.tv_see_more_house_list)
    public TextView mTvSeeMoreHouseList;
    @BindView(R.id.listview_recommend_house)
    public ListView mListViewRecommendHouse;

    private HouseListAdapter houseListAdapter;

    private View parentView;

    /**
     * parentView is the section root: it is bound here and later hidden or shown as a whole.
     */
    public HomeRecommendHouseViewHolder(@NonNull View parentView) {
        this.parentView = parentView;
        ButterKnife.bind(this, parentView);
    }

    public void loadReomHouseList() {
        RecomHouseListModel currentRecomHouseList = CommonRepository.getInstance().getCurrentLocateRecommendHouse();
        if (currentRecomHouseList != null) {
            // A new adapter is made on each load whenever data exists, even if the checks below
            // then hide the section.
            houseListAdapter = new HouseListAdapter(mListViewRecommendHouse.getContext(), currentRecomHouseList.getRecomCaseType(), currentRecomHouseList.getCityId());
            houseListAdapter.setShowHouseReadTag(false);
            mListViewRecommendHouse.setAdapter(houseListAdapter);
            mTvRecomName.setText(currentRecomHouseList.getRecomCaseTypeCn());
        }
        // The section hides in three cases: there is no recommendation, its house list is null or
        // empty, or its city id differs from the current location's getCityID. The null test comes
        // first, so later parts never run on null.
        if ((currentRecomHouseList == null)
                || (currentRecomHouseList.getRecomHouseList() == null || currentRecomHouseList.getRecomHouseList().size() == 0)
                || (!CommonRepository.getInstance().getCurrentLocate().getCityID().equals(currentRecomHouseList.getCityId()))) {
            parentView.setVisibility(View.GONE);
        } else {
            // The section is shown again only if it was hidden, which covers a reload after an
            // earlier empty result.
            if (parentView.getVisibility() == View.GONE) {
                parentView.setVisibility(View.VISIBLE);
            }
            houseListAdapter.cleanData();
            houseListAdapter.addData(currentRecomHouseList.getRecomHouseList());

            List<HouseListBean> houseList = currentRecomHouseList.getRecomHouseList();
            // The link needs at least three houses. With 2 houses it is hidden, and with 3 or more
            // it is visible.
            if (houseList == null || houseList.size() < 3) {
                mTvSeeMoreHouseList.setVisibility(View.GONE);
            } else {
                mTvSeeMoreHouseList.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.tv_see_more_house_list)
    void navigateToHouseList() {
        Intent intent = new Intent(mTvSeeMoreHouseList.getContext(), HouseListActivity.class);
        // The case type goes under the "case_type" extra for the house list activity to read.
        intent.putExtra("case_type", CommonRepository.getInstance().getCurrentLocateRecommendHouse().getRecomCaseType());
        mTvSeeMoreHouseList.getContext().startActivity(intent);

    }
}
