/*
 * Shows the current user's collected houses for the current city in a pull-to-refresh list, and
 * swaps to an empty-state panel when nothing comes back. Views are bound when the view is created;
 * onViewCreated then reads the user and city ids and hooks up the refresh layout, whose pull-down
 * calls refreshData and pull-up calls loadData. Both fetch from HouseListRepository using the
 * shared page counter: a refresh rewinds it to 1 and replaces the adapter's rows, while a load
 * appends. Subscriptions are tied to the fragment lifecycle through bindToLifecycle, and a
 * successful result from another screen starts a new refresh.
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

public class LeaseCollectFragment extends BaseFragment {
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.house_listView)
    ListView houseListView;
    @BindView(R.id.rela_house)
    RelativeLayout rela_house;
    @BindView(R.id.rela_no_data)
    RelativeLayout rela_no_data;
    private HouseListAdapter adapter;
    private String cityId;
    private String userId;
    /**
     * Next page number to request, sent as a string. For example, a refresh asks for "1" and sets
     * the counter to 2 when rows come back, so the following load asks for "2" and, on rows, sets
     * it to 3.
     */
    private int page = 1;
    private Unbinder unbinder;
    private HouseListRepository houseListRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lease_collect, container, false);
        // Kept so onDestroy can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initData, which arranges the fetches that use this repository.
        houseListRepository = HouseListRepository.getInstance();
        initData();
    }

    private void initData() {
        // Both ids are read once and reused by every later fetch, so a change of user or city is
        // not picked up until the view is created again.
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        cityId=CommonRepository.getInstance().getCurrentLocate().getCityID();
        // The adapter gets the same city and the same "2" value that each request below sends.
        adapter = new HouseListAdapter(getActivity(),"2",cityId);
        houseListView.setAdapter(adapter);
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Placed after setPullListener, so any refresh the layout starts here already has its
        // listener.
        refreshLayout.autoRefresh();
    }

    private void refreshData() {
        // Rewinding to 1 makes a refresh request the first page no matter how far loading had
        // gone.
        page = 1;
        houseListRepository.getCollectHouseList(userId, "2", page + "",cityId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<HouseListModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // On failure the refresh state is ended here as well, so the pull
                        // indicator does not stay active; earlier rows and panel visibility are
                        // left as they were.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(HouseListModel houseListModel) {
                        super.onNext(houseListModel);
                        List<HouseListBean> houseList = houseListModel.getHouseList();
                            // Only a non-empty first page advances the counter and shows the list;
                            // an empty one shows the no-data panel and leaves page at 1.
                            if (houseList.size() > 0) {
                                page++;
                                // Rows are cleared before adding so a refresh replaces the list
                                // rather than extending it, and setSelection(0) then scrolls back
                                // to the top.
                                adapter.cleanData();
                                adapter.addData(houseList);
                                houseListView.setSelection(0);
                                rela_house.setVisibility(View.VISIBLE);
                                rela_no_data.setVisibility(View.GONE);
                            }else{
                                rela_house.setVisibility(View.GONE);
                                rela_no_data.setVisibility(View.VISIBLE);
                            }
                        // Ends the refresh in both branches.
                        refreshLayout.refreshComplete();

                    }
                });
    }

    /**
     * Fetches the page the counter currently holds, without resetting it, and appends the result.
     */
    private void loadData() {
        houseListRepository.getCollectHouseList(userId, "2", page + "", cityId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<HouseListModel>() {
                               @Override
                               public void onCompleted() {
                                   super.onCompleted();
                                   // The pull-up state is ended in onCompleted rather than in
                                   // onNext, so it ends whether or not rows arrived.
                                   refreshLayout.refreshComplete();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   refreshLayout.refreshComplete();
                               }

                               @Override
                               public void onNext(HouseListModel houseListModel) {
                                   super.onNext(houseListModel);
                                   List<HouseListBean> houseList = houseListModel.getHouseList();
                                   // A non-empty page is appended and advances the counter; a null
                                   // or empty list takes the else branch, which calls
                                   // refreshComplete(true) rather than the plain form.
                                   if (houseList != null && houseList.size() > 0) {
                                       page++;
                                       adapter.addData(houseList);
                                   } else {
                                       refreshLayout.refreshComplete(true);
                                   }
                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreateView never ran, so this check avoids a
        // NullPointerException.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK leaves the list unchanged; RESULT_OK asks the
        // layout to refresh, just as on first display.
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }
}
