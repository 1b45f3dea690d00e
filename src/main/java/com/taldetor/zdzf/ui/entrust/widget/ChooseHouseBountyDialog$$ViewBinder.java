/*
 * Connects ChooseHouseBountyDialog's annotated fields to the views in its content layout and
 * routes clicks on the two buttons to onViewClicked. bind looks up each id as a required view,
 * casts it to the field's type and stores it on the target. The InnerUnbinder it returns keeps the
 * two clickable views, so that unbind can detach their listeners and then null every field.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ChooseHouseBountyDialog$$ViewBinder<T extends ChooseHouseBountyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so the layout
    // must contain all five ids bound here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The btn_cancel view is stored in mBtnDetermine. Keep the field names as they stand, because
    // onViewClicked tells the buttons apart by view id, not by field.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnDetermine' and method 'onViewClicked'");
    target.mBtnDetermine = finder.castView(view, R.id.btn_cancel, "field 'mBtnDetermine'");
    unbinder.mBtnDetermineView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable runs,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.btn_determine, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = finder.castView(view, R.id.btn_determine, "field 'mBtnCancel'");
    unbinder.mBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChooseHouseBountyDialog> implements Unbinder {
    private T target;

    View mBtnDetermineView;

    View mBtnCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently, because target is set to null after
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      // Listeners are removed through the stored views rather than through the target, whose
      // fields are being cleared in the same method.
      mBtnDetermineView.setOnClickListener(null);
      target.mBtnDetermine = null;
      target.mRadioGroup = null;
      mBtnCancelView.setOnClickListener(null);
      target.mBtnCancel = null;
      target.mLinearLayout = null;
    }
  }
}
