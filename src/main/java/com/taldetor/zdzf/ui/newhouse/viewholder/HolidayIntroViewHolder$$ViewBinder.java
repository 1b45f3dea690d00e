/*
 * Binds the six views of a building intro layout into a HolidayIntroViewHolder, and clears them
 * again. bind looks up each id in the source through the Finder, casts the view to its field's
 * type, stores it on the target and returns an InnerUnbinder that holds that target. Calling
 * unbind on the returned object nulls the same six fields, and it may be called only once.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HolidayIntroViewHolder$$ViewBinder<T extends HolidayIntroViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, so a subclass that overrides createUnbinder can
    // supply its own; it keeps the target until unbind runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted field description when the id is absent, so every id
    // bound here must exist in the source layout.
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
    // castView casts to the type of the field being assigned, here TextView, and fails with the
    // same description if the found view has another type.
    target.mTvBuildName = finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
    view = finder.findRequiredView(source, R.id.tv_build_address, "field 'mTvBuildAddress'");
    target.mTvBuildAddress = finder.castView(view, R.id.tv_build_address, "field 'mTvBuildAddress'");
    view = finder.findRequiredView(source, R.id.tv_build_title, "field 'mTvBuildTitle'");
    target.mTvBuildTitle = finder.castView(view, R.id.tv_build_title, "field 'mTvBuildTitle'");
    view = finder.findRequiredView(source, R.id.tv_build_desc, "field 'mTvBuildDesc'");
    target.mTvBuildDesc = finder.castView(view, R.id.tv_build_desc, "field 'mTvBuildDesc'");
    // The pager and the indicator row are assigned like the text views, each cast to its field's
    // own type.
    view = finder.findRequiredView(source, R.id.pager_build_intro_pic, "field 'mPagerBuildIntroPic'");
    target.mPagerBuildIntroPic = finder.castView(view, R.id.pager_build_intro_pic, "field 'mPagerBuildIntroPic'");
    view = finder.findRequiredView(source, R.id.layout_indicator, "field 'mIndicatorView'");
    target.mIndicatorView = finder.castView(view, R.id.layout_indicator, "field 'mIndicatorView'");
    return unbinder;
  }

  /** Creates the unbinder for the bound view. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target between bind and unbind, so the holder stays reachable until the
   * bindings are cleared.
   */
  protected static class InnerUnbinder<T extends HolidayIntroViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after the fields are cleared lets the holder be collected and marks
      // this unbinder as spent.
      target = null;
    }

    /**
     * Override point: a subclass can clear extra state and still call this to null the six views.
     */
    protected void unbind(T target) {
      target.mTvBuildName = null;
      target.mTvBuildAddress = null;
      target.mTvBuildTitle = null;
      target.mTvBuildDesc = null;
      target.mPagerBuildIntroPic = null;
      target.mIndicatorView = null;
    }
  }
}
