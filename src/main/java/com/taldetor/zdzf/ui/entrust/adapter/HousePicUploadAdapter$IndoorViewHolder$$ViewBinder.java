/*
 * Fills the three view fields of a photo cell holder by finding each required view by id in the
 * source and casting it to the field's type. It returns an unbinder that later sets those same
 * fields back to null. Each unbinder clears the holder once; a second unbind() call throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HousePicUploadAdapter$IndoorViewHolder$$ViewBinder<T extends HousePicUploadAdapter.IndoorViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name if the cell layout lacks this id.
    view = finder.findRequiredView(source, R.id.id_index_gallery_item_image, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.id_index_gallery_item_image, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.id_delete, "field 'mDelete'");
    target.mDelete = finder.castView(view, R.id.id_delete, "field 'mDelete'");
    view = finder.findRequiredView(source, R.id.img_first, "field 'mImgFirst'");
    target.mImgFirst = finder.castView(view, R.id.img_first, "field 'mImgFirst'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HousePicUploadAdapter.IndoorViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any later unbind() call fail at the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mImg = null;
      target.mDelete = null;
      target.mImgFirst = null;
    }
  }
}
