/*
 * Connects a ConsultantWithALookFragment to its inflated layout. bind looks up each required view
 * by id, stores the cast view in the matching fragment field, and attaches debounced click
 * listeners that forward to the fragment's handler methods. The clickable views are also kept in
 * an InnerUnbinder, which bind returns and which later clears both the fields and the listeners.
 * bind must run before any bound field is read, and the returned unbinder's unbind may be called
 * only once per bind.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ConsultantWithALookFragment$$ViewBinder<T extends ConsultantWithALookFragment>
        implements ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, so an id that is absent from source makes binding
   * fail, and castView then converts the view to the field's type; the description string only
   * labels the error message. One local view variable is reused for every lookup.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_pay_more_tips, "field 'mTxtPayMoreTips'");
    target.mTxtPayMoreTips = finder.castView(view, R.id.txt_pay_more_tips, "field 'mTxtPayMoreTips'");
    view = finder.findRequiredView(source, R.id.txt_outset_location, "field 'mTxtOutsetLocation'");
    target.mTxtOutsetLocation = finder.castView(view, R.id.txt_outset_location, "field 'mTxtOutsetLocation'");
    view = finder.findRequiredView(source, R.id.txt_destination_location, "field 'mTxtDestinationLocation'");
    target.mTxtDestinationLocation = finder.castView(view, R.id.txt_destination_location, "field 'mTxtDestinationLocation'");
    // This button is bound both as a field and as a click target, so the same view is stored
    // twice: in the fragment, and in the unbinder, where unbind needs it to remove the listener.
    view = finder.findRequiredView(source, R.id.btn_pay_more_or_go_next, "field 'mBtnPayMoreOrGoNext' and method 'onPayMoreOrNext'");
    target.mBtnPayMoreOrGoNext = finder.castView(view, R.id.btn_pay_more_or_go_next, "field 'mBtnPayMoreOrGoNext'");
    unbinder.payMoreOrNextView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap does not run onPayMoreOrNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPayMoreOrNext();
      }
    });
    view = finder.findRequiredView(source, R.id.img_consultant_header, "field 'mImgConsultantHeader'");
    target.mImgConsultantHeader = finder.castView(view, R.id.img_consultant_header, "field 'mImgConsultantHeader'");
    view = finder.findRequiredView(source, R.id.txt_consultant_name, "field 'mTxtConsultantName'");
    target.mTxtConsultantName = finder.castView(view, R.id.txt_consultant_name, "field 'mTxtConsultantName'");
    view = finder.findRequiredView(source, R.id.txt_consultant_introduction, "field 'mTxtConsultantIntroduction'");
    target.mTxtConsultantIntroduction = finder.castView(view, R.id.txt_consultant_introduction, "field 'mTxtConsultantIntroduction'");
    view = finder.findRequiredView(source, R.id.txt_total_money, "field 'mTxtTotalMoney'");
    target.mTxtTotalMoney = finder.castView(view, R.id.txt_total_money, "field 'mTxtTotalMoney'");
    view = finder.findRequiredView(source, R.id.txt_uu_pay_money, "field 'mTxtUUPayMoney'");
    target.mTxtUUPayMoney = finder.castView(view, R.id.txt_uu_pay_money, "field 'mTxtUUPayMoney'");
    view = finder.findRequiredView(source, R.id.txt_need_pay_money, "field 'mTxtNeedPayMoney'");
    target.mTxtNeedPayMoney = finder.castView(view, R.id.txt_need_pay_money, "field 'mTxtNeedPayMoney'");
    view = finder.findRequiredView(source, R.id.txt_intention_money_tips, "field 'mTxtIntentionMoneyTips'");
    target.mTxtIntentionMoneyTips = finder.castView(view, R.id.txt_intention_money_tips, "field 'mTxtIntentionMoneyTips'");
    // The three contact buttons have no fragment fields, so the unbinder's references are the only
    // way to reach them again when clearing their listeners.
    view = finder.findRequiredView(source, R.id.ibtn_call, "method 'callToConsultant'");
    unbinder.callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callToConsultant();
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_voice, "method 'voiceToConsultant'");
    unbinder.voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.voiceToConsultant();
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_message, "method 'messageToConsultant'");
    unbinder.messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.messageToConsultant();
      }
    });
    return unbinder;
  }

  /**
   * Factory for the unbinder; a subclass can override it to return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConsultantWithALookFragment> implements Unbinder {
    private T target;

    View payMoreOrNextView;

    View callView;

    View voiceView;

    View messageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the target reference after unbinding, so a second call finds null and throws
     * IllegalStateException instead of touching the views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that unbind calls with a non-null target; it nulls all eleven view fields
     * and sets each of the four stored listeners to null, so the views no longer hold the
     * fragment.
     */
    protected void unbind(T target) {
      target.mTxtPayMoreTips = null;
      target.mTxtOutsetLocation = null;
      target.mTxtDestinationLocation = null;
      payMoreOrNextView.setOnClickListener(null);
      target.mBtnPayMoreOrGoNext = null;
      target.mImgConsultantHeader = null;
      target.mTxtConsultantName = null;
      target.mTxtConsultantIntroduction = null;
      target.mTxtTotalMoney = null;
      target.mTxtUUPayMoney = null;
      target.mTxtNeedPayMoney = null;
      target.mTxtIntentionMoneyTips = null;
      callView.setOnClickListener(null);
      voiceView.setOnClickListener(null);
      messageView.setOnClickListener(null);
    }
  }
}
