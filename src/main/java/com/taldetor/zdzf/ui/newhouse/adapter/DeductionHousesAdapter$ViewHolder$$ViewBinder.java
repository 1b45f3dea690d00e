/*
 * Binds each of the seven view fields of a DeductionHousesAdapter.ViewHolder to the view with the
 * matching id under the given source, and returns an unbinder that later sets those same fields
 * back to null. bind looks up every id as a required view and casts it to the field's declared
 * type. The returned InnerUnbinder keeps a reference to the holder until its unbind is called
 * once.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class DeductionHousesAdapter$ViewHolder$$ViewBinder<T extends DeductionHousesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id has no view under source, and the quoted field name goes
    // into that error message. castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.iv_houses_image, "field 'ivHousesImage'");
    target.ivHousesImage = finder.castView(view, R.id.iv_houses_image, "field 'ivHousesImage'");
    view = finder.findRequiredView(source, R.id.text_houses_name, "field 'textHousesName'");
    target.textHousesName = finder.castView(view, R.id.text_houses_name, "field 'textHousesName'");
    view = finder.findRequiredView(source, R.id.text_houses_price, "field 'textHousesPrice'");
    target.textHousesPrice = finder.castView(view, R.id.text_houses_price, "field 'textHousesPrice'");
    view = finder.findRequiredView(source, R.id.text_hosue_address, "field 'textHosueAddress'");
    target.textHosueAddress = finder.castView(view, R.id.text_hosue_address, "field 'textHosueAddress'");
    view = finder.findRequiredView(source, R.id.rl_houses_info, "field 'rlHousesInfo'");
    target.rlHousesInfo = finder.castView(view, R.id.rl_houses_info, "field 'rlHousesInfo'");
    view = finder.findRequiredView(source, R.id.text_houses_discount, "field 'textHousesDiscount'");
    target.textHousesDiscount = finder.castView(view, R.id.text_houses_discount, "field 'textHousesDiscount'");
    view = finder.findRequiredView(source, R.id.text_end_time, "field 'textEndTime'");
    target.textEndTime = finder.castView(view, R.id.text_end_time, "field 'textEndTime'");
    return unbinder;
  }

  /**
   * bind always gets its unbinder through this method, so a subclass can override it to return its
   * own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeductionHousesAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The unbinder is single-use: target is nulled after the first call, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the seven fields that bind assigned, so the holder stops referencing the
     * row's views.
     */
    protected void unbind(T target) {
      target.ivHousesImage = null;
      target.textHousesName = null;
      target.textHousesPrice = null;
      target.textHosueAddress = null;
      target.rlHousesInfo = null;
      target.textHousesDiscount = null;
      target.textEndTime = null;
    }
  }
}
