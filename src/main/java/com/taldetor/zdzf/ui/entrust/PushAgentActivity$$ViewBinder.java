/*
 * Binds views from the source into the fields of a PushAgentActivity and wires debounced click
 * listeners on five avatar views and three jindan views, returning an unbinder that undoes it.
 * bind looks up each id with findRequiredView, casts it to the field's type and assigns it on the
 * target. Views that get a listener are also stored in the unbinder, so unbind can detach their
 * listeners before nulling the target's fields. bind has to run before unbind, and unbind can run
 * only once.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * The bound T extends PushAgentActivity lets a subclass of the activity reuse this binder, and the
 * fields it writes must be visible from this package.
 */
public class PushAgentActivity$$ViewBinder<T extends PushAgentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the source, and the description naming both the
    // field and the method goes into that error.
    view = finder.findRequiredView(source, R.id.sav_avatar1, "field 'savAvatar1' and method 'onViewClicked'");
    target.savAvatar1 = finder.castView(view, R.id.sav_avatar1, "field 'savAvatar1'");
    // The unbinder keeps its own reference to the view so it can still remove the listener.
    unbinder.savAvatar1ViewRef = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous click's
    // re-enable has been posted, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five avatar views share onViewClicked, which receives the clicked view as its
        // argument.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sav_avatar2, "field 'savAvatar2' and method 'onViewClicked'");
    target.savAvatar2 = finder.castView(view, R.id.sav_avatar2, "field 'savAvatar2'");
    unbinder.savAvatar2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sav_avatar3, "field 'savAvatar3' and method 'onViewClicked'");
    target.savAvatar3 = finder.castView(view, R.id.sav_avatar3, "field 'savAvatar3'");
    unbinder.savAvatar3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sav_avatar4, "field 'savAvatar4' and method 'onViewClicked'");
    target.savAvatar4 = finder.castView(view, R.id.sav_avatar4, "field 'savAvatar4'");
    unbinder.savAvatar4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sav_avatar5, "field 'savAvatar5' and method 'onViewClicked'");
    target.savAvatar5 = finder.castView(view, R.id.sav_avatar5, "field 'savAvatar5'");
    unbinder.savAvatar5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are not recorded on the unbinder, and unbind only nulls their
    // target fields.
    view = finder.findRequiredView(source, R.id.txt_agent_alert, "field 'mTxtAgentAlert'");
    target.mTxtAgentAlert = finder.castView(view, R.id.txt_agent_alert, "field 'mTxtAgentAlert'");
    view = finder.findRequiredView(source, R.id.jingjiren, "field 'jingjiren'");
    target.jingjiren = finder.castView(view, R.id.jingjiren, "field 'jingjiren'");
    view = finder.findRequiredView(source, R.id.notification, "field 'notification'");
    target.notification = finder.castView(view, R.id.notification, "field 'notification'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.quan, "field 'quan'");
    target.quan = finder.castView(view, R.id.quan, "field 'quan'");
    // All three jindan views route to the same onClickJinDan1 handler, each passing itself as the
    // argument.
    view = finder.findRequiredView(source, R.id.jindan1, "field 'jindan1' and method 'onClickJinDan1'");
    target.jindan1 = finder.castView(view, R.id.jindan1, "field 'jindan1'");
    unbinder.jindan1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJinDan1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jindan2, "field 'jindan2' and method 'onClickJinDan1'");
    target.jindan2 = finder.castView(view, R.id.jindan2, "field 'jindan2'");
    unbinder.jindan2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJinDan1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jindan3, "field 'jindan3' and method 'onClickJinDan1'");
    target.jindan3 = finder.castView(view, R.id.jindan3, "field 'jindan3'");
    unbinder.jindan3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJinDan1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.game_rule, "field 'game_rule'");
    target.game_rule = finder.castView(view, R.id.game_rule, "field 'game_rule'");
    view = finder.findRequiredView(source, R.id.times, "field 'times'");
    target.times = finder.castView(view, R.id.times, "field 'times'");
    view = finder.findRequiredView(source, R.id.zajindan, "field 'zajindan'");
    target.zajindan = finder.castView(view, R.id.zajindan, "field 'zajindan'");
    view = finder.findRequiredView(source, R.id.chuizi1, "field 'chuizi1'");
    target.chuizi1 = finder.castView(view, R.id.chuizi1, "field 'chuizi1'");
    view = finder.findRequiredView(source, R.id.chuizi2, "field 'chuizi2'");
    target.chuizi2 = finder.castView(view, R.id.chuizi2, "field 'chuizi2'");
    view = finder.findRequiredView(source, R.id.chuizi3, "field 'chuizi3'");
    target.chuizi3 = finder.castView(view, R.id.chuizi3, "field 'chuizi3'");
    view = finder.findRequiredView(source, R.id.btn_repush, "field 'mBtnRePush'");
    target.mBtnRePush = finder.castView(view, R.id.btn_repush, "field 'mBtnRePush'");
    // statusBar is assigned straight from findRequiredView with no castView step, so it is held as
    // a plain View.
    target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The caller keeps this unbinder and calls unbind to release the views and listeners.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subtype with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind and remembers the views whose click listeners must be detached.
   */
  protected static class InnerUnbinder<T extends PushAgentActivity> implements Unbinder {
    private T target;

    /**
     * Set only by bind, and read without null checks in unbind(T), so bind must finish before
     * unbind runs.
     */
    View savAvatar1ViewRef;

    View savAvatar2ViewRef;

    View savAvatar3ViewRef;

    View savAvatar4ViewRef;

    View savAvatar5ViewRef;

    View jindan1ViewRef;

    View jindan2ViewRef;

    View jindan3ViewRef;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs while the target is still held, and only after that is the
      // target nulled as the cleared marker.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, so the view no longer holds a
      // listener that reaches the activity.
      savAvatar1ViewRef.setOnClickListener(null);
      target.savAvatar1 = null;
      savAvatar2ViewRef.setOnClickListener(null);
      target.savAvatar2 = null;
      savAvatar3ViewRef.setOnClickListener(null);
      target.savAvatar3 = null;
      savAvatar4ViewRef.setOnClickListener(null);
      target.savAvatar4 = null;
      savAvatar5ViewRef.setOnClickListener(null);
      target.savAvatar5 = null;
      target.mTxtAgentAlert = null;
      target.jingjiren = null;
      target.notification = null;
      target.unit = null;
      target.quan = null;
      jindan1ViewRef.setOnClickListener(null);
      target.jindan1 = null;
      jindan2ViewRef.setOnClickListener(null);
      target.jindan2 = null;
      jindan3ViewRef.setOnClickListener(null);
      target.jindan3 = null;
      target.game_rule = null;
      target.times = null;
      target.zajindan = null;
      target.chuizi1 = null;
      target.chuizi2 = null;
      target.chuizi3 = null;
      target.mBtnRePush = null;
      target.statusBar = null;
    }
  }
}
