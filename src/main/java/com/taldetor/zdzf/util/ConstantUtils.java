package com.taldetor.zdzf.util;

/**
 * Shared constants.
 */
public class ConstantUtils {
    /** Request code of the phone-call permission request. */
    public static final int MY_PERMISSIONS_REQUEST_PHONE = 1;
}
