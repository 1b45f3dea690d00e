/*
 * Finds the entrust-type text view, the two radio buttons and the rent-type radio group in the
 * source and stores them in the fragment's fields. Both buttons get debounced click handlers that
 * call the fragment's single onClick. The unbinder keeps the two button views so it can remove
 * those handlers before nulling the fields.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EntrustTypeFragment$$ViewBinder<T extends EntrustTypeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_entrust_type, "field 'mTvEntrustType'");
    target.mTvEntrustType = finder.castView(view, R.id.tv_entrust_type, "field 'mTvEntrustType'");
    // The description mentions both the field and the onClick method because this one view feeds
    // both, and it appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.rbtn_entrust, "field 'mRbtnEntrust' and method 'onClick'");
    target.mRbtnEntrust = finder.castView(view, R.id.rbtn_entrust, "field 'mRbtnEntrust'");
    // The raw view is kept so unbind can detach the listener even after the fragment's field has
    // been nulled.
    unbinder.rbtnEntrustView = view;
    // DebouncingOnClickListener drops a further click until the main thread has handled the first,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both buttons call the same onClick, so the clicked view passed in is the only way the
        // handler can tell them apart.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_self, "field 'mRbtnSelf' and method 'onClick'");
    target.mRbtnSelf = finder.castView(view, R.id.rbtn_self, "field 'mRbtnSelf'");
    unbinder.rbtnSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The rent-type group is bound as a field only; no listener is attached here.
    view = finder.findRequiredView(source, R.id.radio_rent_type, "field 'mRadioRentType'");
    target.mRadioRentType = finder.castView(view, R.id.radio_rent_type, "field 'mRadioRentType'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EntrustTypeFragment> implements Unbinder {
    private T target;

    /**
     * Set during bind and only read in unbind, so unbind relies on bind having run first.
     */
    View rbtnEntrustView;

    View rbtnSelfView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvEntrustType = null;
      // Listeners are removed before the fields are nulled, so the detached views no longer hold
      // handlers that call back into the fragment.
      rbtnEntrustView.setOnClickListener(null);
      target.mRbtnEntrust = null;
      rbtnSelfView.setOnClickListener(null);
      target.mRbtnSelf = null;
      target.mRadioRentType = null;
    }
  }
}
