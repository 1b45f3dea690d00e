/*
 * Binds HouseMatingFragment to its layout with ButterKnife: one alert text and eight checkboxes.
 * Each checkbox is also wired so that a change in its checked state calls the fragment's
 * onDecorateSelect with that button and its new state. The unbinder keeps the raw checkbox views
 * so that unbind can detach those listeners before nulling the fragment's fields. It can be used
 * only once.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseMatingFragment$$ViewBinder<T extends HouseMatingFragment> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends HouseMatingFragment> implements Unbinder {
        /**
         * These eight view fields hold the bound checkboxes so unbind can remove their listeners
         * even after the fragment's own fields are gone. Each is set once during bind and read
         * only in unbind(T).
         */
        View checkAirconView;
        View checkBbView;
        View checkChestView;
        View checkHeatingView;
        View checkIceboxView;
        View checkKitchenView;
        View checkWasherView;
        View checkWaterHeaterView;
        /**
         * Non-null from construction until the first unbind, and null afterwards to mark the
         * bindings as cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws here instead of passing a null target on to unbind(T).
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The target is dropped only after its fields and listeners are cleared, so unbind(T)
            // still sees the fragment.
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            // The alert text has no listener, so only its field is cleared. For each checkbox
            // after it, the check-change listener is removed first, which ends that listener's
            // reference to the fragment, and then the matching field is nulled.
            target.mTxtRobotAlert = null;
            ((CompoundButton) this.checkBbView).setOnCheckedChangeListener(null);
            target.mCheckBb = null;
            ((CompoundButton) this.checkWaterHeaterView).setOnCheckedChangeListener(null);
            target.mCheckWaterHeater = null;
            ((CompoundButton) this.checkWasherView).setOnCheckedChangeListener(null);
            target.mCheckWasher = null;
            ((CompoundButton) this.checkIceboxView).setOnCheckedChangeListener(null);
            target.mCheckIcebox = null;
            ((CompoundButton) this.checkAirconView).setOnCheckedChangeListener(null);
            target.mCheckAircon = null;
            ((CompoundButton) this.checkChestView).setOnCheckedChangeListener(null);
            target.mCheckChest = null;
            ((CompoundButton) this.checkKitchenView).setOnCheckedChangeListener(null);
            target.mCheckKitchen = null;
            ((CompoundButton) this.checkHeatingView).setOnCheckedChangeListener(null);
            target.mCheckHeating = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The order of the lookups below does not matter for correctness, but every id must exist
        // in the layout or binding stops at the first missing one.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
        target.mTxtRobotAlert = (TextView) finder.castView(view, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
        // The description names both the field and the handler method, so the error for a missing
        // check_bb id mentions both.
        view = (View) finder.findRequiredView(source, R.id.check_bb, "field 'mCheckBb' and method 'onDecorateSelect'");
        target.mCheckBb = (CheckBox) finder.castView(view, R.id.check_bb, "field 'mCheckBb'");
        // Stored on the unbinder so that unbind can reach the view to detach its listener.
        unbinder.checkBbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p0 is the toggled checkbox and p1 its new checked state. All eight checkboxes
                // share this handler, so onDecorateSelect has to tell them apart by the button it
                // receives. The callback also fires when the state changes through setChecked in
                // code, not only on a tap.
                target.onDecorateSelect(p0, p1);
            }
        });
        // The remaining seven checkboxes repeat the same steps: look up and cast the view, store
        // it on the unbinder, and attach a listener that forwards to onDecorateSelect.
        view = (View) finder.findRequiredView(source, R.id.check_water_heater, "field 'mCheckWaterHeater' and method 'onDecorateSelect'");
        target.mCheckWaterHeater = (CheckBox) finder.castView(view, R.id.check_water_heater, "field 'mCheckWaterHeater'");
        unbinder.checkWaterHeaterView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDecorateSelect(p0, p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_washer, "field 'mCheckWasher' and method 'onDecorateSelect'");
        target.mCheckWasher = (CheckBox) finder.castView(view, R.id.check_washer, "field 'mCheckWasher'");
        unbinder.checkWasherView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDecorateSelect(p0, p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_icebox, "field 'mCheckIcebox' and method 'onDecorateSelect'");
        target.mCheckIcebox = (CheckBox) finder.castView(view, R.id.check_icebox, "field 'mCheckIcebox'");
        unbinder.checkIceboxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDecorateSelect(p0, p1);
            }
        });
        // As with every checkbox here, calling setChecked on the air-conditioner box before unbind
        // invokes onDecorateSelect.
        view = (View) finder.findRequiredView(source, R.id.check_aircon, "field 'mCheckAircon' and method 'onDecorateSelect'");
        target.mCheckAircon = (CheckBox) finder.castView(view, R.id.check_aircon, "field 'mCheckAircon'");
        unbinder.checkAirconView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDecorateSelect(p0, p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_chest, "field 'mCheckChest' and method 'onDecorateSelect'");
        target.mCheckChest = (CheckBox) finder.castView(view, R.id.check_chest, "field 'mCheckChest'");
        unbinder.checkChestView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDecorateSelect(p0, p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_kitchen, "field 'mCheckKitchen' and method 'onDecorateSelect'");
        target.mCheckKitchen = (CheckBox) finder.castView(view, R.id.check_kitchen, "field 'mCheckKitchen'");
        unbinder.checkKitchenView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDecorateSelect(p0, p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_heating, "field 'mCheckHeating' and method 'onDecorateSelect'");
        target.mCheckHeating = (CheckBox) finder.castView(view, R.id.check_heating, "field 'mCheckHeating'");
        unbinder.checkHeatingView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDecorateSelect(p0, p1);
            }
        });
        // The returned unbinder is the only holder of the eight listener views, so the fragment
        // must keep it and call unbind once.
        return unbinder;
    }

    /**
     * Overridable so that a subclass binder can supply an unbinder subclass with its own
     * unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
