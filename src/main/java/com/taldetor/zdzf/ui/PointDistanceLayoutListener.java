/*
 * After layout, records the horizontal spacing between the first two dots in llContainer as
 * mPointDistance, then removes itself so it runs only once. The container must hold at least two
 * children at that point.
 */
package com.taldetor.zdzf.ui;

import android.view.ViewTreeObserver;

class PointDistanceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final GuideActivity guideActivity;

    PointDistanceLayoutListener(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void onGlobalLayout() {
        guideActivity.mPointDistance = guideActivity.llContainer.getChildAt(1).getLeft()
                - guideActivity.llContainer.getChildAt(0).getLeft();
        System.out.println("mPointDistance:" + guideActivity.mPointDistance);

        guideActivity.ivRedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
