/*
 * Connects LeaseZZFragment's annotated fields and handler methods to the views of its inflated
 * layout. bind finds each id in the source and casts the view. It stores the view in the matching
 * fragment field and attaches text watchers or debounced click listeners that call the fragment's
 * methods. Each view that gets a listener is also recorded on an InnerUnbinder, together with its
 * watcher. That lets unbind detach those same listener objects before it nulls the fragment
 * fields. The returned unbinder may be called once.
 */
package com.taldetor.zdzf.ui.house;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;

/**
 * Typed on T so the anonymous listeners can reach the concrete target's package-level fields and
 * handler methods directly.
 */
public class LeaseZZFragment$$ViewBinder<T extends LeaseZZFragment> implements ViewBinder<T> {
  /**
   * Runs once per inflated view hierarchy, with source as its root. Every lookup is required, so a
   * layout that lacks one of these ids fails here instead of leaving a null field. The quoted
   * description names the field or method in that failure.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each listener can be stored on it as soon as it is attached;
    // createUnbinder is the hook a subclass binder can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceLayout'");
    target.choiceLayout = (LinearLayout) finder.castView(view, R.id.choice_type, "field 'choiceLayout'");
    view = finder.findRequiredView(source, R.id.choise_type_split, "field 'choiceSplit'");
    // Kept as a plain View, so no cast check is made for this one.
    target.choiceSplit = view;
    view = finder.findRequiredView(source, R.id.edit_room, "field 'editRoom' and method 'editRoomWatcher'");
    target.editRoom = (EditText) finder.castView(view, R.id.edit_room, "field 'editRoom'");
    // The view is stored on the unbinder because unbind nulls the fragment field but still needs
    // the view to remove this exact watcher.
    unbinder.editRoomView = view;
    ((TextView) view).addTextChangedListener(unbinder.editRoomViewTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards, with all four arguments intact, because the fragment compares
      // start, before and count to tell a single typed character from a single deletion.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editRoomWatcher(s, start, before, count);
      }

      // beforeTextChanged and afterTextChanged do nothing; TextWatcher requires them.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The hall, toilet, floor and total-floor fields repeat the room pattern. Each watcher goes
    // into its own unbinder field, so unbind removes exactly the instance added here.
    view = finder.findRequiredView(source, R.id.edit_hall, "field 'editHall' and method 'editHallWatcher'");
    target.editHall = (EditText) finder.castView(view, R.id.edit_hall, "field 'editHall'");
    unbinder.editHallView = view;
    ((TextView) view).addTextChangedListener(unbinder.editHallViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editHallWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edit_toilet, "field 'editToilet' and method 'editToiletWatcher'");
    target.editToilet = (EditText) finder.castView(view, R.id.edit_toilet, "field 'editToilet'");
    unbinder.editToiletView = view;
    ((TextView) view).addTextChangedListener(unbinder.editToiletViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editToiletWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edit_floor, "field 'editFloor' and method 'editFloorWatcher'");
    target.editFloor = (EditText) finder.castView(view, R.id.edit_floor, "field 'editFloor'");
    unbinder.editFloorView = view;
    ((TextView) view).addTextChangedListener(unbinder.editFloorViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editFloorWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edit_floor_all, "field 'editFloorAll' and method 'editFloorAllWatcher'");
    target.editFloorAll = (EditText) finder.castView(view, R.id.edit_floor_all, "field 'editFloorAll'");
    unbinder.editFloorAllView = view;
    ((TextView) view).addTextChangedListener(unbinder.editFloorAllViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editFloorAllWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The grid only needs its field: it gets no listener and therefore no entry on the unbinder.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = (GridViewForScrollView) finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.edit_use, "field 'editUse' and method 'chooseUseWay'");
    target.editUse = (TextView) finder.castView(view, R.id.edit_use, "field 'editUse'");
    unbinder.editUseView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap runs chooseUseWay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUseWay();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_pay, "field 'editPay' and method 'choosePay'");
    target.editPay = (TextView) finder.castView(view, R.id.edit_pay, "field 'editPay'");
    unbinder.editPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePay();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_house, "field 'editHouse' and method 'chooseHouse'");
    target.editHouse = (TextView) finder.castView(view, R.id.edit_house, "field 'editHouse'");
    unbinder.editHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHouse();
      }
    });
    // Price and area are bound as fields only. The fragment adds the area watcher itself in
    // onResume, so nothing here removes it.
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = (EditText) finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = (EditText) finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'textChanged'");
    target.editContent = (EditText) finder.castView(view, R.id.edit_content, "field 'editContent'");
    unbinder.editContentView = view;
    ((TextView) view).addTextChangedListener(unbinder.editContentViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.linear_house_type, "field 'mLinearHouseType'");
    target.mLinearHouseType = (LinearLayout) finder.castView(view, R.id.linear_house_type, "field 'mLinearHouseType'");
    // The two toggle views and the submit button are bound for clicks only. The fragment has no
    // field for them, so the unbinder reference is the only handle used to clear their listeners.
    view = finder.findRequiredView(source, R.id.zz_choice, "method 'changeZZ'");
    unbinder.zzChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeZZ();
      }
    });
    view = finder.findRequiredView(source, R.id.hz_choice, "method 'changeHZ'");
    unbinder.hzChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHZ();
      }
    });
    view = finder.findRequiredView(source, R.id.buttonReg, "method 'clickSub'");
    unbinder.buttonRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
    // The caller must keep this to undo the bindings when the views go away.
    return unbinder;
  }

  /**
   * Override point for a subclass binder that needs its own unbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every listener-bearing view and watcher from bind. Views are kept as
   * plain View and cast back to TextView when a watcher is removed, matching the cast used when it
   * was added.
   */
  protected static class InnerUnbinder<T extends LeaseZZFragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as already
     * cleared.
     */
    private T target;

