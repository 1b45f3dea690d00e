/*
 * Shows a horizontal strip of collected houses whose taps open one of several detail screens, and
 * hides the whole fragment when there is nothing to show. Data arrives through the OnDataLoad
 * callback loadData rather than from a request made here, with the HouseCollectionModel taken from
 * index 1 of the array. Each call that has data builds a fresh adapter, subscribes to its three
 * click streams and sends each tapped item to an activity chosen by case type or skip value.
 * onDestroyView unbinds the views and calls the adapter's onDestory.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseCollectionItemModel;
import com.taldetor.zdzf.model.HouseCollectionModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.adapter.CollectHouseAdapter;
import com.taldetor.zdzf.ui.account.callback.OnDataLoad;
import com.taldetor.zdzf.ui.apartment.activity.ApartmentDetailHZActivity;
import com.taldetor.zdzf.ui.apartment.activity.ApartmentDetailZZActivity;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.ui.newhouse.HolidayHouseDetailActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;

public class CollectHouseFragment extends BaseFragment implements OnDataLoad {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;
    /**
     * Holds the adapter from the latest loadData call that had data; onDestroyView tears this one
     * down.
     */
    private CollectHouseAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_house, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData(Object[] objects) {
        // The array needs more than two elements, so a length of 2 goes to the hide branch; only
        // index 1 is read.
        if (objects != null && objects.length > 2) {
            HouseCollectionModel houseCollectionModel = (HouseCollectionModel) objects[1];
            // A null model or an empty result list hides this fragment and returns before any view
            // work.
            if (houseCollectionModel == null || houseCollectionModel.getResultList().size() == 0) {
                // The hide goes through the fragment's own manager and uses commitAllowingStateLoss,
                // so it does not throw if state has already been saved.
                getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
                return;
            }
            // A fragment hidden by an earlier empty load is shown again when data arrives.
            if (isHidden()) {
                getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
            }
            mLinContent.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The cache size equals the item count, e.g. 5 items keeps 5 off-screen views, so
            // scrolling back along the strip reuses them without rebinding.
            mRecyclerView.setItemViewCacheSize(houseCollectionModel.getResultList().size());
            mRecyclerView.setLayoutManager(layoutManager);
            adapter = new CollectHouseAdapter();
            // Taps on second-hand items go straight to the house-detail helper with the item's
            // ids, city and source, plus three true flags.
            adapter.getOnItemClickSecondHouse()
                    .subscribe(houseCollectionItemModel -> {
                        HouseDetailsActivity.houseListJumpToHouseDetail(getContext(), houseCollectionItemModel.getCaseType(),
                                houseCollectionItemModel.getHouseId(), houseCollectionItemModel.getReSource(), true, true, true,
                                houseCollectionItemModel.getArchiveId(), houseCollectionItemModel.getCityId());
                    });
            adapter.getOnItemClickApartment()
                    .subscribe(houseCollectionItemModel -> {
                        // With no skip value, case type "7" opens the ZZ detail and any other type
                        // opens the HZ detail. With a skip value, "1" or "3" opens ZZ, "2" or "4"
                        // opens HZ, and any other value opens nothing.
                        if(TextUtils.isEmpty(houseCollectionItemModel.getSkipJudgeValue())){
                            if("7".equals(houseCollectionItemModel.getCaseType())){
                                startActivity(ApartmentDetailZZActivity.getCallToApartmentDetail(getContext(),houseCollectionItemModel.getGyUuId(), houseCollectionItemModel.
                                        getGyRoomUuid(),houseCollectionItemModel.getSubscribeId()));
                            }else{
                                startActivity(ApartmentDetailHZActivity.getCallToApartmentHZDetail(getContext(),houseCollectionItemModel.getGyUuId(), houseCollectionItemModel.
                                        getGyRoomUuid(),houseCollectionItemModel.getSubscribeId()));
                            }
                        }else{
                            switch (houseCollectionItemModel.getSkipJudgeValue()) {
                                case "1":
                                case "3":
                                    startActivity(ApartmentDetailZZActivity.getCallToApartmentDetail(getContext(), houseCollectionItemModel.getGyUuId(), houseCollectionItemModel.
                                            getGyRoomUuid(), houseCollectionItemModel.getSubscribeId()));
                                    break;
                                case "2":
                                case "4":
                                    startActivity(ApartmentDetailHZActivity.getCallToApartmentHZDetail(getContext(), houseCollectionItemModel.getGyUuId(), houseCollectionItemModel.
                                            getGyRoomUuid(), houseCollectionItemModel.getSubscribeId()));
                                    break;
                            }
                        }
                    });
            adapter.getOnItemClickNewHouse()
                    .subscribe(houseCollectionItemModel -> {
                        // Case type "6" opens the new-house detail. Type "9" opens the
                        // holiday-house detail when XfExist is "1" and the new-house detail
                        // otherwise. Other types are ignored.
                        if ("6".equals(houseCollectionItemModel.getCaseType())) {
                            startActivity(NewHouseDetailActivity.callToDetail(getContext(),
                                    houseCollectionItemModel.getXfBuildId(), houseCollectionItemModel.getArchiveId()));
                        } else if ("9".equals(houseCollectionItemModel.getCaseType())) {
                            if ("1".equals(houseCollectionItemModel.getXfExist())) {
                                startActivity(HolidayHouseDetailActivity.callToDetail(getContext(),houseCollectionItemModel.getCityId(),houseCollectionItemModel.getXfBuildId()));
                            } else {
                                startActivity(NewHouseDetailActivity.callToDetail(getContext(),
                                        houseCollectionItemModel.getXfBuildId(), houseCollectionItemModel.getArchiveId()));
                            }
                        }
                    });
            // The adapter is attached before its models are set, so the list fills once setModels
            // runs.
            mRecyclerView.setAdapter(adapter);
            adapter.setModels(houseCollectionModel.getResultList());
        } else {
            // Hidden through the same non-throwing commit as the empty-model case.
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound here, paired with the bind in onCreateView. The adapter check
        // covers views destroyed before any loadData call had data.
        unbinder.unbind();
        if (adapter != null) {
            adapter.onDestory();
        }
    }
}
