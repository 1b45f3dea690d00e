/*
 * Checked exception that can be built with or without a message.
 */
package com.taldetor.zdzf.data.exception;

/**
 * 服务器返回数据异常
 */
public class ResultFailException extends Exception {
    /**
     * Passes an empty string, so getMessage() returns "" rather than null.
     */
    public ResultFailException() {
        super("");
    }
    public ResultFailException(String detailMessage) {
        super(detailMessage);
    }
}
