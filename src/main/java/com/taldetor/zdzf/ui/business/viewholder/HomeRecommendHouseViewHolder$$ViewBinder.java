/*
 * Connects the recommend-house holder's three views, found by resource id in the source, to its
 * matching fields, casting each to the field's type. The "see more" text also gets a debounced
 * click listener that calls navigateToHouseList. bind returns an InnerUnbinder that keeps that
 * clickable view, so unbind can detach its listener and null every field it set.
 */
package com.taldetor.zdzf.ui.business.viewholder;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

// Generated code from Butter Knife. Do not modify!
public class HomeRecommendHouseViewHolder$$ViewBinder<T extends HomeRecommendHouseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_recom_name, "field 'mTvRecomName'");
    target.mTvRecomName = finder.castView(view, R.id.tv_recom_name, "field 'mTvRecomName'");
    view = finder.findRequiredView(source, R.id.tv_see_more_house_list, "field 'mTvSeeMoreHouseList' and method 'navigateToHouseList'");
    target.mTvSeeMoreHouseList = finder.castView(view, R.id.tv_see_more_house_list, "field 'mTvSeeMoreHouseList'");
    // The unbinder keeps its own reference to the view because unbind nulls the target field
    // before the listener would otherwise be reachable.
    unbinder.seeMoreHouseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToHouseList();
      }
    });
    view = finder.findRequiredView(source, R.id.listview_recommend_house, "field 'mListViewRecommendHouse'");
    target.mListViewRecommendHouse = finder.castView(view, R.id.listview_recommend_house, "field 'mListViewRecommendHouse'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind clears it, so the bindings can be torn down exactly once.
   */
  protected static class InnerUnbinder<T extends HomeRecommendHouseViewHolder> implements Unbinder {
    private T target;

    View seeMoreHouseListView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of touching views that were
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvRecomName = null;

      // Removing the listener drops the anonymous class's reference to the target, which would
      // otherwise keep the holder reachable from the view.
      seeMoreHouseListView.setOnClickListener(null);
      target.mTvSeeMoreHouseList = null;

      target.mListViewRecommendHouse = null;
    }
  }
}
