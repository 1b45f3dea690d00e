/*
 * Binds AssessmentLastViewHolder's three TextView fields to views found by id in a source, and
 * returns an Unbinder that clears them. bind resolves each id with findRequiredView, casts it with
 * castView and assigns the field. The returned InnerUnbinder holds the target until unbind nulls
 * those three fields. After that it forgets the target, so a repeat call throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AssessmentLastViewHolder$$ViewBinder<T extends AssessmentLastViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Made before the lookups so it wraps the same target that receives the fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_average_price, "field 'textAveragePrice'");
    target.textAveragePrice = finder.castView(view, R.id.text_average_price, "field 'textAveragePrice'");
    view = finder.findRequiredView(source, R.id.text_change_rate, "field 'textChangeRate'");
    target.textChangeRate = finder.castView(view, R.id.text_change_rate, "field 'textChangeRate'");
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'");
    target.tvCityName = finder.castView(view, R.id.tv_city_name, "field 'tvCityName'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AssessmentLastViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so the call fails rather than clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the three fields bind assigns.
     */
    protected void unbind(T target) {
      target.textAveragePrice = null;
      target.textChangeRate = null;
      target.tvCityName = null;
    }
  }
}
