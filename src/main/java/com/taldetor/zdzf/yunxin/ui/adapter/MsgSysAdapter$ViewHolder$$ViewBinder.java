/*
 * Binds the views of a system-message row to the fields of an adapter's ViewHolder by resource id,
 * and returns an unbinder that later clears those same fields. bind looks up each required view in
 * the source, casts it where the field is typed, and stores it on the target. The returned
 * InnerUnbinder holds the target until unbind nulls every bound field and drops its reference.
 */
package com.taldetor.zdzf.yunxin.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MsgSysAdapter$ViewHolder$$ViewBinder<T extends MsgSysAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup through createUnbinder, which a subclass may override to supply
    // its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name goes
    // into that error; castView then converts the found View to the field's declared type.
    view = finder.findRequiredView(source, R.id.im_system_message_title, "field 'messaget_title'");
    target.messaget_title = finder.castView(view, R.id.im_system_message_title, "field 'messaget_title'");
    view = finder.findRequiredView(source, R.id.im_system_message_time, "field 'message_time'");
    target.message_time = finder.castView(view, R.id.im_system_message_time, "field 'message_time'");
    view = finder.findRequiredView(source, R.id.im_system_messaget_content, "field 'messaget_content'");
    target.messaget_content = finder.castView(view, R.id.im_system_messaget_content, "field 'messaget_content'");
    // This and the next two ids are stored as plain View references with no cast, so any view type
    // satisfies them.
    view = finder.findRequiredView(source, R.id.im_system_message_linner, "field 'message_linner'");
    target.message_linner = view;
    view = finder.findRequiredView(source, R.id.im_system_message_cannotclick, "field 'nodetail_rela'");
    target.nodetail_rela = view;
    view = finder.findRequiredView(source, R.id.im_system_message_view, "field 'light_view'");
    target.light_view = view;
    view = finder.findRequiredView(source, R.id.rc_unread_message_icon, "field 'imgUnreadMessageIcon'");
    target.imgUnreadMessageIcon = finder.castView(view, R.id.rc_unread_message_icon, "field 'imgUnreadMessageIcon'");
    view = finder.findRequiredView(source, R.id.img_lose_efficacy, "field 'mImgLoseEfficacy'");
    target.mImgLoseEfficacy = finder.castView(view, R.id.img_lose_efficacy, "field 'mImgLoseEfficacy'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MsgSysAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because the first call already dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      // Dropping the target lets the holder be collected and marks this unbinder as used up.
      target = null;
    }

    protected void unbind(T target) {
      target.messaget_title = null;
      target.message_time = null;
      target.messaget_content = null;
      target.message_linner = null;
      target.nodetail_rela = null;
      target.light_view = null;
      target.imgUnreadMessageIcon = null;
      target.mImgLoseEfficacy = null;
    }
  }
}
