/*
 * Checked exception whose only constructor requires a detail message.
 */
package com.taldetor.zdzf.data.exception;

/**
 * AccessToken过期，需要重新登录
 */
public class AccessTokenException extends Exception {
    public AccessTokenException(String detailMessage) {
        super(detailMessage);
    }
}
