/*
 * Turns the expert list in an ExpertVillageModel into the header of CommunityHouseActivity's list.
 * onNext first removes the header held in the activity's mListViewHeaderView. It then picks one of
 * three layouts by expert count, fills it, stores it back in mListViewHeaderView and adds it, so
 * the next response can remove it in turn. Rows in the two- and three-person layouts are filled
 * and made clickable through the activity's setExpInfo and itemClick, one list index per row. The
 * single-expert layout has its own call and entrust buttons.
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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * Result handler for the expert request on behalf of CommunityHouseActivity. It builds a list
 * header showing the returned community experts. The CommunityExpert passed in is the one the call
 * and release buttons act on, whichever expert was tapped.
 */
class CommunityExpertHeaderSubscriber extends DefaultSubscriber<ExpertVillageModel> {
    /**
     * The activity's listView, frame_list and mListViewHeaderView are changed directly, so results
     * must arrive on the main thread.
     */
    final CommunityHouseActivity activity;
    /**
     * Handed to the call and entrust dialogs of the single-expert header. The response beans are
     * never used for those two buttons.
     */
    final HouseListModel.CommunityExpert communityExpert;

    CommunityExpertHeaderSubscriber(CommunityHouseActivity activity, HouseListModel.CommunityExpert communityExpert) {
        this.activity = activity;
        this.communityExpert = communityExpert;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    /**
     * An error leaves the existing header and frame_list as they were, since only onNext changes
     * them.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    // Builds a list header for one, two or three (and more) community experts
    @Override
    public void onNext(ExpertVillageModel model) {
        super.onNext(model);
        // The old header is removed before any new one is built. The checks below that the header
        // count is zero then pass whenever this removed the only header.
        this.activity.removeHeaderView(this.activity.mListViewHeaderView);
        // The list is read once, and every branch below indexes this same list.
        final List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList = model.getBuildBiddInfoVOList();
        // When the list is null or empty, no header is added and frame_list keeps its current
        // visibility. The old header is still removed.
        if (buildBiddInfoVOList != null && buildBiddInfoVOList.size() != 0) {
            // The value 0 is View.VISIBLE. It is set only when at least one expert is returned.
            this.activity.frame_list.setVisibility(0);
            int expertSize = buildBiddInfoVOList.size();
            // The expert count is logged on every response, at error level.
            Log.e("===z", "专家列表size = " + expertSize);
            // One expert gets a detailed layout. Two get a paired layout. Three or more get the
            // three-person layout, and only the first three entries are shown.
            if (expertSize == 1) {
                // The first entry is final so the portrait click listener below can read its
                // archive id.
                final ExpertVillageModel.BuildBiddInfoVOListBean bean = buildBiddInfoVOList.get(0);
                // A header is added only when the list has none. If another header view remains,
                // the new one is skipped, which prevents duplicate headers. In this branch a null
                // first entry also means no header.
                if (this.activity.listView.getHeaderViewsCount() == 0 && bean != null) {
                    // The name, photo URL and both badge flags are all read from the first expert
                    // only.
                    final String agentName = bean.getBuildOwnerName();
                    String photoUrl = bean.getBuildOwnerPicUrl();
                    String integrity = bean.getBuildIntegrity();
                    String monthPay = bean.getIsOpenRent();
                    // Inflated with no parent, so the layout_ attributes of the XML root are not
                    // applied to the header.
                    this.activity.mListViewHeaderView = LayoutInflater.from(this.activity).inflate(R.layout.layout_community_expert_simple_header, null);
                    ImageView mImgHead = (ImageView) this.activity.mListViewHeaderView.findViewById(R.id.img_head);
                    TextView mTvCell = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_call);
                    TextView mTvAgentName = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_community_expert_name);
                    TextView mTvEntrustAgent = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_entrust_agent);
                    ImageView ivIntegrity = (ImageView) this.activity.mListViewHeaderView.findViewById(R.id.img_integrity);
                    ImageView ivMonthPay = (ImageView) this.activity.mListViewHeaderView.findViewById(R.id.image_month_pay);
                    // The portrait opens the agent detail of the response's expert by its archive
                    // id, while the buttons below use the constructor's CommunityExpert.
                    mImgHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every click body here is wrapped in the NBSEventTraceEngine enter
                            // and exit pair, and a new handler should keep the same pair around
                            // its work.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // needLogin() comes first, so the agent detail screen opens only when
                            // the user does not need to log in.
                            if (!CommunityExpertHeaderSubscriber.this.activity.needLogin()) {
                                CommunityExpertHeaderSubscriber.this.activity.startActivity(AgentDetailActivity.getStartIntent(bean.getBuildOwnerArchiveId()));
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    // The month-pay and integrity badges change only for a non-null value. The
                    // value "1" shows the badge (VISIBLE, 0), and any other value hides it (GONE,
                    // 8). A null value leaves the layout's default in place.
                    if (monthPay != null) {
                        if (monthPay.equals("1")) {
                            ivMonthPay.setVisibility(0);
                        } else {
                            ivMonthPay.setVisibility(8);
                        }
                    }
                    if (integrity != null) {
                        if (integrity.equals("1")) {
                            ivIntegrity.setVisibility(0);
                        } else {
                            ivIntegrity.setVisibility(8);
                        }
                    }
                    // The same default head drawable is used while the image loads and if it
                    // fails, so an empty or unreachable URL still shows an avatar.
                    Glide.with(this.activity).load(new CustomImageSizeModelFutureStudio(photoUrl)).bitmapTransform(new GlideCircleTransform(this.activity)).placeholder(R.drawable.default_agent_head).error(R.drawable.default_agent_head).into(mImgHead);
                    // A null name shows as empty text.
                    mTvAgentName.setText(agentName);
                    mTvCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // The call and entrust buttons act on the CommunityExpert passed into
                            // this subscriber, not on the bean from the response.
                            CommunityExpertHeaderSubscriber.this.activity.showHouseAgentMessageTypeChoiceDialog(CommunityExpertHeaderSubscriber.this.communityExpert);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    mTvEntrustAgent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            CommunityExpertHeaderSubscriber.this.activity.showReleaseDialog(CommunityExpertHeaderSubscriber.this.communityExpert);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    // The header is added only after all of its views and listeners are set, so it
                    // is complete when the list shows it.
                    this.activity.listView.addHeaderView(this.activity.mListViewHeaderView);
                }
            } else if (expertSize == 2) {
                // Same guard as the single-expert branch: when a header is still in the list, this
                // response adds nothing.
                if (this.activity.listView.getHeaderViewsCount() == 0) {
                    // Both rows are looked up by id in this one inflated header, so the layout
                    // must contain every id used below.
                    this.activity.mListViewHeaderView = LayoutInflater.from(this.activity).inflate(R.layout.layout_community_expert_two_persons_header, null);
                    CircleImageView img_head_one = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id.img_head_one);
                    TextView tv_name_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_name_one);
                    RatingBar rbv_star_one = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id.rbv_star_one);
                    TextView tv_sale_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_sale_one);
                    TextView tv_rent_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_rent_one);
                    CircleImageView img_head_two = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id.img_head_two);
                    TextView tv_name_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_name_two);
                    RatingBar rbv_star_two = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id.rbv_star_two);
                    TextView tv_sale_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_sale_two);
                    TextView tv_rent_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_rent_two);
                    RelativeLayout rl_item_exp_one = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
                    RelativeLayout rl_item_exp_two = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_two);
                    // The list is indexed directly by position. This is safe because expertSize is
                    // exactly 2 in this branch.
                    String archiveIdOne = buildBiddInfoVOList.get(0).getBuildOwnerArchiveId();
                    String archiveIdTwo = buildBiddInfoVOList.get(1).getBuildOwnerArchiveId();
                    // Each row opens the profile for its own archive id. Index 0 maps to row one
                    // and index 1 to row two, so the order of entries must follow the order of the
                    // rows.
                    this.activity.itemClick(rl_item_exp_one, archiveIdOne);
                    this.activity.itemClick(rl_item_exp_two, archiveIdTwo);
                    // setExpInfo receives the list, an index, and that row's head, name, rating
                    // bar, sale and rent views. Index 0 goes with the views named one, and index 1
                    // with the views named two.
                    this.activity.setExpInfo(0, buildBiddInfoVOList, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                    this.activity.setExpInfo(1, buildBiddInfoVOList, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                    // The header is added last, after both rows are filled and made clickable.
                    this.activity.listView.addHeaderView(this.activity.mListViewHeaderView);
                }
            } else if (this.activity.listView.getHeaderViewsCount() == 0) {
                // The three-person layout is used for any count above two, so a response with five
                // experts still shows rows only for indices 0 to 2.
                this.activity.mListViewHeaderView = LayoutInflater.from(this.activity).inflate(R.layout.layout_community_expert_three_persons_header, null);
                CircleImageView img_head_one = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id.img_head_one);
                TextView tv_name_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_name_one);
                RatingBar rbv_star_one = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id.rbv_star_one);
                TextView tv_sale_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_sale_one);
                TextView tv_rent_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_rent_one);
                CircleImageView img_head_two = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id.img_head_two);
                TextView tv_name_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_name_two);
                RatingBar rbv_star_two = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id.rbv_star_two);
                TextView tv_sale_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_sale_two);
                TextView tv_rent_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_rent_two);
                CircleImageView img_head_three = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id.img_head_three);
                TextView tv_name_three = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_name_three);
                RatingBar rbv_star_three = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id.rbv_star_three);
                TextView tv_sale_three = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_sale_three);
                TextView tv_rent_three = (TextView) this.activity.mListViewHeaderView.findViewById(R.id.tv_rent_three);
                RelativeLayout rl_item_exp_one = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
                RelativeLayout rl_item_exp_two = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_two);
                RelativeLayout rl_item_exp_three = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id.rl_item_exp_three);
                // Indices 0, 1 and 2 are valid because expertSize is at least 3 here, since sizes
                // 0, 1 and 2 are handled above.
                String archiveIdOne = buildBiddInfoVOList.get(0).getBuildOwnerArchiveId();
                String archiveIdTwo = buildBiddInfoVOList.get(1).getBuildOwnerArchiveId();
                String archiveIdThree = buildBiddInfoVOList.get(2).getBuildOwnerArchiveId();
                // itemClick attaches the profile tap to each row in the same 0, 1, 2 order as the
                // rows.
                this.activity.itemClick(rl_item_exp_one, archiveIdOne);
                this.activity.itemClick(rl_item_exp_two, archiveIdTwo);
                this.activity.itemClick(rl_item_exp_three, archiveIdThree);
                // setExpInfo takes the whole list and an index. Each index must match the row
                // whose views are passed with it.
                this.activity.setExpInfo(0, buildBiddInfoVOList, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                this.activity.setExpInfo(1, buildBiddInfoVOList, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                this.activity.setExpInfo(2, buildBiddInfoVOList, img_head_three, tv_name_three, rbv_star_three, tv_sale_three, tv_rent_three);
                // The header goes in only after all three rows are filled and made clickable.
                this.activity.listView.addHeaderView(this.activity.mListViewHeaderView);
            }
        }
    }
}
