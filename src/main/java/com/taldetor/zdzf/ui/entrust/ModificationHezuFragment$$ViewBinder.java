/*
 * Wires the views of a ModificationHezuFragment's layout into its fields and forwards view events
 * to its methods, then undoes that wiring on request. bind looks up each view by id through the
 * Finder and casts it into the matching target field. For each view that gets a listener, bind
 * also records the view, and any TextWatcher, on an InnerUnbinder. The returned InnerUnbinder
 * later removes exactly those listeners and nulls the target's fields. It works once only, since a
 * second unbind throws, so bind must run before any view field of the fragment is read.
 */
package com.taldetor.zdzf.ui.entrust;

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
 * Generic over T so the same bindings apply to the fragment or any subclass of it, with every
 * handler calling straight into the target.
 */
public class ModificationHezuFragment$$ViewBinder<T extends ModificationHezuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can supply its own InnerUnbinder.
    // The instance made here collects every view that receives a listener below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is ButterKnife's required lookup and throws when the id is missing from the
    // source. The description string names the field and method that needed the view, so a layout
    // change fails here at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.edit_room, "field 'editRoom' and method 'editRoomWatcher'");
    target.editRoom = finder.castView(view, R.id.edit_room, "field 'editRoom'");
    // Kept so unbind can detach the watcher from this exact view even after the target's field has
    // been cleared.
    unbinder.editRoomView = view;
    ((TextView) view).addTextChangedListener(unbinder.editRoomViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only onTextChanged is forwarded; the other two callbacks are empty. The target therefore
      // sees each edit once, with start, before and count describing the replaced range.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editRoomWatcher(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The hall, toilet, floor and total-floor fields follow the same pattern as the room field.
    // Each gets a field assignment, a view saved for unbind, and a watcher that forwards only
    // onTextChanged.
    view = finder.findRequiredView(source, R.id.edit_hall, "field 'editHall' and method 'editHallWatcher'");
    target.editHall = finder.castView(view, R.id.edit_hall, "field 'editHall'");
    unbinder.editHallView = view;
    ((TextView) view).addTextChangedListener(unbinder.editHallViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editHallWatcher(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edit_toilet, "field 'editToilet' and method 'editToiletWatcher'");
    target.editToilet = finder.castView(view, R.id.edit_toilet, "field 'editToilet'");
    unbinder.editToiletView = view;
    ((TextView) view).addTextChangedListener(unbinder.editToiletViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editToiletWatcher(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edit_floor, "field 'editFloor' and method 'editFloorWatcher'");
    target.editFloor = finder.castView(view, R.id.edit_floor, "field 'editFloor'");
    unbinder.editFloorView = view;
    ((TextView) view).addTextChangedListener(unbinder.editFloorViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editFloorWatcher(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The description string is only reported if the lookup fails; the forwarded call below is
    // what reaches the target.
    view = finder.findRequiredView(source, R.id.edit_floor_all, "field 'editFloorAll' and method 'editFloorAllWatche'");
    target.editFloorAll = finder.castView(view, R.id.edit_floor_all, "field 'editFloorAll'");
    unbinder.editFloorAllView = view;
    ((TextView) view).addTextChangedListener(unbinder.editFloorAllViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editFloorAllWatche(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The grid gets only a field and no listener, so nothing is stored on the unbinder and unbind
    // just nulls the field.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.edit_pay, "field 'editPay' and method 'choosePay'");
    target.editPay = finder.castView(view, R.id.edit_pay, "field 'editPay'");
    unbinder.editPayView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one doClick, so a quick
    // double tap does not open two pay choosers.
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
    view = finder.findRequiredView(source, R.id.edit_house, "field 'editHouse' and method 'chooseHouse'");
    target.editHouse = finder.castView(view, R.id.edit_house, "field 'editHouse'");
    unbinder.editHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHouse();
      }
    });
    // Price, area and name have no bound handler, so only their fields are assigned here.
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone' and method 'phoneEditWatcher'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    unbinder.editPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.editPhoneViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.phoneEditWatcher(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The content watcher calls textChanged with no arguments; the target reads the text from its
    // own field.
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'textChanged'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    unbinder.editContentView = view;
    ((TextView) view).addTextChangedListener(unbinder.editContentViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.authcode_layout, "field 'authCodeLayout'");
    target.authCodeLayout = finder.castView(view, R.id.authcode_layout, "field 'authCodeLayout'");
    // splitView is a plain View, so it is stored directly without castView.
    view = finder.findRequiredView(source, R.id.split_view, "field 'splitView'");
    target.splitView = view;
    view = finder.findRequiredView(source, R.id.editAuthCode, "field 'authCodeEdit'");
    target.authCodeEdit = finder.castView(view, R.id.editAuthCode, "field 'authCodeEdit'");
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCodeBtn' and method 'getAuthCode'");
    target.getAuthCodeBtn = finder.castView(view, R.id.getAuthCode, "field 'getAuthCodeBtn'");
    unbinder.getAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    // All eight check boxes share onDecorateSelect, which receives the button itself so it can
    // tell which box changed.
    view = finder.findRequiredView(source, R.id.check_bb, "field 'check_bb' and method 'onDecorateSelect'");
    target.check_bb = finder.castView(view, R.id.check_bb, "field 'check_bb'");
    unbinder.checkBbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_water_heater, "field 'checkWaterHeater' and method 'onDecorateSelect'");
    target.checkWaterHeater = finder.castView(view, R.id.check_water_heater, "field 'checkWaterHeater'");
    unbinder.checkWaterHeaterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_washer, "field 'check_washer' and method 'onDecorateSelect'");
    target.check_washer = finder.castView(view, R.id.check_washer, "field 'check_washer'");
    unbinder.checkWasherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_icebox, "field 'check_icebox' and method 'onDecorateSelect'");
    target.check_icebox = finder.castView(view, R.id.check_icebox, "field 'check_icebox'");
    unbinder.checkIceboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_aircon, "field 'check_aircon' and method 'onDecorateSelect'");
    target.check_aircon = finder.castView(view, R.id.check_aircon, "field 'check_aircon'");
    unbinder.checkAirconView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_chest, "field 'checkChest' and method 'onDecorateSelect'");
    target.checkChest = finder.castView(view, R.id.check_chest, "field 'checkChest'");
    unbinder.checkChestView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_kitchen, "field 'checkKitchen' and method 'onDecorateSelect'");
    target.checkKitchen = finder.castView(view, R.id.check_kitchen, "field 'checkKitchen'");
    unbinder.checkKitchenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_heating, "field 'check_heating' and method 'onDecorateSelect'");
    target.check_heating = finder.castView(view, R.id.check_heating, "field 'check_heating'");
    unbinder.checkHeatingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    // The submit button is bound only to a method, not a field. For that reason unbind has no
    // target field to null for it.
    view = finder.findRequiredView(source, R.id.buttonReg, "method 'clickSub'");
    unbinder.buttonRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
    // The caller must keep this unbinder and call unbind once the fragment's views are no longer
    // used.
    return unbinder;
  }

  /**
   * The default unbinder keeps the target so that unbind knows which fragment's fields to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds every view that received a listener in bind, and each TextWatcher instance, because
   * removeTextChangedListener needs the very watcher object that was added.
   */
  protected static class InnerUnbinder<T extends ModificationHezuFragment> implements Unbinder {
    /**
     * Stays non-null until the first unbind and doubles as the already-unbound flag.
     */
    private T target;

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

    View getAuthCodeView;

    View checkBbView;

    View checkWaterHeaterView;

    View checkWasherView;

    View checkIceboxView;

    View checkAirconView;

    View checkChestView;

    View checkKitchenView;

    View checkHeatingView;

    View buttonRegView;

    /**
     * Each watcher field pairs with the view field of the same prefix, e.g.
     * editRoomViewTextWatcher belongs to editRoomView.
     */
    TextWatcher editRoomViewTextWatcher;

    TextWatcher editHallViewTextWatcher;

    TextWatcher editToiletViewTextWatcher;

    TextWatcher editFloorViewTextWatcher;

    TextWatcher editFloorAllViewTextWatcher;

    TextWatcher editPhoneViewTextWatcher;

    TextWatcher editContentViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the null check and the clearing of target always wrap the overridable unbind(T). A
     * second call throws IllegalStateException instead of clearing twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the per-view work, so an exception inside unbind(T) leaves target set.
      target = null;
    }

    /**
     * Detaches each listener before nulling the matching field, so the callbacks stop reaching the
     * fragment once its fields are gone. Views bound without a listener, such as the grid, price,
     * area and auth-code layout, are only nulled.
     */
    protected void unbind(T target) {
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

      // Plain field with no listener, so only the reference is dropped.
      target.mGridView = null;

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

      ((TextView) editPhoneView).removeTextChangedListener(editPhoneViewTextWatcher);
      target.editPhone = null;

      ((TextView) editContentView).removeTextChangedListener(editContentViewTextWatcher);
      target.editContent = null;

      // authCodeLayout, splitView and authCodeEdit had no listener in bind, so they are only
      // cleared.
      target.authCodeLayout = null;

      target.splitView = null;

      target.authCodeEdit = null;

      getAuthCodeView.setOnClickListener(null);
      target.getAuthCodeBtn = null;

      ((CompoundButton) checkBbView).setOnCheckedChangeListener(null);
      target.check_bb = null;

      ((CompoundButton) checkWaterHeaterView).setOnCheckedChangeListener(null);
      target.checkWaterHeater = null;

      ((CompoundButton) checkWasherView).setOnCheckedChangeListener(null);
      target.check_washer = null;

      ((CompoundButton) checkIceboxView).setOnCheckedChangeListener(null);
      target.check_icebox = null;

      ((CompoundButton) checkAirconView).setOnCheckedChangeListener(null);
      target.check_aircon = null;

      ((CompoundButton) checkChestView).setOnCheckedChangeListener(null);
      target.checkChest = null;

      ((CompoundButton) checkKitchenView).setOnCheckedChangeListener(null);
      target.checkKitchen = null;

      ((CompoundButton) checkHeatingView).setOnCheckedChangeListener(null);
      target.check_heating = null;

      // Only the listener is cleared here, because the submit button was never given a target
      // field.
      buttonRegView.setOnClickListener(null);
    }
  }
}
