/*
 * Shows a paged list of report rewards for the current user. Pulling to refresh reloads page one,
 * and pulling up appends the next page. Each refresh result goes to an optional CallBackValue and
 * to a child head fragment, which also receives the page counts given to newInstance. The page
 * field is shared by both requests: refresh resets it and every non-empty response advances it.
 * View fields come from Butter Knife in onCreateView and are cleared in onDestroy.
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
import com.taldetor.zdzf.model.ReportRewardListModel;
import com.taldetor.zdzf.model.ReportRewardModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.adapter.ReportRewardAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.List;

/**
 * 举报奖励
 *
 */
public class ReportRewardFragment extends BaseFragment {


    /**
     * These fields are null until onCreateView binds them and again after onDestroy unbinds them.
     */
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;
    @BindView(R.id.rela_list)
    RelativeLayout mRelaList;

    private Unbinder unbinder;

    /**
     * Next page to request. For example, a refresh asks for page 1 and sets this to 2, a load-more
     * asks for page 2 and sets it to 3, and an empty page leaves it unchanged.
     */
    private int page = 1;
    private ReportRewardAdapter adapter;
    private String userId;
    private MyAccountRepository myAccountRepository;

    public ReportRewardFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_reward, container, false);
        // Binding must happen before initData runs in onViewCreated, which uses mListView and
        // refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The counts are stored in the arguments Bundle under "totalPage" and "currentPage", which is
     * where initHeadFragment reads them.
     */
    public static ReportRewardFragment newInstance(int currentPage,int totalPage) {
        ReportRewardFragment reportRewardFragment = new ReportRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("totalPage",totalPage);
        bundle.putInt("currentPage",currentPage);
        reportRewardFragment.setArguments(bundle);
        return reportRewardFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository is assigned before initData because the refresh that initData starts
        // calls it.
        myAccountRepository = MyAccountRepository.getInstance();
        initData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // On each start, the head fragment gets the arguments again without a model. A model is
        // supplied only when a refresh succeeds.
        initHeadFragment(null);
    }

    private void initHeadFragment(ReportRewardModel reportRewardModel) {
        // The head is a child fragment found by its layout id in this fragment's child manager,
        // not in the activity's.
        MyCountHeadFragment headFragment = (MyCountHeadFragment) getChildFragmentManager().findFragmentById(R.id.fragment_account_head);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 6);
        // Values are parsed from toString. If arguments are absent or a key is missing, the
        // exception is swallowed and the bundle carries only TYPE, plus head_info when a model is
        // given.
        try {
            bundle.putInt("totalPage", Integer.parseInt(getArguments().get("totalPage").toString()));
            bundle.putInt("currentPage", Integer.parseInt(getArguments().get("currentPage").toString()));
        }catch (Exception e){

        }

        // A null model, as passed from onStart, skips both setData and head_info.
        if (reportRewardModel != null) {
            bundle.putSerializable("head_info", reportRewardModel);
            headFragment.setData(reportRewardModel);
        }
        headFragment.putArguments(bundle);

    }

    private void initData() {
        // userId is read once here and sent with every later page request.
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        adapter = new ReportRewardAdapter(getContext());
        mListView.setAdapter(adapter);
        // A refresh pull goes to refreshData and a load-more pull goes to loadData.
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
        refreshLayout.autoRefresh();

    }

    public void refreshData() {
        page = 1;
        // The page number is sent as a string. bindToLifecycle ties the subscription to this
        // fragment's lifecycle.
        myAccountRepository.getComplaintTowardList(userId, page + "")
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultSubscriber<ReportRewardModel>() {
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
                    public void onNext(ReportRewardModel model) {
                        super.onNext(model);
                        // The listener is notified only if setCallBackValue has supplied one. It
                        // receives every successful refresh result, even when the list is empty.
                        if(callBackValue!=null){
                            callBackValue.sendMessageValue(model);
                        }
                        initHeadFragment(model);
                        List<ReportRewardListModel> data = model.getList();
                        if (data != null && data.size() > 0) {
                            // After a non-empty first page, page becomes 2. The adapter is cleared
                            // before adding, so a refresh replaces the old rows instead of
                            // appending to them.
                            page++;

                            adapter.cleanData();
                            adapter.addData(data);
                            mListView.setSelection(0);
                            mRelaList.setVisibility(View.VISIBLE);
                            mRelaNoData.setVisibility(View.GONE);

                        } else {
                            // An empty or null list hides the list container and shows the no-data
                            // view.
                            mRelaList.setVisibility(View.GONE);
                            mRelaNoData.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.refreshComplete();
                    }
                });
    }


    private void loadData() {
        // Unlike refreshData, this requests the current page without resetting it, and it appends
        // results to the adapter.
        myAccountRepository.getComplaintTowardList(userId, page + "")
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultSubscriber<ReportRewardModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The loading indicator is completed in onCompleted or onError, not in
                        // onNext, except when the page is empty.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(ReportRewardModel repaymentModel) {
                        super.onNext(repaymentModel);
                        List<ReportRewardListModel> data = repaymentModel.getList();
                        if (data != null && data.size() > 0) {
                            page++;
                            adapter.addData(data);
                        } else {
                            // An empty page does not advance page and completes the layout with
                            // true instead.
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    /**
     * 声明回调接口
     */
    public interface CallBackValue {
        /**
         * Receives the model from each successful refresh.
         */
        void sendMessageValue(ReportRewardModel strValue);
    }

    /**
     * This stays null until setCallBackValue is called, and refreshData checks for null before
     * notifying.
     */
    private CallBackValue callBackValue;

    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the unbinder saved by the latest onCreateView.
        unbinder.unbind();
    }

}