    View editRoomView;

    View editHallView;

    View editToiletView;

    View editFloorView;

    View editFloorAllView;

    View editUseView;

    View editPayView;

    View editHouseView;

    View editContentView;

    View zzChoiceView;

    View hzChoiceView;

    View buttonRegView;

    /**
     * removeTextChangedListener needs the same instance that was added, hence one stored watcher
     * per text field.
     */
    TextWatcher editRoomViewTextWatcher;

    TextWatcher editHallViewTextWatcher;

    TextWatcher editToiletViewTextWatcher;

    TextWatcher editFloorViewTextWatcher;

    TextWatcher editFloorAllViewTextWatcher;

    TextWatcher editContentViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails fast instead of touching views of a layout that may already be gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the overridable unbind(T) step, so that step still receives the target.
      target = null;
    }

    /**
     * Reverses bind field by field. For a field with a watcher, the watcher is first removed
     * through the stored view, then the field is nulled. Click views get a null listener. The
     * views and watchers held by this unbinder are not cleared, so they stay referenced as long as
     * the unbinder is.
     */
    protected void unbind(final T target) {
      target.choiceLayout = null;
      target.choiceSplit = null;
      ((TextView) editRoomView).removeTextChangedListener(editRoomViewTextWatcher);
      target.editRoom = null;
      ((TextView) editHallView).removeTextChangedListener(editHallViewTextWatcher);
      target.editHall = null;
      ((TextView) editToiletView).removeTextChangedListener(editToiletViewTextWatcher);
      target.editToilet = null;
      ((TextView) editFloorView).removeTextChangedListener(editFloorViewTextWatcher);
      target.editFloor = null;
      ((TextView) editFloorAllView).removeTextChangedListener(editFloorAllViewTextWatcher);
      target.editFloorAll = null;
      // The grid, price, area and layout-row fields had no listener, so only the reference is
      // cleared.
      target.mGridView = null;
      editUseView.setOnClickListener(null);
      target.editUse = null;
      editPayView.setOnClickListener(null);
      target.editPay = null;
      editHouseView.setOnClickListener(null);
      target.editHouse = null;
      target.editPrice = null;
      target.editArea = null;
      ((TextView) editContentView).removeTextChangedListener(editContentViewTextWatcher);
      target.editContent = null;
      target.mLinearHouseType = null;
      // These three views never had a fragment field, only a click listener to drop.
      zzChoiceView.setOnClickListener(null);
      hzChoiceView.setOnClickListener(null);
      buttonRegView.setOnClickListener(null);
    }
  }
}
