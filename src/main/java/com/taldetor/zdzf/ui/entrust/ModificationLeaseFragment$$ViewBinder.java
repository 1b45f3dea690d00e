/*
 * Connects ModificationLeaseFragment's view fields and handler methods to the views of an inflated
 * layout. bind looks up each required id in source, casts it to the field's type, and attaches a
 * TextWatcher or click listener that forwards events to the fragment. Every view that gets a
 * listener, and every watcher object, is recorded on an InnerUnbinder. That unbinder is returned
 * to the caller, and its unbind detaches exactly those listeners and nulls the fragment's fields.
 * Calling unbind a second time throws.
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

public class ModificationLeaseFragment$$ViewBinder<T extends ModificationLeaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view and watcher can be recorded on it as it is
    // attached. unbind later needs those same references to detach them.
    ModificationLeaseFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not found in source, using the description string in
    // the message, so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.edit_room, "field 'editRoom' and method 'editRoomWatcher'");
    target.editRoom = (EditText) finder.castView(view, R.id.edit_room, "field 'editRoom'");
    // The view and the watcher instance are kept on the unbinder because removeTextChangedListener
    // only removes the very object that was added.
    unbinder.editRoomView = view;
    ((TextView) view).addTextChangedListener(unbinder.editRoomViewTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards to the fragment, and it passes all four arguments unchanged.
      // The before and after callbacks do nothing.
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
    // The grid view gets a field but no listener, so the unbinder records no view for it and
    // unbind only nulls the field.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = (GridViewForScrollView) finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.edit_use, "field 'editUse' and method 'chooseUseWay'");
    target.editUse = (TextView) finder.castView(view, R.id.edit_use, "field 'editUse'");
    unbinder.editUseView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run. doClick then calls chooseUseWay without passing the view.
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

    // Price and area get fields only. The fragment attaches its own area watcher after binding
    // returns.
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = (EditText) finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = (EditText) finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'textChanged'");
    target.editContent = (EditText) finder.castView(view, R.id.edit_content, "field 'editContent'");
    unbinder.editContentView = view;
    ((TextView) view).addTextChangedListener(unbinder.editContentViewTextWatcher = new TextWatcher() {
      // textChanged takes no arguments, so the change positions are dropped here.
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
    // buttonReg has no field on the fragment. Its view is recorded only so that the click listener
    // can be cleared on unbind.
    view = finder.findRequiredView(source, R.id.buttonReg, "method 'clickSub'");
    unbinder.buttonRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });

    // The caller owns the returned unbinder and is expected to call unbind on it once.
    return unbinder;
  }

  /**
   * Being protected, this factory lets a subclass supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment plus each view that received a listener, paired with the TextWatcher
   * attached to it where there is one.
   */
  protected static class InnerUnbinder<T extends ModificationLeaseFragment> implements Unbinder {
    /**
     * Set to null after the first unbind. A null target marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each View/TextWatcher pair holds exactly what bind attached, so unbind can remove that same
     * watcher.
     */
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

    View editPayView;

    View editHouseView;

    View editContentView;

    TextWatcher editContentViewTextWatcher;

    View buttonRegView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated call fails fast here instead of touching views or the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fragment's fields are nulled inside unbind(T). Clearing target afterwards is what
      // makes the next call throw.
      unbind(target);
      target = null;
    }

    /**
     * Removes the text watchers added during binding, then clears the click listeners and fields.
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

      // Views bound without a listener only have their field nulled. The view objects themselves
      // are not touched.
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

      // buttonReg never had a field, so only its click listener is cleared.
      buttonRegView.setOnClickListener(null);
    }
  }
}
