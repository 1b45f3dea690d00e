/*
 * Shows the current user's paged list of BalanceModel entries with pull-to-refresh and load-more,
 * and fills a child header fragment with each first-page result. onViewCreated gets the repository
 * and runs initData, which sets the adapter and the pull listener and then starts a refresh.
 * refreshData asks for page 1 and replaces the list, while loadData asks for the current page and
 * appends to it. Both share the page counter, which holds the next page to request after each
 * non-empty result. Each refresh result also goes to an optional CallBackValue listener.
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

public class DidiCallCarFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_list)
    RelativeLayout mRelaList;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;
    private Unbinder unbinder;
    private BalanceAdapter adapter;
    private MyAccountRepository myAccountRepository;
    /**
     * Read once in initData and reused by every later request.
     */
    private String userId;
    /**
     * Next page to request, for example 2 after a refresh that returned items; refreshData resets
     * it to 1.
     */
    private int page = 1;

    /**
     * May stay null; only refreshData's result handler uses it, and it checks for null first.
     */
    private CallBackValue callBackValue;

    /**
     * Stores both ints in the arguments; initHeadFragment reads them back and copies them to the
     * header, so newInstance(1, 5) gives the header currentPage 1 and totalPage 5.
     */
    public static DidiCallCarFragment newInstance(int currentPage, int totalPage) {
        DidiCallCarFragment didiCallCarFragment = new DidiCallCarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("totalPage", totalPage);
        bundle.putInt("currentPage", currentPage);
        didiCallCarFragment.setArguments(bundle);
        return didiCallCarFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        // Binding happens here so that the view fields are set before onViewCreated runs initData,
        // which uses them at once.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before initData, because the refresh it starts ends up calling
        // refreshData, which uses this repository.
        myAccountRepository = MyAccountRepository.getInstance();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing null sends the header only TYPE and the page counts, with no head_info; the
        // summary arrives with the next refresh result.
        initHeadFragment(null);
    }

    //头部交易统计数据
    private void initHeadFragment(BalanceModel balanceModel) {
        // Looks the header up among this fragment's child fragments by id.
        MyCountHeadFragment fragmentHead = (MyCountHeadFragment) getChildFragmentManager().findFragmentById(R.id.fragment_account_head);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 2);
        // The values are parsed from their string form. If the arguments or a key are absent, the
        // exception is swallowed, and the header then gets no page counts, or only totalPage when
        // just the second lookup fails.
        try {
            bundle.putInt("totalPage", Integer.parseInt(getArguments().get("totalPage").toString()));
            bundle.putInt("currentPage", Integer.parseInt(getArguments().get("currentPage").toString()));
        } catch (Exception e) {
        }
        // The model goes to the header twice: once in the bundle under head_info and once through
        // setData.
        if (balanceModel != null) {
            bundle.putSerializable("head_info", balanceModel);
            fragmentHead.setData(balanceModel);
        }
        if (fragmentHead != null) {
            fragmentHead.setArguments(bundle);
        }
    }


    private void initData() {
        // The user id is taken once per view creation.
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        adapter = new BalanceAdapter(getContext());
        mListView.setAdapter(adapter);
        // A pull-down runs refreshData, which starts over at page 1, and a pull-up runs loadData,
        // which fetches the next page.
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadData();
            }
        });
        autoRefresh();
    }

    /**
     * Shared by initData and notifyData, so the first load and any outside reload both take the
     * layout's refresh path.
     */
    private void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    private void refreshData() {
        // Resetting first makes a refresh always ask for page 1, whatever loadData advanced the
        // counter to.
        page = 1;
        myAccountRepository.getBalance(userId, page + "", "1")
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only the progress bar is dismissed here; the refresh indicator is
                        // stopped at the end of onNext.
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // On failure onNext never runs, so the refresh indicator has to be stopped
                        // here as well.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(BalanceModel balanceModel) {
                        super.onNext(balanceModel);

                        // The listener receives the whole model before the list is checked, even
                        // when that model has no items.
                        if (callBackValue != null) {
                            callBackValue.sendMessageValue(balanceModel);
                        }

                        initHeadFragment(balanceModel);
                        List<BalanceModel.ListBean> itemData = balanceModel.getList();
                        // A refresh that returns 10 items moves page from 1 to 2, replaces the
                        // adapter's contents and shows the list; a null or empty list leaves page
                        // at 1 and shows the no-data view instead.
                        if (itemData != null && itemData.size() > 0) {
                            page++;
                            adapter.cleanData();
                            adapter.addData(itemData);
                            // Scrolls back to the top, because the old rows were replaced.
                            mListView.setSelection(0);
                            mRelaList.setVisibility(View.VISIBLE);
                            mRelaNoData.setVisibility(View.GONE);
                        } else {
                            mRelaList.setVisibility(View.GONE);
                            mRelaNoData.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.refreshComplete();
                    }
                });
    }

    private void loadData() {
        myAccountRepository.getBalance(userId, page + "", "1")
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the load-more indicator once the stream completes; onError does
                        // the same on failure.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(BalanceModel BalanceModel) {
                        super.onNext(BalanceModel);
                        List<BalanceModel.ListBean> itemData = BalanceModel.getList();
                        // A non-empty page is appended and advances page by one. An empty or null
                        // page leaves the counter unchanged, so the next pull-up asks for the same
                        // page again, and only this branch calls refreshComplete with true.
                        if (itemData != null && itemData.size() > 0) {
                            page++;
                            adapter.addData(itemData);
                        } else {
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });

    }


    /**
     * Public entry point that lets outside code reload the list from page 1.
     */
    public void notifyData() {
        autoRefresh();
    }


    /**
     * Receives the model of every successful refresh, but not the models from load-more requests.
     */
    public interface CallBackValue {
        public void sendMessageValue(BalanceModel balanceModel);
    }

    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the four bound view fields back to null; the unbinder throws if it was already
        // used.
        unbinder.unbind();
    }
}
