/*
 * Binds a LoginActivityForWeChat to three buttons and three layout views, storing each view in a
 * field of the activity. Clicks on the buttons are forwarded to the activity. The unbinder keeps
 * the three button views so unbind can detach their click listeners before clearing the fields.
 * Unbind is allowed once.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class LoginActivityForWeChat$$ViewBinder<T extends LoginActivityForWeChat> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_ali_login, "field 'mBtnAliLogin' and method 'onViewClicked'");
    target.mBtnAliLogin = finder.castView(view, R.id.btn_ali_login, "field 'mBtnAliLogin'");
    unbinder.aliLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This button calls the activity's no-argument handler, unlike the two buttons below.
        target.onViewClicked();
      }
    });
    // This login button and the mobile login button both call the same login(View) method. The
    // clicked view is passed in, so the activity can tell which button was pressed.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'login'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_mobile_login, "field 'btnMobileLogin' and method 'login'");
    target.btnMobileLogin = finder.castView(view, R.id.btn_mobile_login, "field 'btnMobileLogin'");
    unbinder.mobileLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    // The pager, container and indicator image get fields only, with no listener, so unbind just
    // nulls them.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.linear_container, "field 'mLinearContainer'");
    target.mLinearContainer = finder.castView(view, R.id.linear_container, "field 'mLinearContainer'");
    view = finder.findRequiredView(source, R.id.image_choose_point, "field 'mImageChoosePoint'");
    target.mImageChoosePoint = finder.castView(view, R.id.image_choose_point, "field 'mImageChoosePoint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivityForWeChat> implements Unbinder {
    private T target;

    /**
     * The unbinder keeps the clickable views so their listeners can be cleared even though the
     * matching activity fields are nulled.
     */
    View aliLoginView;

    View loginView;

    View mobileLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A target that is already null means unbind ran before, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, and the fields without listeners are
     * nulled last.
     */
    protected void unbind(T target) {
      aliLoginView.setOnClickListener(null);
      target.mBtnAliLogin = null;

      loginView.setOnClickListener(null);
      target.mBtnLogin = null;

      mobileLoginView.setOnClickListener(null);
      target.btnMobileLogin = null;
      target.mViewPager = null;
      target.mLinearContainer = null;
      target.mImageChoosePoint = null;
    }
  }
}
