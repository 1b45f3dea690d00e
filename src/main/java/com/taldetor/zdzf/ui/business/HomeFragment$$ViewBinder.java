/*
 * Binds the views of an inflated HomeFragment layout into the fragment's fields and wires its
 * click handlers, then returns an unbinder that undoes all of it. bind looks up each id through
 * the Finder and casts it into the matching field. For the five clickable views it also keeps the
 * view on the InnerUnbinder, so the listener can be cleared later. Each click goes through a
 * DebouncingOnClickListener to selectCity, callToFindEntrust or callToSearch on the fragment. The
 * returned unbinder can be used once: a second unbind throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.business;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.WrapContentHeightViewPager;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method; the Finder uses it in its
    // error when the id is not in the layout, so a missing required view fails here rather than
    // later.
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'mTvCityName' and method 'selectCity'");
    target.mTvCityName = finder.castView(view, R.id.tv_city_name, "field 'mTvCityName'");
    // Kept separately because unbind clears the fragment field, and it still needs this view to
    // remove the listener.
    unbinder.cityNameView = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    view = finder.findRequiredView(source, R.id.frame_city_info, "field 'mFrameCityInfo'");
    target.mFrameCityInfo = finder.castView(view, R.id.frame_city_info, "field 'mFrameCityInfo'");
    // The bar's city label routes to the same selectCity as the main city label, so both open the
    // same picker.
    view = finder.findRequiredView(source, R.id.tv_bar_city_name, "field 'mTvBarCityName' and method 'selectCity'");
    target.mTvBarCityName = finder.castView(view, R.id.tv_bar_city_name, "field 'mTvBarCityName'");
    unbinder.barCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    // The entrust image button is both a field and a click source, so it follows the same three
    // steps: find, cast, keep for unbind.
    view = finder.findRequiredView(source, R.id.ibtn_find_entrust, "field 'mIbtnFindEntrust' and method 'callToFindEntrust'");
    target.mIbtnFindEntrust = finder.castView(view, R.id.ibtn_find_entrust, "field 'mIbtnFindEntrust'");
    unbinder.findEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToFindEntrust();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_home_new_header_hidden_bar, "field 'mLinearHeaderHiddenBar'");
    target.mLinearHeaderHiddenBar = finder.castView(view, R.id.linear_home_new_header_hidden_bar, "field 'mLinearHeaderHiddenBar'");
    view = finder.findRequiredView(source, R.id.rela_header_home_new, "field 'mRelaHeaderHomeNew'");
    target.mRelaHeaderHomeNew = finder.castView(view, R.id.rela_header_home_new, "field 'mRelaHeaderHomeNew'");
    view = finder.findRequiredView(source, R.id.frame_header_bar_container, "field 'mFrameHeaderBarContainer'");
    target.mFrameHeaderBarContainer = finder.castView(view, R.id.frame_header_bar_container, "field 'mFrameHeaderBarContainer'");
    view = finder.findRequiredView(source, R.id.linear_home_hot_activity, "field 'mLinearHomeHotActivity'");
    target.mLinearHomeHotActivity = finder.castView(view, R.id.linear_home_hot_activity, "field 'mLinearHomeHotActivity'");
    view = finder.findRequiredView(source, R.id.linear_home_recom_house, "field 'mLinearHomeRecomHouse'");
    target.mLinearHomeRecomHouse = finder.castView(view, R.id.linear_home_recom_house, "field 'mLinearHomeRecomHouse'");
    view = finder.findRequiredView(source, R.id.linear_home_tools, "field 'mLinearHomeTools'");
    target.mLinearHomeTools = finder.castView(view, R.id.linear_home_tools, "field 'mLinearHomeTools'");
    view = finder.findRequiredView(source, R.id.scroll_home_main, "field 'mScrollHomeMain'");
    target.mScrollHomeMain = finder.castView(view, R.id.scroll_home_main, "field 'mScrollHomeMain'");
    view = finder.findRequiredView(source, R.id.pager_hot_activity_img, "field 'mPagerHotActivityImg'");
    target.mPagerHotActivityImg = finder.castView(view, R.id.pager_hot_activity_img, "field 'mPagerHotActivityImg'");
    view = finder.findRequiredView(source, R.id.pager_hot_activity, "field 'mPagerHotActivity'");
    target.mPagerHotActivity = finder.castView(view, R.id.pager_hot_activity, "field 'mPagerHotActivity'");
    view = finder.findRequiredView(source, R.id.cv_hot_activity_img, "field 'mCvHotActivityImg'");
    target.mCvHotActivityImg = finder.castView(view, R.id.cv_hot_activity_img, "field 'mCvHotActivityImg'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mlayoutIndicator'");
    target.mlayoutIndicator = finder.castView(view, R.id.indicator, "field 'mlayoutIndicator'");
    // The two search views are bound only for their clicks; no fragment field is set, so the
    // unbinder holds the only reference used to detach them.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'callToSearch'");
    unbinder.searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_top, "method 'callToSearch'");
    unbinder.searchTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToSearch();
      }
    });
    return unbinder;
  }

  /** Creates the unbinder to be used for each view bind. Override to customize the behavior. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the five clickable views; a null target marks bindings that were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View cityNameView;

    View barCityNameView;

    View findEntrustView;

    View searchButtonView;

    View searchTopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes unbind one-shot: the first call nulls target, so any later call throws instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs before target is nulled, so an override still receives the
      // live fragment.
      unbind(target);
      target = null;
    }

    /**
     * Every field set in bind is nulled here, and every listener set in bind is removed through
     * its stored view. None of these views hold the target reference afterwards.
     */
    protected void unbind(T target) {
      cityNameView.setOnClickListener(null);
      target.mTvCityName = null;
      target.mFrameCityInfo = null;
      barCityNameView.setOnClickListener(null);
      target.mTvBarCityName = null;
      findEntrustView.setOnClickListener(null);
      target.mIbtnFindEntrust = null;
      target.mLinearHeaderHiddenBar = null;
      target.mRelaHeaderHomeNew = null;
      target.mFrameHeaderBarContainer = null;
      target.mLinearHomeHotActivity = null;
      target.mLinearHomeRecomHouse = null;
      target.mLinearHomeTools = null;
      target.mScrollHomeMain = null;
      target.mPagerHotActivityImg = null;
      target.mPagerHotActivity = null;
      target.mCvHotActivityImg = null;
      target.mlayoutIndicator = null;

      // These two views have no fragment field, so detaching their listeners is all that is
      // needed.
      searchButtonView.setOnClickListener(null);
      searchTopView.setOnClickListener(null);
    }
  }
}
