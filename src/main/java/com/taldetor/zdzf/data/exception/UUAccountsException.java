/*
 * Checked exception whose single constructor requires a detail message.
 */
package com.taldetor.zdzf.data.exception;

/**
 * 通用用户异常
 */
public class UUAccountsException extends Exception {

    public UUAccountsException(String detailMessage) {
        super(detailMessage);
    }

}
