/*
 * Renders the community-expert section of the house-detail screen from one ExpertVillageModel
 * response. The size of the bid-info list picks one of three prebuilt layouts on the activity. One
 * entry gets a detailed card with call, entrust and profile taps, two entries get the two-person
 * layout, and three or more get the three-person layout, which shows only the first three. A null
 * or empty list hides the whole section, and a non-empty one stores its first entry in the
 * activity's mbBuildBiddInfoVOListBean, which the entrust tap reads later.
 */
package com.taldetor.zdzf.ui.house;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.CallEvent;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.ui.account.LoginActivity;
import com.taldetor.zdzf.util.ConstantUtils;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class ExpertVillageSubscriber extends DefaultSubscriber<ExpertVillageModel> {

    final HouseDetailsActivity activity;

    ExpertVillageSubscriber(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        Log.e("===z","onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Failure only logs. The section keeps whatever visibility it already had.
        Log.e("===z","onError = "+e.toString());

    }

    @Override
    public void onNext(final ExpertVillageModel expertVillageModel) {
        super.onNext(expertVillageModel);
        final List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList = expertVillageModel.getBuildBiddInfoVOList();
        if (buildBiddInfoVOList != null && buildBiddInfoVOList.size() != 0) {//存在专家专盘
            // This is stored before the size branch, so every non-empty case leaves the first
            // entry on the activity, not only the one-expert case.
            activity.mbBuildBiddInfoVOListBean = buildBiddInfoVOList.get(0);
            activity.mLinearCommunityExpert.setVisibility(View.VISIBLE);
            // Any count above 2 reaches the final else. A list of 5, for example, shows entries 0
            // to 2 and ignores the rest.
            final int nExpertSize = buildBiddInfoVOList.size();
            // One entry gets the full card. The other two layouts are hidden, so only one layout
            // is visible at a time.
            if (nExpertSize == 1) {//显示一个专家
                activity.mLlExpertOnePerson.setVisibility(View.VISIBLE);
                activity.mLlExpertTwoPersons.setVisibility(View.GONE);
                activity.mLlExpertThreePersons.setVisibility(View.GONE);
                ImageView img_head = ((ImageView) activity.mLlExpertOnePerson.findViewById(R.id.img_head));
                TextView tv_name = ((TextView) activity.mLlExpertOnePerson.findViewById(R.id.tv_community_expert_name));
                TextView tv_entrust_agent = ((TextView) activity.mLlExpertOnePerson.findViewById(R.id.tv_entrust_agent));
                TextView tvCall = ((TextView) activity.mLlExpertOnePerson.findViewById(R.id.tv_call));
                ImageView imgIntegrity = ((ImageView) activity.mLlExpertOnePerson.findViewById(R.id.img_integrity));
                ImageView imgMonthPay = ((ImageView) activity.mLlExpertOnePerson.findViewById(R.id.image_month_pay));
                final ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean = buildBiddInfoVOList.get(0);
                activity.mbBuildBiddInfoVOListBean = buildBiddInfoVOListBean;
                // A null first entry leaves the card visible but unfilled, with no click listeners
                // set.
                if (buildBiddInfoVOListBean != null) {
                    final String userName = buildBiddInfoVOListBean.getBuildOwnerName();
                    final String png = buildBiddInfoVOListBean.getBuildOwnerPicUrl();
                    final String integrity = buildBiddInfoVOListBean.getBuildIntegrity();
                    final String isOpenRent = buildBiddInfoVOListBean.getIsOpenRent();
                    // A null name or picture URL leaves that view as it was, so text or an image
                    // from an earlier response can remain.
                    if (userName != null) {
                        tv_name.setText(userName);
                    }
                    if (png != null) {
                        // Loads through the application context, with a default head as
                        // placeholder and a circular transform. The request is not tied to this
                        // activity's lifecycle.
                        Glide.with(MyApplication.getContext())
                                .load(new CustomImageSizeModelFutureStudio(png))
                                .placeholder(R.drawable.default_agent_head)
                                .transform(new GlideCircleTransform(MyApplication.getContext()))
                                .into(img_head);
                    }
                    // A badge shows only for the exact string "1". Any other non-null value hides
                    // it, and null leaves its visibility unchanged.
                    if (isOpenRent != null) {
                        if (isOpenRent.equals("1")) {
                            imgMonthPay.setVisibility(View.VISIBLE);
                        } else {
                            imgMonthPay.setVisibility(View.GONE);
                        }
                    }
                    if (integrity != null) {
                        if (integrity.equals("1")) {//诚信
                            imgIntegrity.setVisibility(View.VISIBLE);
                        } else {
                            imgIntegrity.setVisibility(View.GONE);
                        }
                    }

                    // When needLogin() returns true the tap does nothing more here. Otherwise the
                    // agent profile opens for the owner's archive id.
                    activity.mLlExpertOnePerson.setOnClickListener(view -> {
                        if (activity.needLogin()) {    //需要登陆
                            return;
                        } else {
                            activity.startActivity(AgentDetailActivity.getStartIntent(buildBiddInfoVOListBean.getBuildOwnerArchiveId()));
                        }
                    });

                    tvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Checks run in this order: phone permission, a non-null contact name,
                            // a logged-in mobile, then a non-empty contact name. A call is
                            // requested only when all of them pass.
                            if ((ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED)) {
                                // Without the permission, the tap asks for it and returns at once,
                                // so the user must tap again after granting it.
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.CALL_PHONE}, ConstantUtils.MY_PERMISSIONS_REQUEST_PHONE);//再次检查是否拥有权限
                                activity.toastShort("获取拨打电话权限失败。");
                                return;
                            } else {
                                if (buildBiddInfoVOListBean.getBuildOwnerSipName() == null) {
                                    activity.toastShort("暂时无法获取联系方式");
                                    return;
                                }
                                // A null or empty login mobile sends the user to LoginActivity
                                // instead of calling.
                                if (TextUtils.isEmpty(activity.isLoginMobile())) {
                                    activity.toastShort("登录后方可进行操作");
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    activity.startActivity(intent);
                                } else {
                                    // An empty contact name gets the same toast as a null one, but
                                    // only after the login check has passed.
                                    if (buildBiddInfoVOListBean.getBuildOwnerSipName().length() != 0) {
                                        //电话操作

                                        String phone = buildBiddInfoVOListBean.getBuildOwnerSipName();
                                        // The number is not dialed here. It is posted as a
                                        // CallEvent on the default EventBus for whichever
                                        // subscriber handles calls.
                                        EventBus.getDefault().post(new CallEvent(phone));
                                    } else {
                                        activity.toastShort("暂时无法获取联系方式");
                                    }
                                }

                            }
                        }
                    });
                    tv_entrust_agent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (activity.needLogin()) {    //需要登陆
                                return;
                            } else {
                                Intent intent = new Intent(activity, ExpertVillageActivity.class);
                                Bundle bundle = new Bundle();
                                // Reads the activity field at click time rather than the captured
                                // entry, so it sends the first entry of the most recent response.
                                // The value is passed under the key "geId".
                                bundle.putString("geId", activity.mbBuildBiddInfoVOListBean.getEKeId());
                                intent.putExtras(bundle);//bundle值赋值
                                activity.startActivity(intent);
                            }
                        }
                    });
                }

            } else if (nExpertSize == 2) {//显示两个专家
                activity.mLlExpertOnePerson.setVisibility(View.GONE);
                activity.mLlExpertTwoPersons.setVisibility(View.VISIBLE);
                activity.mLlExpertThreePersons.setVisibility(View.GONE);
                // These views are looked up inside their own container because the three-person
                // layout uses the same ids. An activity-wide lookup could return the other
                // layout's view.
                ImageView img_head_one = ((ImageView) activity.mLlExpertTwoPersons.findViewById(R.id.img_head_one));
                TextView tv_name_one = ((TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_name_one));
                RatingBar rbv_star_one = ((RatingBar) activity.mLlExpertTwoPersons.findViewById(R.id.rbv_star_one));
                TextView tv_sale_one = ((TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_sale_one));
                TextView tv_rent_one = ((TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_rent_one));
                ImageView img_head_two = ((ImageView) activity.mLlExpertTwoPersons.findViewById(R.id.img_head_two));
                TextView tv_name_two = ((TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_name_two));
                RatingBar rbv_star_two = ((RatingBar) activity.mLlExpertTwoPersons.findViewById(R.id.rbv_star_two));
                TextView tv_sale_two = ((TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_sale_two));
                TextView tv_rent_two = ((TextView) activity.mLlExpertTwoPersons.findViewById(R.id.tv_rent_two));
                RelativeLayout rl_item_exp_one = ((RelativeLayout) activity.mLlExpertTwoPersons.findViewById(R.id.rl_item_exp_one));
                RelativeLayout rl_item_exp_two = ((RelativeLayout) activity.mLlExpertTwoPersons.findViewById(R.id.rl_item_exp_two));
                //设置专家信息
                activity.setExpInfo(buildBiddInfoVOList.get(0), img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                // Each setExpInfo call takes one entry and its five views. This call fills the
                // second slot with entry 1.
                activity.setExpInfo(buildBiddInfoVOList.get(1), img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                // Each row opens ExpertVillageDetailActivity for its own index, read from the
                // captured list that holds the entries shown here.
                rl_item_exp_one.setOnClickListener(view -> {
                    activity.startActivity(ExpertVillageDetailActivity.getStartIntent(buildBiddInfoVOList.get(0)));

                });
                rl_item_exp_two.setOnClickListener(view -> {
                    activity.startActivity(ExpertVillageDetailActivity.getStartIntent(buildBiddInfoVOList.get(1)));
                });

            } else {//显示三个专家
                // Reached only with three or more entries, so indices 0 to 2 always exist here.
                activity.mLlExpertOnePerson.setVisibility(View.GONE);
                activity.mLlExpertTwoPersons.setVisibility(View.GONE);
                activity.mLlExpertThreePersons.setVisibility(View.VISIBLE);
                ImageView img_head_one = ((ImageView) activity.mLlExpertThreePersons.findViewById(R.id.img_head_one));
                TextView tv_name_one = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_name_one));
                RatingBar rbv_star_one = ((RatingBar) activity.mLlExpertThreePersons.findViewById(R.id.rbv_star_one));
                TextView tv_sale_one = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_sale_one));
                TextView tv_rent_one = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_rent_one));
                ImageView img_head_two = ((ImageView) activity.mLlExpertThreePersons.findViewById(R.id.img_head_two));
                TextView tv_name_two = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_name_two));
                RatingBar rbv_star_two = ((RatingBar) activity.mLlExpertThreePersons.findViewById(R.id.rbv_star_two));
                TextView tv_sale_two = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_sale_two));
                TextView tv_rent_two = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_rent_two));
                ImageView img_head_three = ((ImageView) activity.mLlExpertThreePersons.findViewById(R.id.img_head_three));
                TextView tv_name_three = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_name_three));
                RatingBar rbv_star_three = ((RatingBar) activity.mLlExpertThreePersons.findViewById(R.id.rbv_star_three));
                TextView tv_sale_three = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_sale_three));
                TextView tv_rent_three = ((TextView) activity.mLlExpertThreePersons.findViewById(R.id.tv_rent_three));
                RelativeLayout rl_item_exp_one = ((RelativeLayout) activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_one));
                RelativeLayout rl_item_exp_two = ((RelativeLayout) activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_two));
                RelativeLayout rl_item_exp_three = ((RelativeLayout) activity.mLlExpertThreePersons.findViewById(R.id.rl_item_exp_three));
                //设置专家信息
                activity.setExpInfo(buildBiddInfoVOList.get(0), img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                activity.setExpInfo(buildBiddInfoVOList.get(1), img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                activity.setExpInfo(buildBiddInfoVOList.get(2), img_head_three, tv_name_three, rbv_star_three, tv_sale_three, tv_rent_three);
                // Listeners are set again on each onNext, replacing any set for an earlier
                // response.
                rl_item_exp_one.setOnClickListener(view -> {
                    activity.startActivity(ExpertVillageDetailActivity.getStartIntent(buildBiddInfoVOList.get(0)));
                });
                rl_item_exp_two.setOnClickListener(view -> {
                    activity.startActivity(ExpertVillageDetailActivity.getStartIntent(buildBiddInfoVOList.get(1)));
                });
                rl_item_exp_three.setOnClickListener(view -> {
                    activity.startActivity(ExpertVillageDetailActivity.getStartIntent(buildBiddInfoVOList.get(2)));

                });
            }
        } else {//不存在专家专盘
            // With no experts the whole section is hidden, and mbBuildBiddInfoVOListBean keeps any
            // value an earlier response stored.
            activity.mLinearCommunityExpert.setVisibility(View.GONE);
        }
    }
}
