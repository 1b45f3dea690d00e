/*
 * Binds the 22 views of one child-row holder: each id is looked up in the source, cast to the type
 * of its holder field and stored on the target. bind fills the fields in a fixed sequence and
 * returns an InnerUnbinder that keeps the target. That unbinder's unbind sets the same fields back
 * to null and then drops the target, so each unbinder can be used once.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * T is bounded by ChildrenAdapter.ViewHolder because every statement writes a field declared on
 * that holder.
 */
public class ChildrenAdapter$ViewHolder$$ViewBinder<T extends ChildrenAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but only returned after every lookup succeeds;
    // findRequiredView throws when an id is absent from the source, so a missing view aborts
    // binding with no unbinder handed out.
    ChildrenAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used in the error message for a missing or wrongly typed
    // view, so it names the holder field rather than the id.
    view = finder.findRequiredView(source, R.id.agent_head, "field 'agent_head'");
    target.agent_head = (ImageView) finder.castView(view, R.id.agent_head, "field 'agent_head'");
    view = finder.findRequiredView(source, R.id.agent_vip, "field 'agent_vip'");
    target.agent_vip = (ImageView) finder.castView(view, R.id.agent_vip, "field 'agent_vip'");
    view = finder.findRequiredView(source, R.id.msg_notify, "field 'msg_notify'");
    target.msg_notify = (ImageView) finder.castView(view, R.id.msg_notify, "field 'msg_notify'");
    // The id agent_name fills the field angent_name, and the description follows the field name.
    view = finder.findRequiredView(source, R.id.agent_name, "field 'angent_name'");
    target.angent_name = (TextView) finder.castView(view, R.id.agent_name, "field 'angent_name'");
    view = finder.findRequiredView(source, R.id.entrust_status, "field 'entrust_status'");
    target.entrust_status = (TextView) finder.castView(view, R.id.entrust_status, "field 'entrust_status'");
    view = finder.findRequiredView(source, R.id.linear_children, "field 'linear_children'");
    target.linear_children = (LinearLayout) finder.castView(view, R.id.linear_children, "field 'linear_children'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'rating_bar'");
    target.rating_bar = (RatingBar) finder.castView(view, R.id.rating_bar, "field 'rating_bar'");
    view = finder.findRequiredView(source, R.id.tv_agent_grade, "field 'tv_agent_grade'");
    target.tv_agent_grade = (TextView) finder.castView(view, R.id.tv_agent_grade, "field 'tv_agent_grade'");
    // The view field is declared as plain View, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.iv_integrity, "field 'iv_integrity'");
    target.iv_integrity = (ImageView) finder.castView(view, R.id.iv_integrity, "field 'iv_integrity'");
    view = finder.findRequiredView(source, R.id.image_entrust_exclusive, "field 'image_entrust_exclusive'");
    target.image_entrust_exclusive = (ImageView) finder.castView(view, R.id.image_entrust_exclusive, "field 'image_entrust_exclusive'");
    view = finder.findRequiredView(source, R.id.tv_bounty_entrust_status, "field 'mTvBountyEntrustStatus'");
    target.mTvBountyEntrustStatus = (TextView) finder.castView(view, R.id.tv_bounty_entrust_status, "field 'mTvBountyEntrustStatus'");
    view = finder.findRequiredView(source, R.id.tv_broker_info, "field 'mTvBrokerInfo'");
    target.mTvBrokerInfo = (TextView) finder.castView(view, R.id.tv_broker_info, "field 'mTvBrokerInfo'");
    view = finder.findRequiredView(source, R.id.tv_broker_proportion, "field 'mTvBrokerProportion'");
    target.mTvBrokerProportion = (TextView) finder.castView(view, R.id.tv_broker_proportion, "field 'mTvBrokerProportion'");
    view = finder.findRequiredView(source, R.id.tv_bg_more_than_72_hour, "field 'tv_bg_more_than_72_hour'");
    target.tv_bg_more_than_72_hour = (TextView) finder.castView(view, R.id.tv_bg_more_than_72_hour, "field 'tv_bg_more_than_72_hour'");
    view = finder.findRequiredView(source, R.id.img_entrust_refuse, "field 'img_entrust_refuse'");
    target.img_entrust_refuse = (ImageView) finder.castView(view, R.id.img_entrust_refuse, "field 'img_entrust_refuse'");
    view = finder.findRequiredView(source, R.id.img_bona_fide_broker, "field 'img_bona_fide_broker'");
    target.img_bona_fide_broker = (ImageView) finder.castView(view, R.id.img_bona_fide_broker, "field 'img_bona_fide_broker'");
    view = finder.findRequiredView(source, R.id.tv_remaining_time, "field 'tv_remaining_time'");
    target.tv_remaining_time = (TextView) finder.castView(view, R.id.tv_remaining_time, "field 'tv_remaining_time'");
    view = finder.findRequiredView(source, R.id.img_list_im_triangle, "field 'img_list_im_triangle'");
    target.img_list_im_triangle = (ImageView) finder.castView(view, R.id.img_list_im_triangle, "field 'img_list_im_triangle'");
    view = finder.findRequiredView(source, R.id.frame_im, "field 'frame_im'");
    target.frame_im = (FrameLayout) finder.castView(view, R.id.frame_im, "field 'frame_im'");
    view = finder.findRequiredView(source, R.id.tv_red_num, "field 'tv_red_num'");
    target.tv_red_num = (TextView) finder.castView(view, R.id.tv_red_num, "field 'tv_red_num'");
    view = finder.findRequiredView(source, R.id.tv_im_message_new, "field 'tv_im_message_new'");
    target.tv_im_message_new = (TextView) finder.castView(view, R.id.tv_im_message_new, "field 'tv_im_message_new'");
    // The returned unbinder is the caller's only way to clear these fields again.
    return unbinder;
  }

  /**
   * Overridable so that a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target between bind and unbind; it is nested and static so it keeps no reference to
   * the binder.
   */
  protected static class InnerUnbinder<T extends ChildrenAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder already ran, and a second call fails instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing releases the holder and marks this unbinder as used.
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so after this the holder keeps no reference to the
     * row's views.
     */
    protected void unbind(T target) {
      target.agent_head = null;
      target.agent_vip = null;
      target.msg_notify = null;
      target.angent_name = null;
      target.entrust_status = null;
      target.linear_children = null;
      target.rating_bar = null;
      target.tv_agent_grade = null;
      target.view = null;
      target.iv_integrity = null;
      target.image_entrust_exclusive = null;
      target.mTvBountyEntrustStatus = null;
      target.mTvBrokerInfo = null;
      target.mTvBrokerProportion = null;
      target.tv_bg_more_than_72_hour = null;
      target.img_entrust_refuse = null;
      target.img_bona_fide_broker = null;
      target.tv_remaining_time = null;
      target.img_list_im_triangle = null;
      target.frame_im = null;
      target.tv_red_num = null;
      target.tv_im_message_new = null;
    }
  }
}
