package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;

/**
 * Shows the area input's cursor only while that field has focus, so the field shows no blinking
 * cursor when it is not being edited.
 */
class AssessmentRegisterActivity$1 implements View.OnFocusChangeListener {
    final /* synthetic */ AssessmentRegisterActivity this$0;

    AssessmentRegisterActivity$1(AssessmentRegisterActivity assessmentRegisterActivity) {
        this.this$0 = assessmentRegisterActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This reads the activity's mEditArea at event time, so it must not fire after the
        // bindings have been cleared.
        this.this$0.mEditArea.setCursorVisible(hasFocus);
    }
}
