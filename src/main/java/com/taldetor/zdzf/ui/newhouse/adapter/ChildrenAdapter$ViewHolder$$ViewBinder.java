/*
 * Binds the eight view fields of a ChildrenAdapter.ViewHolder to views found by id in a source,
 * and returns an Unbinder that later nulls those same fields. bind must run before the holder's
 * fields are used, and the Unbinder it returns belongs to that one target and can be released only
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

public class ChildrenAdapter$ViewHolder$$ViewBinder<T extends ChildrenAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each field is looked up as a required view and then cast to the field's declared type; the
   * quoted field name is the label used in the message if a lookup or cast fails.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.agent_head, "field 'agentHead'");
    target.agentHead = finder.castView(view, R.id.agent_head, "field 'agentHead'");
    view = finder.findRequiredView(source, R.id.is_scan_code, "field 'isScanCode'");
    target.isScanCode = finder.castView(view, R.id.is_scan_code, "field 'isScanCode'");
    view = finder.findRequiredView(source, R.id.agent_name, "field 'agentName'");
    target.agentName = finder.castView(view, R.id.agent_name, "field 'agentName'");
    view = finder.findRequiredView(source, R.id.agent_type, "field 'agentType'");
    target.agentType = finder.castView(view, R.id.agent_type, "field 'agentType'");
    view = finder.findRequiredView(source, R.id.call_agent, "field 'callAgent'");
    target.callAgent = finder.castView(view, R.id.call_agent, "field 'callAgent'");
    view = finder.findRequiredView(source, R.id.message_agent, "field 'messageAgent'");
    target.messageAgent = finder.castView(view, R.id.message_agent, "field 'messageAgent'");
    view = finder.findRequiredView(source, R.id.linear_children, "field 'linearChildren'");
    target.linearChildren = finder.castView(view, R.id.linear_children, "field 'linearChildren'");
    view = finder.findRequiredView(source, R.id.message_telephone, "field 'messageTelephone'");
    target.messageTelephone = finder.castView(view, R.id.message_telephone, "field 'messageTelephone'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChildrenAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the first call makes a second unbind throw instead of touching the
     * holder again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigned, so the holder keeps no view references
     * after release.
     */
    protected void unbind(T target) {
      target.agentHead = null;
      target.isScanCode = null;
      target.agentName = null;
      target.agentType = null;
      target.callAgent = null;
      target.messageAgent = null;
      target.linearChildren = null;
      target.messageTelephone = null;
    }
  }
}
