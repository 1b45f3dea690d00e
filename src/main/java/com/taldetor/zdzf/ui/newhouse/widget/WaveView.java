/*
 * Draws up to WAVE_COUNT filled circles centred in the view, each growing and fading over
 * WAVE_DURATION ms, with the circles staggered across the period. start records a wall-clock start
 * time and begins a redraw loop. onDraw computes every ring from the elapsed time and posts the
 * next frame while running stays true. stop and detaching clear running, and the next onDraw then
 * draws nothing and posts nothing, which ends the loop.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ripples that spread from the centre and fade out, repeating while started (the "looking for a
 * car" signal round the pick-up point).
 */
public class WaveView extends View {

    static final long WAVE_DURATION = 2000;
    static final int WAVE_COUNT = 3;
    private static final int WAVE_COLOR = 0xFFFF7A1A;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(WAVE_COLOR);
    }

    /** Starts the ripples. */
    public void start() {
        // A second start is ignored, so the ripples keep their phase instead of restarting.
        if (running) return;
        running = true;
        startTime = System.currentTimeMillis();
        postInvalidateOnAnimation();
    }

    /** Stops the ripples and clears them. */
    public void stop() {
        running = false;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the frame loop; start must be called again after the view is reattached.
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) return;
        // Rings grow to half the shorter side, so they stay inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Ring i lags by i*2000/3 ms in long arithmetic: 0, 666 and 1333 ms. A ring whose time
            // has not come is skipped, so right after start the rings appear one by one.
            long t = elapsed - i * WAVE_DURATION / WAVE_COUNT;
            if (t < 0) continue;
            // fraction runs from 0 to 1 in each period. For example, t=3000 gives 1000/2000=0.5,
            // which means radius half of maxRadius and alpha (1-0.5)*120=60 out of 255.
            float fraction = (t % WAVE_DURATION) / (float) WAVE_DURATION;
            paint.setAlpha((int) ((1f - fraction) * 120));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        // Posting from onDraw schedules the next frame, so the animation runs until running turns
        // false.
        postInvalidateOnAnimation();
    }
}
