/*
 * Connects a LeaseHZFragment to its inflated layout. bind looks up each view by id in source,
 * casts it into the fragment's matching field, and attaches a click, text-change or checked-change
 * listener that forwards to one of the fragment's handler methods. Each view that gets a listener,
 * and each TextWatcher, is also stored on an InnerUnbinder, which bind returns. The fragment has
 * to call bind before it touches any bound field, and call unbind on the returned object once.
 * That call removes the listeners and nulls the fields; a second call throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.house;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * The type parameter lets a subclass of LeaseHZFragment reuse these bindings, since every field
 * and handler is reached through T. The binder itself keeps no fields, so all per-target state
 * lives in the InnerUnbinder it returns.
 */
public class LeaseHZFragment$$ViewBinder<T extends LeaseHZFragment> implements ViewBinder<T> {
  /**
   * Binds in one fixed pass with one block per view: look up, cast into the field, remember the
   * view on the unbinder, attach the listener. findRequiredView fails when an id is absent from
   * source, so a layout missing any of these views fails here. The quoted description only names
   * the field or method in that failure message.
   */
  @Override
  public Unbinder bind(Finder finder,T target,Object source) {
    // Created first so each block below can store its view and watcher on it as it goes.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each block overwrites it before reading it.
    View view;
    view = finder.findRequiredView(source, R.id.edit_room, "field 'editRoom' and method 'editRoomWatcher'");
    // castView checks the found view against the declared field type, so a layout view of the
    // wrong class fails here rather than at first use.
    target.editRoom = finder.castView(view, R.id.edit_room, "field 'editRoom'");
    // The raw view is held on the unbinder, not read back from target.editRoom, so unbind reaches
    // it without depending on the fragment's field.
    unbinder.editRoomView = view;
    ((TextView) view).addTextChangedListener(unbinder.editRoomTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards. It passes start, the number of replaced characters and the
      // number of inserted ones unchanged, and the room handler decides from those three numbers
      // whether a digit was typed or the suffix was deleted.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editRoomWatcher(s, start, before, count);
      }

      // Left empty because the fragment's handlers react only to onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The hall, toilet, floor and total-floor fields repeat the room pattern. Each watcher
    // instance is stored because removeTextChangedListener only removes the same object that was
    // added.
    view = finder.findRequiredView(source, R.id.edit_hall, "field 'editHall' and method 'editHallWatcher'");
    target.editHall = finder.castView(view, R.id.edit_hall, "field 'editHall'");
    unbinder.editHallView = view;
    ((TextView) view).addTextChangedListener(unbinder.editHallTextWatcher = new TextWatcher() {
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
    target.editToilet = finder.castView(view, R.id.edit_toilet, "field 'editToilet'");
    unbinder.editToiletView = view;
    ((TextView) view).addTextChangedListener(unbinder.editToiletTextWatcher = new TextWatcher() {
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
    target.editFloor = finder.castView(view, R.id.edit_floor, "field 'editFloor'");
    unbinder.editFloorView = view;
    ((TextView) view).addTextChangedListener(unbinder.editFloorTextWatcher = new TextWatcher() {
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
    view = finder.findRequiredView(source, R.id.edit_floor_all, "field 'editFloorAll' and method 'editFloorAllWatche'");
    target.editFloorAll = finder.castView(view, R.id.edit_floor_all, "field 'editFloorAll'");
    unbinder.editFloorAllView = view;
    ((TextView) view).addTextChangedListener(unbinder.editFloorAllTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editFloorAllWatche(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The grid gets a field but no listener, so the unbinder keeps no reference to it and only
    // nulls the field.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.edit_pay, "field 'editPay' and method 'choosePay'");
    target.editPay = finder.castView(view, R.id.edit_pay, "field 'editPay'");
    unbinder.editPayView = view;
    // doClick takes the place of onClick. The debouncing base class filters clicks that follow too
    // closely on an earlier one, so a quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePay();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_house_type, "field 'editHouseType' and method 'chooseHouseType'");
    target.editHouseType = finder.castView(view, R.id.edit_house_type, "field 'editHouseType'");
    unbinder.editHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHouseType();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_fitment, "field 'editFitment' and method 'chooseFitment'");
    target.editFitment = finder.castView(view, R.id.edit_fitment, "field 'editFitment'");
    unbinder.editFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFitment();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_sex, "field 'editSex' and method 'chooseSex'");
    target.editSex = finder.castView(view, R.id.edit_sex, "field 'editSex'");
    unbinder.editSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSex();
      }
    });
    // Tapping the building field calls chooseHouse, which opens a search screen instead of taking
    // typed input.
    view = finder.findRequiredView(source, R.id.edit_house, "field 'editHouse' and method 'chooseHouse'");
    target.editHouse = finder.castView(view, R.id.edit_house, "field 'editHouse'");
    unbinder.editHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHouse();
      }
    });
    // Price, area and name get fields only. The fragment reads their text directly when submitting
    // and adds its own area watcher outside these bindings.
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone' and method 'phoneEditWatcher'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    // The phone watcher forwards every change; the fragment acts only when the text reaches 11
    // characters.
    unbinder.editPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.editPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.phoneEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The content watcher drops the callback arguments and calls textChanged with none, because
    // that handler reads the whole field text itself.
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'textChanged'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    unbinder.editContentView = view;
    ((TextView) view).addTextChangedListener(unbinder.editContentTextWatcher = new TextWatcher() {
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
    // All eight amenity boxes forward to the same onDecorateSelect. The CompoundButton passed
    // through is how the handler tells them apart, by its tag.
    view = finder.findRequiredView(source, R.id.check_bb, "field 'checkBB' and method 'onDecorateSelect'");
    target.checkBB = finder.castView(view, R.id.check_bb, "field 'checkBB'");
    unbinder.checkBBView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0,boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_water_heater, "field 'checkWaterHeater' and method 'onDecorateSelect'");
    target.checkWaterHeater = finder.castView(view, R.id.check_water_heater, "field 'checkWaterHeater'");
    unbinder.checkWaterHeaterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0,boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_washer, "field 'checkWasher' and method 'onDecorateSelect'");
    target.checkWasher = finder.castView(view, R.id.check_washer, "field 'checkWasher'");
    unbinder.checkWasherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0,boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_icebox, "field 'checkIcebox' and method 'onDecorateSelect'");
    target.checkIcebox = finder.castView(view, R.id.check_icebox, "field 'checkIcebox'");
    unbinder.checkIceboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0,boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_aircon, "field 'checkAircon' and method 'onDecorateSelect'");
    target.checkAircon = finder.castView(view, R.id.check_aircon, "field 'checkAircon'");
    unbinder.checkAirconView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0,boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_chest, "field 'checkChest' and method 'onDecorateSelect'");
    target.checkChest = finder.castView(view, R.id.check_chest, "field 'checkChest'");
    unbinder.checkChestView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0,boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_kitchen, "field 'checkKitchen' and method 'onDecorateSelect'");
    target.checkKitchen = finder.castView(view, R.id.check_kitchen, "field 'checkKitchen'");
    unbinder.checkKitchenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0,boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    // The id check_heating feeds the field checkCentralHeating, so searching by id and by field
    // name gives different strings here.
    view = finder.findRequiredView(source, R.id.check_heating, "field 'checkCentralHeating' and method 'onDecorateSelect'");
    target.checkCentralHeating = finder.castView(view, R.id.check_heating, "field 'checkCentralHeating'");
    unbinder.checkCentralHeatingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0,boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    // The code-entry row, its divider and the code box have fields but no listeners; the fragment
    // toggles their visibility and reads the code text.
    view = finder.findRequiredView(source, R.id.authcode_layout, "field 'authCodeLayout'");
    target.authCodeLayout = finder.castView(view, R.id.authcode_layout, "field 'authCodeLayout'");
    view = finder.findRequiredView(source, R.id.split_view, "field 'splitView'");
    // splitView is declared as plain View, so the found view is stored without a cast.
    target.splitView = view;
    view = finder.findRequiredView(source, R.id.editAuthCode, "field 'authCodeEdit'");
    target.authCodeEdit = finder.castView(view, R.id.editAuthCode, "field 'authCodeEdit'");
    // The request-code button is both a field, for its countdown text and enabled state, and a
    // click target.
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCodeBtn' and method 'getAuthCode'");
    target.getAuthCodeBtn = finder.castView(view, R.id.getAuthCode, "field 'getAuthCodeBtn'");
    unbinder.getAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    // The two mode switches and the submit button have no field on the fragment. Only their click
    // handler is attached, and each view is kept just so unbind can clear it.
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
    // The returned unbinder is the only holder of the watcher instances, so without it the text
    // listeners could not be removed.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass with an extended
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target plus each view that received a listener, so unbind can detach the
   * listeners and clear the target's fields in one pass.
   */
  protected static class InnerUnbinder<T extends LeaseHZFragment> implements Unbinder {

    /**
     * Non-null until the first unbind; null marks the bindings as released.
     */
    private T target;

    /**
     * Watchers are kept by reference because a TextView can carry several, and removal needs the
     * exact instance added in bind.
     */
    TextWatcher editRoomTextWatcher;

    TextWatcher editHallTextWatcher;

    TextWatcher editToiletTextWatcher;

    TextWatcher editFloorTextWatcher;

    TextWatcher editFloorAllTextWatcher;

    TextWatcher editPhoneTextWatcher;

    TextWatcher editContentTextWatcher;

    /**
     * Only views that got a listener are tracked here. Views bound to a field alone, such as the
     * grid, the price box or the code row, are not.
     */
    View editRoomView;

    View editHallView;

    View editToiletView;

    View editFloorView;

    View editFloorAllView;

    View editPayView;

    View editHouseTypeView;

    View editFitmentView;

    View editSexView;

    View editHouseView;

    View editPhoneView;

    View editContentView;

    View checkBBView;

    View checkWaterHeaterView;

    View checkWasherView;

    View checkIceboxView;

    View checkAirconView;

    View checkChestView;

    View checkKitchenView;

    View checkCentralHeatingView;

    View getAuthCodeView;

    View zzChoiceView;

    View hzChoiceView;

    View buttonRegView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so a subclass overrides unbind(T) instead and cannot bypass the released check.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(T) returns, so if cleanup throws, the target is still set.
      target = null;
    }

    /**
     * For each view the listener is removed before the field is nulled, in the same order bind
     * attached them.
     */
    protected void unbind(T target) {
      ((TextView) editRoomView).removeTextChangedListener(editRoomTextWatcher);
      target.editRoom = null;

      ((TextView) editHallView).removeTextChangedListener(editHallTextWatcher);
      target.editHall = null;

      ((TextView) editToiletView).removeTextChangedListener(editToiletTextWatcher);
      target.editToilet = null;

      ((TextView) editFloorView).removeTextChangedListener(editFloorTextWatcher);
      target.editFloor = null;

      ((TextView) editFloorAllView).removeTextChangedListener(editFloorAllTextWatcher);
      target.editFloorAll = null;
      // The grid had no listener, so only its field is cleared.
      target.mGridView = null;

      // A null click listener removes the debounced handler, so the view no longer holds a
      // reference back to the fragment.
      editPayView.setOnClickListener(null);
      target.editPay = null;

      editHouseTypeView.setOnClickListener(null);
      target.editHouseType = null;

      editFitmentView.setOnClickListener(null);
      target.editFitment = null;

      editSexView.setOnClickListener(null);
      target.editSex = null;

      editHouseView.setOnClickListener(null);
      target.editHouse = null;
      target.editPrice = null;
      target.editArea = null;
      target.editName = null;

      ((TextView) editPhoneView).removeTextChangedListener(editPhoneTextWatcher);
      target.editPhone = null;

      ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
      target.editContent = null;

      ((CompoundButton) checkBBView).setOnCheckedChangeListener(null);
      // With a null checked-change listener, later setChecked calls on this box no longer reach
      // onDecorateSelect.
      target.checkBB = null;

      ((CompoundButton) checkWaterHeaterView).setOnCheckedChangeListener(null);
      target.checkWaterHeater = null;

      ((CompoundButton) checkWasherView).setOnCheckedChangeListener(null);
      target.checkWasher = null;

      ((CompoundButton) checkIceboxView).setOnCheckedChangeListener(null);
      target.checkIcebox = null;

      ((CompoundButton) checkAirconView).setOnCheckedChangeListener(null);
      target.checkAircon = null;

      ((CompoundButton) checkChestView).setOnCheckedChangeListener(null);
      target.checkChest = null;

      ((CompoundButton) checkKitchenView).setOnCheckedChangeListener(null);
      target.checkKitchen = null;

      ((CompoundButton) checkCentralHeatingView).setOnCheckedChangeListener(null);
      target.checkCentralHeating = null;
      // The row, divider and code box had no listeners, so only their fields are cleared.
      target.authCodeLayout = null;
      target.splitView = null;
      target.authCodeEdit = null;

      getAuthCodeView.setOnClickListener(null);
      target.getAuthCodeBtn = null;

      // These three views never had a field, so only their click listener is removed.
      zzChoiceView.setOnClickListener(null);

      hzChoiceView.setOnClickListener(null);

      buttonRegView.setOnClickListener(null);
    }
  }
}
