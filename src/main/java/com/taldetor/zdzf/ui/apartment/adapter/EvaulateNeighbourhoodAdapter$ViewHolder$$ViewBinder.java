/*
 * Binds the four TextView fields of an EvaulateNeighbourhoodAdapter.ViewHolder to views looked up
 * by id in the given source. It returns an unbinder that later sets those same fields back to
 * null. bind must run before the holder's fields are read. unbind works only once.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EvaulateNeighbourhoodAdapter$ViewHolder$$ViewBinder<T extends EvaulateNeighbourhoodAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder keeps the target so it can clear the fields later, and a subclass can override
    // createUnbinder to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the source, and the quoted text names the
    // field in the error it reports.
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'tvBuildName'");
    target.tvBuildName = finder.castView(view, R.id.tv_build_name, "field 'tvBuildName'");
    view = finder.findRequiredView(source, R.id.tv_build_price, "field 'tvBuildPrice'");
    target.tvBuildPrice = finder.castView(view, R.id.tv_build_price, "field 'tvBuildPrice'");
    view = finder.findRequiredView(source, R.id.tv_build_priceuint, "field 'tvBuildPriceUnit'");
    target.tvBuildPriceUnit = finder.castView(view, R.id.tv_build_priceuint, "field 'tvBuildPriceUnit'");
    view = finder.findRequiredView(source, R.id.tv_percentage, "field 'tvPercentage'");
    target.tvPercentage = finder.castView(view, R.id.tv_percentage, "field 'tvPercentage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EvaulateNeighbourhoodAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as a cleared flag: it is set to null after the first unbind, so a
      // second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBuildName = null;
      target.tvBuildPrice = null;
      target.tvBuildPriceUnit = null;
      target.tvPercentage = null;
    }
  }
}
