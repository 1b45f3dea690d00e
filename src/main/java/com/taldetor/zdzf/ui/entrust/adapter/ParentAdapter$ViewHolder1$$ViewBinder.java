/*
 * Wires the views of one list-item layout into the fields of ParentAdapter.ViewHolder1, and later
 * clears them. bind looks up each resource id through the supplied Finder, casts the found view to
 * the field's declared type and stores it. It then returns an InnerUnbinder holding the same
 * holder. Calling unbind on that object sets every field bind filled back to null and drops its
 * own reference, so it can succeed only once per bind.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * Implements ViewBinder for ViewHolder1 or any subtype of it. Every lookup below is required, so
 * the layout must contain all thirty-six ids.
 */
public class ParentAdapter$ViewHolder1$$ViewBinder<T extends ParentAdapter.ViewHolder1> implements ViewBinder<T> {
  /**
   * Finder decides how an id is resolved against source, which is why source is typed Object. If
   * any lookup or cast throws, the fields assigned before it stay set and no unbinder is returned
   * to clear them.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but returned only after every field is set.
    // Creating it through createUnbinder lets a subclass substitute its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; its value matters only between a find and
    // the cast that follows it.
    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent,
    // instead of returning null. A layout change therefore fails at bind time rather than as a
    // later NullPointerException.
    view = finder.findRequiredView(source, R.id.entrust_status_img, "field 'entrust_status_img'");
    // castView converts to the field's declared type, inferred from the assignment. It reports a
    // mismatch as IllegalStateException carrying the same description and id, rather than as a
    // bare ClassCastException.
    target.entrust_status_img = finder.castView(view, R.id.entrust_status_img, "field 'entrust_status_img'");
    view = finder.findRequiredView(source, R.id.img_bounty_entrust_icon, "field 'img_bounty_entrust_icon'");
    target.img_bounty_entrust_icon = finder.castView(view, R.id.img_bounty_entrust_icon, "field 'img_bounty_entrust_icon'");
    view = finder.findRequiredView(source, R.id.entrust_houseInfo, "field 'entrust_houseInfo'");
    target.entrust_houseInfo = finder.castView(view, R.id.entrust_houseInfo, "field 'entrust_houseInfo'");
    view = finder.findRequiredView(source, R.id.entrust_type, "field 'entrust_type'");
    target.entrust_type = finder.castView(view, R.id.entrust_type, "field 'entrust_type'");
    view = finder.findRequiredView(source, R.id.entrust_tosend, "field 'entrust_tosend'");
    target.entrust_tosend = finder.castView(view, R.id.entrust_tosend, "field 'entrust_tosend'");
    view = finder.findRequiredView(source, R.id.tv_info_createTime, "field 'tv_info_createTime'");
    target.tv_info_createTime = finder.castView(view, R.id.tv_info_createTime, "field 'tv_info_createTime'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
    target.tv_notice = finder.castView(view, R.id.tv_notice, "field 'tv_notice'");
    view = finder.findRequiredView(source, R.id.lin_notice, "field 'lin_notice'");
    target.lin_notice = finder.castView(view, R.id.lin_notice, "field 'lin_notice'");
    view = finder.findRequiredView(source, R.id.lin_browse_and_consultation, "field 'lin_browse_and_consultation'");
    target.lin_browse_and_consultation = finder.castView(view, R.id.lin_browse_and_consultation, "field 'lin_browse_and_consultation'");
    view = finder.findRequiredView(source, R.id.tv_browse_num, "field 'tv_browse_num'");
    target.tv_browse_num = finder.castView(view, R.id.tv_browse_num, "field 'tv_browse_num'");
    view = finder.findRequiredView(source, R.id.tv_consultation_num, "field 'tv_consultation_num'");
    target.tv_consultation_num = finder.castView(view, R.id.tv_consultation_num, "field 'tv_consultation_num'");
    view = finder.findRequiredView(source, R.id.tv_reward_description, "field 'tv_reward_description'");
    target.tv_reward_description = finder.castView(view, R.id.tv_reward_description, "field 'tv_reward_description'");
    view = finder.findRequiredView(source, R.id.entrust_manager, "field 'entrust_manager'");
    target.entrust_manager = finder.castView(view, R.id.entrust_manager, "field 'entrust_manager'");
    view = finder.findRequiredView(source, R.id.children_listView, "field 'children_listView'");
    target.children_listView = finder.castView(view, R.id.children_listView, "field 'children_listView'");
    view = finder.findRequiredView(source, R.id.linear_expand, "field 'mLinearExpand'");
    target.mLinearExpand = finder.castView(view, R.id.linear_expand, "field 'mLinearExpand'");
    view = finder.findRequiredView(source, R.id.img_expand, "field 'mImgExpand'");
    target.mImgExpand = finder.castView(view, R.id.img_expand, "field 'mImgExpand'");
    // The id and the field name differ here. The description string carries the field name, so an
    // error message points at the Java field, not at the layout id.
    view = finder.findRequiredView(source, R.id.house_item_image, "field 'house_item_iamge'");
    target.house_item_iamge = finder.castView(view, R.id.house_item_image, "field 'house_item_iamge'");
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'house_item_title'");
    target.house_item_title = finder.castView(view, R.id.house_item_title, "field 'house_item_title'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.mTvHouseType = finder.castView(view, R.id.tv_house_type, "field 'mTvHouseType'");
    view = finder.findRequiredView(source, R.id.house_item_area, "field 'house_item_area'");
    target.house_item_area = finder.castView(view, R.id.house_item_area, "field 'house_item_area'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'house_item_price'");
    target.house_item_price = finder.castView(view, R.id.house_item_price, "field 'house_item_price'");
    view = finder.findRequiredView(source, R.id.house_item_price_unit, "field 'house_item_price_unit'");
    target.house_item_price_unit = finder.castView(view, R.id.house_item_price_unit, "field 'house_item_price_unit'");
    view = finder.findRequiredView(source, R.id.house_item_type, "field 'house_item_type'");
    target.house_item_type = finder.castView(view, R.id.house_item_type, "field 'house_item_type'");
    view = finder.findRequiredView(source, R.id.item_scrollView, "field 'horizontalScrollView'");
    target.horizontalScrollView = finder.castView(view, R.id.item_scrollView, "field 'horizontalScrollView'");
    // The item_content id is stored as rela_content in this holder, while ViewHolder2 stores the
    // same id in linear_content. Each field's declared type decides what castView accepts for it.
    view = finder.findRequiredView(source, R.id.item_content, "field 'rela_content'");
    target.rela_content = finder.castView(view, R.id.item_content, "field 'rela_content'");
    view = finder.findRequiredView(source, R.id.item_delete, "field 'linear_delete'");
    target.linear_delete = finder.castView(view, R.id.item_delete, "field 'linear_delete'");
    view = finder.findRequiredView(source, R.id.linear_no_agent, "field 'linear_no_agent'");
    target.linear_no_agent = finder.castView(view, R.id.linear_no_agent, "field 'linear_no_agent'");
    view = finder.findRequiredView(source, R.id.house_image_tips, "field 'tvHouseImageTips'");
    target.tvHouseImageTips = finder.castView(view, R.id.house_image_tips, "field 'tvHouseImageTips'");
    view = finder.findRequiredView(source, R.id.agent_head, "field 'mAgentHead'");
    target.mAgentHead = finder.castView(view, R.id.agent_head, "field 'mAgentHead'");
    view = finder.findRequiredView(source, R.id.agent_name, "field 'mAgentName'");
    target.mAgentName = finder.castView(view, R.id.agent_name, "field 'mAgentName'");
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
    view = finder.findRequiredView(source, R.id.tv_property_name, "field 'mTvPropertyName'");
    target.mTvPropertyName = finder.castView(view, R.id.tv_property_name, "field 'mTvPropertyName'");
    // Reached only after all thirty-six views are assigned; the caller must keep this object to
    // release the views later.
    return unbinder;
  }

  /**
   * Protected hook called once per bind. Overriding it is how a subclass returns an InnerUnbinder
   * subclass with extra clean-up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static nested class, so it keeps no reference to the binder, only to the holder passed in.
   */
  protected static class InnerUnbinder<T extends ParentAdapter.ViewHolder1> implements Unbinder {
    /**
     * Set from construction until the first successful unbind and null afterwards; this is the
     * only state the unbinder keeps.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the reset always wrap whatever unbind(T) does in a subclass.
     */
    @Override public final void unbind() {
      // A second call finds target null and fails loudly rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields, so an override of unbind(T) that throws leaves target set
      // and the call can be retried.
      target = null;
    }

