/*
 * Wires the registration screen's layout to its activity fields and click handling. bind looks up
 * each required view in source through the Finder, casts it where the field is narrower than View,
 * and stores it on target. Five clickable rows get a debouncing listener that forwards to
 * target.onViewClicked, and those views are kept in an InnerUnbinder rather than on the activity.
 * The returned unbinder is meant to be called once; it nulls the activity's view fields and
 * removes the five listeners.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AssessmentRegisterActivity$$ViewBinder<T extends AssessmentRegisterActivity> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, and a view of the wrong class makes castView throw,
   * each naming the quoted field or method. A failure partway leaves the earlier fields already
   * assigned and returns no unbinder.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // statusBar is declared as View, so the found view is stored without castView.
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
    view = finder.findRequiredView(source, R.id.rbtn_residence, "field 'mRbtnResidence'");
    target.mRbtnResidence = finder.castView(view, R.id.rbtn_residence, "field 'mRbtnResidence'");
    view = finder.findRequiredView(source, R.id.rbtn_villa, "field 'mRbtnVilla'");
    target.mRbtnVilla = finder.castView(view, R.id.rbtn_villa, "field 'mRbtnVilla'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'mEditArea'");
    target.mEditArea = finder.castView(view, R.id.edit_area, "field 'mEditArea'");
    view = finder.findRequiredView(source, R.id.tv_area_unit, "field 'mTvAreaUnit'");
    target.mTvAreaUnit = finder.castView(view, R.id.tv_area_unit, "field 'mTvAreaUnit'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.mTvHouseType = finder.castView(view, R.id.tv_house_type, "field 'mTvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_direct, "field 'mTvDirect'");
    target.mTvDirect = finder.castView(view, R.id.tv_direct, "field 'mTvDirect'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'");
    target.mTvFloor = finder.castView(view, R.id.tv_floor, "field 'mTvFloor'");
    // Click-only rows are not stored on the activity; the unbinder holds them so it can detach the
    // listener later. All five share one handler, so onViewClicked has to tell them apart by the
    // view it receives.
    view = finder.findRequiredView(source, R.id.real_build, "method 'onViewClicked'");
    unbinder.realBuildView = view;
    // The debouncing base class drops a repeat click that arrives before its posted re-enable has
    // run, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_house_type, "method 'onViewClicked'");
    unbinder.realHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_direct, "method 'onViewClicked'");
    unbinder.realDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_floor, "method 'onViewClicked'");
    unbinder.realFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overriding this lets a subclass binder supply an InnerUnbinder subclass whose unbind(T) clears
   * further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AssessmentRegisterActivity> implements Unbinder {
    private T target;

    View realBuildView;

    View realHouseTypeView;

    View realDirectView;

    View realFloorView;

    View commitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag, so a second call throws because the first set it to
      // null, and the clearing steps run at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field, then removes the five listeners through the unbinder's own
     * references, which stay valid after the activity's fields are cleared; each listener captured
     * target, so removing it drops the view's path back to the activity.
     */
    protected void unbind(T target) {
      target.statusBar = null;
      target.mTvBuildName = null;
      target.mRbtnResidence = null;
      target.mRbtnVilla = null;
      target.mEditArea = null;
      target.mTvAreaUnit = null;
      target.mTvHouseType = null;
      target.mTvDirect = null;
      target.mTvFloor = null;

      realBuildView.setOnClickListener(null);
      realHouseTypeView.setOnClickListener(null);
      realDirectView.setOnClickListener(null);
      realFloorView.setOnClickListener(null);
      commitView.setOnClickListener(null);
    }
  }
}
