/*
 * Binds the photo viewer's pager, index label and `home` view into the activity, and routes a
 * debounced click on `home` to `target.onClick()`. `bind` returns an unbinder that keeps the
 * `home` view. Calling `unbind` once removes the listener and nulls the three fields; calling it
 * again throws `IllegalStateException`.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * 栋房间房源大图页面
 */
public class RoomPhotoViewActivity$$ViewBinder<T extends RoomPhotoViewActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    RoomPhotoViewActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    // The description mentions both the field and `onClick` because this one view supplies both.
    view = finder.findRequiredView(source, R.id.home, "field 'home' and method 'onClick'");
    target.home = finder.castView(view, R.id.home, "field 'home'");
    // The unbinder keeps the view so it can detach the listener later without reading
    // `target.home`.
    unbinder.homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RoomPhotoViewActivity> implements Unbinder {
    View homeView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewPager = null;
      target.tvIndex = null;
      // The listener is removed through the stored view, because `target.home` may already have
      // been changed by the activity.
      homeView.setOnClickListener(null);
      target.home = null;
    }
  }
}
