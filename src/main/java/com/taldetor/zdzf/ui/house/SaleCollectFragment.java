/*
 * Shows the user's collected houses for the current city in a paged list with pull-to-refresh and
 * load-more. After the view is bound, initData reads the user and city ids, attaches a
 * HouseListAdapter, and routes the refresh layout's pull events to refreshData and loadData; the
 * first load is started by autoRefresh 100 ms later. Both requests share the page counter:
 * refreshData resets it to 1 and replaces the adapter's contents, while loadData asks for the
 * current page and appends. An activity result of RESULT_OK triggers the same delayed autoRefresh.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.adapter.HouseListAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.List;

public class SaleCollectFragment extends BaseFragment {

    private HouseListAdapter adapter;
    private String cityId;
    private HouseListRepository houseListRepository;
    @BindView(R.id.house_listView)
    ListView houseListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_house)
    RelativeLayout rela_house;
    @BindView(R.id.rela_no_data)
    RelativeLayout rela_no_data;
    private Unbinder unbinder;
    private String userId;
    /**
     * Next page to request, counted from 1; it advances only when a response holds at least one
     * house.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sale_collect, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.houseListRepository = HouseListRepository.getInstance();
        initData();
    }

    private void initData() {
        // Both ids are read once here and reused unchanged by every later request.
        this.userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        this.cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        // The same literal "1" given to the adapter is sent as the second request argument in both
        // refreshData and loadData.
        this.adapter = new HouseListAdapter(getActivity(), "1", this.cityId);
        this.houseListView.setAdapter(this.adapter);
        this.refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                SaleCollectFragment.this.refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                SaleCollectFragment.this.loadData();
            }
        });
        this.refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                SaleCollectFragment.this.refreshLayout.autoRefresh();
            }
        }, 100);
    }

    private void refreshData() {
        // Resetting first makes the request fetch page "1"; on a non-empty result the counter
        // becomes 2, so the next load-more asks for page 2.
        this.page = 1;
        this.houseListRepository.getCollectHouseList(this.userId, "1", this.page + "", this.cityId).compose(bindToLifecycle()).subscribe(new DefaultSubscriber<HouseListModel>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                SaleCollectFragment.this.dismissProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list and the no-data view keep whatever they showed before; only
                // the progress bar is dismissed and the refresh is marked complete.
                super.onError(e);
                SaleCollectFragment.this.dismissProgressBar();
                SaleCollectFragment.this.refreshLayout.refreshComplete();
            }

            @Override
            public void onNext(HouseListModel houseListModelHousesResult) {
                super.onNext(houseListModelHousesResult);
                List<HouseListBean> houseListBeans = houseListModelHousesResult.getHouseList();
                // A null list is treated like an empty one, as in loadData.
                if (houseListBeans != null && houseListBeans.size() > 0) {
                    SaleCollectFragment.this.page = SaleCollectFragment.this.page + 1;
                    // Clearing before adding replaces the list instead of appending a duplicate
                    // first page, and setSelection(0) scrolls back to the top.
                    SaleCollectFragment.this.adapter.cleanData();
                    SaleCollectFragment.this.adapter.addData(houseListBeans);
                    SaleCollectFragment.this.houseListView.setSelection(0);
                    // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the list container
                    // and the no-data view is shown.
                    SaleCollectFragment.this.rela_house.setVisibility(0);
                    SaleCollectFragment.this.rela_no_data.setVisibility(8);
                } else {
                    SaleCollectFragment.this.rela_house.setVisibility(8);
                    SaleCollectFragment.this.rela_no_data.setVisibility(0);
                }
                SaleCollectFragment.this.refreshLayout.refreshComplete();
            }
        });
    }

    private void loadData() {
        // page + "" passes the counter as a string, for example "2" after one non-empty refresh.
        this.houseListRepository.getCollectHouseList(this.userId, "1", this.page + "", this.cityId).compose(bindToLifecycle()).subscribe(new DefaultSubscriber<HouseListModel>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                SaleCollectFragment.this.refreshLayout.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                SaleCollectFragment.this.refreshLayout.refreshComplete();
            }

            @Override
            public void onNext(HouseListModel houseListModelHousesResult) {
                super.onNext(houseListModelHousesResult);
                List<HouseListBean> houseListBeans = houseListModelHousesResult.getHouseList();
                // A null or empty page ends loading with refreshComplete(true) and leaves page
                // unchanged, so the next pull asks for the same page again.
                if (houseListBeans == null || houseListBeans.size() <= 0) {
                    SaleCollectFragment.this.refreshLayout.refreshComplete(true);
                    return;
                }
                // With data, the counter moves on and the houses are appended without clearing, so
                // page 2 arriving turns the counter into 3.
                SaleCollectFragment.this.page = SaleCollectFragment.this.page + 1;
                SaleCollectFragment.this.adapter.addData(houseListBeans);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unbinding when onCreateView never ran, since the unbinder is set
        // only there.
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result, including a cancel, leaves the list
        // untouched.
        if (resultCode == -1) {
            this.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SaleCollectFragment.this.refreshLayout.autoRefresh();
                }
            }, 100);
        }
    }
}
