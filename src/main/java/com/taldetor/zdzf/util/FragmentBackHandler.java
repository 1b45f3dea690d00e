/*
 * One-method contract: onBackPressed returns a boolean, and each implementer decides what it
 * means.
 */
package com.taldetor.zdzf.util;

public interface FragmentBackHandler {
    boolean onBackPressed();
}
