/*
 * Binds the exclusive-entrust screen's views to fields of the activity by resource id, and
 * connects two clickable views to activity methods: the entrust-detail text to gotoEntrustDetail
 * and the publish button to submit. Each lookup goes through the supplied Finder and fails at once
 * if a view is absent or of the wrong type. The returned InnerUnbinder records the two clickable
 * views so their listeners can be removed. unbind nulls all bound fields and may be called only
 * once per bind.
 */
package com.taldetor.zdzf.ui.entrust;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.entrust.widget.ExtensionTabLayout;
import com.taldetor.zdzf.ui.entrust.widget.NewStatusBar;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;

public class ExclusiveEntrustActivity$$ViewBinder<T extends ExclusiveEntrustActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so the clickable views can be stored on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required: a missing id throws with the quoted field name, so the layout
    // must contain each of these views.
    view = finder.findRequiredView(source, R.id.frame_red_money, "field 'mFrameRedMoney'");
    target.mFrameRedMoney = (FrameLayout) finder.castView(view, R.id.frame_red_money, "field 'mFrameRedMoney'");
    view = finder.findRequiredView(source, R.id.tv_red_money, "field 'mTvRedMoney'");
    target.mTvRedMoney = (TextView) finder.castView(view, R.id.tv_red_money, "field 'mTvRedMoney'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'mTvHouseInfo'");
    target.mTvHouseInfo = (TextView) finder.castView(view, R.id.tv_house_info, "field 'mTvHouseInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_info, "field 'mTvOrderInfo'");
    target.mTvOrderInfo = (TextView) finder.castView(view, R.id.tv_order_info, "field 'mTvOrderInfo'");
    view = finder.findRequiredView(source, R.id.new_status_bar, "field 'mStatusBar'");
    target.mStatusBar = (NewStatusBar) finder.castView(view, R.id.new_status_bar, "field 'mStatusBar'");
    // This view serves as both a field and a click target, which is why the description mentions
    // the method as well.
    view = finder.findRequiredView(source, R.id.tv_entrust_detail, "field 'mTvEntrustDetail' and method 'gotoEntrustDetail'");
    target.mTvEntrustDetail = (TextView) finder.castView(view, R.id.tv_entrust_detail, "field 'mTvEntrustDetail'");
    // The unbinder needs its own reference, since the target's field is set to null during unbind.
    unbinder.entrustDetailView = view;
    // Taps are forwarded to gotoEntrustDetail through a debouncing listener, which ignores a tap
    // arriving before the previous one is handled; the listener keeps a reference to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEntrustDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_order_info, "field 'mLinOrderInfo'");
    target.mLinOrderInfo = (LinearLayout) finder.castView(view, R.id.lin_order_info, "field 'mLinOrderInfo'");
    view = finder.findRequiredView(source, R.id.lin_fill_entrust, "field 'mLinFillEntrust'");
    target.mLinFillEntrust = (LinearLayout) finder.castView(view, R.id.lin_fill_entrust, "field 'mLinFillEntrust'");
    view = finder.findRequiredView(source, R.id.agent_head, "field 'mAgentHead'");
    target.mAgentHead = (ImageView) finder.castView(view, R.id.agent_head, "field 'mAgentHead'");
    view = finder.findRequiredView(source, R.id.agent_name, "field 'mAgentName'");
    target.mAgentName = (TextView) finder.castView(view, R.id.agent_name, "field 'mAgentName'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = (RatingBar) finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_broker_phone, "field 'mTvBrokerPhone'");
    target.mTvBrokerPhone = (TextView) finder.castView(view, R.id.tv_broker_phone, "field 'mTvBrokerPhone'");
    view = finder.findRequiredView(source, R.id.entrust_area, "field 'mEntrustArea'");
    target.mEntrustArea = (TextView) finder.castView(view, R.id.entrust_area, "field 'mEntrustArea'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (ExtensionTabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.linear_agent_name, "field 'mLinearAgentName'");
    target.mLinearAgentName = (LinearLayout) finder.castView(view, R.id.linear_agent_name, "field 'mLinearAgentName'");
    // Second click target; from here on, a missing publish button fails binding with a message
    // naming both the field and submit.
    view = finder.findRequiredView(source, R.id.btn_publish_commissioned, "field 'mBtnPublishCommissioned' and method 'submit'");
    target.mBtnPublishCommissioned = (Button) finder.castView(view, R.id.btn_publish_commissioned, "field 'mBtnPublishCommissioned'");
    // Recorded so unbind can later detach the submit listener from this view.
    unbinder.publishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.listview_data, "field 'mListviewData'");
    target.mListviewData = (ListViewForScrollView) finder.castView(view, R.id.listview_data, "field 'mListviewData'");
    view = finder.findRequiredView(source, R.id.lin_agent_houses, "field 'mLinAgentHouses'");
    target.mLinAgentHouses = (LinearLayout) finder.castView(view, R.id.lin_agent_houses, "field 'mLinAgentHouses'");
    // No castView step follows, so this field receives the view as a plain View and no type check
    // is made.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  /**
   * Protected hook letting a subclass binder supply a different InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind runs, plus the two views whose listeners must be
   * detached.
   */
  protected static class InnerUnbinder<T extends ExclusiveEntrustActivity> implements Unbinder {
    private T target;

    View entrustDetailView;
    View publishButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeated call because the target reference is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field set by bind; a subclass overriding this should still call it so no view
     * reference is left behind.
     */
    protected void unbind(T target) {
      target.mFrameRedMoney = null;
      target.mTvRedMoney = null;
      target.mTvHouseInfo = null;
      target.mTvOrderInfo = null;
      target.mStatusBar = null;
      // Detached through the saved view because mTvEntrustDetail is nulled right after.
      entrustDetailView.setOnClickListener(null);
      target.mTvEntrustDetail = null;
      target.mLinOrderInfo = null;
      target.mLinFillEntrust = null;
      target.mAgentHead = null;
      target.mAgentName = null;
      target.mRatingBar = null;
      target.mTvBrokerPhone = null;
      target.mEntrustArea = null;
      target.mTabLayout = null;
      target.mViewPager = null;
      target.mLinearAgentName = null;
      // Removing the submit listener drops the callback's hold on the activity.
      publishButtonView.setOnClickListener(null);
      target.mBtnPublishCommissioned = null;
      target.mListviewData = null;
      target.mLinAgentHouses = null;
      target.statusBar = null;
    }
  }
}
