/*
 * Receives the expert village result for a building and rebuilds the house list's expert header
 * from it. Each onNext removes the activity's current header, picks one of three layouts by the
 * number of experts, and fills avatars, names and flags. It then wires the click listeners and
 * adds the new view as the list header. The view is stored in the activity's mListViewHeaderView
 * so the next result can remove it. The static open and chat methods are the targets of the small
 * listener classes. They reach the activity through loadSubscriber and check login where required.
 */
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
class HouseListExpertHeaderSubscriber extends DefaultSubscriber<ExpertVillageModel> {
    /**
     * Passed through so that the entrust button can open the release dialog for this expert.
     */
    final HouseListModel.CommunityExpert communityExpert;
    /**
     * Gives access to the activity whose list, header field and helper methods every step below
     * uses.
     */
    final HouseListLoadSubscriber loadSubscriber;

    /**
     * The load subscriber creates a new instance for each house list result, passing in that
     * result's community expert.
     */
    HouseListExpertHeaderSubscriber(HouseListLoadSubscriber loadSubscriber, HouseListModel.CommunityExpert communityExpert) {
        this.loadSubscriber = loadSubscriber;
        this.communityExpert = communityExpert;
    }

    /**
     * Only logs. The header stays as the last onNext made it.
     */
    public void onCompleted() {
        super.onCompleted();
        Log.e("===z", "onCompleted");
    }

    /**
     * Only logs. The old header is removed only in onNext, so an error leaves any earlier header
     * in place.
     */
    public void onError(Throwable e) {
        super.onError(e);
        Log.e("===z", "onError = " + e.toString());
    }

