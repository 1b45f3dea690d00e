/*
 * Sizes the activity's extended video view to a 4:3 box from its current width. If it is given any
 * videos, it loads the path of the first one.
 */
package com.taldetor.zdzf.ui.house;

import android.net.Uri;

import com.taldetor.zdzf.ui.house.adapter.VideoItem;

import java.util.List;

class SetVideoRunnable implements Runnable {

    final List videos;
    final HouseDetailsActivity activity;

    SetVideoRunnable(HouseDetailsActivity activity, List list) {
        this.activity = activity;
        this.videos = list;
    }

    @Override
    public void run() {
        int width = activity.mViewExtendVideo.getWidth();
        // Uses integer math: a width of 1080 gives a height of 810. A view not yet laid out
        // reports a width of 0 and ends up 0 by 0.
        int height = width * 3 / 4;
        activity.mViewExtendVideo.setSize(width, height);
        if (videos != null && videos.size() > 0) {
            activity.mViewExtendVideo.setVideo(Uri.parse(((VideoItem) videos.get(0)).path));
        }

    }
}
