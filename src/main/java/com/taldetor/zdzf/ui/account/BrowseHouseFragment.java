/*
 * Shows the user's house browsing history, receiving its data through the OnDataLoad callback.
 * loadData reads a HouseHistoryModel from index 2 of the array it is given. It hides this fragment
 * when the array has fewer than three entries, that entry is null, or its list is empty. Otherwise
 * it shows the fragment, builds a new BrowseHouseAdapter and fills the RecyclerView. The adapter
 * exposes click streams for new-house, second-hand, apartment and free-car items, and each
 * subscription here picks a detail screen or a dialog from fields of the clicked item.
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
import com.taldetor.zdzf.model.HouseHistoryItemModel;
import com.taldetor.zdzf.model.HouseHistoryModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.adapter.BrowseHouseAdapter;
import com.taldetor.zdzf.ui.account.callback.OnDataLoad;
import com.taldetor.zdzf.ui.apartment.activity.ApartmentDetailHZActivity;
import com.taldetor.zdzf.ui.apartment.activity.ApartmentDetailZZActivity;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.ui.newhouse.HolidayHouseDetailActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;

import java.util.List;

public class BrowseHouseFragment extends BaseFragment implements OnDataLoad {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;
    private BrowseHouseAdapter adapter;
    /**
     * Set in onCreateView and used in onDestroyView, so these two calls must come in pairs.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browse_house, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, then lets the current adapter clean up; adapter stays null
        // until loadData has built one.
        unbinder.unbind();
        if (adapter != null) {
            adapter.onDestory();
        }
    }

    @Override
    public void loadData(Object[] object) {
        // The history model is read from index 2, so an array of length 0, 1 or 2 has nothing to
        // show and the fragment is hidden.
        if (object == null || object.length <= 2) {
            // Hides through the fragment manager that holds this fragment, and allows state loss so
            // it can run after state is saved.
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        HouseHistoryModel historyModel = (HouseHistoryModel) object[2];
        if (historyModel == null || historyModel.getHistoryList().size() == 0) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }

        List<HouseHistoryItemModel> historyList = historyModel.getHistoryList();
        // Shows the fragment again if an earlier load hid it for lack of data.
        if (isHidden()) {
            getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        }
        mLinContent.setVisibility(View.VISIBLE);
        // Each call builds a new adapter and subscribes to its click streams, so the handlers
        // below apply only to this adapter's items.
        adapter = new BrowseHouseAdapter();
        //新房
        adapter.getOnItemClickNewHouse().subscribe(model -> {
            HouseHistoryItemModel historyItemModel = (HouseHistoryItemModel) model;
            // Case type "6" opens the new-house detail. For "9", getXfExist equal to "1" opens the
            // holiday detail with the city and build id, and any other value opens the new-house
            // detail. Other case types open nothing.
            if ("6".equals(historyItemModel.getCaseType())) {
                startActivity(NewHouseDetailActivity.callToDetail(getContext(), historyItemModel.getXfBuildId(), historyItemModel.getArchiveId()));
            } else if ("9".equals(historyItemModel.getCaseType())) {
                //假日需判定当前楼盘是否存在假日房源，如果存在，则跳优选楼盘,如果不存在，则跳普通楼盘详情
                if ("1".equals(historyItemModel.getXfExist())) {//假日
                    startActivity(HolidayHouseDetailActivity.callToDetail(getContext(), historyItemModel.getCityId(), historyItemModel.getXfBuildId()));
                } else {//不存在
                    startActivity(NewHouseDetailActivity.callToDetail(getContext(), historyItemModel.getXfBuildId(), historyItemModel.getArchiveId()));
                }
            }
        });
        //二手房
        adapter.getOnItemClickSecondHouse().subscribe(model -> {
            HouseHistoryItemModel historyItemModel = (HouseHistoryItemModel) model;
            // Every second-hand click goes to one static helper with the item's case type, case
            // id, source, archive id and city id, plus three fixed true flags.
            HouseDetailsActivity.houseListJumpToHouseDetail(getContext(), historyItemModel.getCaseType(),
                    historyItemModel.getCaseId(), historyItemModel.getReSource(), true, true, true,
                    historyItemModel.getArchiveId(), historyItemModel.getCityId());
        });
        //公寓
        adapter.getOnItemClickApartment().subscribe(model -> {
            HouseHistoryItemModel historyItemModel = (HouseHistoryItemModel) model;
            // Without a skip-judge value the case type decides: "7" opens the ZZ detail and any
            // other type opens the HZ detail, both with the same three ids.
            if (TextUtils.isEmpty(historyItemModel.getSkipJudgeValue())) {
                if ("7".equals(historyItemModel.getCaseType())) {
                    startActivity(ApartmentDetailZZActivity.getCallToApartmentDetail(getContext(), historyItemModel.getGyUuId(), historyItemModel.getGyRoomUuid(), historyItemModel.getSubscribeId()));
                } else {
                    startActivity(ApartmentDetailHZActivity.getCallToApartmentHZDetail(getContext(), historyItemModel.getGyUuId(), historyItemModel.getGyRoomUuid(), historyItemModel.getSubscribeId()));
                }
            } else {
                // With a skip-judge value, "1" or "3" opens the ZZ detail, "2" or "4" opens the HZ
                // detail, and any other value opens nothing.
                switch (historyItemModel.getSkipJudgeValue()) {
                    case "1":
                    case "3":
                        startActivity(ApartmentDetailZZActivity.getCallToApartmentDetail(getContext(), historyItemModel.getGyUuId(), historyItemModel.getGyRoomUuid(), historyItemModel.getSubscribeId()));
                        break;
                    case "2":
                    case "4":
                        startActivity(ApartmentDetailHZActivity.getCallToApartmentHZDetail(getContext(), historyItemModel.getGyUuId(), historyItemModel.getGyRoomUuid(), historyItemModel.getSubscribeId()));
                        break;
                }
            }
        });
        //免费约车
        adapter.getOnFreeCarClick().subscribe(model -> {
            // The dialog opens only when the host activity is a BaseActivity; otherwise the click
            // does nothing.
            if (getActivity() != null && getActivity() instanceof BaseActivity)
                ((BaseActivity) getActivity()).showAdvertisementDialog("31", true);
        });

        // The cache size equals the item count, so with 12 history items up to 12 off-screen item
        // views are cached instead of being rebound.
        mRecyclerView.setItemViewCacheSize(historyList.size());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off on the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        // The items are handed over only after the layout manager and adapter are attached.
        adapter.setModels(historyList);

    }
}
