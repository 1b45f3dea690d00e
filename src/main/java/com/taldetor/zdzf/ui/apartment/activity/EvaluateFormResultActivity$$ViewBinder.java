/*
 * Binds the evaluation result screen's views to its activity. bind finds each required view by id,
 * casts text, image and web views to their field types, and stores containers and indicators as
 * plain View. Seven views that are both fields and click targets also get a debouncing listener
 * that forwards to target.onViewClicked, with a second reference held in the InnerUnbinder.
 * Unbinding once nulls all the activity's bound fields and detaches those seven listeners; a
 * second unbind throws.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EvaluateFormResultActivity$$ViewBinder<T extends EvaluateFormResultActivity> implements ViewBinder<T> {
  /**
   * The quoted strings only label the exception thrown when a view is missing or of the wrong
   * type. Bindings run in source order, so a failure leaves every field bound before it already
   * assigned and returns no unbinder.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_evaluate_title, "field 'txtEvaluateTitle'");
    target.txtEvaluateTitle = finder.castView(view, R.id.txt_evaluate_title, "field 'txtEvaluateTitle'");
    // noDataView and linearContent are declared as View, so the found view is stored without
    // castView.
    view = finder.findRequiredView(source, R.id.img_evaluate_nodata, "field 'noDataView'");
    target.noDataView = view;
    view = finder.findRequiredView(source, R.id.linear_content, "field 'linearContent'");
    target.linearContent = view;
    view = finder.findRequiredView(source, R.id.txt_total_money, "field 'txtTotalMoney'");
    target.txtTotalMoney = finder.castView(view, R.id.txt_total_money, "field 'txtTotalMoney'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txt_percent, "field 'txtPercent'");
    target.txtPercent = finder.castView(view, R.id.txt_percent, "field 'txtPercent'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
    view = finder.findRequiredView(source, R.id.txt_rent_price, "field 'txtRentPrice'");
    target.txtRentPrice = finder.castView(view, R.id.txt_rent_price, "field 'txtRentPrice'");
    view = finder.findRequiredView(source, R.id.txt_mortgage_price, "field 'txtMortgagePrice'");
    target.txtMortgagePrice = finder.castView(view, R.id.txt_mortgage_price, "field 'txtMortgagePrice'");
    // This id is both a field and a click target, so its description names both. The same view
    // object is also kept in the unbinder, so its listener can still be removed after the
    // activity's field has been nulled.
    view = finder.findRequiredView(source, R.id.txt_go_mortgage, "field 'txtGoMortgage' and method 'onViewClicked'");
    target.txtGoMortgage = finder.castView(view, R.id.txt_go_mortgage, "field 'txtGoMortgage'");
    unbinder.txtGoMortgageView = view;
    // Every click handler here forwards to the single onViewClicked, so the activity has to branch
    // on the view passed in. The debouncing base class discards a click that arrives before the
    // previous click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_useage, "field 'txtUseage'");
    target.txtUseage = finder.castView(view, R.id.txt_useage, "field 'txtUseage'");
    view = finder.findRequiredView(source, R.id.txt_decoration, "field 'txtDecoration'");
    target.txtDecoration = finder.castView(view, R.id.txt_decoration, "field 'txtDecoration'");
    view = finder.findRequiredView(source, R.id.txt_floor, "field 'txtFloor'");
    target.txtFloor = finder.castView(view, R.id.txt_floor, "field 'txtFloor'");
    view = finder.findRequiredView(source, R.id.txt_house_detail, "field 'txtHouseDetail'");
    target.txtHouseDetail = finder.castView(view, R.id.txt_house_detail, "field 'txtHouseDetail'");
    view = finder.findRequiredView(source, R.id.txt_built_area, "field 'txtBuiltArea'");
    target.txtBuiltArea = finder.castView(view, R.id.txt_built_area, "field 'txtBuiltArea'");
    view = finder.findRequiredView(source, R.id.txt_towards, "field 'txtTowards'");
    target.txtTowards = finder.castView(view, R.id.txt_towards, "field 'txtTowards'");
    view = finder.findRequiredView(source, R.id.txt_total_floor, "field 'txtTotalFloor'");
    target.txtTotalFloor = finder.castView(view, R.id.txt_total_floor, "field 'txtTotalFloor'");
    view = finder.findRequiredView(source, R.id.txt_evaluate_time, "field 'txtEvaluateTime'");
    target.txtEvaluateTime = finder.castView(view, R.id.txt_evaluate_time, "field 'txtEvaluateTime'");
    view = finder.findRequiredView(source, R.id.txt_rent_title, "field 'txtRentTitle'");
    target.txtRentTitle = finder.castView(view, R.id.txt_rent_title, "field 'txtRentTitle'");
    view = finder.findRequiredView(source, R.id.txt_mortgage_title, "field 'txtMortgageTitle'");
    target.txtMortgageTitle = finder.castView(view, R.id.txt_mortgage_title, "field 'txtMortgageTitle'");
    view = finder.findRequiredView(source, R.id.txt_complete_more, "field 'mTxtCompleteMore' and method 'onViewClicked'");
    target.mTxtCompleteMore = finder.castView(view, R.id.txt_complete_more, "field 'mTxtCompleteMore'");
    unbinder.txtCompleteMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'");
    unbinder.tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBtnBack is declared as View, so unlike the other clickable fields it skips castView, but it
    // still gets a listener and an unbinder reference.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = view;
    unbinder.btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // mImgCrown and the linear containers after it are kept as View; only fields declared narrower
    // than View, such as imgArrow, go through castView.
    view = finder.findRequiredView(source, R.id.img_crown, "field 'mImgCrown'");
    target.mImgCrown = view;
    view = finder.findRequiredView(source, R.id.linear_title, "field 'mLinearTitle'");
    target.mLinearTitle = view;
    view = finder.findRequiredView(source, R.id.linear_total_price, "field 'mLinearTotalPrice'");
    target.mLinearTotalPrice = view;
    // Like the other combined bindings, the trend text is cast for the field, and the uncast view
    // is saved for the unbinder.
    view = finder.findRequiredView(source, R.id.txt_trend, "field 'mTxtTrend' and method 'onViewClicked'");
    target.mTxtTrend = finder.castView(view, R.id.txt_trend, "field 'mTxtTrend'");
    unbinder.txtTrendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_info, "field 'mLinearInfo'");
    target.mLinearInfo = view;
    view = finder.findRequiredView(source, R.id.txt_sale_house, "field 'txtSaleHouse' and method 'onViewClicked'");
    target.txtSaleHouse = finder.castView(view, R.id.txt_sale_house, "field 'txtSaleHouse'");
    unbinder.txtSaleHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_go_rent, "field 'txtGoRent' and method 'onViewClicked'");
    target.txtGoRent = finder.castView(view, R.id.txt_go_rent, "field 'txtGoRent'");
    unbinder.txtGoRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_rent_mortgage_info, "field 'mLinearRentMortgageInfo'");
    target.mLinearRentMortgageInfo = view;
    view = finder.findRequiredView(source, R.id.linear_house_info, "field 'mLinearHouseInfo'");
    target.mLinearHouseInfo = view;
    view = finder.findRequiredView(source, R.id.frame_total_content, "field 'mTotalContent'");
    target.mTotalContent = view;
    // The WebView lookup runs last, so a missing or mistyped web_share view fails only after every
    // other field has been set.
    view = finder.findRequiredView(source, R.id.web_share, "field 'mWeb'");
    target.mWeb = finder.castView(view, R.id.web_share, "field 'mWeb'");
    return unbinder;
  }

  /**
   * Overriding this lets a subclass binder supply an InnerUnbinder subclass whose unbind(T) clears
   * further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EvaluateFormResultActivity> implements Unbinder {
    /**
     * target is non-null until unbind runs and serves as the only record that bindings are still
     * live.
     */
    private T target;

    /**
     * These seven fields reference the click targets separately from the activity's fields, so
     * unbind(T) can clear their listeners after nulling those fields.
     */
    View txtGoMortgageView;

    View txtCompleteMoreView;

    View tvShareView;

    View btnBackView;

    View txtTrendView;

    View txtSaleHouseView;

    View txtGoRentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws because the first one set target to null, so the clearing in
      // unbind(T) runs at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each view field that bind assigned, so the activity holds no references into its
     * layout after unbinding.
     */
    protected void unbind(T target) {
      target.txtEvaluateTitle = null;
      target.noDataView = null;
      target.linearContent = null;
      target.txtTotalMoney = null;
      target.txtPrice = null;
      target.txtPercent = null;
      target.imgArrow = null;
      target.txtRentPrice = null;
      target.txtMortgagePrice = null;
      target.txtGoMortgage = null;
      target.txtAddress = null;
      target.txtUseage = null;
      target.txtDecoration = null;
      target.txtFloor = null;
      target.txtHouseDetail = null;
      target.txtBuiltArea = null;
      target.txtTowards = null;
      target.txtTotalFloor = null;
      target.txtEvaluateTime = null;
      target.txtRentTitle = null;
      target.txtMortgageTitle = null;
      target.mTxtCompleteMore = null;
      target.mTvShare = null;
      target.mBtnBack = null;
      target.mTvTitle = null;
      target.mImgCrown = null;
      target.mLinearTitle = null;
      target.mLinearTotalPrice = null;
      target.mTxtTrend = null;
      target.mLinearInfo = null;
      target.txtSaleHouse = null;
      target.txtGoRent = null;
      target.mLinearRentMortgageInfo = null;
      target.mLinearHouseInfo = null;
      target.mTotalContent = null;
      target.mWeb = null;

      // Each anonymous listener captured target, so clearing it removes the clicked view's
      // reference back to the activity; this uses the unbinder's own copies because the matching
      // activity fields are already null.
      txtGoMortgageView.setOnClickListener(null);
      txtCompleteMoreView.setOnClickListener(null);
      tvShareView.setOnClickListener(null);
      btnBackView.setOnClickListener(null);
      txtTrendView.setOnClickListener(null);
      txtSaleHouseView.setOnClickListener(null);
      txtGoRentView.setOnClickListener(null);
    }
  }
}
