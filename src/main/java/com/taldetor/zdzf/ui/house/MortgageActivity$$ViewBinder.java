/*
 * Binds the mortgage screen's views to the fields of a MortgageActivity, wires click handlers on
 * the apply, share and back views, and returns an unbinder that undoes exactly those bindings.
 * bind looks up each view by resource ID in the given source and casts it into the matching field.
 * For the three clickable views it also installs a debouncing listener and records the view on the
 * unbinder. The unbinder later detaches those three listeners and nulls every field, and it can
 * run only once.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MortgageActivity$$ViewBinder<T extends MortgageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be stored on it as it is
    // bound; createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the ID is not found in source, and the description
    // string names the field in that error; castView likewise reports a view whose type does not
    // fit the field.
    view = finder.findRequiredView(source, R.id.txt_mortgage_price, "field 'mortgagePrice'");
    target.mortgagePrice = finder.castView(view, R.id.txt_mortgage_price, "field 'mortgagePrice'");
    view = finder.findRequiredView(source, R.id.txt_build_info, "field 'txtBuildInfo'");
    target.txtBuildInfo = finder.castView(view, R.id.txt_build_info, "field 'txtBuildInfo'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The apply button gets both a field and a listener; its listener calls the no-argument
    // onViewClicked, whereas the share and back listeners pass the clicked view.
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'onViewClicked'");
    target.mBtnApply = finder.castView(view, R.id.btn_apply, "field 'mBtnApply'");
    // Kept so unbind can remove this listener later.
    unbinder.applyView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_mortgage_feature1, "field 'mTxtFeature1'");
    target.mTxtFeature1 = finder.castView(view, R.id.txt_mortgage_feature1, "field 'mTxtFeature1'");
    view = finder.findRequiredView(source, R.id.txt_mortgage_feature2, "field 'mTxtFeature2'");
    target.mTxtFeature2 = finder.castView(view, R.id.txt_mortgage_feature2, "field 'mTxtFeature2'");
    view = finder.findRequiredView(source, R.id.txt_mortgage_feature3, "field 'mTxtFeature3'");
    target.mTxtFeature3 = finder.castView(view, R.id.txt_mortgage_feature3, "field 'mTxtFeature3'");
    view = finder.findRequiredView(source, R.id.txt_subtitle, "field 'mTxtSubTitle'");
    target.mTxtSubTitle = finder.castView(view, R.id.txt_subtitle, "field 'mTxtSubTitle'");
    view = finder.findRequiredView(source, R.id.txt_house_type, "field 'mTxtHouseType'");
    target.mTxtHouseType = finder.castView(view, R.id.txt_house_type, "field 'mTxtHouseType'");
    // The back button has no field, only a listener, so the unbinder holds the only reference to
    // its view.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MortgageActivity> implements Unbinder {
    private T target;

    View applyView;

    View shareView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws here instead of touching
      // the views of a released screen again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mortgagePrice = null;
      target.txtBuildInfo = null;
      target.editName = null;
      target.editPhone = null;
      target.mTvTitle = null;
      // Listener views are reached through the unbinder's own references; for the back button the
      // activity has no field to read.
      applyView.setOnClickListener(null);
      target.mBtnApply = null;
      shareView.setOnClickListener(null);
      target.mTvShare = null;
      target.mTxtFeature1 = null;
      target.mTxtFeature2 = null;
      target.mTxtFeature3 = null;
      target.mTxtSubTitle = null;
      target.mTxtHouseType = null;
      backView.setOnClickListener(null);
    }
  }
}
