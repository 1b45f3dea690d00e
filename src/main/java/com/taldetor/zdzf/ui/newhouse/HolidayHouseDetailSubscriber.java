/*
 * Receives the result of the holiday building detail request and applies it to
 * HolidayHouseDetailActivity. On success, onNext stores the model, fills the header views
 * directly, and passes the model to the activity's five section holders. onCompleted and onError
 * each hide the loading view, then either dismiss or show the load-error popup. It reads and
 * writes the activity's package-visible fields, so those fields must already be bound when results
 * arrive.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

class HolidayHouseDetailSubscriber extends DefaultSubscriber<HolidayBuildDetailModel> {
  final HolidayHouseDetailActivity activity;

  HolidayHouseDetailSubscriber(HolidayHouseDetailActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    super.onCompleted();
    activity.dismissLoadingView();
    // The popup dismissal is posted to the content view, so it runs later on the UI thread through
    // that view's message queue rather than inside this callback.
    activity.contentView.post(() -> activity.dismissHouseDetailLoadErrorPopupWindow());
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    activity.dismissLoadingView();
    // The error popup is shown by the same posted route as its dismissal in onCompleted.
    activity.contentView.post(() -> activity.showHouseDetailLoadErrorPopupWindow());
  }

  @Override
  public void onNext(HolidayBuildDetailModel holidayBuildDetailModel) {
    super.onNext(holidayBuildDetailModel);
    activity.mHolidayBuildDetailModel = holidayBuildDetailModel;
    // The share button is only ever made visible here; a model with an empty share URL leaves it
    // in whatever state it already had.
    if(!TextUtils.isEmpty(activity.mHolidayBuildDetailModel.getShareUrl())) {
      activity.mBtnShare.setVisibility(View.VISIBLE);
    }
    Glide.with(MyApplication.getContext())
        .load(new CustomImageSizeModelFutureStudio(holidayBuildDetailModel.getBannerPic()))
        .placeholder(R.drawable.default_house_details)
        .error(R.drawable.default_house_details)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(activity.mImgBuildBanner);
    // Meta info and open date are joined by one space only when both are present: "A" and "B" give
    // "A B", and "A" alone gives "A".
    StringBuilder metaInfo = new StringBuilder();
    if (!TextUtils.isEmpty(holidayBuildDetailModel.getMetaInfo())) {
      metaInfo.append(holidayBuildDetailModel.getMetaInfo());
    }
    if (!TextUtils.isEmpty(holidayBuildDetailModel.getOpenDate())) {
      if (metaInfo.length() != 0) {
        metaInfo.append(" ");
      }
      metaInfo.append(holidayBuildDetailModel.getOpenDate());
    }
    activity.mTvBuildMetaInfo.setText(metaInfo);

    String salePrice = holidayBuildDetailModel.getPrice() + holidayBuildDetailModel.getPriceUnit();
    Spannable priceUnitSpannable = new SpannableString(salePrice);
    // Only the unit is shrunk: for price "8000" and unit "yuan", the 13 sp span covers indexes 4
    // to 8, so "8000" keeps the view's own size.
    priceUnitSpannable.setSpan(new AbsoluteSizeSpan(ScreenHelper.sp2px(activity, 13F)), holidayBuildDetailModel
            .getPrice().length(), salePrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    activity.mTvBuildSalePrice.setText(priceUnitSpannable);
    activity.mTvTitle.setText(activity.mHolidayBuildDetailModel.getBuildName());
    // Any isCollect value other than 1 is shown as not collected.
    activity.setCollect(holidayBuildDetailModel.getIsCollect() == 1);

    activity.mHolidayIntroViewHolder.paddingData(holidayBuildDetailModel);

    // The hot-door holder is also given the fragment manager, since the floor plans are shown as
    // fragments.
    activity.mHolidayHotDoorViewHolder.paddingData(activity.getSupportFragmentManager(),
        holidayBuildDetailModel);

    activity.mHolidayHousePeripheralSupportHolder.paddingData(activity, holidayBuildDetailModel);

    activity.mHolidayHouseTrafficHolder.paddingData(activity, holidayBuildDetailModel);

    activity.mHolidayHouseCommunityHolder.paddingData(activity, holidayBuildDetailModel);
  }
}
