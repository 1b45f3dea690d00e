/*
 * Binds the header row's views for EntrustFollowAdapter.HeadViewHolder. bind looks up five
 * required views by id in the inflated layout, casts them to the field types and stores them on
 * the holder. It returns an InnerUnbinder that later clears those same fields, so bind must run
 * before unbind, and each unbinder can be used only once.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EntrustFollowAdapter$HeadViewHolder$$ViewBinder<T extends EntrustFollowAdapter.HeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.txt_detail, "field 'txtDetail'");
    target.txtDetail = finder.castView(view, R.id.txt_detail, "field 'txtDetail'");
    view = finder.findRequiredView(source, R.id.view_divider, "field 'divider'");
    // divider is kept as a plain View, so it needs no cast.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.txt_push, "field 'txtPush'");
    target.txtPush = finder.castView(view, R.id.txt_push, "field 'txtPush'");
    view = finder.findRequiredView(source, R.id.txt_take_look, "field 'txtLook'");
    target.txtLook = finder.castView(view, R.id.txt_take_look, "field 'txtLook'");
    view = finder.findRequiredView(source, R.id.linear_info, "field 'infoView'");
    target.infoView = finder.castView(view, R.id.linear_info, "field 'infoView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EntrustFollowAdapter.HeadViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.txtDetail = null;
      target.divider = null;
      target.txtPush = null;
      target.txtLook = null;
      target.infoView = null;
    }
  }
}
