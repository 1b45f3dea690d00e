/*
 * Adds to VideoView a way to resize its box in pixels and to load a video by URI.
 */
package com.taldetor.zdzf.ui.house.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.VideoView;

/**
 * The house detail screen's video: a VideoView that takes its box size from the caller and plays
 * the house's first video.
 */
public class ExtendVideoView extends VideoView {

    public ExtendVideoView(Context context) {
        super(context);
    }

    public ExtendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sizes the view to width x height pixels. */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Without layout params, such as before a parent or inflater has given them, this does
        // nothing. setLayoutParams requests a new layout.
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    /** Loads the video at the uri, ready to play. */
    public void setVideo(Uri uri) {
        // Only sets the source; playback starts when start() is called.
        setVideoURI(uri);
    }
}
