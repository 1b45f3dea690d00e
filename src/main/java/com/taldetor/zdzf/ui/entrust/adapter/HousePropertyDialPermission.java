/*
 * Turns the result of the CALL_PHONE request into a dial. ParentAdapter.callHouseProperty
 * subscribes one instance to that request, and each emitted grant flag goes with the phone number
 * to dialHouseProperty, which dials or shows a toast.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import rx.functions.Action1;

/**
 * Rx callback that passes the captured string and the emitted value on to
 * ParentAdapter.dialHouseProperty.
 */
final class HousePropertyDialPermission implements Action1 {
    private final ParentAdapter parentAdapter;
    /**
     * The property manager's mobile number, read when the call button was clicked; an empty value
     * makes dial show a toast instead of opening the dialer.
     */
    private final String str;

    private HousePropertyDialPermission(ParentAdapter parentAdapter, String str) {
        this.parentAdapter = parentAdapter;
        this.str = str;
    }

    public static Action1 create(ParentAdapter parentAdapter, String str) {
        return new HousePropertyDialPermission(parentAdapter, str);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast assumes the source emits Boolean values; any other type throws
        // ClassCastException here.
        ParentAdapter.dialHouseProperty(this.parentAdapter, this.str, (Boolean) obj);
    }
}
