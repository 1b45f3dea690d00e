/*
 * Runnable that resumes the activity's postponed enter transition, using the support-library call,
 * when it runs.
 */
package com.taldetor.zdzf.ui.house;

class PostponedTransitionRunnable implements Runnable{
    final HouseDetailsActivity activity;

    PostponedTransitionRunnable(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.supportStartPostponedEnterTransition();
    }
}
