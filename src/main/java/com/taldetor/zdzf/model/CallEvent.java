/*
 * Carries one phone number in a mutable event object; whoever receives the event reads it through
 * getPhone.
 */
package com.taldetor.zdzf.model;

/**
 * Posted on the EventBus to ask for a call to the phone number.
 */
public class CallEvent {
    private String phone;

    public CallEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
