/*
 * Binds the four TextView fields of a DrivingViewHolder to views found by id under a source, and
 * returns an unbinder that later clears those same fields. bind must run before the unbinder is
 * used, and the unbinder works only once.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class DrivingViewHolder$$ViewBinder<T extends DrivingViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field gets a find-then-cast pair. The quoted text names the field in the error raised
    // when the id is missing from the source or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.txt_driving_dist, "field 'mTxtDrivingDist'");
    target.mTxtDrivingDist = finder.castView(view, R.id.txt_driving_dist, "field 'mTxtDrivingDist'");
    view = finder.findRequiredView(source, R.id.txt_driving_duration, "field 'mTxtDrivingDuration'");
    target.mTxtDrivingDuration = finder.castView(view, R.id.txt_driving_duration, "field 'mTxtDrivingDuration'");
    view = finder.findRequiredView(source, R.id.txt_money_integer, "field 'mTxtMoneyInteger'");
    target.mTxtMoneyInteger = finder.castView(view, R.id.txt_money_integer, "field 'mTxtMoneyInteger'");
    view = finder.findRequiredView(source, R.id.txt_money_float, "field 'mTxtMoneyFloat'");
    target.mTxtMoneyFloat = finder.castView(view, R.id.txt_money_float, "field 'mTxtMoneyFloat'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DrivingViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its fields
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTxtDrivingDist = null;
      target.mTxtDrivingDuration = null;
      target.mTxtMoneyInteger = null;
      target.mTxtMoneyFloat = null;
    }
  }
}
