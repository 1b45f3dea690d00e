/*
 * Shows the current user's collected new-house listings for the current city in a pull-to-refresh
 * list with paging. After the view is bound, initData reads the user and city IDs, attaches the
 * adapter and pull listener, and starts an automatic refresh. A pull-down runs refreshData, which
 * resets page to 1 and replaces the list; a pull-up runs loadData, which appends the page held in
 * page. Both advance page only when a non-empty page comes back. Each request is composed with the
 * fragment's lifecycle binding, and an OK result from a launched activity triggers a fresh
 * refresh.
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
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.newhouse.adapter.CollectNewHouseListAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.List;

public class NewHouseCollectFragment extends BaseFragment{
    @BindView(R.id.house_listView)
    ListView houseListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_house)
    RelativeLayout rela_house;
    @BindView(R.id.rela_no_data)
    RelativeLayout rela_no_data;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;

    private String userId;
    private String cityId;
    /**
     * Next page number to request; starts at 1, is reset to 1 on every refresh and is incremented
     * only after a non-empty page arrives.
     */
    private int page=1;

    private CollectNewHouseListAdapter adapter;
    private NewHouseRepository newHouseRepository;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_newhouse_collect,container,false);
        // Binding happens here, before onViewCreated, because initData reads houseListView and
        // refreshLayout.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository is set before initData, since the autoRefresh started there leads through
        // the pull listener to refreshData, which uses it.
        this.newHouseRepository=NewHouseRepository.getInstance();
        initData();
    }

    private void initData() {
        userId= PersonalRepository.getInstance().getUserInfos().getUserId();
        cityId= CommonRepository.getInstance().getCurrentLocate().getCityID();
        adapter=new CollectNewHouseListAdapter(getActivity());
        houseListView.setAdapter(adapter);
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout loadMoreLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout loadMoreLayout) {
                loadData();
            }
        });
        // Starts the first load through the same onRefresh path as a manual pull, so the first
        // page arrives via refreshData.
        refreshLayout.autoRefresh();
    }

    private void refreshData(){
        // Example: a refresh that returns items moves page to 2; a later pull-up then requests "2"
        // and, if items come back, moves page to 3.
        page=1;
        // The page number is sent as its decimal string, for example "1".
        newHouseRepository.getCollectHouseList(userId,cityId,""+page)
                .compose(this.<NewHouseListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<NewHouseListModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // The pull indicator is ended here as well, since onNext, which ends it on
                        // success, is not reached after an error.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(NewHouseListModel houseListModelHousesResult) {
                        super.onNext(houseListModelHousesResult);
                        List<NewHouseListModel.NewHouseListBean> houseList=houseListModelHousesResult.getList();
                        // Null and empty lists are handled alike: the list panel is hidden and the
                        // no-data panel shown, and page stays at 1, so the next pull-up asks for
                        // the first page again.
                        if (null!=houseList&&houseList.size()>0){
                            page++;
                            // Old rows are cleared only once replacement rows are in hand, so a
                            // failed or empty refresh leaves the previous rows in the adapter.
                            adapter.clearData();
                            adapter.addData(houseList);
                            houseListView.setSelection(0);
                            rela_house.setVisibility(View.VISIBLE);
                            rela_no_data.setVisibility(View.GONE);
                        }else {
                            rela_house.setVisibility(View.GONE);
                            rela_no_data.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.refreshComplete();
                    }
                });
    }

    private void loadData(){
        newHouseRepository.getCollectHouseList(userId,cityId,""+page)
                .compose(this.<NewHouseListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<NewHouseListModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // For pull-up, non-empty pages end the indicator here or in onError rather
                        // than in onNext.
                        refreshLayout.refreshComplete();

                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(NewHouseListModel houseListModelHousesResult) {
                        super.onNext(houseListModelHousesResult);
                        List<NewHouseListModel.NewHouseListBean> houseList=houseListModelHousesResult.getList();
                        if (null!=houseList&&houseList.size()>0){
                            page++;
                            adapter.addData(houseList);
                        }else {
                            // An empty page leaves page unchanged, so another pull-up asks for the
                            // same page, and ends the indicator with the true overload of
                            // refreshComplete.
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy with no prior onCreateView, where no binding was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; only RESULT_OK triggers the reload, which is posted on the
        // refresh layout with a 100 ms delay instead of running at once.
        if (resultCode== Activity.RESULT_OK){
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            },100);
        }
    }
}
