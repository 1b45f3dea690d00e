/*
 * Checked exception with only the implicit no-argument constructor, so getMessage() returns null.
 */
package com.taldetor.zdzf.data.exception;

public class UnknownException extends Exception {
}
