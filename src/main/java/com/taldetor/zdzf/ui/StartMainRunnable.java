/*
 * Calls startToMainActivity on the held GuideActivity when run.
 */
package com.taldetor.zdzf.ui;

class StartMainRunnable implements Runnable {

    final GuideActivity guideActivity;

    StartMainRunnable(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void run() {
        guideActivity.startToMainActivity();
    }
}
