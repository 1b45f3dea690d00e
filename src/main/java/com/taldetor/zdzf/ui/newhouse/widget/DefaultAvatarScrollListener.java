/*
 * Turns horizontal scroll deltas from a RecyclerView into a pager-like effect: it adds up dx into
 * a running offset, divides by one item width to get a fractional page position, and reports the
 * rounded page to the callback when it changes. The same offset gives each bound item view its own
 * page position, which is handed to a ViewPager.PageTransformer so items scale and fade as in a
 * ViewPager. The layout manager and item width are found lazily on the first usable scroll event
 * and then kept.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldetor.zdzf.ui.widget.ImageFlow.ImageFlowTransformer;

public class DefaultAvatarScrollListener extends RecyclerView.OnScrollListener {

	/**
	 * Holds the sum of every dx seen, so it is only right if the list starts at position 0 and no
	 * scroll event is missed.
	 */
	private int mCurrentItemOffset;
	/**
	 * Zero means not measured yet; the first constructor leaves it zero and onScrolled fills it
	 * in.
	 */
	private int mItemWidth;

	private int selectedItem = 0;
	private PositionSelectedListener callBack;
	LinearLayoutManager mLayoutManager;

	private ViewPager.PageTransformer transformer;


	public DefaultAvatarScrollListener(float scale, float pagerMargin, float alpha, PositionSelectedListener callBack) {
		this.callBack = callBack;
		this.transformer = new ImageFlowTransformer(scale, pagerMargin, alpha);
	}

	public DefaultAvatarScrollListener(int itemWidth, ViewPager.PageTransformer
			transformer, PositionSelectedListener callBack) {
		this.callBack = callBack;
		this.transformer = transformer;
		mItemWidth = itemWidth;
	}


	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		mCurrentItemOffset += dx;   //滑动的总偏移值

		if (mLayoutManager == null) {
			mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		}

		if (mLayoutManager == null) {
			return;
		}

		// Uses the first fully visible item as the width of every item; if none is laid out yet,
		// or it has zero width, this event is skipped and the next one tries again.
		if (mItemWidth == 0) {
			int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
			if (position == RecyclerView.NO_POSITION) {
				return;
			}
			View firstVisibleView = mLayoutManager.findViewByPosition(position);
			if (firstVisibleView != null) {
				mItemWidth = firstVisibleView.getWidth();
				if (mItemWidth == 0) {
					return;
				}
			}
		}

		// With items 300 px wide and an offset of 450, the position is 1.5, which rounds to page
		// 2.
		float poistion = (float) mCurrentItemOffset / mItemWidth;
		int selectedPosition = Math.round(poistion);
		if (selectedPosition != selectedItem) {
			selectedItem = Math.round(poistion);
			if (callBack != null) {
				callBack.onSelectedItem(selectedItem);
			}
		}

		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		for (int i = 0; i < adapter.getItemCount(); i++) {
			// For item 1 at offset 450, left is 150, so the transformer gets -0.5: half a page to
			// the left of centre. The item exactly at the offset gets 0.
			int left = mCurrentItemOffset - i * mItemWidth;
			View  firstVisibleView = mLayoutManager.findViewByPosition(i);
			if (firstVisibleView != null) {
				transformer.transformPage(firstVisibleView, left / -(float) mItemWidth);
			}
		}
	}

	public interface PositionSelectedListener {
		void onSelectedItem(int position);
	}
}
