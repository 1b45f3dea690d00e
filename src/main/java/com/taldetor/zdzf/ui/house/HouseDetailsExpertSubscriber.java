/*
 * Receives the community experts answer for the house detail screen and picks one of three layouts
 * by list size: exactly one, exactly two, or three and more, of which only the first three are
 * drawn. Every click listener it attaches keeps a reference to this subscriber and reaches the
 * activity through it, so the listeners and the subscriber share the activity's views and fields.
 * An error takes the same hiding path as an empty answer, after logging.
 */
package com.taldetor.zdzf.ui.house;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.List;

/**
 * Fills the community expert section of the house detail screen: one expert with chat, call and
 * release buttons ({@link HouseDetailsExpertCallClickListener},
 * {@link HouseDetailsExpertEntrustClickListener}, {@link BuildBidClickListener}), or two or three
 * experts whose slots open their pages ({@link HouseDetailsTwoExpertsFirstClickListener} and the
 * like). An empty answer hides the section.
 */
class HouseDetailsExpertSubscriber extends DefaultSubscriber<ExpertVillageModel> {

    /**
     * The screen this subscriber writes into; every listener created here reads the activity
     * through this field.
     */
    final HouseDetailsActivity activity;

    HouseDetailsExpertSubscriber(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Log.e("HouseDetailsActivity", "experts: " + e);
        // Only the outer section is hidden; the one, two and three-person layouts keep whatever
        // visibility an earlier answer gave them.
        activity.mLinearCommunityExpert.setVisibility(View.GONE);
    }

