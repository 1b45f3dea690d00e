/*
 * Shows the user's balance records in a pull-to-refresh list and passes the latest balance summary
 * to a child head fragment and to an optional listener. onViewCreated wires the adapter and pull
 * listener, then posts a refresh 100 ms later; a pull-down reloads page 1 and replaces the rows,
 * while a pull-up appends the next page. Both paths share the page field, which holds the next
 * page to request and advances only when a page returned rows. initHeadFragment passes type 1, the
 * page counts from newInstance and, once loaded, the BalanceModel to the head fragment. It runs
 * with null on every onStart and with data after each refresh.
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
import com.taldetor.zdzf.model.BalanceModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.adapter.BalanceAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.List;

public class BalanceFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_list)
    RelativeLayout mRelaList;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;

    private Unbinder unbinder;
    private String userId;
    private BalanceAdapter adapter;
    /**
     * Next page number to fetch; it starts at 1 and each refresh resets it to 1.
     */
    private int page = 1;
    private MyAccountRepository myAccountRepository;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    //创建带有页码参数的fragment
    public static BalanceFragment newInstance(int currentPage, int totalPage) {
        // The page counts go into the arguments so that initHeadFragment can forward them on every
        // call.
        BalanceFragment fragment = new BalanceFragment();
       Bundle bundle = new Bundle();
        bundle.putInt("totalPage",totalPage);
        bundle.putInt("currentPage",currentPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository must be set before initData, because initData schedules the first
        // refresh, which uses it.
        myAccountRepository = MyAccountRepository.getInstance();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs with null on every start, so the head fragment gets the page counts before any
        // balance has loaded.
        initHeadFragment(null);
    }

    private void initHeadFragment(BalanceModel balanceModel) {
        // The head fragment must already be attached in the child fragment manager under
        // fragment_account_head, since the calls below use it directly.
        MyCountHeadFragment headFragment = (MyCountHeadFragment) getChildFragmentManager().findFragmentById(R.id.fragment_account_head);
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", 1);
        // If the arguments or either key are missing, the exception is caught and ignored, and the
        // bundle then carries only TYPE and any head info.
        try {
            mBundle.putInt("totalPage", Integer.parseInt(getArguments().get("totalPage").toString()));
            mBundle.putInt("currentPage", Integer.parseInt(getArguments().get("currentPage").toString()));
        } catch (Exception e) {
        }
        // With null the head fragment receives only the bundle; with data it also gets setData and
        // the model under head_info.
        if (balanceModel != null) {
            mBundle.putSerializable("head_info", balanceModel);
            headFragment.setData(balanceModel);
        }
        headFragment.putArguments(mBundle);
    }

    private void initData() {
        //初始化listview
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        adapter = new BalanceAdapter(getContext());
        mListView.setAdapter(adapter);
        //上拉下滑
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout pullRefreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // Refreshing on open means the first page arrives through the same refreshData path as a
        // pull-down.
        autoRefresh();
    }

    private void autoRefresh() {
        // The refresh is posted to run 100 ms later on the refresh layout instead of starting
        // immediately.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
    }

    private void refreshData() {
        // A refresh always restarts at page 1; it and load-more send "0", the balance's account
        // type, as the third argument.
        page = 1;
        myAccountRepository.getBalance(userId, page + "", "0")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        BalanceFragment.this.dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        BalanceFragment.this.dismissProgressBar();
                        // On failure the refresh indicator is stopped here, because onNext, which
                        // stops it on success, did not run.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(BalanceModel balanceModel) {
                        super.onNext(balanceModel);
                        // The listener, if one is set, gets every refreshed summary, including one
                        // whose list is empty.
                        if (callBackValue != null) {
                            callBackValue.sendMessageValue(balanceModel);
                        }
                        initHeadFragment(balanceModel);
                        List<BalanceModel.ListBean> models = balanceModel.getList();
                        if (models != null && models.size() > 0) {
                            // After page 1 returns rows, page becomes 2, so the next load-more
                            // asks for page 2.
                            page++;
                            // Old rows are cleared before adding, so a refresh replaces the list
                            // rather than appending to it.
                            adapter.cleanData();
                            adapter.addData(models);
                            mListView.setSelection(0);

                            mRelaList.setVisibility(View.VISIBLE);
                            mRelaNoData.setVisibility(View.GONE);
                        } else {
                            // An empty first page swaps the list for the no-data view and leaves
                            // page at 1.
                            mRelaList.setVisibility(View.GONE);
                            mRelaNoData.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.refreshComplete();
                    }
                });
    }

    private void loadData() {
        // Requests the current page without resetting it; for example, after two pages have loaded
        // it asks for page 3.
        myAccountRepository.getBalance(userId, page + "", "0")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Load-more stops the indicator on completion or error rather than in
                        // onNext, unlike refresh.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(BalanceModel balanceModel) {
                        super.onNext(balanceModel);

                        List<BalanceModel.ListBean> models = balanceModel.getList();
                        if (models != null && models.size() > 0) {
                            // Page advances only on a non-empty result, so an empty or failed load
                            // requests the same number next time.
                            page++;
                            adapter.addData(models);
                        } else {
                            // An empty page leaves page unchanged and ends the load with
                            // refreshComplete(true), unlike the plain call used on completion and
                            // error.
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    //刷新数据
    public void notifyData() {
        // Lets callers reload from page 1 through the same delayed automatic refresh.
        autoRefresh();
    }

    /**
     * Optional receiver of each refreshed BalanceModel; it stays null until setCallBackValue is
     * called, and onNext checks for that.
     */
    private CallBackValue callBackValue;

    public interface CallBackValue {
        void sendMessageValue(BalanceModel balanceModel);
    }

    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy rather than onDestroyView, so the view fields remain
        // set until the fragment itself is destroyed.
        unbinder.unbind();
    }
}
