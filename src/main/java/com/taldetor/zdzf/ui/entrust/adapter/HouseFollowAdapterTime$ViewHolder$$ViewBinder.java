/*
 * Fills the three view fields of a date row holder by finding each required view by id in the
 * source and casting it to the field's type. It returns an unbinder that later sets those same
 * fields back to null. Each unbinder clears the holder once; a second unbind() call throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;

public class HouseFollowAdapterTime$ViewHolder$$ViewBinder<T extends HouseFollowAdapterTime.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it holds the same target whose fields are
    // filled below.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HouseFollowAdapterTime.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // With target cleared, a second unbind() call stops at the null check above instead of
      // touching the holder again.
      target = null;
    }

    protected void unbind(T target) {
      target.ivIcon = null;
      target.tvTime = null;
      target.list = null;
    }
  }
}
