/*
 * Binds five views of a SystemMessageActivity from a source view into its fields: the message
 * layout, the message list, the empty-content view, the refresh layout and the status bar. Each
 * lookup goes through findRequiredView, so a missing id makes binding fail, and castView converts
 * the view to the field's type. statusBar is stored as a plain View without a cast. No click
 * listeners are set, so the returned InnerUnbinder only nulls the fields, and calling its unbind a
 * second time throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class SystemMessageActivity$$ViewBinder<T extends SystemMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.system_message_layout, "field 'systemMessageLayout'");
    target.systemMessageLayout = finder.castView(view, R.id.system_message_layout, "field 'systemMessageLayout'");
    view = finder.findRequiredView(source, R.id.im_system_message_lv, "field 'listSystemMessage'");
    target.listSystemMessage = finder.castView(view, R.id.im_system_message_lv, "field 'listSystemMessage'");
    view = finder.findRequiredView(source, R.id.im_system_message_nocontent, "field 'noContent'");
    target.noContent = finder.castView(view, R.id.im_system_message_nocontent, "field 'noContent'");
    view = finder.findRequiredView(source, R.id.rotate_header_grid_view_frame, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.rotate_header_grid_view_frame, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds only the target; clearing it after unbinding makes the unbinder single-use.
   */
  protected static class InnerUnbinder<T extends SystemMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields drops the activity's references to its views once the bindings are
     * released.
     */
    protected void unbind(T target) {
      target.systemMessageLayout = null;
      target.listSystemMessage = null;
      target.noContent = null;
      target.refreshLayout = null;
      target.statusBar = null;
    }
  }
}
