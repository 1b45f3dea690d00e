/*
 * Wraps a single RecyclerView child so that nearby items can draw outside its bounds. It also
 * passes touches that land on the container itself on to that list.
 */
package com.taldetor.zdzf.ui.widget.ImageFlow;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 动画缩放切换的viewpager
 */

public class ImageFlowView extends FrameLayout {
    private RecyclerView recyclerView;

    public ImageFlowView(@NonNull Context context) {
        super(context);
        init();
    }

    public ImageFlowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageFlowView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Turning off clipping lets children that are scaled or shifted draw past the container's
        // edges.
        setClipChildren(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onFinishInflate() {

        try {
            // Only the first child is looked up. A first child that is not a RecyclerView fails
            // the cast and is reported as an IllegalStateException.
            recyclerView = (RecyclerView) getChildAt(0);
        } catch (Exception e) {
            throw new IllegalStateException("The root child of PagerContainer must be a RecyclerView");
        }

        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch that reaches the container, for example a swipe in the area outside the list, is
        // replayed on the RecyclerView so it still scrolls.
        return recyclerView.onTouchEvent(ev);

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
