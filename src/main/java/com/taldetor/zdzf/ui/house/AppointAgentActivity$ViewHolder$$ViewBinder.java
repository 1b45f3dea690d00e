/*
 * Binds the six views of one agent row in AppointAgentActivity: portrait, integrity badge, name,
 * company, grade and rating bar. bind finds each required view by id in source and casts it into
 * the holder's field. No listeners are attached, so the unbinder only needs the holder itself, and
 * unbind simply nulls those fields once.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AppointAgentActivity$ViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.house.AppointAgentActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // No listener is set here, so the unbinder records no views, only the target.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    /* 经纪人头像 */
    view = finder.findRequiredView(source, R.id.img_agent_portrait, "field 'mImgAgentPortrait'");
    target.mImgAgentPortrait = finder.castView(view, R.id.img_agent_portrait, "field 'mImgAgentPortrait'");
    /* 诚信经纪人 */
    view = finder.findRequiredView(source, R.id.img_integrity, "field 'mImgIntegrity'");
    target.mImgIntegrity = finder.castView(view, R.id.img_integrity, "field 'mImgIntegrity'");
    /* 经纪人姓名 */
    view = finder.findRequiredView(source, R.id.txt_agent_name, "field 'mTvAgentName'");
    target.mTvAgentName = finder.castView(view, R.id.txt_agent_name, "field 'mTvAgentName'");
    /* 经纪人公司 */
    view = finder.findRequiredView(source, R.id.txt_agent_dept, "field 'mTvAgentDept'");
    target.mTvAgentDept = finder.castView(view, R.id.txt_agent_dept, "field 'mTvAgentDept'");
    /* 经纪人等级 */
    view = finder.findRequiredView(source, R.id.txt_agent_grade, "field 'mTvAgentGrade'");
    target.mTvAgentGrade = finder.castView(view, R.id.txt_agent_grade, "field 'mTvAgentGrade'");
    /* 评分 */
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps only the target, because there are no listeners to detach later.
   */
  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.AppointAgentActivity.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields assigned in bind.
     */
    protected void unbind(T target) {
      target.mImgAgentPortrait = null;
      target.mImgIntegrity = null;
      target.mTvAgentName = null;
      target.mTvAgentDept = null;
      target.mTvAgentGrade = null;
      target.mRatingBar = null;
    }
  }
}
