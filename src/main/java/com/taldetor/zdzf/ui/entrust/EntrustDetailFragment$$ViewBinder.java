/*
 * Looks up seven views in the inflated layout by resource id and stores each in a field of the
 * fragment, casting to the field's type where needed. It then returns an unbinder that later sets
 * the same seven fields back to null. The unbinder keeps the fragment until unbind runs and
 * refuses a second call. The quoted field names are only labels that ButterKnife uses in its error
 * messages when a required view is missing or has the wrong type.
 */
package com.taldetor.zdzf.ui.entrust;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EntrustDetailFragment$$ViewBinder<T extends EntrustDetailFragment> implements ViewBinder<T> {
  /**
   * Each field is filled in two steps: a required lookup by id, then a cast to the field's
   * declared type. The unbinder is created before any lookup and returned after all seven
   * assignments.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.list_follow_info, "field 'mListFollowInfo'");
    target.mListFollowInfo = finder.castView(view, R.id.list_follow_info, "field 'mListFollowInfo'");
    view = finder.findRequiredView(source, R.id.ll_norecommend, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.ll_norecommend, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'mContent'");
    // mContent is declared as a plain View, so the found view is assigned directly and no cast is
    // needed.
    target.mContent = view;
    view = finder.findRequiredView(source, R.id.scroll_content, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.scroll_content, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.tv_head, "field 'mTvHead'");
    target.mTvHead = finder.castView(view, R.id.tv_head, "field 'mTvHead'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EntrustDetailFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target means the bindings were already cleared, so a second unbind throws instead of
     * silently doing nothing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so the fragment no longer holds references to
     * the old view tree.
     */
    protected void unbind(T target) {
      target.mListView = null;
      target.mListFollowInfo = null;
      target.mEmptyView = null;
      target.mTvDesc = null;
      target.mContent = null;
      target.mScroll = null;
      target.mTvHead = null;
    }
  }
}
