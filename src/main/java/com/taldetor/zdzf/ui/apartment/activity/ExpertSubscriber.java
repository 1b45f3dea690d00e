/*
 * Fills the expert section of a HousePriceTrendForNewActivity from an ExpertVillageModel result,
 * using the entries of its buildBiddInfoVOList. The list size picks one of three prebuilt layouts.
 * One entry gets the detailed card with name, avatar, badges and contact actions. Two entries get
 * the two-slot layout, and three or more get the three-slot layout filled from the first three
 * entries. The views and most of the data belong to the activity, which this subscriber reads and
 * writes directly, so results must be delivered on the main thread. Most card clicks pass the
 * activity's login check before opening agent screens.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.ui.house.AgentInfoActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.List;

class ExpertSubscriber extends DefaultSubscriber<ExpertVillageModel> {
    /**
     * Host activity whose view fields and helper methods every callback below reads and writes; it
     * is held for the lifetime of this subscriber.
     */
    final HousePriceTrendForNewActivity activity;

    ExpertSubscriber(HousePriceTrendForNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

    }

    /**
     * Only delegates, so after an error the expert section keeps whatever visibility and content
     * it already had.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(ExpertVillageModel probationaryExpert) {
        super.onNext(probationaryExpert);
        // A null or empty list changes no view, so the three expert layouts keep their previous
        // visibility and contents.
        final List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList = probationaryExpert.getBuildBiddInfoVOList();
        if (buildBiddInfoVOList != null && buildBiddInfoVOList.size() != 0) {
            int size = buildBiddInfoVOList.size();
            // Exactly one layout is made visible, and the other two are hidden, so switching from
            // a two-expert result to a one-expert result never shows both.
            if (size == 1) {
                activity.mLlExpertOnePerson.setVisibility(View.VISIBLE);
                activity.mLlExpertTwoPersons.setVisibility(View.GONE);
                activity.mLlExpertThreePersons.setVisibility(View.GONE);

                // A null sole entry stops here after the one-person layout is already visible,
                // which leaves its earlier text, avatar and listeners in place.
                final ExpertVillageModel.BuildBiddInfoVOListBean bean = buildBiddInfoVOList.get(0);
                if (bean == null) {
                    return;
                }

                String name = bean.getBuildOwnerName();
                String url = bean.getBuildOwnerPicUrl();
                String isIntegrity = bean.getBuildIntegrity();
                String isOpenRent = bean.getIsOpenRent();

                // Each value is applied only when it is non-null; a null leaves the view as it was
                // instead of clearing it.
                if (name != null) {
                    activity.mTvCommunityExpertName.setText(name);
                }
                if (url != null) {
                    // Loads the avatar through the app's custom size model, shows the default head
                    // while loading and crops the image to a circle. Using the application context
                    // ties the request to the app rather than to this activity's lifecycle.
                    Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(url)).placeholder(R.drawable.default_agent_head).transform(new GlideCircleTransform(MyApplication.getContext())).into(activity.mHeadExpert);
                }
                // Flag rule: "1" shows the badge, any other non-null value such as "0" hides it,
                // and null leaves its visibility unchanged.
                if (isOpenRent != null) {
                    if (isOpenRent.equals("1")) {
                        activity.mImageMonthPay.setVisibility(View.VISIBLE);
                    } else {
                        activity.mImageMonthPay.setVisibility(View.GONE);
                    }
                }
                // Same three-way rule as the monthly-pay flag, applied to the integrity badge.
                if (isIntegrity != null) {
                    if (isIntegrity.equals("1")) {
                        activity.mImageIntegrity.setVisibility(View.VISIBLE);
                    } else {
                        activity.mImageIntegrity.setVisibility(View.GONE);
                    }
                }

                // assessmentModel is dereferenced here without a check, so it has to be set before
                // this result arrives. A null or empty build name leaves the description text
                // unchanged.
                String buildName = activity.assessmentModel.getBuildName();
                if (!TextUtils.isEmpty(buildName)) {
                    activity.mExpertDescribe.setText(activity.getString(R.string.expert_describe, buildName));
                }

                activity.mHeadExpert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the agent screen for the bean captured above, passing "1" as the
                        // first argument; unlike the other card clicks, this one has no login
                        // check.
                        AgentInfoActivity.jumpToAgentInfoActivity(activity, "1", bean.getBuildOwnerArchiveId());
                    }
                });

                activity.mTvContact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When needLogin() reports true, the click ends here. Otherwise a chat
                        // starts with the id and city of the activity's communityExpert field (not
                        // the bean) and with case data read from assessmentModel at click time.
                        if (activity.needLogin()) {
                            return;
                        }
                        if (activity.assessmentModel != null) {
                            activity.startchat(activity.communityExpert.getBuildOwnerArchiveId(), activity.communityExpert.getCityId(), "2", activity.assessmentModel.getCaseId(), activity.assessmentModel.getCaseType(), activity.assessmentModel.getReSource());
                        }
                    }
                });
                activity.mTvEntrustAgent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Also reads the activity's communityExpert field at click time rather
                        // than the bean shown on the card.
                        activity.showReleaseDialog(activity.communityExpert);
                    }
                });
            } else if (size == 2) {
                activity.mLlExpertOnePerson.setVisibility(View.GONE);
                activity.mLlExpertTwoPersons.setVisibility(View.VISIBLE);
                activity.mLlExpertThreePersons.setVisibility(View.GONE);
                // Lookups are scoped to the two-person container, because the two and three-person
                // layouts reuse the same child ids, such as img_head_one.
                ImageView imgHeadOne = (ImageView) activity.mLlExpertTwoPersons.findViewById(R.id.img_head_one);
                TextView tvNameOne = (TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_name_one);
                RatingBar ratingBarOne = (RatingBar) activity.mLlExpertTwoPersons.findViewById(R.id.rbv_star_one);
                TextView tvSaleOne = (TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_sale_one);
                TextView tvRentOne = (TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_rent_one);

                ImageView imgHeadTwo = (ImageView) activity.mLlExpertTwoPersons.findViewById(R.id.img_head_two);
                TextView tvNameTwo = (TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_name_two);
                RatingBar ratingBarTwo = (RatingBar) activity.mLlExpertTwoPersons.findViewById(R.id.rbv_star_two);
                TextView tvSaleTwo = (TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_sale_two);
                TextView tvRentTwo = (TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_rent_two);
                RelativeLayout rlItemViewOne = (RelativeLayout) activity.mLlExpertTwoPersons.findViewById(R.id.rl_item_exp_one);
                RelativeLayout rlItemViewTwo = (RelativeLayout) activity.mLlExpertTwoPersons.findViewById(R.id.rl_item_exp_two);
                // setExpInfo receives each bean together with its slot's head, name, rating, sale
                // and rent views. List order maps to slot order: entry 0 goes to slot one and
                // entry 1 to slot two.
                activity.setExpInfo(buildBiddInfoVOList.get(0), imgHeadOne, tvNameOne, ratingBarOne, tvSaleOne, tvRentOne);
                activity.setExpInfo(buildBiddInfoVOList.get(1), imgHeadTwo, tvNameTwo, ratingBarTwo, tvSaleTwo, tvRentTwo);
                // The listener captures the final list and reads the entry by index when tapped.
                // If needLogin() reports true, nothing opens; otherwise AgentDetailActivity starts
                // for that entry's archive id.
                rlItemViewOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.needLogin()) {
                            return;
                        }
                        activity.startActivity(AgentDetailActivity.getStartIntent(buildBiddInfoVOList.get(0).getBuildOwnerArchiveId()));
                    }
                });
                rlItemViewTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.needLogin()) {
                            return;
                        }
                        activity.startActivity(AgentDetailActivity.getStartIntent(buildBiddInfoVOList.get(1).getBuildOwnerArchiveId()));
                    }
                });
            } else {
                // Any size of three or more lands here. With five entries, for example, only
                // indices 0 to 2 are shown and the remaining two are ignored.
                activity.mLlExpertOnePerson.setVisibility(View.GONE);
                activity.mLlExpertTwoPersons.setVisibility(View.GONE);
                activity.mLlExpertThreePersons.setVisibility(View.VISIBLE);
                // Same scoped lookup as the two-person case, now inside the three-person container
                // with a third set of slot ids.
                ImageView imgHeadOne = (ImageView) activity.mLlExpertThreePersons.findViewById(R.id.img_head_one);
                TextView tvNameOne = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_name_one);
                RatingBar ratingBarOne = (RatingBar) activity.mLlExpertThreePersons.findViewById(R.id.rbv_star_one);
                TextView tvSaleOne = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_sale_one);
                TextView tvRentOne = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_rent_one);

                ImageView imgHeadTwo = (ImageView) activity.mLlExpertThreePersons.findViewById(R.id.img_head_two);
                TextView tvNameTwo = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_name_two);
                RatingBar ratingBarTwo = (RatingBar) activity.mLlExpertThreePersons.findViewById(R.id.rbv_star_two);
                TextView tvSaleTwo = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_sale_two);
                TextView tvRentTwo = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_rent_two);

                ImageView imgHeadThree = (ImageView) activity.mLlExpertThreePersons.findViewById(R.id.img_head_three);
                TextView tvNameThree = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_name_three);
                RatingBar ratingBarThree = (RatingBar) activity.mLlExpertThreePersons.findViewById(R.id.rbv_star_three);
                TextView tvSaleThree = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_sale_three);
                TextView tvRentThree = (TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_rent_three);
                RelativeLayout rlItemViewOne = (RelativeLayout) activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_one);
                RelativeLayout rlItemViewTwo = (RelativeLayout) activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_two);
                RelativeLayout rlItemViewThree = (RelativeLayout) activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_three);

                // Fills the three slots in list order, one bean per slot, through the same helper
                // the two-person layout uses.
                activity.setExpInfo(buildBiddInfoVOList.get(0), imgHeadOne, tvNameOne, ratingBarOne, tvSaleOne, tvRentOne);
                activity.setExpInfo(buildBiddInfoVOList.get(1), imgHeadTwo, tvNameTwo, ratingBarTwo, tvSaleTwo, tvRentTwo);
                activity.setExpInfo(buildBiddInfoVOList.get(2), imgHeadThree, tvNameThree, ratingBarThree, tvSaleThree, tvRentThree);
                // Each of the three cards gets its own listener with a fixed index (0, 1 or 2) and
                // the same login gate as the two-person cards.
                rlItemViewOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.needLogin()) {
                            return;
                        }
                        activity.startActivity(AgentDetailActivity.getStartIntent(buildBiddInfoVOList.get(0).getBuildOwnerArchiveId()));
                    }
                });
                rlItemViewTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.needLogin()) {
                            return;
                        }
                        activity.startActivity(AgentDetailActivity.getStartIntent(buildBiddInfoVOList.get(1).getBuildOwnerArchiveId()));
                    }
                });
                rlItemViewThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity.needLogin()) {
                            return;
                        }
                        activity.startActivity(AgentDetailActivity.getStartIntent(buildBiddInfoVOList.get(2).getBuildOwnerArchiveId()));
                    }
                });

            }
        }
    }
}
