/*
 * Shows one entrust's house summary along with the agent's evaluation, made up of a star rating
 * and a grid of tags. One factory passes the agent and house objects in as arguments, and init
 * uses them directly. The other factory passes only a push log id, so init first fetches the
 * details, then fills in the house row, sends agent and report data to the host activity, and
 * loads the evaluation. On both paths getData fetches the evaluation and passes its tag string to
 * initData. Each request is bound to the fragment's lifecycle and dismisses the progress bar when
 * it completes or fails.
 */
package com.taldetor.zdzf.ui.entrust;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.EntrustPayModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.adapter.ShowEvaluateAdapter;
import com.taldetor.zdzf.ui.entrust.viewholder.HouseListViewHolder;
import com.taldetor.zdzf.ui.entrust.widget.RatingBarView;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

public class ShowLeaseSaleEvaluationFragment extends BaseFragment {

    private final static String ARGS_HOUSE = "args_house";
    private final static String ARGS_AGENT = "args_agent";
    /**
     * When this argument is non-empty, init takes the remote-fetch path and ignores the house and
     * agent arguments.
     */
    private final static String ARGS_PUSH_LOG_ID = "args_push_log_id";
    private ShowEvaluateAdapter adapter;
    @BindView(R.id.custom_ratingbar)
    RatingBarView customRatingbar;
    @BindView(R.id.grid)
    GridView mEvaluationGrid;
    private EntrustListModel.ListBean houseBean;
    /**
     * Pipe-separated tags from the evaluation response; "a|b" becomes two grid items in initData.
     */
    private String eveTag;
    private EntrustListModel.ListBean.EntrustUsersBean agent;
    private Unbinder unbinder;
    /**
     * True only when the agent's archive id is in the NIM friend blacklist and the agent's shield
     * flag is also set.
     */
    private boolean isBlack;

    /**
     * Pass a non-null agent: getData reads it without a null check.
     */
    public static ShowLeaseSaleEvaluationFragment newInstance(EntrustListModel.ListBean.EntrustUsersBean agentModel, EntrustListModel.ListBean houseBean) {
        ShowLeaseSaleEvaluationFragment fragment = new ShowLeaseSaleEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_HOUSE,houseBean);
        bundle.putSerializable(ARGS_AGENT,agentModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores only the push log id, so the house and agent are loaded from the repository once the
     * view exists.
     */
    public static ShowLeaseSaleEvaluationFragment newInstance(String pushLogId) {
        ShowLeaseSaleEvaluationFragment fragment = new ShowLeaseSaleEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_PUSH_LOG_ID,pushLogId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_lease_sale_evalution, container, false);
        // The unbinder is kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("委托详情");
        // The rating bar only displays the stored score and takes no input.
        customRatingbar.setClickable(false);
        init();
    }

    private void init() {
        String pushLogId=getArguments().getString(ARGS_PUSH_LOG_ID);
        // A null or empty id falls through to the argument path.
        if (!TextUtils.isEmpty(pushLogId)){
            showProgressBar();
            getHouseAndAgentDataFromPushLogId(pushLogId);
        }else{
            houseBean= (EntrustListModel.ListBean) getArguments().getSerializable(ARGS_HOUSE);
            agent= (EntrustListModel.ListBean.EntrustUsersBean) getArguments().getSerializable(ARGS_AGENT);
            if (agent!=null){
                isBlack=NIMClient.getService(FriendService.class).isInBlackList(agent.getBrokerArchiveId())&&agent.getIsShield();
            }
            setHouseInfo();
            getData();
        }
        // Runs only if agent is already set at this point.
        if (agent!=null&&"1".equals(agent.getIsUpdateRedFlag())){
            updateRedFlag(agent.getPushLogId());
        }
    }

