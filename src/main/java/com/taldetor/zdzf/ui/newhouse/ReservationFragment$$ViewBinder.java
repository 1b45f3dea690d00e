/*
 * Wires ReservationFragment's views and handlers to an inflated layout. bind looks up each view by
 * id, stores it in the fragment's field, and attaches click listeners and text watchers that call
 * the fragment's methods. Every view that carries a listener, and every watcher, is kept in an
 * InnerUnbinder, which bind returns to the caller. Calling unbind on it once detaches those
 * listeners and nulls the fragment's fields; a second call throws.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ReservationFragment$$ViewBinder<T extends ReservationFragment>
        implements ViewBinder<T> {
    /**
     * Returns the unbinder the fragment must keep and call from onDestroyView; the listeners
     * created here hold the target until then.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so each listener-bearing view can be recorded on it as binding proceeds.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is absent from source; the quoted text names the field
        // in that error message.
        view = finder.findRequiredView(source, R.id.txt_estimate_price, "field 'mTxtEstimatePrice'");
        target.mTxtEstimatePrice = (TextView) finder.castView(view, R.id.txt_estimate_price, "field 'mTxtEstimatePrice'");
        view = finder.findRequiredView(source, R.id.txt_take_car_phone, "field 'mTxtTakeCarPhone'");
        target.mTxtTakeCarPhone = (TextView) finder.castView(view, R.id.txt_take_car_phone, "field 'mTxtTakeCarPhone'");
        // This view backs a field, a click handler and a text-change handler, so all three are
        // named for the error message.
        view = finder.findRequiredView(source, R.id.txt_outset_location, "field 'mTxtOutsetLocation', method 'onSetOutsetLocation', and method 'onOutsetLocationChanged'");
        target.mTxtOutsetLocation = (TextView) finder.castView(view, R.id.txt_outset_location, "field 'mTxtOutsetLocation'");
        // Kept so unbind can clear the click listener and remove the watcher from this exact view.
        unbinder.viewOutsetLocation = view;
        // DebouncingOnClickListener drops rapid repeat taps, so the handler doesn't run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSetOutsetLocation();
            }
        });
        // The watcher is stored before it is added so unbind can pass the same instance to
        // removeTextChangedListener; only onTextChanged forwards to the fragment.
        unbinder.viewOutsetLocationTextWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onOutsetLocationChanged();
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(unbinder.viewOutsetLocationTextWatcher);
        // Same wiring as the outset view: a click opens the destination picker and any text change
        // re-evaluates whether a ride can be booked.
        view = finder.findRequiredView(source, R.id.txt_destination_location, "field 'mTxtDestinationLocation', method 'onSelectDestinationLocation', and method 'onDestinationLocationChanged'");
        target.mTxtDestinationLocation = (TextView) finder.castView(view, R.id.txt_destination_location, "field 'mTxtDestinationLocation'");
        unbinder.viewDestinationLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSelectDestinationLocation();
            }
        });
        unbinder.viewDestinationLocationTextWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onDestinationLocationChanged();
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(unbinder.viewDestinationLocationTextWatcher);
        // The take-car button gets a click listener only; its enabled state is set by the
        // fragment.
        view = finder.findRequiredView(source, R.id.btn_take_car, "field 'mBtnTakeCar' and method 'callTakeCar'");
        target.mBtnTakeCar = (Button) finder.castView(view, R.id.btn_take_car, "field 'mBtnTakeCar'");
        unbinder.viewTakeCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.callTakeCar();
            }
        });
        // The departure-time view is both clickable, which opens the time picker, and watched, so
        // a newly picked time re-runs the fragment's enable check.
        view = finder.findRequiredView(source, R.id.txt_select_time, "field 'txtSelectTime', method 'onSelectGoTime', and method 'onDepartureTimeChanged'");
        target.txtSelectTime = (TextView) finder.castView(view, R.id.txt_select_time, "field 'txtSelectTime'");
        unbinder.viewSelectTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSelectGoTime();
            }
        });
        unbinder.viewSelectTimeTextWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onDepartureTimeChanged();
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(unbinder.viewSelectTimeTextWatcher);
        view = finder.findRequiredView(source, R.id.edit_extra_info, "field 'mEditExtraInfo'");
        target.mEditExtraInfo = (EditText) finder.castView(view, R.id.edit_extra_info, "field 'mEditExtraInfo'");
        // No field is assigned for this view; it is looked up only to attach the change-phone
        // click handler.
        view = finder.findRequiredView(source, R.id.btn_change_phone, "method 'changePhone'");
        unbinder.viewChangePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.changePhone();
            }
        });
        // The returned unbinder now holds every listener-bearing view and watcher created above.
        return unbinder;
    }

    /**
     * Protected factory so a subclass can supply its own InnerUnbinder with extra unbinding steps.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /** Simple unbinding class. */
    protected static class InnerUnbinder<T extends ReservationFragment> implements Unbinder {
        /**
         * Set to null after the first unbind; a null value marks the bindings as already cleared.
         */
        private T target;

        /**
         * Listener-bearing views and their watchers, filled in by bind and read only by unbind(T).
         */
        View viewOutsetLocation;
        TextWatcher viewOutsetLocationTextWatcher;
        View viewDestinationLocation;
        TextWatcher viewDestinationLocationTextWatcher;
        View viewTakeCar;
        View viewSelectTime;
        TextWatcher viewSelectTimeTextWatcher;
        View viewChangePhone;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the once-only guard cannot be bypassed; subclasses extend unbind(T) instead.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared after unbinding so the unbinder no longer holds the fragment and a repeat
            // call throws.
            target = null;
        }

        /**
         * Each view's click listener is cleared and its watcher removed before the field is
         * nulled, using the views stored in this object rather than the fragment's fields.
         */
        protected void unbind(T target) {
            target.mTxtEstimatePrice = null;
            target.mTxtTakeCarPhone = null;
            viewOutsetLocation.setOnClickListener(null);
            ((TextView) viewOutsetLocation).removeTextChangedListener(viewOutsetLocationTextWatcher);
            viewOutsetLocationTextWatcher = null;
            target.mTxtOutsetLocation = null;
            viewDestinationLocation.setOnClickListener(null);
            ((TextView) viewDestinationLocation).removeTextChangedListener(viewDestinationLocationTextWatcher);
            viewDestinationLocationTextWatcher = null;
            target.mTxtDestinationLocation = null;
            viewTakeCar.setOnClickListener(null);
            target.mBtnTakeCar = null;
            viewSelectTime.setOnClickListener(null);
            ((TextView) viewSelectTime).removeTextChangedListener(viewSelectTimeTextWatcher);
            viewSelectTimeTextWatcher = null;
            target.txtSelectTime = null;
            target.mEditExtraInfo = null;
            viewChangePhone.setOnClickListener(null);
        }
    }
}
