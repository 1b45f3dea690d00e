/*
 * Shows a paged list of balance records for the current user, loaded through
 * MyAccountRepository.getBalance with a fixed type argument of "2". Pull-to-refresh resets to page
 * 1 and replaces the adapter's rows, while load-more appends the next page. Each advances page
 * only when a non-empty list arrives. A refresh is started shortly after the view is created, and
 * notifyData starts another. Each refresh result also goes to an optional CallBackValue that the
 * host sets through setCallBackValue.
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

/**
 * @ 功能描述: 赏金委托
 */
public class BountyEntrustFragment extends BaseFragment {
    /**
     * Next page to request. It is reset to 1 on refresh and incremented after each non-empty page,
     * so after page 1 loads, the next load-more asks for page 2.
     */
    private int page = 1;
    private BalanceAdapter adapter;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_list)
     RelativeLayout mRelaList;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;
    private MyAccountRepository myAccountRepository;
    private String userId;
    /**
     * Optional receiver of each refreshed BalanceModel; while it is null, refresh results update
     * only the list.
     */
    private BountyEntrustFragment.CallBackValue callBackValue;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        // Binds the @BindView fields to the inflated layout; the returned unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository must be set before initData, because the pull listener and the auto
        // refresh both call it.
        myAccountRepository = MyAccountRepository.getInstance();
        initData();
    }

    private void initData() {
        // The user id is read once here and reused by every later page request.
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        adapter = new BalanceAdapter(getContext());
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
        autoRefresh();
    }

    private void autoRefresh() {
        // Posted on the refresh layout with a 100 ms delay instead of being called directly, so
        // the refresh starts from the layout's message queue.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
    }

    private void refreshData() {
        page = 1;
        myAccountRepository.getBalance(userId, page + "", "2")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // On error the list keeps its current rows, and only the progress bar and
                        // the refresh indicator are closed.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(BalanceModel balanceModel) {
                        super.onNext(balanceModel);
                        // The listener receives the model before the list is checked, so it is
                        // notified even when the page is empty.
                        if (callBackValue != null) {
                            callBackValue.sendMessageValue(balanceModel);
                        }
                        List<BalanceModel.ListBean> balanceModelList = balanceModel.getList();
                        if (balanceModelList != null && balanceModelList.size() > 0) {
                            // After a successful refresh, page goes from 1 to 2, which is the page
                            // the next load-more requests.
                            page++;
                            // Old rows are cleared before the new ones are added, so a refresh
                            // replaces the list instead of appending to it.
                            adapter.cleanData();
                            adapter.addData(balanceModelList);
                            mListView.setSelection(0);
                            mRelaList.setVisibility(View.VISIBLE);
                            mRelaNoData.setVisibility(View.GONE);
                        }else{
                            // A null or empty first page switches to the no-data layout and leaves
                            // page at 1.
                            mRelaList.setVisibility(View.GONE);
                            mRelaNoData.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.refreshComplete();

                    }
                });
    }

    private void loadData() {
        // Requests the current page without resetting it, so the results continue where the last
        // page ended.
        myAccountRepository.getBalance(userId, page + "", "2")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // refreshComplete runs on both completion and error, so the load-more
                        // indicator closes either way.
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
                        List<BalanceModel.ListBean> balanceModelList = balanceModel.getList();
                        if (balanceModelList != null && balanceModelList.size() > 0) {
                            page++;
                            adapter.addData(balanceModelList);
                        }else{
                            // An empty page leaves page unchanged and uses the boolean overload of
                            // refreshComplete; a later load-more asks for the same page again.
                            refreshLayout.refreshComplete(true);
                        }

                    }
                });
    }

    /**
     * Reloads from page 1 through the same delayed auto refresh used at startup.
     */
    public void notifyData(){
        autoRefresh();
    }

    public interface CallBackValue {
        public void sendMessageValue(BalanceModel balanceModel);
    }

    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
