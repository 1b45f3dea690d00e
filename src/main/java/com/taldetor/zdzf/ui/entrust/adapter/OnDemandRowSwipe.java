/*
 * Touch listener on the HorizontalScrollView of a demand row, set again by bindDemand on every
 * bind. Each event reaches onSwipe through swipeDemandRow: a press may close another open row, and
 * a lift either opens this row or, when it is open, closes it and may offer to delete it.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.taldetor.zdzf.model.EntrustListModel;

/**
 * Touch listener that holds the row's ListBean, an int and the row's HorizontalScrollView, all
 * fixed when getView built it.
 */
final class OnDemandRowSwipe implements View.OnTouchListener {
    private final ParentAdapter parentAdapter;
    private final EntrustListModel.ListBean listBean;
    /**
     * The row position at bind time.
     */
    private final int i;
    /**
     * The same scroll view the listener sits on, so onSwipe can find the delete area inside it and
     * scroll it.
     */
    private final HorizontalScrollView horizontalScrollView;

    private OnDemandRowSwipe(ParentAdapter parentAdapter, EntrustListModel.ListBean listBean, int i, HorizontalScrollView horizontalScrollView) {
        this.parentAdapter = parentAdapter;
        this.listBean = listBean;
        this.i = i;
        this.horizontalScrollView = horizontalScrollView;
    }

    public static View.OnTouchListener create(ParentAdapter parentAdapter, EntrustListModel.ListBean listBean, int i, HorizontalScrollView horizontalScrollView) {
        return new OnDemandRowSwipe(parentAdapter, listBean, i, horizontalScrollView);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The returned boolean decides whether the event is consumed. The captured scroll view,
        // not the touched view, is the one the delegate can scroll.
        return ParentAdapter.swipeDemandRow(this.parentAdapter, this.listBean, this.i, this.horizontalScrollView, view, motionEvent);
    }
}
