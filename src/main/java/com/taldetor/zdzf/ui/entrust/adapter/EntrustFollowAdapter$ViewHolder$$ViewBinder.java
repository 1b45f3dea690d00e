/*
 * Binds the three views of a track row for EntrustFollowAdapter.ViewHolder. bind finds each
 * required view by id in the row layout, casts it and assigns it to the holder. It then returns an
 * unbinder that nulls the same three fields and works only once.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EntrustFollowAdapter$ViewHolder$$ViewBinder<T extends EntrustFollowAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the row layout lacks the id, and the quoted field name goes into the
    // message.
    view = finder.findRequiredView(source, R.id.img_node, "field 'imgNode'");
    target.imgNode = finder.castView(view, R.id.img_node, "field 'imgNode'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EntrustFollowAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind target is null, so calling unbind again throws rather than touching
      // a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imgNode = null;
      target.txtTime = null;
      target.txtContent = null;
    }
  }
}
