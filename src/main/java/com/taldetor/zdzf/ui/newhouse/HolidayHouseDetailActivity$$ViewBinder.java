/*
 * Connects the holiday building detail screen to its activity. bind looks up sixteen fields,
 * including the window's content view and five section containers, and sends taps on the banner,
 * collect, back, share and call views to the activity's methods. Each of those five clickable
 * views is stored in InnerUnbinder, so unbind() can detach their listeners after the target's
 * fields are nulled. unbind() works once; a second call throws.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.house.widget.LoadingView;
import com.taldetor.zdzf.ui.widget.CustomActionBar;
import com.taldetor.zdzf.ui.widget.CustomScrollViewForActionBar;

public class HolidayHouseDetailActivity$$ViewBinder<T extends HolidayHouseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    HolidayHouseDetailActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // android.R.id.content is the window's content frame, so this is found even though the
    // activity's own layout never declares it. The subscriber posts its popup actions to it.
    view = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.img_build_banner, "field 'mImgBuildBanner' and method 'banner'");
    target.mImgBuildBanner = finder.castView(view, R.id.img_build_banner, "field 'mImgBuildBanner'");
    // The view is also kept in the unbinder, because unbind nulls target.mImgBuildBanner and would
    // otherwise have no way to reach the view and clear its listener.
    unbinder.bannerView = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap on the
    // banner calls banner() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banner();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_meta_info, "field 'mTvBuildMetaInfo'");
    target.mTvBuildMetaInfo = finder.castView(view, R.id.tv_build_meta_info, "field 'mTvBuildMetaInfo'");
    view = finder.findRequiredView(source, R.id.tv_build_sale_price, "field 'mTvBuildSalePrice'");
    target.mTvBuildSalePrice = finder.castView(view, R.id.tv_build_sale_price, "field 'mTvBuildSalePrice'");
    view = finder.findRequiredView(source, R.id.text_shoucang, "field 'mTvCollect' and method 'collect'");
    target.mTvCollect = finder.castView(view, R.id.text_shoucang, "field 'mTvCollect'");
    unbinder.collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.txt_call, "field 'mTvCall'");
    target.mTvCall = finder.castView(view, R.id.txt_call, "field 'mTvCall'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'shareBuildInfo'");
    target.mBtnShare = finder.castView(view, R.id.btn_share, "field 'mBtnShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBuildInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_house_detail_loading, "field 'mLoadView'");
    target.mLoadView = finder.castView(view, R.id.lv_house_detail_loading, "field 'mLoadView'");
    view = finder.findRequiredView(source, R.id.scrollview_house_detail, "field 'mScrollviewHouseDetail'");
    target.mScrollviewHouseDetail = finder.castView(view, R.id.scrollview_house_detail, "field 'mScrollviewHouseDetail'");
    view = finder.findRequiredView(source, R.id.customActionBar, "field 'mCustomActionBar'");
    target.mCustomActionBar = finder.castView(view, R.id.customActionBar, "field 'mCustomActionBar'");
    // The five section containers are stored as plain Views without a cast, so their layout tags
    // can be of any View type.
    view = finder.findRequiredView(source, R.id.layout_holiday_build_intro, "field 'mLayoutHolidayBuildIntro'");
    target.mLayoutHolidayBuildIntro = view;
    view = finder.findRequiredView(source, R.id.layout_peripheral_support, "field 'mLayoutHolidayPeripheralSupport'");
    target.mLayoutHolidayPeripheralSupport = view;
    view = finder.findRequiredView(source, R.id.layout_traffic, "field 'mLayoutHolidayTraffic'");
    target.mLayoutHolidayTraffic = view;
    view = finder.findRequiredView(source, R.id.layout_community, "field 'mLayoutHolidayCommunity'");
    target.mLayoutHolidayCommunity = view;
    view = finder.findRequiredView(source, R.id.layout_holiday_hot_door, "field 'mLayoutHolidayHotDoor'");
    target.mLayoutHolidayHotDoor = view;
    // ll_call has a click handler but no field. It is kept only in the unbinder, so callSalePhone
    // can be detached later.
    view = finder.findRequiredView(source, R.id.ll_call, "method 'callSalePhone'");
    unbinder.callSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSalePhone();
      }
    });
    return unbinder;
  }

  protected HolidayHouseDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new HolidayHouseDetailActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HolidayHouseDetailActivity> implements Unbinder {
    private T target;

    View bannerView;

    View collectView;

    View backView;

    View shareView;

    View callSaleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target afterwards marks the unbinder as used, so a second unbind() fails instead
      // of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled in the order they were bound, and each listener is cleared on the view
     * saved in the unbinder, not through the target field.
     */
    protected void unbind(T target) {
      target.contentView = null;
      bannerView.setOnClickListener(null);
      target.mImgBuildBanner = null;
      target.mTvBuildMetaInfo = null;
      target.mTvBuildSalePrice = null;
      collectView.setOnClickListener(null);
      target.mTvCollect = null;
      backView.setOnClickListener(null);
      target.mBtnBack = null;
      target.mTvTitle = null;
      target.mTvCall = null;
      shareView.setOnClickListener(null);
      target.mBtnShare = null;
      target.mLoadView = null;
      target.mScrollviewHouseDetail = null;
      target.mCustomActionBar = null;
      target.mLayoutHolidayBuildIntro = null;
      target.mLayoutHolidayPeripheralSupport = null;
      target.mLayoutHolidayTraffic = null;
      target.mLayoutHolidayCommunity = null;
      target.mLayoutHolidayHotDoor = null;
      // The call layout is cleared last because it was bound last and has no target field to null.
      callSaleView.setOnClickListener(null);
    }
  }
}