    private void setHouseInfo() {
        // The view holder wraps the activity's content root, not this fragment's own view.
        HouseListViewHolder viewHolder = new HouseListViewHolder(getActivity().findViewById(android.R.id.content));
        ImageView house_item_iamge = viewHolder.ivIcon;
        String url = "";
        if (!TextUtils.isEmpty(houseBean.getThumbUrl())) {
            url = houseBean.getThumbUrl();
        }
        // Backslashes become forward slashes, so "a\b.jpg" turns into "a/b.jpg"; with no thumbnail
        // the url stays "".
        String replaceUrl = url.replace("\\", "/");
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(replaceUrl))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(house_item_iamge);
        if (!TextUtils.isEmpty(houseBean.getBuildName())) {
            viewHolder.house_item_title.setText(houseBean.getBuildName());
        }
        if (!TextUtils.isEmpty(houseBean.getCaseType())){
            viewHolder.mTvHouseUse.setText(houseBean.getHouseUseageCn());
        }
        String room = "-";
        String ting = "-";
        String wei = "-";
        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseRoom()))) {
            room = houseBean.getHouseRoom();
        }
        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseHall()))) {
            ting = houseBean.getHouseHall();
        }
        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseWei()))) {
            wei = houseBean.getHouseWei();
        }
        // With room "3", hall "2" and bath "1", this shows "3室2厅1卫".
        viewHolder.mTvHouseType.setText(room+"室"+ting+"厅"+wei+"卫");
        // For usage "3" the room layout line is hidden.
        if ("3".equals(houseBean.getHouseUseage())){
            viewHolder.mTvHouseType.setVisibility(View.GONE);
        }else{
            viewHolder.mTvHouseType.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseArea()))) {
            viewHolder.house_item_area.setText(String.valueOf(houseBean.getHouseArea()));
            viewHolder.house_item_area.getPaint().setFakeBoldText(true);
        }
        if (!TextUtils.isEmpty(houseBean.getHouseTotalPrice())) {
            // The price is formatted with the pattern "##0.#" before it is shown.
            String price = NumberHelper.formatNumber(String.valueOf(houseBean.getHouseTotalPrice()), "##0.#");
            viewHolder.house_item_price.setText(price);
        }
        // Case type "1" always shows 万 as the unit. Case type "2" uses the unit text from the
        // house if present. In any other case, or when agent is null, the unit view is left
        // unchanged.
        if (agent!=null&&"1".equals(agent.getCaseType())){
            viewHolder.house_item_price_unit.setText("万");
        }else if (agent!=null&&"2".equals(agent.getCaseType())){
            if (!TextUtils.isEmpty(houseBean.getPriceUnitCn())){
                viewHolder.house_item_price_unit.setText(houseBean.getPriceUnitCn());
            }
        }
        if (!TextUtils.isEmpty(houseBean.getHouseFloor())){
            viewHolder.TvFloor.setText(houseBean.getHouseFloor());
        }
        if (!TextUtils.isEmpty(houseBean.getHouseFloors())){
            // The total floor count gets a leading slash, so floor "5" and floors "18" appear as
            // "5" next to "/18".
            viewHolder.TvFloors.setText("/"+houseBean.getHouseFloors());
        }
    }

    /**
     * Requests the evaluation by the agent's push log id, so agent must already be set when this
     * is called.
     */
    public void getData() {
        PublishdoneRepository.getInstance().getPayEvaluation(agent.getPushLogId()).compose(this.<EntrustPayModel>bindToLifecycle())
        .subscribe(new DefaultSubscriber<EntrustPayModel>() {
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
            public void onNext(EntrustPayModel entrustPayModel) {
                super.onNext(entrustPayModel);
                ShowLeaseSaleEvaluationFragment.this.customRatingbar.setStar(entrustPayModel.getEvaStar(),false);
                // The tag string is stored before initData runs, because initData reads it from
                // the field.
                ShowLeaseSaleEvaluationFragment.this.eveTag = entrustPayModel.getEvaTag();

                ShowLeaseSaleEvaluationFragment.this.initData();
            }
        });

    }

    private void initData() {
        // An empty tag string leaves the grid as it is. Otherwise the adapter is created on the
        // first call and reused on later ones, and "好|快" gives two items.
        if (!TextUtils.isEmpty(eveTag)) {
            String[] EvaluationTag = eveTag.split("\\|");
            if (adapter == null) {
                adapter = new ShowEvaluateAdapter(getActivity());
                mEvaluationGrid.setAdapter(adapter);
            }
            adapter.setEvaluateList(EvaluationTag);
        }
    }

    private void getHouseAndAgentDataFromPushLogId(String pushLogId){
        PublishdoneRepository.getInstance().getEntrustInfo(pushLogId,"").compose(this.<EntrustDetailListBean>bindToLifecycle())
        .subscribe(new DefaultSubscriber<EntrustDetailListBean>() {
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
            public void onNext(EntrustDetailListBean entrustListModel) {
                super.onNext(entrustListModel);
                agent=entrustListModel.getEntrustUsers();
                // Only the first entry of the house list is shown.
                houseBean=entrustListModel.getEntrustHouseList().get(0);
                setAgentInfo(agent);
                setHouseInfo();
                // Without an agent there is no push log id to query, so the evaluation is not
                // loaded.
                if (agent!=null){
                    getData();
                }
                // Reporting is enabled when any house has status "5" or the agent is under complaint
                boolean isReport=false;
                List<EntrustDetailListBean.Detabean> houseList=entrustListModel.getHouseList();
                if (houseList!=null&&houseList.size()>0){
                    for (EntrustDetailListBean.Detabean detabean:houseList) {
                        if ("5".equals(detabean.getRecomHouseStatus())){
                            isReport=true;
                            break;
                        }
                    }
                }
                // With a null agent, only the house statuses decide the report flag.
                if (agent!=null){
                    isReport=isReport||agent.getIsComplainting();
                }
                // The report flag reaches the activity only when the host is an
                // EntrustDetailActivity.
                if (getActivity()!=null&&getActivity() instanceof EntrustDetailActivity){
                    ((EntrustDetailActivity)getActivity()).setReport(isReport);
                }
            }
        });
    }

    private void setAgentInfo(EntrustListModel.ListBean.EntrustUsersBean agent) {
        // Outside an EntrustDetailActivity this method does nothing, and isBlack is not
        // recomputed.
        if (getActivity() instanceof EntrustDetailActivity){
            EntrustDetailActivity activity= (EntrustDetailActivity) getActivity();
            if (agent!=null){
                isBlack=NIMClient.getService(FriendService.class).isInBlackList(agent.getBrokerArchiveId())&&agent.getIsShield();
            }
            // The agent is passed on even when it is null.
            activity.setAgentInfo(agent);
        }
    }

    @OnClick(R.id.button_ok)
    public void onClick() {
        // Opens the entrust list and then closes the current activity.
        EntrustActivity.jumpToEntrustList(getActivity());
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // Releases the views bound in onCreateView; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }
}
