/*
 * Looks up the views of an AllHouseTypeActivity layout by id and stores them in the activity's
 * fields. It also attaches debounced click listeners to seven radio buttons, and each listener
 * forwards to the activity's single onClick method. bind returns an InnerUnbinder that keeps its
 * own references to those clickable views. A later call to unbind on it detaches the listeners and
 * nulls every field bind set. Each lookup is required, so the layout must already be inflated when
 * bind runs, and unbind works only once per bind.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AllHouseTypeActivity$$ViewBinder<T extends AllHouseTypeActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls finds a required view under source and casts it to the field's declared
   * type. The quoted string names the field, and the method where there is one, so a failed lookup
   * or cast reports which binding broke.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_all_house_type, "field 'listAllHouseType'");
    target.listAllHouseType = finder.castView(view, R.id.list_all_house_type, "field 'listAllHouseType'");
    // The group itself gets no listener; only its individual buttons route clicks.
    view = finder.findRequiredView(source, R.id.radio_group_type, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group_type, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.radio_all_type, "field 'radioAllType' and method 'onClick'");
    target.radioAllType = finder.castView(view, R.id.radio_all_type, "field 'radioAllType'");
    // Saved on the unbinder so unbind can reach this exact view to remove its listener,
    // independent of the target's field.
    unbinder.radioAllTypeView = view;
    // All seven radio buttons share target.onClick, so that method must tell them apart by the
    // view it receives, for example by its id. The debouncing wrapper ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_first_position, "field 'radioFirstPosition' and method 'onClick'");
    target.radioFirstPosition = finder.castView(view, R.id.radio_first_position, "field 'radioFirstPosition'");
    unbinder.radioFirstPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_second_position, "field 'radioSecondPosition' and method 'onClick'");
    target.radioSecondPosition = finder.castView(view, R.id.radio_second_position, "field 'radioSecondPosition'");
    unbinder.radioSecondPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_thired_position, "field 'radioThiredPosition' and method 'onClick'");
    target.radioThiredPosition = finder.castView(view, R.id.radio_thired_position, "field 'radioThiredPosition'");
    unbinder.radioThiredPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_four_position, "field 'radioFourPosition' and method 'onClick'");
    target.radioFourPosition = finder.castView(view, R.id.radio_four_position, "field 'radioFourPosition'");
    unbinder.radioFourPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_five_position, "field 'radioFivePosition' and method 'onClick'");
    target.radioFivePosition = finder.castView(view, R.id.radio_five_position, "field 'radioFivePosition'");
    unbinder.radioFivePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_other_position, "field 'radioOtherPosition' and method 'onClick'");
    target.radioOtherPosition = finder.castView(view, R.id.radio_other_position, "field 'radioOtherPosition'");
    unbinder.radioOtherPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // statusBar is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass of the activity can return its own InnerUnbinder,
   * which can clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AllHouseTypeActivity> implements Unbinder {
    /**
     * Set to null once unbinding has run, which marks the bindings as cleared.
     */
    private T target;

    View radioAllTypeView;

    View radioFirstPositionView;

    View radioSecondPositionView;

    View radioThiredPositionView;

    View radioFourPositionView;

    View radioFivePositionView;

    View radioOtherPositionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call fails here with an exception, before it could dereference a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is cleared only after the field reset succeeds, so a failure inside unbind(T)
      // leaves the guard unset.
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved at bind time, and each is removed before the
     * matching field is nulled. Overriding versions should call this method so all of these views
     * are released.
     */
    protected void unbind(T target) {
      target.listAllHouseType = null;
      target.mRadioGroup = null;
      radioAllTypeView.setOnClickListener(null);
      target.radioAllType = null;
      radioFirstPositionView.setOnClickListener(null);
      target.radioFirstPosition = null;
      radioSecondPositionView.setOnClickListener(null);
      target.radioSecondPosition = null;
      radioThiredPositionView.setOnClickListener(null);
      target.radioThiredPosition = null;
      radioFourPositionView.setOnClickListener(null);
      target.radioFourPosition = null;
      radioFivePositionView.setOnClickListener(null);
      target.radioFivePosition = null;
      radioOtherPositionView.setOnClickListener(null);
      target.radioOtherPosition = null;
      target.statusBar = null;
    }
  }
}
