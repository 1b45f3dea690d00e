/*
 * Binds the two required views of `MessageNotificationTipViewHolder` by resource id and returns an
 * unbinder that later clears both fields. The unbinder can be used only once.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MessageNotificationTipViewHolder$$ViewBinder<T extends MessageNotificationTipViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // `findRequiredView` fails if the id is absent; the quoted field description names the missing
    // field in that error.
    view = finder.findRequiredView(source, R.id.layout_notification_message_tip, "field 'mLayoutNotificationMessageTip'");
    target.mLayoutNotificationMessageTip = view;
    view = finder.findRequiredView(source, R.id.btn_close, "field 'mBtnClose'");
    target.mBtnClose = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageNotificationTipViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second `unbind` call throws, because the first call nulls the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields; `unbind()` calls it before releasing the
     * target.
     */
    protected void unbind(T target) {
      target.mLayoutNotificationMessageTip = null;
      target.mBtnClose = null;
    }
  }
}
