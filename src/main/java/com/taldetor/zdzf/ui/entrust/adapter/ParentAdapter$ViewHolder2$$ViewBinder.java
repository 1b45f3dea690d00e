/*
 * Binds the twenty-one views of another item layout into ParentAdapter.ViewHolder2 and clears them
 * again. It follows the same find, cast and assign sequence as the ViewHolder1 binder, with a
 * smaller set of fields. bind must finish without throwing before an unbinder exists. The returned
 * InnerUnbinder holds the only reference back to the holder and nulls each bound field on its
 * single permitted unbind call.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * Any layout bound through this class must provide every id below, because each lookup is
 * required.
 */
public class ParentAdapter$ViewHolder2$$ViewBinder<T extends ParentAdapter.ViewHolder2> implements ViewBinder<T> {
  /**
   * A missing id or a wrong view type stops binding with an IllegalStateException that names the
   * field, and the fields bound before the failure stay assigned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.entrust_status_img, "field 'entrust_status_img'");
    target.entrust_status_img = finder.castView(view, R.id.entrust_status_img, "field 'entrust_status_img'");
    view = finder.findRequiredView(source, R.id.entrust_type, "field 'entrust_type'");
    target.entrust_type = finder.castView(view, R.id.entrust_type, "field 'entrust_type'");
    // house_item_title uses the same id and field name as in ViewHolder1, while entrust_title is a
    // view that ViewHolder1 does not bind.
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'house_item_title'");
    target.house_item_title = finder.castView(view, R.id.house_item_title, "field 'house_item_title'");
    view = finder.findRequiredView(source, R.id.entrust_title, "field 'entrust_title'");
    target.entrust_title = finder.castView(view, R.id.entrust_title, "field 'entrust_title'");
    view = finder.findRequiredView(source, R.id.entrust_manager, "field 'entrust_manager'");
    target.entrust_manager = finder.castView(view, R.id.entrust_manager, "field 'entrust_manager'");
    view = finder.findRequiredView(source, R.id.children_listView, "field 'children_listView'");
    target.children_listView = finder.castView(view, R.id.children_listView, "field 'children_listView'");
    view = finder.findRequiredView(source, R.id.item_scrollView, "field 'horizontalScrollView'");
    target.horizontalScrollView = finder.castView(view, R.id.item_scrollView, "field 'horizontalScrollView'");
    // The item_content id lands in linear_content here, whereas ViewHolder1 stores it as
    // rela_content; the field's declared type decides what castView accepts.
    view = finder.findRequiredView(source, R.id.item_content, "field 'linear_content'");
    target.linear_content = finder.castView(view, R.id.item_content, "field 'linear_content'");
    view = finder.findRequiredView(source, R.id.item_delete, "field 'linear_delete'");
    target.linear_delete = finder.castView(view, R.id.item_delete, "field 'linear_delete'");
    view = finder.findRequiredView(source, R.id.linear_no_agent, "field 'linear_no_agent'");
    target.linear_no_agent = finder.castView(view, R.id.linear_no_agent, "field 'linear_no_agent'");
    // tv_info_createTime is stored in mTvInfoCreateTime in this holder, unlike ViewHolder1's field
    // of the same name as the id. Code shared between the two holders therefore cannot reach this
    // view through one field name.
    view = finder.findRequiredView(source, R.id.tv_info_createTime, "field 'mTvInfoCreateTime'");
    target.mTvInfoCreateTime = finder.castView(view, R.id.tv_info_createTime, "field 'mTvInfoCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
    target.tv_notice = finder.castView(view, R.id.tv_notice, "field 'tv_notice'");
    view = finder.findRequiredView(source, R.id.lin_notice, "field 'lin_notice'");
    target.lin_notice = finder.castView(view, R.id.lin_notice, "field 'lin_notice'");
    view = finder.findRequiredView(source, R.id.agent_head, "field 'mAgentHead'");
    target.mAgentHead = finder.castView(view, R.id.agent_head, "field 'mAgentHead'");
    view = finder.findRequiredView(source, R.id.agent_name, "field 'mAgentName'");
    target.mAgentName = finder.castView(view, R.id.agent_name, "field 'mAgentName'");
    view = finder.findRequiredView(source, R.id.tv_property_name, "field 'mTvPropertyName'");
    target.mTvPropertyName = finder.castView(view, R.id.tv_property_name, "field 'mTvPropertyName'");
    view = finder.findRequiredView(source, R.id.tv_property_tips, "field 'mTvPropertyTips'");
    target.mTvPropertyTips = finder.castView(view, R.id.tv_property_tips, "field 'mTvPropertyTips'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_chat, "field 'mTvChat'");
    target.mTvChat = finder.castView(view, R.id.tv_chat, "field 'mTvChat'");
    view = finder.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone'");
    target.mTvCallPhone = finder.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'");
    view = finder.findRequiredView(source, R.id.layout_potry, "field 'mLayoutPotry'");
    target.mLayoutPotry = finder.castView(view, R.id.layout_potry, "field 'mLayoutPotry'");
    // Returned only when all twenty-one assignments have succeeded.
    return unbinder;
  }

  /**
   * Override point for supplying an InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ParentAdapter.ViewHolder2> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Same one-shot contract as the ViewHolder1 unbinder. It throws once target is null; otherwise
     * it clears the fields and then drops the holder.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same twenty-one fields bind sets, in matching order. Keep the two lists in step
     * when the layout changes.
     */
    protected void unbind(T target) {
      target.entrust_status_img = null;
      target.entrust_type = null;
      target.house_item_title = null;
      target.entrust_title = null;
      target.entrust_manager = null;
      target.children_listView = null;
      target.horizontalScrollView = null;
      target.linear_content = null;
      target.linear_delete = null;
      target.linear_no_agent = null;
      target.mTvInfoCreateTime = null;
      target.tv_notice = null;
      target.lin_notice = null;
      target.mAgentHead = null;
      target.mAgentName = null;
      target.mTvPropertyName = null;
      target.mTvPropertyTips = null;
      target.mTvTime = null;
      target.mTvChat = null;
      target.mTvCallPhone = null;
      target.mLayoutPotry = null;
    }
  }
}
