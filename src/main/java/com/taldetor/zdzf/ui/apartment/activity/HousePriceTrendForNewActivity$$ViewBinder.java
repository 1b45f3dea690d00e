/*
 * Connects HousePriceTrendForNewActivity's view fields and click handlers to its layout through
 * ButterKnife. bind() looks up each required view by id in the source, casts it to the field's
 * declared type and assigns it on the target. Three clickable views also get debounced listeners
 * that call the activity's onViewClicked, entrustSale and entrustLease methods. Those three views
 * are kept in an InnerUnbinder, which bind() returns so the caller can later clear the fields and
 * detach the listeners; unbinding works only once.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.ChartView;

public class HousePriceTrendForNewActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.apartment.activity.HousePriceTrendForNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error. statusBar and mNoData are plain View fields, so their assignments need
    // no cast.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.lin_assessment_bottom, "field 'mLinAssessmentBottom'");
    // castView checks the found view against the field's declared type and throws with the same
    // description on a mismatch.
    target.mLinAssessmentBottom = finder.castView(view, R.id.lin_assessment_bottom, "field 'mLinAssessmentBottom'");
    view = finder.findRequiredView(source, R.id.scollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.lin_price_trend, "field 'mLinPriceTrend'");
    target.mLinPriceTrend = finder.castView(view, R.id.lin_price_trend, "field 'mLinPriceTrend'");
    view = finder.findRequiredView(source, R.id.listview_data, "field 'list'");
    target.list = finder.castView(view, R.id.listview_data, "field 'list'");
    view = finder.findRequiredView(source, R.id.img_nodata, "field 'mNoData'");
    target.mNoData = view;
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'mTvHouseInfo'");
    target.mTvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'mTvHouseInfo'");
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_growing, "field 'mTvPriceGrowing'");
    target.mTvPriceGrowing = finder.castView(view, R.id.tv_price_growing, "field 'mTvPriceGrowing'");
    view = finder.findRequiredView(source, R.id.chartview, "field 'mChartview'");
    target.mChartview = finder.castView(view, R.id.chartview, "field 'mChartview'");
    view = finder.findRequiredView(source, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'");
    target.mTvBuildNameCicle = finder.castView(view, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'mTvRegion'");
    target.mTvRegion = finder.castView(view, R.id.tv_region, "field 'mTvRegion'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.head_expert, "field 'mHeadExpert'");
    target.mHeadExpert = finder.castView(view, R.id.head_expert, "field 'mHeadExpert'");
    view = finder.findRequiredView(source, R.id.image_month_pay, "field 'mImageMonthPay'");
    target.mImageMonthPay = finder.castView(view, R.id.image_month_pay, "field 'mImageMonthPay'");
    view = finder.findRequiredView(source, R.id.tv_community_expert_name, "field 'mTvCommunityExpertName'");
    target.mTvCommunityExpertName = finder.castView(view, R.id.tv_community_expert_name, "field 'mTvCommunityExpertName'");
    view = finder.findRequiredView(source, R.id.image_integrity, "field 'mImageIntegrity'");
    target.mImageIntegrity = finder.castView(view, R.id.image_integrity, "field 'mImageIntegrity'");
    view = finder.findRequiredView(source, R.id.expert_describe, "field 'mExpertDescribe'");
    target.mExpertDescribe = finder.castView(view, R.id.expert_describe, "field 'mExpertDescribe'");
    view = finder.findRequiredView(source, R.id.tv_entrust_agent, "field 'mTvEntrustAgent'");
    target.mTvEntrustAgent = finder.castView(view, R.id.tv_entrust_agent, "field 'mTvEntrustAgent'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'mTvContact'");
    target.mTvContact = finder.castView(view, R.id.tv_contact, "field 'mTvContact'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.expert_layout, "field 'mExpertLayout'");
    target.mExpertLayout = finder.castView(view, R.id.expert_layout, "field 'mExpertLayout'");
    view = finder.findRequiredView(source, R.id.lin_community_expert, "field 'mLinCommunityExpert'");
    target.mLinCommunityExpert = finder.castView(view, R.id.lin_community_expert, "field 'mLinCommunityExpert'");
    view = finder.findRequiredView(source, R.id.ll_agent_one, "field 'mLlExpertOnePerson'");
    target.mLlExpertOnePerson = finder.castView(view, R.id.ll_agent_one, "field 'mLlExpertOnePerson'");
    view = finder.findRequiredView(source, R.id.ll_agent_two, "field 'mLlExpertTwoPersons'");
    target.mLlExpertTwoPersons = finder.castView(view, R.id.ll_agent_two, "field 'mLlExpertTwoPersons'");
    view = finder.findRequiredView(source, R.id.ll_agent_three, "field 'mLlExpertThreePersons'");
    target.mLlExpertThreePersons = finder.castView(view, R.id.ll_agent_three, "field 'mLlExpertThreePersons'");
    // tv_loans is the one view bound both to a field and to a handler, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.tv_loans, "field 'mTvLoans' and method 'onViewClicked'");
    target.mTvLoans = finder.castView(view, R.id.tv_loans, "field 'mTvLoans'");
    innerUnbinder.loansView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // tv_sale and tv_lease are bound only for their click handlers. No activity field holds them,
    // so the unbinder keeps them in order to remove their listeners later.
    view = finder.findRequiredView(source, R.id.tv_sale, "method 'entrustSale'");
    innerUnbinder.saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entrustSale();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lease, "method 'entrustLease'");
    innerUnbinder.leaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entrustLease();
      }
    });
    return innerUnbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder subclass whose
   * unbind(T) clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.apartment.activity.HousePriceTrendForNewActivity> implements Unbinder {
    /**
     * Non-null until unbind() runs; after that, the null marks the bindings as already cleared.
     */
    private T target;

    /**
     * Set during bind(); used only to remove the click listener when unbinding.
     */
    View loansView;

    View saleView;

    View leaseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of repeating the clearing on an activity that was already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is dropped, so the protected hook still receives the activity.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Nulls every field that bind() assigned, so the activity stops referencing views from its
      // layout after unbinding.
      target.statusBar = null;
      target.mLinAssessmentBottom = null;
      target.scrollView = null;
      target.mLinPriceTrend = null;
      target.list = null;
      target.mNoData = null;
      target.mTvHouseInfo = null;
      target.mTvBuildName = null;
      target.mTvPrice = null;
      target.mTvPriceGrowing = null;
      target.mChartview = null;
      target.mTvBuildNameCicle = null;
      target.mTvRegion = null;
      target.mTvCity = null;
      target.mHeadExpert = null;
      target.mImageMonthPay = null;
      target.mTvCommunityExpertName = null;
      target.mImageIntegrity = null;
      target.mExpertDescribe = null;
      target.mTvEntrustAgent = null;
      target.mTvContact = null;
      target.mLinearLayout = null;
      target.mExpertLayout = null;
      target.mLinCommunityExpert = null;
      target.mLlExpertOnePerson = null;
      target.mLlExpertTwoPersons = null;
      target.mLlExpertThreePersons = null;
      target.mTvLoans = null;

      // Uses the views saved on the unbinder, because only tv_loans also has an activity field and
      // that field was nulled just above. Removing the listeners stops later clicks from calling
      // into the activity.
      loansView.setOnClickListener(null);
      saleView.setOnClickListener(null);
      leaseView.setOnClickListener(null);

    }
  }
}
