/*
 * Wires the views of the personal-info editing screen into a ModifyPersonalnfoActivity through
 * ButterKnife's Finder, and connects seven of them to activity methods. bind looks up each view by
 * resource id and casts it to the type of the matching activity field. For views that have a
 * handler, it also attaches a listener and records the view in the returned InnerUnbinder. Calling
 * unbind on that object later detaches those listeners and nulls every field that bind set. It
 * works only once: a second call throws.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ModifyPersonalnfoActivity$$ViewBinder<T extends ModifyPersonalnfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view carrying a listener can be
    // stored in it as soon as it is found. createUnbinder is the hook a subclass can override to
    // supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is absent
    // from the source, so every view here must exist in the layout. A failure midway leaves
    // earlier fields already set and returns no unbinder.
    view = finder.findRequiredView(source, R.id.rela_changeUserHeadImg, "field 'relaChangeUserHeadImg'");
    target.relaChangeUserHeadImg = finder.castView(view, R.id.rela_changeUserHeadImg, "field 'relaChangeUserHeadImg'");
    view = finder.findRequiredView(source, R.id.rela_changeUserSex, "field 'relaChangeUserSex' and method 'setRela_changeUserSex'");
    target.relaChangeUserSex = finder.castView(view, R.id.rela_changeUserSex, "field 'relaChangeUserSex'");
    // The view is kept on the unbinder so unbind can remove its click listener independently of
    // the activity field.
    unbinder.relaChangeUserSexView = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until the main
    // thread re-enables them after the current one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setRela_changeUserSex();
      }
    });
    view = finder.findRequiredView(source, R.id.personal_info_user_img, "field 'imgUserHeader'");
    target.imgUserHeader = finder.castView(view, R.id.personal_info_user_img, "field 'imgUserHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex'");
    target.tvUserSex = finder.castView(view, R.id.tv_user_sex, "field 'tvUserSex'");
    view = finder.findRequiredView(source, R.id.edt_changeUserName, "field 'userNameText' and method 'focusUserName'");
    target.userNameText = finder.castView(view, R.id.edt_changeUserName, "field 'userNameText'");
    unbinder.userNameTextView = view;
    // The handler runs on both gaining and losing focus, because hasFocus is not passed on, so
    // focusUserName gets no indication of which happened.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        target.focusUserName();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_changeUserPhoneNum, "field 'userMobile'");
    target.userMobile = finder.castView(view, R.id.edt_changeUserPhoneNum, "field 'userMobile'");
    view = finder.findRequiredView(source, R.id.edt_changeUserAge, "field 'userAgeText' and method 'setBirthday'");
    target.userAgeText = finder.castView(view, R.id.edt_changeUserAge, "field 'userAgeText'");
    unbinder.userAgeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setBirthday();
      }
    });
    view = finder.findRequiredView(source, R.id.action_save, "field 'tvSave' and method 'save'");
    target.tvSave = finder.castView(view, R.id.action_save, "field 'tvSave'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.save();
      }
    });
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // statusBar is declared as a plain View, so it is assigned without castView.
    target.statusBar = view;
    // This row and the two after it bind only a method and no field, so the unbinder holds the
    // only reference to each view for later listener removal.
    view = finder.findRequiredView(source, R.id.rela_changeUserPhoneNum, "method 'setRela_changeUserPhoneNum'");
    unbinder.relaChangeUserPhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setRela_changeUserPhoneNum();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_system_change_pwd, "method 'changePwd'");
    unbinder.relaSystemChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.changePwd();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_system_login_out, "method 'loginOut'");
    unbinder.relaSystemLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.loginOut();
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return a subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that received a listener. Views with only a field binding need
   * no entry here, because nulling the activity field is all that unbind does for them.
   */
  protected static class InnerUnbinder<T extends ModifyPersonalnfoActivity> implements Unbinder {
    private T target;

    View relaChangeUserSexView;

    View userNameTextView;

    View userAgeTextView;

    View tvSaveView;

    View relaChangeUserPhoneNumView;

    View relaSystemChangePwdView;

    View relaSystemLoginOutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call fails instead of
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references, so this still works for
     * the three rows that have no activity field. It is protected and non-final so a subclass can
     * extend the clearing.
     */
    protected void unbind(T target) {
      target.relaChangeUserHeadImg = null;
      relaChangeUserSexView.setOnClickListener(null);
      target.relaChangeUserSex = null;
      target.imgUserHeader = null;
      target.tvUserSex = null;
      userNameTextView.setOnFocusChangeListener(null);
      target.userNameText = null;
      target.userMobile = null;
      userAgeTextView.setOnClickListener(null);
      target.userAgeText = null;
      tvSaveView.setOnClickListener(null);
      target.tvSave = null;
      target.statusBar = null;
      relaChangeUserPhoneNumView.setOnClickListener(null);
      relaSystemChangePwdView.setOnClickListener(null);
      relaSystemLoginOutView.setOnClickListener(null);
    }
  }
}
