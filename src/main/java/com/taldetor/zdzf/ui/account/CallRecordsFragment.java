/*
 * Shows a paged list of call records in a pull-to-refresh list and passes each refreshed result to
 * a header child fragment and to an optional listener. newInstance stores currentPage and
 * totalPage as arguments, and initHeadFragment copies them into the header's bundle along with
 * TYPE 5. Once the view exists, initData wires the adapter and pull listener and asks for an
 * automatic refresh. refreshData restarts at page 1 and replaces the list, while loadData appends
 * further pages. The shared page field holds the next page to request and advances only when a
 * response carries records.
 */
package com.taldetor.zdzf.ui.account;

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
import com.taldetor.zdzf.data.repository.MyAccountRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CallRecordsModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.adapter.CallRecordsAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.List;

public class CallRecordsFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_list)
    RelativeLayout mRelaList;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;
    /**
     * Assigned by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;
    private MyAccountRepository myAccountRepository;

    /**
     * Receives the model of each refreshed page; set through setCallBackValue, and when it is null
     * nobody is notified.
     */
    public interface CallBackValue {
        void sendMessageValue(CallRecordsModel callRecordsModel);
    }

    private CallBackValue callBackValue;

    /**
     * Next page to request, counting from 1. For example, a first page with records moves it to 2,
     * so the next load-more sends "2".
     */
    private int page = 1;
    private String userId;
    private CallRecordsAdapter adapter;

    // totalPage 总页数 currentPage:当前页数
    public static CallRecordsFragment newInstance(int currentPage,int totalPage) {
        CallRecordsFragment callRecordsFragment = new CallRecordsFragment();
        // Storing these as fragment arguments keeps them available to initHeadFragment even after
        // the fragment is recreated.
        Bundle bundle = new Bundle();
        bundle.putInt("totalPage", totalPage);
        bundle.putInt("currentPage", currentPage);
        callRecordsFragment.setArguments(bundle);
        return callRecordsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_records, container, false);
        // This fills mListView, refreshLayout, mRelaList and mRelaNoData, which initData needs
        // when onViewCreated runs next.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myAccountRepository = MyAccountRepository.getInstance();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On each start the header gets only the paging values and no model; refreshData calls
        // this again once a model has loaded.
        initHeadFragment(null);
    }

    private void initHeadFragment(CallRecordsModel callRecordsModel){
        // Finds the header child fragment by its container id; its arguments are then rebuilt from
        // scratch on every call.
        MyCountHeadFragment headFragment = (MyCountHeadFragment) getChildFragmentManager().findFragmentById(R.id.fragment_account_head);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 5);
        try {
            // Each value is read with get(...).toString() and parsed back to an int. A missing
            // argument or key is swallowed, so the bundle keeps only what was put before the
            // failure, e.g. TYPE alone when totalPage is absent.
            bundle.putInt("totalPage", Integer.parseInt(getArguments().get("totalPage").toString()));
            bundle.putInt("currentPage", Integer.parseInt(getArguments().get("currentPage").toString()));
        }catch (Exception e){
            // missing or malformed paging arguments are ignored
        }

        // The model is both stored under head_info and passed directly with setData; a null model
        // only updates the arguments.
        if (callRecordsModel != null) {
            bundle.putSerializable("head_info",callRecordsModel );
            headFragment.setData(callRecordsModel);
        }
        headFragment.putArguments(bundle);
    }

    private void initData() {
        // The user id is read once here and reused by every page request.
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        adapter = new CallRecordsAdapter(getContext());
        mListView.setAdapter(adapter);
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
        // Runs after the pull listener is set, so the refresh callbacks are in place when the
        // automatic refresh starts.
        refreshLayout.autoRefresh();
    }

    private void refreshData() {
        // Resetting to 1 makes a pull-to-refresh reload from the first page, however far loadData
        // had advanced.
        page = 1;
        // The page goes to the repository as a string, so 1 becomes "1".
        myAccountRepository.getCallRecords(userId, "" + page)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<CallRecordsModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure both indicators stop, but the list keeps its old rows and
                        // page stays at 1.
                        super.onError(e);
                        dismissProgressBar();
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(CallRecordsModel callRecordsModel) {
                        super.onNext(callRecordsModel);
                        // The listener and the header are updated before the list is checked, so
                        // they receive the model even when it holds no records.
                        if (callBackValue != null) {
                            callBackValue.sendMessageValue(callRecordsModel);
                        }
                        initHeadFragment(callRecordsModel);
                        List<CallRecordsModel.ListBean> list = callRecordsModel.getList();
                        // A non-empty page clears and refills the adapter, scrolls to the top and
                        // shows the list. A null or empty list shows the no-data view and leaves
                        // page at 1.
                        if (list != null && list.size() > 0) {
                            page++;
                            adapter.cleanData();
                            adapter.addData(list);
                            mListView.setSelection(0);
                            mRelaList.setVisibility(View.VISIBLE);
                            mRelaNoData.setVisibility(View.GONE);
                        } else {
                            mRelaList.setVisibility(View.GONE);
                            mRelaNoData.setVisibility(View.VISIBLE);
                        }
                        // The refresh indicator is stopped here and in onError; onCompleted only
                        // dismisses the progress bar.
                        refreshLayout.refreshComplete();
                    }
                });

    }

    private void loadData() {
        // Requests the current page without resetting it, so results are appended to the rows
        // already shown.
        myAccountRepository.getCallRecords(userId, "" + page)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<CallRecordsModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The indicator is stopped on completion and on error, so a load-more
                        // never leaves it spinning.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(CallRecordsModel callRecordsModel) {
                        super.onNext(callRecordsModel);
                        List<CallRecordsModel.ListBean> list = callRecordsModel.getList();
                        // Records are appended and page advances. A null or empty list calls the
                        // boolean variant of refreshComplete and leaves page unchanged, so another
                        // pull asks for the same page again.
                        if (list != null && list.size() > 0) {
                            page++;
                            adapter.addData(list);
                        } else {
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the four bound view fields; a second unbind call would throw
        // IllegalStateException.
        unbinder.unbind();
    }
}
