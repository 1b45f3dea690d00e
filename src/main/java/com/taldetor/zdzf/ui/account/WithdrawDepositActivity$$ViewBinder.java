/*
 * Wires the WithdrawDepositActivity layout by storing six views in the activity's fields and
 * attaching three debounced click handlers: all-withdrawal text to allWithdrawal, the button to
 * withdrawDeposit, and the close image to clearText. A text watcher passes every edit of the
 * amount field to onSingnatureEditChanged. Each view that gets a listener, and the watcher itself,
 * is also kept in the InnerUnbinder. This lets unbind detach exactly those listeners before it
 * nulls the fields. Unbinding works once per bind; a second call throws.
 */
package com.taldetor.zdzf.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class WithdrawDepositActivity$$ViewBinder<T extends WithdrawDepositActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_service_charge_rate, "field 'mTvServiceChargeRate'");
    target.mTvServiceChargeRate = finder.castView(view, R.id.tv_service_charge_rate, "field 'mTvServiceChargeRate'");
    view = finder.findRequiredView(source, R.id.tv_service_charge, "field 'mTvServiceCharge'");
    target.mTvServiceCharge = finder.castView(view, R.id.tv_service_charge, "field 'mTvServiceCharge'");
    // The description names both the field and the method, so a missing view reports that the
    // click handler could not be attached either.
    view = finder.findRequiredView(source, R.id.tv_all_withdrawal, "field 'mTvAllWithdrawal' and method 'allWithdrawal'");
    target.mTvAllWithdrawal = finder.castView(view, R.id.tv_all_withdrawal, "field 'mTvAllWithdrawal'");
    // Kept on the unbinder so unbind can still reach this view after it has nulled the activity's
    // field.
    unbinder.view2131298510 = view;
    // Debouncing suppresses a rapid repeat click, so one quick double tap calls allWithdrawal once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.allWithdrawal();
      }
    });
    view = finder.findRequiredView(source, R.id.button_withdraw_deposit, "field 'mButtonWithdrawDeposit' and method 'withdrawDeposit'");
    target.mButtonWithdrawDeposit = finder.castView(view, R.id.button_withdraw_deposit, "field 'mButtonWithdrawDeposit'");
    unbinder.view2131296538 = view;
    // Same debouncing as above, so a quick double tap on the withdraw button runs withdrawDeposit
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.withdrawDeposit();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_cash_withdrawal_amount, "field 'mEditCashWithdrawalAmount' and method 'onSingnatureEditChanged'");
    target.mEditCashWithdrawalAmount = finder.castView(view, R.id.edit_cash_withdrawal_amount, "field 'mEditCashWithdrawalAmount'");
    unbinder.view2131296750 = view;
    ((TextView) view).addTextChangedListener(unbinder.view2131296750TextWatcher = new TextWatcher() {
      // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
      // and left empty.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Editable is a CharSequence, so castParam passes the whole current text through. The
        // callback and method names only feed its error message if the cast fails.
        target.onSingnatureEditChanged(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "onSingnatureEditChanged", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'clearText'");
    target.mImgClose = finder.castView(view, R.id.img_close, "field 'mImgClose'");
    unbinder.view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearText();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WithdrawDepositActivity> implements Unbinder {
    private T target;

    View view2131298510;

    View view2131296538;

    View view2131296750;

    /**
     * The exact watcher instance is stored because removeTextChangedListener needs the same object
     * that was added.
     */
    TextWatcher view2131296750TextWatcher;

    View view2131297145;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached through the unbinder's own view reference before the matching
     * activity field is cleared. This means the order inside each pair does not depend on the
     * target's fields.
     */
    protected void unbind(T target) {
      target.mTvServiceChargeRate = null;
      target.mTvServiceCharge = null;
      view2131298510.setOnClickListener(null);
      target.mTvAllWithdrawal = null;
      view2131296538.setOnClickListener(null);
      target.mButtonWithdrawDeposit = null;
      ((TextView) view2131296750).removeTextChangedListener(view2131296750TextWatcher);
      target.mEditCashWithdrawalAmount = null;
      view2131297145.setOnClickListener(null);
      target.mImgClose = null;
    }
  }
}
