/*
 * Binds the house-price evaluation result screen's views into the activity's fields and connects
 * one debounced click to `gotoRegisterSaleActivity`. `bind` looks up each id in `source`, casts
 * the view to the field's type and stores it on the target. It returns an `InnerUnbinder` that
 * also keeps the clickable view. Calling `unbind` once removes that listener and sets every bound
 * field back to null. A second call to `unbind` throws `IllegalStateException`.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * 房价评估结果
 */
public class EvaluateResultActivity$$ViewBinder<T extends EvaluateResultActivity>
    implements ViewBinder<T> {
  /**
   * Each lookup follows the same two steps: find the view by id, then cast it to the target
   * field's type. The quoted description goes into ButterKnife's error message when an id is
   * missing from `source` or the cast fails, so it names the field at fault.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the click view can be stored on it while
    // binding.
    EvaluateResultActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.listview_neighbourhood, "field 'listviewNeighbourhood'");
    target.listviewNeighbourhood = finder.castView(view, R.id.listview_neighbourhood, "field 'listviewNeighbourhood'");
    view = finder.findRequiredView(source, R.id.layout_nearby, "field 'layoutNearby'");
    target.layoutNearby = finder.castView(view, R.id.layout_nearby, "field 'layoutNearby'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // The description names both the field and the click method because this single view supplies
    // both.
    view = finder.findRequiredView(source, R.id.tv_goto_evaluate, "field 'tvGotoEvaluate' and method 'gotoRegisterSaleActivity'");
    target.tvGotoEvaluate = finder.castView(view, R.id.tv_goto_evaluate, "field 'tvGotoEvaluate'");
    // The view is kept on the unbinder so `unbind` can clear its listener without reading
    // `target.tvGotoEvaluate`.
    unbinder.tvGotoEvaluateView = view;
    // `DebouncingOnClickListener` drops rapid repeat taps, so a double tap does not call
    // `gotoRegisterSaleActivity` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoRegisterSaleActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.scrol_evaluate, "field 'scrolEvaluate'");
    target.scrolEvaluate = finder.castView(view, R.id.scrol_evaluate, "field 'scrolEvaluate'");
    view = finder.findRequiredView(source, R.id.img_evaluate_nodata, "field 'imgEvaluateNodata'");
    target.imgEvaluateNodata = finder.castView(view, R.id.img_evaluate_nodata, "field 'imgEvaluateNodata'");
    view = finder.findRequiredView(source, R.id.viewstub_evaluate_top_nodata, "field 'viewstubEvaluateTopNodata'");
    target.viewstubEvaluateTopNodata = finder.castView(view, R.id.viewstub_evaluate_top_nodata, "field 'viewstubEvaluateTopNodata'");
    view = finder.findRequiredView(source, R.id.lin_evaluate_top, "field 'linEvaluateTop'");
    target.linEvaluateTop = finder.castView(view, R.id.lin_evaluate_top, "field 'linEvaluateTop'");
    // There is no `castView` here because `viewTopSplit` is typed as a plain `View`; the same
    // holds for `viewSpiltEvaluate` and `contentView`.
    view = finder.findRequiredView(source, R.id.view_top_split, "field 'viewTopSplit'");
    target.viewTopSplit = view;
    view = finder.findRequiredView(source, R.id.lin_evaluate, "field 'linEvaluate'");
    target.linEvaluate = finder.castView(view, R.id.lin_evaluate, "field 'linEvaluate'");
    view = finder.findRequiredView(source, R.id.view_spilt_evaluate, "field 'viewSpiltEvaluate'");
    target.viewSpiltEvaluate = view;
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.chartview, "field 'chartView'");
    target.chartView = finder.castView(view, R.id.chartview, "field 'chartView'");
    view = finder.findRequiredView(source, R.id.tv_build_name_cicle, "field 'tvBuildNameCicle'");
    target.tvBuildNameCicle = finder.castView(view, R.id.tv_build_name_cicle, "field 'tvBuildNameCicle'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_counter_total_price, "field 'tvCounterTotalPrice'");
    target.tvCounterTotalPrice = finder.castView(view, R.id.tv_counter_total_price, "field 'tvCounterTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_counter_sale_price, "field 'tvCounterSalePrice'");
    target.tvCounterSalePrice = finder.castView(view, R.id.tv_counter_sale_price, "field 'tvCounterSalePrice'");
    view = finder.findRequiredView(source, R.id.tv_counter_average_price, "field 'tvCounterAveragePrice'");
    target.tvCounterAveragePrice = finder.castView(view, R.id.tv_counter_average_price, "field 'tvCounterAveragePrice'");
    view = finder.findRequiredView(source, R.id.include_last, "field 'includeLast'");
    target.includeLast = finder.castView(view, R.id.include_last, "field 'includeLast'");
    // `android.R.id.content` is the framework's root content container, so `contentView` holds the
    // whole screen's content area rather than a view from this screen's layout.
    view = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.contentView = view;
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * It holds the target only until the first `unbind`. The null target field doubles as the
   * "already cleared" flag.
   */
  protected static class InnerUnbinder<T extends EvaluateResultActivity> implements Unbinder {
    View tvGotoEvaluateView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second `unbind` fails loudly instead of nulling fields twice or touching the stored view
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The reference is dropped after clearing, so the unbinder no longer keeps the activity
      // reachable.
      target = null;
    }

    protected void unbind(T target) {
      target.tvHouseInfo = null;
      target.listviewNeighbourhood = null;
      target.layoutNearby = null;
      target.bottom = null;
      // The listener is removed through the stored view, so the activity stays out of reach from
      // that view after unbinding.
      tvGotoEvaluateView.setOnClickListener(null);
      target.tvGotoEvaluate = null;
      target.scrolEvaluate = null;
      target.imgEvaluateNodata = null;
      target.viewstubEvaluateTopNodata = null;
      target.linEvaluateTop = null;
      target.viewTopSplit = null;
      target.linEvaluate = null;
      target.viewSpiltEvaluate = null;
      target.tvMonth = null;
      target.tvYear = null;
      target.tvPrice = null;
      target.chartView = null;
      target.tvBuildNameCicle = null;
      target.tvRegion = null;
      target.tvCity = null;
      target.tvCounterTotalPrice = null;
      target.tvCounterSalePrice = null;
      target.tvCounterAveragePrice = null;
      target.includeLast = null;
      target.contentView = null;
    }
  }
}
