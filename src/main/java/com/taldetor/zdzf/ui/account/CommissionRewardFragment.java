/*
 * Shows a paged list of commission reward rows loaded through MyAccountRepository.getBalance, with
 * pull-to-refresh, load-more and a per-row withdraw action. onViewCreated calls initData, which
 * wires the adapter, the withdraw listener and the pull listener, then schedules an automatic
 * refresh. The RefreshLayout then calls refreshData, which restarts at page 1, or loadData, which
 * continues from the current page. The shared page field always holds the next page to request and
 * advances only when a response has rows. Each refresh result also goes to the head child fragment
 * and to an optional CallBackValue, and a withdrawal triggers a fresh reload.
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
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.adapter.CommissionRewardAdapter;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.List;

public class CommissionRewardFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;
    private String userId;

    private MyAccountRepository myAccountRepository;
    /**
     * Next page to request: refreshData resets it to 1, and each non-empty response adds one. So
     * after a refresh that returns rows it is 2, and the first load-more asks for "2".
     */
    private int page=1;
    private CommissionRewardAdapter adapter;
    /**
     * Set only in refreshData and only when callBackValue is non-null; the withdraw dialog shows
     * its confirmation text only once this is set.
     */
    private BalanceModel bountyEntrustModelCopy;
    private CallBackValue callBackValue;

    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;

    @BindView(R.id.rela_list)
    RelativeLayout mRelaList;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;

    /**
     * The paging values travel as fragment arguments; initHeadFragment reads them back and copies
     * them into the head fragment's bundle.
     */
    public static CommissionRewardFragment newInstance(int currentPage,int totalPage){
        CommissionRewardFragment commissionRewardFragment=new CommissionRewardFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("totalPage",totalPage);
        bundle.putInt("currentPage",currentPage);
        commissionRewardFragment.setArguments(bundle);
        return commissionRewardFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before initData, because the automatic refresh it schedules ends in
        // refreshData, which calls myAccountRepository.
        myAccountRepository=MyAccountRepository.getInstance();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing null sends only TYPE and the paging values to the head fragment and skips
        // setData; refreshData later calls this again with the loaded model.
        initHeadFragment(null);
    }

    private void initHeadFragment(BalanceModel bountyEntrustModel) {
        MyCountHeadFragment myCountHeadFragment = (MyCountHeadFragment) getChildFragmentManager().findFragmentById(R.id.fragment_account_head);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 4);
        // Any failure here, such as missing arguments or a non-numeric value, is swallowed, and
        // the head bundle then simply lacks totalPage and currentPage.
        try {
            bundle.putInt("totalPage",Integer.parseInt(getArguments().get("totalPage").toString()));
            bundle.putInt("currentPage",Integer.parseInt(getArguments().get("currentPage").toString()));
        }catch (Exception e){

        }
        if(bountyEntrustModel!=null) {
            bundle.putSerializable("head_info", bountyEntrustModel);
            myCountHeadFragment.setData(bountyEntrustModel);
        }
        myCountHeadFragment.setArguments(bundle);
    }
    private void initData(){
        // The user id is read once here and reused by every page request.
        userId= PersonalRepository.getInstance().getUserInfos().getUserId();
        adapter=new CommissionRewardAdapter(getContext());
        mListView.setAdapter(adapter);
        // Each row's withdraw button opens a confirm dialog, and only the OK choice starts the
        // withdrawal request.
        adapter.setWithdrawDepositListener(new CommissionRewardAdapter.WithdrawDepositListener() {
            @Override
            public void withdrawDeposit(BalanceModel.ListBean listBean) {
                final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getContext());
                centerTipsDialog.show();
                centerTipsDialog.setNegative("取消");
                centerTipsDialog.setPositive("确定");
                // If no refresh has run while a callBackValue was set, the dialog opens without
                // this text.
                if(bountyEntrustModelCopy!=null) {
                    centerTipsDialog.setContents("确定要提现吗？");
                }
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        // Sends the chosen row's total fee and vipqueue id; the dialog is
                        // dismissed after the request starts, not after it finishes.
                        getReWardMoney(listBean.getTotalFee(),listBean.getVipqueueId());
                        centerTipsDialog.dismiss();
                    }
                });
            }
        });
        // Pull-down restarts from page 1, and pull-up appends the page held in page.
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

    private void autoRefresh(){
        // The 100 ms delay is posted on the refresh layout's queue, so autoRefresh runs after
        // initData has returned and then fires the pull listener's onRefresh.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
    }
    private void refreshData(){
        page = 1;
        // The page number is sent as a decimal string, for example "1" here.
        myAccountRepository.getBalance(userId,page+"","2")
                .compose(this.<BalanceModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>(){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only the progress bar is dismissed here; onNext and onError call
                        // refreshComplete themselves.
                        dismissProgressBar();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        refreshLayout.refreshComplete();
                    }
                    @Override
                    public void onNext(BalanceModel model) {
                        super.onNext(model);
                        // The model is cached for the dialog text only when a listener is present.
                        if (callBackValue!=null){
                            callBackValue.sendMessageValue(model);
                            bountyEntrustModelCopy=model;
                        }
                        initHeadFragment(model);
                        List<BalanceModel.ListBean> models = model.getList();
                        // With rows, the adapter is emptied and refilled, and the list scrolls to
                        // the top. With a null or empty list, the old rows stay in the adapter but
                        // the list panel is hidden behind the no-data panel.
                        if (models!=null && models.size()>0){
                            // Moves past the page just shown, so the next load-more asks for page
                            // 2.
                            page++;
                            adapter.cleanData();
                            adapter.addData(models);
                            mListView.setSelection(0);
                            mRelaList.setVisibility(View.VISIBLE);
                            mRelaNoData.setVisibility(View.GONE);
                        }else{
                            mRelaList.setVisibility(View.GONE);
                            mRelaNoData.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.refreshComplete();
                    }
                });
    }

    /**
     * Uses page as it stands without resetting it, so rows are appended after those already shown.
     */
    private void loadData(){
        myAccountRepository.getBalance(userId,page+"","2")
                .compose(this.<BalanceModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>(){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Here refreshComplete also runs on completion, ending the load-more
                        // indicator even after onNext has already handled the rows.
                        refreshLayout.refreshComplete();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }
                    @Override
                    public void onNext(BalanceModel model) {
                        super.onNext(model);
                        List<BalanceModel.ListBean> models = model.getList();
                        if (models!=null && models.size()>0){
                            page++;
                            adapter.addData(models);
                        }else{
                            // An empty page leaves page unchanged, so a later load-more asks for
                            // the same page again; this is the only place the true variant is
                            // used.
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    /**
     * Public way to reload the list from page 1 through the same delayed automatic refresh.
     */
    public void notifyData(){
        autoRefresh();
    }
    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }
    /**
     * Receives each model from refreshData only; loadData results are not passed on.
     */
    public interface CallBackValue{
        public void sendMessageValue(BalanceModel model);
    }

    /**
     * Shows the progress bar first. It reads the user id again from PersonalRepository, and the
     * subscription is not composed with bindToLifecycle, unlike the list loads.
     */
    private void getReWardMoney(String total_prize,String vips_id){
        showProgressBar();
        MyAccountRepository.getInstance().getReWardMoney(PersonalRepository.getInstance().getUserInfos().getUserId(),
                total_prize,vips_id)
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>(){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> booleanResultDataWithInfoModel) {
                        super.onNext(booleanResultDataWithInfoModel);
                        PromptUtil.showToast(booleanResultDataWithInfoModel.getInfo());
                        // The toast shows the server's info text whatever the result, and the list
                        // is reloaded so the withdrawn row updates, while the views are still bound.
                        if (refreshLayout != null) {
                            notifyData();
                        }
                    }
                });
    }

    /**
     * Unbinding nulls refreshLayout and the other view fields, which is what the null check in
     * getReWardMoney's onNext tests.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