    @Override
    public void onNext(ExpertVillageModel result) {
        super.onNext(result);
        // A null result and a null list are folded together, so the single check below covers
        // both.
        List<ExpertVillageModel.BuildBiddInfoVOListBean> list = result == null ? null : result.getBuildBiddInfoVOList();
        if (list == null || list.isEmpty()) {
            activity.mLinearCommunityExpert.setVisibility(View.GONE);
            return;
        }
        activity.mLinearCommunityExpert.setVisibility(View.VISIBLE);
        // The first bid is stored on the activity whatever the size, so the activity's own code
        // can reach the lead expert in the two and three-person layouts as well.
        activity.mbBuildBiddInfoVOListBean = list.get(0);
        int size = list.size();
        // Exactly one of the three layouts becomes visible. A list of four or more uses the
        // three-person layout; for example size 5 gives GONE, GONE, VISIBLE, and fill draws
        // entries 0 to 2 only.
        activity.mLlExpertOnePerson.setVisibility(size == 1 ? View.VISIBLE : View.GONE);
        activity.mLlExpertTwoPersons.setVisibility(size == 2 ? View.VISIBLE : View.GONE);
        activity.mLlExpertThreePersons.setVisibility(size >= 3 ? View.VISIBLE : View.GONE);
        // The single-expert layout is filled here directly rather than through fill, since it has
        // its own view ids, the integrity and monthly-pay badges, and the call and entrust
        // buttons.
        if (size == 1) {
            ExpertVillageModel.BuildBiddInfoVOListBean bean = list.get(0);
            View one = activity.mLlExpertOnePerson;
            ImageView head = (ImageView) one.findViewById(R.id.img_head);
            TextView name = (TextView) one.findViewById(R.id.tv_community_expert_name);
            TextView call = (TextView) one.findViewById(R.id.tv_call);
            TextView entrust = (TextView) one.findViewById(R.id.tv_entrust_agent);
            ImageView integrity = (ImageView) one.findViewById(R.id.img_integrity);
            ImageView monthPay = (ImageView) one.findViewById(R.id.image_month_pay);
            // A null name or picture URL leaves the view as it was, so a later answer without a
            // name keeps the text an earlier answer set.
            if (bean.getBuildOwnerName() != null) {
                name.setText(bean.getBuildOwnerName());
            }
            if (bean.getBuildOwnerPicUrl() != null) {
                // The portrait is cropped to a circle, and the default head is shown until it
                // loads.
                Glide.with(activity).load(new CustomImageSizeModelFutureStudio(bean.getBuildOwnerPicUrl()))
                        .placeholder(R.drawable.default_agent_head)
                        .transform(new GlideCircleTransform(activity)).into(head);
            }
            // Each badge shows only for the exact string "1"; null or any other value hides it.
            integrity.setVisibility("1".equals(bean.getBuildIntegrity()) ? View.VISIBLE : View.GONE);
            monthPay.setVisibility("1".equals(bean.getIsOpenRent()) ? View.VISIBLE : View.GONE);
            // The slot, the call text and the entrust text each get their own listener, so a tap
            // on a button is handled by that button's listener and not by the slot's.
            one.setOnClickListener(BuildBidClickListener.create(this, bean));
            call.setOnClickListener(new HouseDetailsExpertCallClickListener(this, bean));
            entrust.setOnClickListener(new HouseDetailsExpertEntrustClickListener(this));
        } else if (size == 2) {
            // Listeners are created anew on every answer and hold the whole list; the two-person
            // listeners read indices 0 and 1, which exist for every list reaching this branch.
            fill(activity.mLlExpertTwoPersons, list, 2);
            activity.mLlExpertTwoPersons.findViewById(R.id.rl_item_exp_one).setOnClickListener(new HouseDetailsTwoExpertsFirstClickListener(this, list));
            activity.mLlExpertTwoPersons.findViewById(R.id.rl_item_exp_two).setOnClickListener(new HouseDetailsTwoExpertsSecondClickListener(this, list));
        } else {
            // Reached for any size of three or more, so the third slot's listener always finds
            // index 2.
            fill(activity.mLlExpertThreePersons, list, 3);
            activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_one).setOnClickListener(new HouseDetailsThreeExpertsFirstClickListener(this, list));
            activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_two).setOnClickListener(new HouseDetailsThreeExpertsSecondClickListener(this, list));
            activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_three).setOnClickListener(new HouseDetailsThreeExpertsThirdClickListener(this, list));
        }
    }

    /**
     * Fills the first count slots of a two or three-person layout from the list in order; count
     * must stay within both the list size and the three rows of ids, since get(i) and ids[i] share
     * the loop index.
     */
    private void fill(View container, List<ExpertVillageModel.BuildBiddInfoVOListBean> list, int count) {
        // Row i holds the head, name, star, sale and rent view ids of slot i, in the order
        // setExpInfo takes them; the two-person layout uses only the first two rows.
        int[][] ids = {
                {R.id.img_head_one, R.id.tv_name_one, R.id.rbv_star_one, R.id.tv_sale_one, R.id.tv_rent_one},
                {R.id.img_head_two, R.id.tv_name_two, R.id.rbv_star_two, R.id.tv_sale_two, R.id.tv_rent_two},
                {R.id.img_head_three, R.id.tv_name_three, R.id.rbv_star_three, R.id.tv_sale_three, R.id.tv_rent_three}};
        for (int i = 0; i < count; i++) {
            // The casts assume each id names a view of that type inside the container; an id the
            // container lacks gives null, which setExpInfo then receives.
            activity.setExpInfo(list.get(i),
                    (ImageView) container.findViewById(ids[i][0]),
                    (TextView) container.findViewById(ids[i][1]),
                    (RatingBar) container.findViewById(ids[i][2]),
                    (TextView) container.findViewById(ids[i][3]),
                    (TextView) container.findViewById(ids[i][4]));
        }
    }

    /** A tap on the single expert opens the expert's page, after the login check. */
    static void handleBidClick(HouseDetailsExpertSubscriber owner, ExpertVillageModel.BuildBiddInfoVOListBean bean, View view) {
        // When needLogin() is true nothing opens; otherwise the expert village page is built from
        // the whole bean, not just its archive id.
        if (!owner.activity.needLogin()) {
            owner.activity.startActivity(ExpertVillageDetailActivity.getStartIntent(bean));
        }
    }
}
