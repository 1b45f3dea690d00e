/*
 * Moves GuideActivity's red indicator dot in step with paging. On the final page it shows the
 * start button and posts the activity's runnable with a 4000 ms delay, and it cancels that
 * runnable when the user pages back. It reads and writes GuideActivity fields directly, so
 * mPointDistance must be measured before scrolling produces useful positions.
 */
package com.taldetor.zdzf.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity guideActivity;

    GuidePageChangeListener(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // position 当前选中的位置，positionOffset 位置偏移百分比，positionOffsetPixels 位置偏移像素
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        System.out.println("当前位置:" + position + ";页面偏移百分比:" + positionOffset);
        // Margin is distance × (position + offset); for example, a distance of 40px at position 1
        // with offset 0.5 gives 60px, halfway between the second and third dots. The cast
        // truncates.
        int leftMargin = (int) (guideActivity.mPointDistance * positionOffset + guideActivity.mPointDistance * position);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideActivity.ivRedPoint
                .getLayoutParams();
        params.leftMargin = leftMargin;
        guideActivity.ivRedPoint.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // The last index is mImageIds.length - 1; with 3 images, page 2 shows the button and
        // starts the delay.
        if (position == GuideActivity.mImageIds.length - 1) {
            guideActivity.handler.postDelayed(guideActivity.runnable, 4000);
            guideActivity.tvStart.setVisibility(View.VISIBLE);
        } else {
            // Leaving the last page removes the pending callback, so the delayed run only happens
            // if the user stays there.
            guideActivity.handler.removeCallbacks(guideActivity.runnable);
            guideActivity.tvStart.setVisibility(View.GONE);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

}
