package com.taldetor.zdzf.ui.house;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.ui.entrust.widget.CircleImageView;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.List;

/**
 * Subscriber for the expert village request. On each result it rebuilds the list header showing
 * one, two or three experts.
 */
class HouseListActivity$3$1 extends DefaultSubscriber<ExpertVillageModel> {
    /**
     * Passed through so that the entrust button can open the release dialog for this expert.
     */
    final HouseListModel.CommunityExpert val$communityExpert;
    final HouseListActivity$3 this$1;

    HouseListActivity$3$1(HouseListActivity$3 this$1, HouseListModel.CommunityExpert communityExpert) {
        this.this$1 = this$1;
        this.val$communityExpert = communityExpert;
    }

    public void onCompleted() {
        super.onCompleted();
        Log.e("===z", "onCompleted");
    }

    public void onError(Throwable e) {
        super.onError(e);
        Log.e("===z", "onError = " + e.toString());
    }

    public void onNext(ExpertVillageModel result) {
        super.onNext(result);
        // The old header is removed first. The header-count checks below then allow exactly one
        // new header to be added per result.
        this.this$1.activity.removeHeaderView(this.this$1.activity.mListViewHeaderView);
        List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOListBeen = result.getBuildBiddInfoVOList();
        // If the list is null or empty, no new header is built, so the header removed above stays
        // gone.
        if (buildBiddInfoVOListBeen != null && buildBiddInfoVOListBeen.size() != 0) {
            this.this$1.activity.frame_list.setVisibility(0);
            int size = buildBiddInfoVOListBeen.size();
            Log.e("===z", "专家列表size = " + size);
            ExpertVillageModel.BuildBiddInfoVOListBean bean;
            String buildOwnerName;
            String buildOwnerPicUrl;
            TextView mTvAgentName;
            TextView tv_name_one;
            RatingBar rbv_star_one;
            TextView tv_sale_one;
            TextView tv_rent_one;
            TextView tv_name_two;
            RatingBar rbv_star_two;
            TextView tv_sale_two;
            TextView tv_rent_two;
            CircleImageView img_head_one;
            TextView tv_rent_three;
            String buildOwnerArchiveIdOne;
            String buildOwnerArchiveIdTwo;
            TextView tv_sale_three;
            // Size 1 uses the simple layout. Size 2 uses the two-person layout. Any size of 3 or
            // more uses the three-person layout and shows only the first three experts.
            if (size == 1) {
                // This guards against adding a second header if another header is still attached
                // to the list.
                if (this.this$1.activity.listView.getHeaderViewsCount() == 0) {
                    bean = buildBiddInfoVOListBeen.get(0);
                    // If the single bean is null, nothing is shown and the header stays removed.
                    if (bean != null) {
                        buildOwnerName = bean.getBuildOwnerName();
                        buildOwnerPicUrl = bean.getBuildOwnerPicUrl();
                        String buildIntegrity = bean.getBuildIntegrity();
                        String isOpenRent = bean.getIsOpenRent();
                        this.this$1.activity.mListViewHeaderView = LayoutInflater.from(this.this$1.activity).inflate(R.layout.layout_community_expert_simple_header, null);
                        ImageView mImgHead = (ImageView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.img_head);
                        TextView mTvCall = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_call);
                        mTvAgentName = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_community_expert_name);
                        TextView mTvEntrustAgent = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_entrust_agent);
                        ImageView ivIntegrity = (ImageView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.img_integrity);
                        ImageView ivMonthPay = (ImageView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.image_month_pay);
                        this.this$1.activity.mListViewHeaderView.setOnClickListener(HouseListActivity$3$1$$Lambda$1.lambdaFactory$(this, bean));
                        // A null flag leaves the icon at its layout default. Only "1" shows it,
                        // and any other value hides it.
                        if (isOpenRent != null) {
                            if (isOpenRent.equals("1")) {
                                ivMonthPay.setVisibility(0);
                            } else {
                                ivMonthPay.setVisibility(8);
                            }
                        }
                        if (buildIntegrity != null) {
                            if (buildIntegrity.equals("1")) {
                                ivIntegrity.setVisibility(0);
                            } else {
                                ivIntegrity.setVisibility(8);
                            }
                        }
                        // The circle transform crops the avatar. The placeholder shows until the
                        // image loads or if it fails.
                        Glide.with(this.this$1.activity).load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl)).bitmapTransform(new GlideCircleTransform(this.this$1.activity)).placeholder(R.drawable.default_agent_head).into(mImgHead);
                        mTvAgentName.setText(buildOwnerName);
                        mTvCall.setOnClickListener(HouseListActivity$3$1$$Lambda$2.lambdaFactory$(this, bean, result));
                        // The expert captured from the house list response is used here, not the
                        // bean.
                        mTvEntrustAgent.setOnClickListener(HouseListActivity$3$1$$Lambda$3.lambdaFactory$(this, this.val$communityExpert));
                        this.this$1.activity.listView.addHeaderView(this.this$1.activity.mListViewHeaderView);
                    }
                }
            } else if (size != 2) {
                if (this.this$1.activity.listView.getHeaderViewsCount() == 0) {
                    String buildOwnerArchiveIdThree;
                    this.this$1.activity.mListViewHeaderView = LayoutInflater.from(this.this$1.activity).inflate(R.layout.layout_community_expert_three_persons_header, null);
                    img_head_one = (CircleImageView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.img_head_one);
                    tv_name_one = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_name_one);
                    rbv_star_one = (RatingBar) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rbv_star_one);
                    tv_sale_one = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_sale_one);
                    tv_rent_one = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_rent_one);
                    CircleImageView img_head_two = (CircleImageView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.img_head_two);
                    tv_name_two = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_name_two);
                    rbv_star_two = (RatingBar) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rbv_star_two);
                    tv_sale_two = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_sale_two);
                    tv_rent_two = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_rent_two);
                    CircleImageView img_head_three = (CircleImageView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.img_head_three);
                    TextView tv_name_three = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_name_three);
                    RatingBar rbv_star_three = (RatingBar) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rbv_star_three);
                    tv_sale_three = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_sale_three);
                    tv_rent_three = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_rent_three);
                    RelativeLayout rl_item_exp_one = (RelativeLayout) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
                    RelativeLayout rl_item_exp_two = (RelativeLayout) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_two);
                    RelativeLayout rl_item_exp_three = (RelativeLayout) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_three);
                    // These gets are in range because this branch is reached only when size is at
                    // least 3. Example: with 5 experts, only indexes 0 to 2 are used.
                    buildOwnerArchiveIdOne = buildBiddInfoVOListBeen.get(0).getBuildOwnerArchiveId();
                    buildOwnerArchiveIdTwo = buildBiddInfoVOListBeen.get(1).getBuildOwnerArchiveId();
                    buildOwnerArchiveIdThree = buildBiddInfoVOListBeen.get(2).getBuildOwnerArchiveId();
                    this.this$1.activity.itemClick(rl_item_exp_one, buildOwnerArchiveIdOne);
                    this.this$1.activity.itemClick(rl_item_exp_two, buildOwnerArchiveIdTwo);
                    this.this$1.activity.itemClick(rl_item_exp_three, buildOwnerArchiveIdThree);
                    // The index chooses which bean fills each slot, so slot n shows list element
                    // n.
                    this.this$1.activity.setExpInfo(0, buildBiddInfoVOListBeen, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                    this.this$1.activity.setExpInfo(1, buildBiddInfoVOListBeen, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                    this.this$1.activity.setExpInfo(2, buildBiddInfoVOListBeen, img_head_three, tv_name_three, rbv_star_three, tv_sale_three, tv_rent_three);
                    // The header is added only after every slot is filled, so it appears complete.
                    this.this$1.activity.listView.addHeaderView(this.this$1.activity.mListViewHeaderView);
                }
            } else if (this.this$1.activity.listView.getHeaderViewsCount() == 0) {
                this.this$1.activity.mListViewHeaderView = LayoutInflater.from(this.this$1.activity).inflate(R.layout.layout_community_expert_two_persons_header, null);
                img_head_one = (CircleImageView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.img_head_one);
                tv_name_one = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_name_one);
                rbv_star_one = (RatingBar) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rbv_star_one);
                tv_sale_one = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_sale_one);
                tv_rent_one = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_rent_one);
                CircleImageView img_head_two = (CircleImageView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.img_head_two);
                tv_name_two = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_name_two);
                rbv_star_two = (RatingBar) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rbv_star_two);
                tv_sale_two = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_sale_two);
                tv_rent_two = (TextView) this.this$1.activity.mListViewHeaderView.findViewById(R.id.tv_rent_two);
                RelativeLayout rl_item_exp_one = (RelativeLayout) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
                RelativeLayout rl_item_exp_two = (RelativeLayout) this.this$1.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_two);
                // These gets are in range because this branch runs only when size is exactly 2.
                buildOwnerArchiveIdOne = buildBiddInfoVOListBeen.get(0).getBuildOwnerArchiveId();
                buildOwnerArchiveIdTwo = buildBiddInfoVOListBeen.get(1).getBuildOwnerArchiveId();
                this.this$1.activity.itemClick(rl_item_exp_one, buildOwnerArchiveIdOne);
                this.this$1.activity.itemClick(rl_item_exp_two, buildOwnerArchiveIdTwo);
                this.this$1.activity.setExpInfo(0, buildBiddInfoVOListBeen, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                this.this$1.activity.setExpInfo(1, buildBiddInfoVOListBeen, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                this.this$1.activity.listView.addHeaderView(this.this$1.activity.mListViewHeaderView);
            }
        }
    }

    static void _lambda$onNext$0(HouseListActivity$3$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, View v) {
        // needLogin is checked on every tap, so a user who logs in later can open the detail
        // screen without rebuilding the header.
        if (!subscriber.this$1.activity.needLogin()) {
            subscriber.this$1.activity.startActivity(AgentDetailActivity.getStartIntent(bean.getBuildOwnerArchiveId()));
        }
    }

    static void _lambda$onNext$1(HouseListActivity$3$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, ExpertVillageModel result, View v) {
        if (!subscriber.this$1.activity.needLogin()) {
            // The fixed "2" and the activity's case_type are passed on to the chat call as given.
            subscriber.this$1.activity.startchat(bean.getBuildOwnerArchiveId(), result.getCityId(), "2", null, subscriber.this$1.activity.case_type, null);
        }
    }

    static void _lambda$onNext$2(HouseListActivity$3$1 subscriber, HouseListModel.CommunityExpert communityExpert, View v) {
        subscriber.this$1.activity.showReleaseDialog(communityExpert);
    }
}
