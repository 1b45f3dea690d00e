/*
 * Binds the five @BindView fields of a ConsulttantViewHolder (four ImageViews and one TextView) to
 * views under a source, and returns an Unbinder that nulls the same five fields. Lookups run in
 * declaration order with findRequiredView, and castView then narrows each view to its field's
 * type. createUnbinder and the inner unbind(T) are the override points for a subclass that binds
 * more fields.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ConsulttantViewHolder$$ViewBinder<T extends ConsulttantViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If this id is missing under source, findRequiredView throws with the quoted field
    // description, and none of the fields is set.
    view = finder.findRequiredView(source, R.id.imag_head, "field 'imagHead'");
    target.imagHead = finder.castView(view, R.id.imag_head, "field 'imagHead'");
    view = finder.findRequiredView(source, R.id.text_peoplename, "field 'textPeoplename'");
    target.textPeoplename = finder.castView(view, R.id.text_peoplename, "field 'textPeoplename'");
    view = finder.findRequiredView(source, R.id.imag_im, "field 'imagIm'");
    target.imagIm = finder.castView(view, R.id.imag_im, "field 'imagIm'");
    view = finder.findRequiredView(source, R.id.imag_phone, "field 'imagPhone'");
    target.imagPhone = finder.castView(view, R.id.imag_phone, "field 'imagPhone'");
    view = finder.findRequiredView(source, R.id.img_company_call, "field 'mImgCompanyCall'");
    target.mImgCompanyCall = finder.castView(view, R.id.img_company_call, "field 'mImgCompanyCall'");
    // The unbinder was created before the lookups but is only returned once all five succeed.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConsulttantViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind set; an override should call super to keep them
     * cleared.
     */
    protected void unbind(T target) {
      target.imagHead = null;
      target.textPeoplename = null;
      target.imagIm = null;
      target.imagPhone = null;
      target.mImgCompanyCall = null;
    }
  }
}
