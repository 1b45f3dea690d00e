/*
 * Callback for a dismissal, handed an untyped object by the caller.
 */
package com.taldetor.zdzf.ui.widget.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object switcher);
}