    /**
     * Nulls exactly the thirty-six fields bind assigned, in the same order, so the holder no
     * longer references the item views. A field added to bind must also be added here.
     */
    protected void unbind(T target) {
      target.entrust_status_img = null;
      target.img_bounty_entrust_icon = null;
      target.entrust_houseInfo = null;
      target.entrust_type = null;
      target.entrust_tosend = null;
      target.tv_info_createTime = null;
      target.tv_notice = null;
      target.lin_notice = null;
      target.lin_browse_and_consultation = null;
      target.tv_browse_num = null;
      target.tv_consultation_num = null;
      target.tv_reward_description = null;
      target.entrust_manager = null;
      target.children_listView = null;
      target.mLinearExpand = null;
      target.mImgExpand = null;
      target.house_item_iamge = null;
      target.house_item_title = null;
      target.mTvHouseType = null;
      target.house_item_area = null;
      target.house_item_price = null;
      target.house_item_price_unit = null;
      target.house_item_type = null;
      target.horizontalScrollView = null;
      target.rela_content = null;
      target.linear_delete = null;
      target.linear_no_agent = null;
      target.tvHouseImageTips = null;
      target.mAgentHead = null;
      target.mAgentName = null;
      target.mTvPropertyTips = null;
      target.mTvTime = null;
      target.mTvChat = null;
      target.mTvCallPhone = null;
      target.mLayoutPotry = null;
      target.mTvPropertyName = null;
    }
  }
}
