/*
 * Connects a ModificationSaleFragment to its inflated layout. bind looks up each required view by
 * id, stores it in the matching fragment field, and attaches text watchers or debounced click
 * listeners that call fragment methods. Every view that gets a listener is also recorded, with its
 * watcher, in an InnerUnbinder, which bind returns. Calling unbind on it once detaches those
 * listeners and nulls the fragment's view fields; a second call throws. Views with no listener
 * (grid, price, area, type row) are only assigned, so the unbinder keeps no reference to them.
 */
package com.taldetor.zdzf.ui.entrust;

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

public class ModificationSaleFragment$$ViewBinder<T extends ModificationSaleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view and watcher can be recorded in it as soon as
    // the listener is attached. createUnbinder is protected, so a subclass can supply its own
    // unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every view bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.edit_room, "field 'editRoom' and method 'editRoomWatcher'");
    target.editRoom = finder.castView(view, R.id.edit_room, "field 'editRoom'");
    unbinder.editRoomView = view;
    ((TextView) view).addTextChangedListener(unbinder.editRoomViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editRoomWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edit_hall, "field 'editHall' and method 'editHallWatcher'");
    target.editHall = finder.castView(view, R.id.edit_hall, "field 'editHall'");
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
    target.editToilet = finder.castView(view, R.id.edit_toilet, "field 'editToilet'");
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
    target.editFloor = finder.castView(view, R.id.edit_floor, "field 'editFloor'");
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
    target.editFloorAll = finder.castView(view, R.id.edit_floor_all, "field 'editFloorAll'");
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
    // The grid gets no listener, so only the fragment field is set and nothing is stored in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.edit_use, "field 'editUse' and method 'chooseUseWay'");
    target.editUse = finder.castView(view, R.id.edit_use, "field 'editUse'");
    unbinder.editUseView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a burst of taps calls chooseUseWay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUseWay();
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
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'textChanged'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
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
    target.mLinearHouseType = finder.castView(view, R.id.linear_house_type, "field 'mLinearHouseType'");
    // The submit button is bound only for its click. The fragment has no field for it, so the
    // unbinder holds the only reference to it kept here.
    view = finder.findRequiredView(source, R.id.buttonReg, "method 'clickSub'");
    unbinder.buttonRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener, paired with its watcher, so that
   * listeners are removed from the same objects they were added to.
   */
  protected static class InnerUnbinder<T extends ModificationSaleFragment> implements Unbinder {
    private T target;

    View editRoomView;

    TextWatcher editRoomViewTextWatcher;

    View editHallView;

    TextWatcher editHallViewTextWatcher;

    View editToiletView;

    TextWatcher editToiletViewTextWatcher;

    View editFloorView;

    TextWatcher editFloorViewTextWatcher;

    View editFloorAllView;

    TextWatcher editFloorAllViewTextWatcher;

    View editUseView;

    View editHouseView;

    View editContentView;

    TextWatcher editContentViewTextWatcher;

    View buttonRegView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a repeated call
      // fails fast instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. Views that never had a listener only
     * have their fragment fields cleared.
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

      target.mGridView = null;

      editUseView.setOnClickListener(null);
      target.editUse = null;

      editHouseView.setOnClickListener(null);
      target.editHouse = null;

      target.editPrice = null;

      target.editArea = null;

      ((TextView) editContentView).removeTextChangedListener(editContentViewTextWatcher);
      target.editContent = null;

      target.mLinearHouseType = null;

      // buttonReg has no fragment field, so only its click listener is cleared.
      buttonRegView.setOnClickListener(null);
    }
  }
}
