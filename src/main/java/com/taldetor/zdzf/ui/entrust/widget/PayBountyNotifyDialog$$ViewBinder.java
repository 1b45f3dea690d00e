/*
 * Binds PayBountyNotifyDialog's views for ButterKnife. bind() looks up three required views in the
 * source, assigns them to the dialog's fields, and routes clicks on tv_know to onViewClicked
 * through a debouncing listener. It returns an unbinder that holds the target and the clicked
 * view. unbind() clears the listener and the fields, and a second unbind() throws.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PayBountyNotifyDialog$$ViewBinder<T extends PayBountyNotifyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description strings name the field and method and go into the error reported if a
    // required view is absent.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.tv_know, "field 'mTvKnow' and method 'onViewClicked'");
    target.mTvKnow = finder.castView(view, R.id.tv_know, "field 'mTvKnow'");
    // Keeps the view itself so unbind can remove its click listener independently of the target's
    // field.
    unbinder.tvKnowView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PayBountyNotifyDialog> implements Unbinder {
    private T target;

    View tvKnowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard makes a repeated unbind fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the click listener as well as nulling fields, so the view no longer calls back into
     * the dialog.
     */
    protected void unbind(T target) {
      target.mTvMoney = null;
      target.mTvDesc = null;
      tvKnowView.setOnClickListener(null);
      target.mTvKnow = null;
    }
  }
}
