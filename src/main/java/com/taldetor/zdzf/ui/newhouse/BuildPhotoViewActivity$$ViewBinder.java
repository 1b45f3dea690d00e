/*
 * Binds the pager, the two counter texts, the radio group and the horizontal scroll view of
 * BuildPhotoViewActivity into its fields by id. It also wires the home view to call back() through
 * a debouncing click listener. The activity has no field for the home view, so InnerUnbinder
 * remembers it in order to remove the listener after nulling the fields. unbind works once and
 * then throws.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BuildPhotoViewActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.newhouse.BuildPhotoViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so the home view can be stored on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_index_photo, "field 'tvIndexPhoto'");
    target.tvIndexPhoto = (TextView) finder.castView(view, R.id.tv_index_photo, "field 'tvIndexPhoto'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'tvPhotoCount'");
    target.tvPhotoCount = (TextView) finder.castView(view, R.id.tv_photo_count, "field 'tvPhotoCount'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.hsc_photo_type, "field 'hscPhotoType'");
    target.hscPhotoType = (HorizontalScrollView) finder.castView(view, R.id.hsc_photo_type, "field 'hscPhotoType'");
    // If R.id.home is absent from the layout, binding fails here even though no field is bound to
    // it.
    view = finder.findRequiredView(source, R.id.home, "method 'back'");
    unbinder.homeView = view;
    // Quick repeat taps are dropped by the debouncing listener, so one burst of clicks does not
    // run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.newhouse.BuildPhotoViewActivity> implements Unbinder {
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
      target.mViewPager = null;
      target.tvIndexPhoto = null;
      target.tvPhotoCount = null;
      target.radioGroup = null;
      target.hscPhotoType = null;
      // The listener is cleared through the stored view, because the target never held a reference
      // to it.
      homeView.setOnClickListener(null);
    }
  }
}
