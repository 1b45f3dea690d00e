/*
 * Binds the single PinnedSectionListView of BuildPhotoActivity into listBuildPhoto by id. A
 * missing view, or one of a different type, makes binding throw with the field named in the
 * message. The returned InnerUnbinder nulls the field once and rejects a second unbind by throwing
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

import de.halfbit.pinnedsection.PinnedSectionListView;

public class BuildPhotoActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.newhouse.BuildPhotoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_build_photo, "field 'listBuildPhoto'");
    target.listBuildPhoto = (PinnedSectionListView) finder.castView(view, R.id.list_build_photo, "field 'listBuildPhoto'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.newhouse.BuildPhotoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first unbind, which is how a repeated call is detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listBuildPhoto = null;
    }
  }
}
