/*
 * Binds the four views of a PermissionDialog from a source by id and casts each into the matching
 * field. It also attaches click handlers to the close icon and the open-permission button, which
 * call the dialog's close and onViewClicked. The returned unbinder keeps those two clickable views
 * so it can later remove their listeners and null every bound field. Unbinding can run only once.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PermissionDialog$$ViewBinder<T extends PermissionDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found. Subclasses can supply their own unbinder by overriding createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source. The description string names
    // the field, and the method where there is one, for that error.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'mImgIcon'");
    target.mImgIcon = finder.castView(view, R.id.img_icon, "field 'mImgIcon'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'close'");
    target.mImgClose = finder.castView(view, R.id.img_close, "field 'mImgClose'");
    unbinder.closeView = view;
    // The debouncing listener drops rapid repeated clicks, so close runs once per tap rather than
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_permission_desc, "field 'mTvPermissionDesc'");
    target.mTvPermissionDesc = finder.castView(view, R.id.tv_permission_desc, "field 'mTvPermissionDesc'");
    view = finder.findRequiredView(source, R.id.btn_open_permission, "field 'mBtnOpenPermission' and method 'onViewClicked'");
    target.mBtnOpenPermission = finder.castView(view, R.id.btn_open_permission, "field 'mBtnOpenPermission'");
    unbinder.openPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PermissionDialog> implements Unbinder {
    private T target;

    View closeView;

    View openPermissionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored in the unbinder, because the matching target
     * fields are set to null in the same pass.
     */
    protected void unbind(T target) {
      target.mImgIcon = null;
      closeView.setOnClickListener(null);
      target.mImgClose = null;
      target.mTvPermissionDesc = null;
      openPermissionView.setOnClickListener(null);
      target.mBtnOpenPermission = null;
    }
  }
}