    public void onNext(ExpertVillageModel result) {
        super.onNext(result);
        // The old header is removed first. The header-count checks below then allow exactly one
        // new header to be added per result.
        this.loadSubscriber.activity.removeHeaderView(this.loadSubscriber.activity.mListViewHeaderView);
        // The result itself is not null-checked before this read, only the list it returns.
        List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOListBeen = result.getBuildBiddInfoVOList();
        // If the list is null or empty, no new header is built, so the header removed above stays
        // gone.
        if (buildBiddInfoVOListBeen != null && buildBiddInfoVOListBeen.size() != 0) {
            // 0 is View.VISIBLE, so the list frame is shown whenever there is at least one expert.
            this.loadSubscriber.activity.frame_list.setVisibility(0);
            int size = buildBiddInfoVOListBeen.size();
            // Logs the expert count under the same debug tag as the other callbacks.
            Log.e("===z", "专家列表size = " + size);
            // These locals are shared by the branches below. Each branch assigns the ones it uses
            // before reading them.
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
                if (this.loadSubscriber.activity.listView.getHeaderViewsCount() == 0) {
                    // Only element 0 is used, and the size check above guarantees that it exists.
                    bean = buildBiddInfoVOListBeen.get(0);
                    // If the single bean is null, nothing is shown and the header stays removed.
                    if (bean != null) {
                        // Name, picture URL and the two flags are read once from the bean and
                        // handed on without further checks.
                        buildOwnerName = bean.getBuildOwnerName();
                        buildOwnerPicUrl = bean.getBuildOwnerPicUrl();
                        String buildIntegrity = bean.getBuildIntegrity();
                        String isOpenRent = bean.getIsOpenRent();
                        // The inflated view is stored in the activity before use, so the finds
                        // below and the next removeHeaderView all work on this same view.
                        this.loadSubscriber.activity.mListViewHeaderView = LayoutInflater.from(this.loadSubscriber.activity).inflate(R.layout.layout_community_expert_simple_header, null);
                        ImageView mImgHead = (ImageView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.img_head);
                        TextView mTvCall = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_call);
                        mTvAgentName = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_community_expert_name);
                        TextView mTvEntrustAgent = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_entrust_agent);
                        ImageView ivIntegrity = (ImageView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.img_integrity);
                        ImageView ivMonthPay = (ImageView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.image_month_pay);
                        // Tapping anywhere on the row opens the expert page for this bean, subject
                        // to the login check in openExpertPage.
                        this.loadSubscriber.activity.mListViewHeaderView.setOnClickListener(HouseListExpertHeaderClickListener.create(this, bean));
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
                        Glide.with(this.loadSubscriber.activity).load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl)).bitmapTransform(new GlideCircleTransform(this.loadSubscriber.activity)).placeholder(R.drawable.default_agent_head).into(mImgHead);
                        mTvAgentName.setText(buildOwnerName);
                        // The call listener is given the whole result as well as the bean.
                        // chatWithExpert takes the same pair and reads the city id from the
                        // result.
                        mTvCall.setOnClickListener(HouseListExpertCallClickListener.create(this, bean, result));
                        // The expert captured from the house list response is used here, not the
                        // bean.
                        mTvEntrustAgent.setOnClickListener(HouseListExpertEntrustClickListener.create(this, this.communityExpert));
                        // Added last, after the flags, avatar and listeners are set.
                        this.loadSubscriber.activity.listView.addHeaderView(this.loadSubscriber.activity.mListViewHeaderView);
                    }
                }
            } else if (size != 2) {
                if (this.loadSubscriber.activity.listView.getHeaderViewsCount() == 0) {
                    String buildOwnerArchiveIdThree;
                    // The three-person layout is inflated and kept in the activity so the next
                    // result can remove it.
                    this.loadSubscriber.activity.mListViewHeaderView = LayoutInflater.from(this.loadSubscriber.activity).inflate(R.layout.layout_community_expert_three_persons_header, null);
                    img_head_one = (CircleImageView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.img_head_one);
                    tv_name_one = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_name_one);
                    rbv_star_one = (RatingBar) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rbv_star_one);
                    tv_sale_one = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_sale_one);
                    tv_rent_one = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_rent_one);
                    CircleImageView img_head_two = (CircleImageView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.img_head_two);
                    tv_name_two = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_name_two);
                    rbv_star_two = (RatingBar) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rbv_star_two);
                    tv_sale_two = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_sale_two);
                    tv_rent_two = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_rent_two);
                    CircleImageView img_head_three = (CircleImageView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.img_head_three);
                    TextView tv_name_three = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_name_three);
                    RatingBar rbv_star_three = (RatingBar) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rbv_star_three);
                    tv_sale_three = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_sale_three);
                    tv_rent_three = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_rent_three);
                    RelativeLayout rl_item_exp_one = (RelativeLayout) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
                    RelativeLayout rl_item_exp_two = (RelativeLayout) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_two);
                    RelativeLayout rl_item_exp_three = (RelativeLayout) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_three);
                    // These gets are in range because this branch is reached only when size is at
                    // least 3. Example: with 5 experts, only indexes 0 to 2 are used.
                    buildOwnerArchiveIdOne = buildBiddInfoVOListBeen.get(0).getBuildOwnerArchiveId();
                    buildOwnerArchiveIdTwo = buildBiddInfoVOListBeen.get(1).getBuildOwnerArchiveId();
                    buildOwnerArchiveIdThree = buildBiddInfoVOListBeen.get(2).getBuildOwnerArchiveId();
                    // itemClick receives each slot's row and that expert's archive id. In this
                    // layout the slot rows take the taps, and no listener is set on the header as
                    // a whole.
                    this.loadSubscriber.activity.itemClick(rl_item_exp_one, buildOwnerArchiveIdOne);
                    this.loadSubscriber.activity.itemClick(rl_item_exp_two, buildOwnerArchiveIdTwo);
                    this.loadSubscriber.activity.itemClick(rl_item_exp_three, buildOwnerArchiveIdThree);
                    // The index chooses which bean fills each slot, so slot n shows list element
                    // n.
                    this.loadSubscriber.activity.setExpInfo(0, buildBiddInfoVOListBeen, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                    this.loadSubscriber.activity.setExpInfo(1, buildBiddInfoVOListBeen, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                    this.loadSubscriber.activity.setExpInfo(2, buildBiddInfoVOListBeen, img_head_three, tv_name_three, rbv_star_three, tv_sale_three, tv_rent_three);
                    // The header is added only after every slot is filled, so it appears complete.
                    this.loadSubscriber.activity.listView.addHeaderView(this.loadSubscriber.activity.mListViewHeaderView);
                }
            } else if (this.loadSubscriber.activity.listView.getHeaderViewsCount() == 0) {
                // Two-person layout. It takes the same steps as the three-person branch, but with
                // two slots and list indexes 0 and 1.
                this.loadSubscriber.activity.mListViewHeaderView = LayoutInflater.from(this.loadSubscriber.activity).inflate(R.layout.layout_community_expert_two_persons_header, null);
                img_head_one = (CircleImageView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.img_head_one);
                tv_name_one = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_name_one);
                rbv_star_one = (RatingBar) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rbv_star_one);
                tv_sale_one = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_sale_one);
                tv_rent_one = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_rent_one);
                CircleImageView img_head_two = (CircleImageView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.img_head_two);
                tv_name_two = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_name_two);
                rbv_star_two = (RatingBar) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rbv_star_two);
                tv_sale_two = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_sale_two);
                tv_rent_two = (TextView) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.tv_rent_two);
                RelativeLayout rl_item_exp_one = (RelativeLayout) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
                RelativeLayout rl_item_exp_two = (RelativeLayout) this.loadSubscriber.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_two);
                // These gets are in range because this branch runs only when size is exactly 2.
                buildOwnerArchiveIdOne = buildBiddInfoVOListBeen.get(0).getBuildOwnerArchiveId();
                buildOwnerArchiveIdTwo = buildBiddInfoVOListBeen.get(1).getBuildOwnerArchiveId();
                // Each slot row gets the archive id of its own expert, so tapping the second slot
                // uses element 1.
                this.loadSubscriber.activity.itemClick(rl_item_exp_one, buildOwnerArchiveIdOne);
                this.loadSubscriber.activity.itemClick(rl_item_exp_two, buildOwnerArchiveIdTwo);
                this.loadSubscriber.activity.setExpInfo(0, buildBiddInfoVOListBeen, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                this.loadSubscriber.activity.setExpInfo(1, buildBiddInfoVOListBeen, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                // Both slots are filled before the header is attached, as in the three-person
                // branch.
                this.loadSubscriber.activity.listView.addHeaderView(this.loadSubscriber.activity.mListViewHeaderView);
            }
        }
    }

    /**
     * The archive id comes from the bean captured when the header was built, not from the current
     * list.
     */
    static void openExpertPage(HouseListExpertHeaderSubscriber subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, View v) {
        // needLogin is checked on every tap, so a user who logs in later can open the detail
        // screen without rebuilding the header.
        if (!subscriber.loadSubscriber.activity.needLogin()) {
            // getStartIntent takes only the archive id, and the activity starts the detail screen
            // itself.
            subscriber.loadSubscriber.activity.startActivity(AgentDetailActivity.getStartIntent(bean.getBuildOwnerArchiveId()));
        }
    }

    /**
     * Uses the bean's archive id and the city id of the whole expert result. As in openExpertPage,
     * nothing starts while needLogin returns true.
     */
    static void chatWithExpert(HouseListExpertHeaderSubscriber subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, ExpertVillageModel result, View v) {
        if (!subscriber.loadSubscriber.activity.needLogin()) {
            // The fixed "2" and the activity's case_type are passed on to the chat call as given.
            subscriber.loadSubscriber.activity.startchat(bean.getBuildOwnerArchiveId(), result.getCityId(), "2", null, subscriber.loadSubscriber.activity.case_type, null);
        }
    }

    /**
     * Forwards the expert to the activity's showReleaseDialog. The subscriber serves only as the
     * path to the activity.
     */
    static void openReleaseDialog(HouseListExpertHeaderSubscriber subscriber, HouseListModel.CommunityExpert communityExpert, View v) {
        subscriber.loadSubscriber.activity.showReleaseDialog(communityExpert);
    }
}
