/*
 * Binds PhotoListActivity's view pager and its two text views to views found by id in the source.
 * It also sends clicks on the home view to onViewClicked. bind fills the fields and returns an
 * InnerUnbinder that holds the home view. A later unbind nulls the fields and detaches the click
 * listener, and a second unbind throws.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PhotoListActivity$$ViewBinder<T extends PhotoListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the view carrying the click listener can
    // be stored on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_index_photo, "field 'tvIndexPhoto'");
    target.tvIndexPhoto = (TextView) finder.castView(view, R.id.tv_index_photo, "field 'tvIndexPhoto'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'tvPhotoCount'");
    target.tvPhotoCount = (TextView) finder.castView(view, R.id.tv_photo_count, "field 'tvPhotoCount'");
    // The home view has no field on the target, so only the unbinder keeps it, which it needs to
    // clear the listener later.
    view = finder.findRequiredView(source, R.id.home, "method 'onViewClicked'");
    unbinder.homeView = view;
    // The debouncing listener swallows rapid repeat taps, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhotoListActivity> implements Unbinder {
    private T target;

    View homeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released. Nulling it after unbind(target)
      // makes a repeat call fail here rather than touch views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewPager = null;
      target.tvIndexPhoto = null;
      target.tvPhotoCount = null;

      homeView.setOnClickListener(null);
    }
  }
}
