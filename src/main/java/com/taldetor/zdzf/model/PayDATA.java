/*
 * Serializable holder for one string, pay_application, with a plain getter and setter and no
 * validation.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;

public class PayDATA implements Serializable {

    private String pay_application;

    public String getPay_application() {
        return pay_application;
    }

    public void setPay_application(String pay_application) {
        this.pay_application = pay_application;
    }
}
