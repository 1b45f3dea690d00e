/*
 * Binds three view fields of a GirdViewNewHousePicsAdapter.ViewHolder to required views under
 * source: the photo, the photo-type label and the VR badge image. It returns an unbinder that sets
 * those fields back to null exactly once.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class GirdViewNewHousePicsAdapter$ViewHolder$$ViewBinder<T extends GirdViewNewHousePicsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imag_newhouse_pic, "field 'imagNewhousePic'");
    target.imagNewhousePic = finder.castView(view, R.id.imag_newhouse_pic, "field 'imagNewhousePic'");
    view = finder.findRequiredView(source, R.id.text_photoAddr, "field 'textPhotoAddr'");
    target.textPhotoAddr = finder.castView(view, R.id.text_photoAddr, "field 'textPhotoAddr'");
    // The field name mItemVr does not follow the id house_item_vr. The string is only the field
    // name used in the missing-view error.
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'mItemVr'");
    target.mItemVr = finder.castView(view, R.id.house_item_vr, "field 'mItemVr'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GirdViewNewHousePicsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is nulled after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imagNewhousePic = null;
      target.textPhotoAddr = null;
      target.mItemVr = null;
    }
  }
}
