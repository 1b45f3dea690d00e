/*
 * Shows the user's collected apartments in a paged list with pull-to-refresh. After the view is
 * bound, initData attaches the adapter and a pull listener and starts an automatic refresh.
 * Pulling down runs refreshData, which resets page to 1 and replaces the rows. Pulling up runs
 * loadData, which fetches the current page and appends it. Both methods share page, and it
 * advances only when a request returns rows, so each load asks for the page after the last one
 * that held data. A RESULT_OK from another screen starts the same refresh again.
 */
package com.taldetor.zdzf.ui.apartment.fragment;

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
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.apartment.adapter.CollectApartmentListAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.List;

public class ApartmentCollectFragment extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R.id.house_listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_house)
    RelativeLayout mRelaHosue;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;

    private ApartmentRepository apartmentRepository;
    private CollectApartmentListAdapter mAdapter;

    /**
     * The next page number to request, counted from 1. refreshData resets it to 1 and each
     * non-empty response adds one. For example, a refresh that returns rows leaves it at 2, so the
     * next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * The number of rows asked for per request, sent to the repository as the string "10".
     */
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apartment_collect, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData uses the fields bound in onCreateView, so it can only run after that.
        initData();
    }

    private void initData() {

        apartmentRepository = ApartmentRepository.getInstance();
        mAdapter = new CollectApartmentListAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        // ListView also shows mRelaNoData on its own while the adapter is empty, in addition to
        // the explicit visibility switches in refreshData.
        mListView.setEmptyView(mRelaNoData);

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
        // 首次自动刷新
        refreshLayout.autoRefresh();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        page = 1;
        // The page number and page size both go to the repository as strings, and bindToLifecycle
        // from BaseFragment ties the request to the fragment's lifecycle.
        apartmentRepository.getCollectList(String.valueOf(page), String.valueOf(pageSize))
                .compose(this.<ApartmentListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ApartmentListModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // refreshComplete is called here and in onError, so the refresh indicator
                        // stops however the request ends.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(ApartmentListModel result) {
                        super.onNext(result);
                        List<ApartmentListModel.ListBean> houseList = result.getList();
                        // An empty first page hides the list area and shows the no-data view; page
                        // stays at 1, so a later load-more asks for page 1 again.
                        if (houseList.size() > 0) {
                            page++;
                            // setData replaces the adapter's rows, unlike addData in loadData,
                            // which appends.
                            mAdapter.setData(houseList);
                            mRelaHosue.setVisibility(View.VISIBLE);
                            mRelaNoData.setVisibility(View.GONE);
                        } else {
                            mRelaHosue.setVisibility(View.GONE);
                            mRelaNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * 加载数据
     */
    private void loadData() {

        apartmentRepository.getCollectList(String.valueOf(page), String.valueOf(pageSize))
                .compose(this.<ApartmentListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ApartmentListModel>() {
                    @Override
                    public void onCompleted() {
                        // This adds nothing to the base class; on this path the indicator is
                        // stopped in onNext or onError instead.
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(ApartmentListModel result) {
                        super.onNext(result);
                        List<ApartmentListModel.ListBean> houseList = result.getList();
                        // Page advances only when rows arrive, so a failed or empty load-more asks
                        // for the same page next time.
                        if (houseList.size() > 0) {
                            page++;
                            mAdapter.addData(houseList);
                            refreshLayout.refreshComplete();
                        } else {
                            // An empty page ends loading with the true flag, which RefreshLayout
                            // receives on this path only; a non-empty page calls
                            // refreshComplete without the flag.
                            refreshLayout.refreshComplete(true);
                        }
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran; unbinding twice would throw, and this is the
        // only call to unbind here.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list; any other result code leaves it as it is.
        if (resultCode == Activity.RESULT_OK) {
            // The refresh is posted through the layout and runs on the main thread 100 ms later,
            // not inside this callback.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 100);
        }
    }
}
