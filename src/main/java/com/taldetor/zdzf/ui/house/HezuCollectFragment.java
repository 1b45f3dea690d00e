/*
 * Lists the current user's collected houses for the current city in a pull-to-refresh ListView,
 * fetched page by page. onViewCreated reads the user and city ids once, wires the adapter and the
 * pull listener, and starts an automatic refresh. A refresh requests page 1 and replaces the list,
 * while a load-more appends the page held in the page field. Both paths share that field, and it
 * advances only when a non-empty page arrives. Returning from another activity with RESULT_OK
 * starts a new refresh.
 */
package com.taldetor.zdzf.ui.house;

import android.app.Activity;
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

/**
 * @Description:合租收藏
 * @Package: com.taldetor.zdzf.ui.house
 * @ClassName: HezuCollectFragment
 */
public class HezuCollectFragment extends BaseFragment {

    @BindView(R.id.house_listView)
    ListView houseListView;
    private HouseListAdapter adapter;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_no_data)
    RelativeLayout rela_no_data;
    @BindView(R.id.rela_house)
    RelativeLayout rela_house;
    private HouseListRepository houseListRepository;
    private String userId;
    private String cityId;
    private Unbinder unbinder;

    /**
     * Page number of the next request; it starts at 1 and each refresh resets it to 1.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hezu_collect, container, false);
        // The unbinder is kept so that onDestroy can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        houseListRepository = HouseListRepository.getInstance();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both ids are read only here and reused by every request, so they keep their values until
        // the view is created again.
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        // The "3" given here is the same type value sent with each collect-list request below.
        adapter = new HouseListAdapter(getActivity(), "3", cityId);
        adapter.setIsfromCollect(true);
        houseListView.setAdapter(adapter);
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout rl) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout rl) {
                loadData();
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Reset before the request is built, so a refresh always asks for page 1; for example,
        // after pages 1 and 2 were loaded page is 3 and goes back to 1.
        page = 1;
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so callbacks stop
        // once that lifecycle ends.
        houseListRepository.getCollectHouseList(userId, "3", page + "", cityId).compose(this.bindToLifecycle()).subscribe(new DefaultSubscriber<HouseListModel>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressBar();
                refreshLayout.refreshComplete();
            }

            @Override
            public void onNext(HouseListModel houseListModelHousesResult) {
                super.onNext(houseListModelHousesResult);
                List<HouseListBean> houseList = houseListModelHousesResult.getHouseList();
                // A non-empty reply replaces the adapter contents and shows the list. An empty or
                // null list shows the no-data view instead, and page stays 1.
                if (houseList != null && houseList.size() > 0) {
                    // After a successful refresh page becomes 2, the target of the next load-more.
                    page++;
                    adapter.cleanData();
                    adapter.addData(houseList);
                    houseListView.setSelection(0);
                    rela_house.setVisibility(View.VISIBLE);
                    rela_no_data.setVisibility(View.GONE);
                } else {
                    rela_house.setVisibility(View.GONE);
                    rela_no_data.setVisibility(View.VISIBLE);
                }
                refreshLayout.refreshComplete();
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadData() {
        // Uses page without resetting it, so the results are appended after the rows already
        // shown.
        houseListRepository.getCollectHouseList(userId, "3", page + "", cityId).compose(this.bindToLifecycle()).subscribe(new DefaultSubscriber<HouseListModel>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                refreshLayout.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.refreshComplete();
            }

            @Override
            public void onNext(HouseListModel houseListModelHousesResult) {
                super.onNext(houseListModelHousesResult);
                List<HouseListBean> houseList = houseListModelHousesResult.getHouseList();
                if (houseList != null && houseList.size() > 0) {
                    // Advancing only on data means an empty reply leaves page unchanged, and a
                    // later load-more asks for the same page again.
                    page++;
                    adapter.addData(houseList);
                } else {
                    // On an empty page the layout receives refreshComplete(true) here, and
                    // onCompleted then calls refreshComplete() as well.
                    refreshLayout.refreshComplete(true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is assigned only in onCreateView, so it stays null if that method never ran.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result reloads the list, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            // The refresh is posted to the layout to run after 100 ms instead of running at once.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 100);
        }
    }
}
