/*
 * Focus listener that AssessmentRegisterActivity installs on its area field in onCreate; it
 * reaches the field through the activity reference, not through the view it is given.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;

/**
 * Shows the area input's cursor only while that field has focus, so the field shows no blinking
 * cursor when it is not being edited.
 */
class AssessmentAreaFocusListener implements View.OnFocusChangeListener {
    /**
     * Gives access to mEditArea; the v argument of onFocusChange is never used.
     */
    final AssessmentRegisterActivity activity;

    AssessmentAreaFocusListener(AssessmentRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This reads the activity's mEditArea at event time, so it must not fire after the
        // bindings have been cleared.
        this.activity.mEditArea.setCursorVisible(hasFocus);
    }
}
