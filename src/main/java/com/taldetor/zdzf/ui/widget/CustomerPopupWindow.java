/*
 * A bottom selection popup that lists the given strings under a title and draws the item at index
 * in orange, every other item in the normal text color. It casts its Context to Activity and dims
 * that Activity's window to alpha 0.7 both when it is built and each time it is shown; the dismiss
 * listener sets the alpha back to 1.0. Item taps go to the caller's OnItemClickListener and taps
 * on the cancel row go to the caller's OnClickListener, while tv_cancel, tv_bottom and a release
 * above the pop view close the popup itself. Call setIndex to move the highlight after a
 * selection.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldetor.zdzf.R;

public class CustomerPopupWindow extends PopupWindow {
	private final PopupWindowAdapter adapter;
	private Context mContext;
	private final TextView pop_title;
	private final LinearLayout rela_cancel;

	private final ListView pop_listView;
	private String[] strings;
	/**
	 * Position that the adapter colors orange; any value outside 0 to strings.length - 1
	 * highlights nothing. Writing the field directly does not redraw the list, so use setIndex.
	 */
	public int index;
	private View view;
	private TextView tv_cancel, tv_bottom;


	/**
	 * The context must be an Activity or the casts below throw ClassCastException; a null strings
	 * array gives an empty list.
	 */
	public CustomerPopupWindow(Context context, String title, String
			[] strings, int index, View.OnClickListener itemsOnClick,
							   AdapterView.OnItemClickListener listener) {
		this.index = index;
		this.mContext = context;
		this.strings = strings;
		LayoutInflater inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout
				.customer_popupwindow, null);
		pop_title = (TextView) view.findViewById(R.id.pop_title);
		rela_cancel = (LinearLayout) view
				.findViewById(R.id.pop_cancel);
		tv_bottom = (TextView) view.findViewById(R.id.tv_bottom);
		pop_listView = (ListView) view.findViewById
				(R.id.pop_listView);
		tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
		//处理事件
		rela_cancel.setOnClickListener(itemsOnClick);
		pop_listView.
				setOnItemClickListener(listener);
		adapter = new PopupWindowAdapter();
		pop_listView.setAdapter(adapter);

		//设置显示内容
		pop_title.setText(title);

		// Together with setFocusable(true) and the non-null background set below, this lets a
		// touch outside the window dismiss it.
		CustomerPopupWindow.this.setOutsideTouchable(true);

		//设置弹出窗体的View
		this.setContentView(view);
		//设置弹出窗体的高和宽
		this.setHeight(android.view.ViewGroup.LayoutParams
				.WRAP_CONTENT);
		this.setWidth(android.view.ViewGroup.LayoutParams
				.MATCH_PARENT);


		// 设置弹出窗体可获取焦点
		this.setFocusable(true);
		//设置弹出窗体动画效果
		this.setAnimationStyle(R.style.popwindow_anim);
		//实例化一个白色的ColorDrawable
		ColorDrawable dw = new ColorDrawable(Color
				.rgb(255, 255, 255));
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// Dimming starts here, before the popup is shown, and stays until a dismiss runs the
		// listener below.
		WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
		lp.alpha = 0.7f;
		((Activity) mContext).getWindow().setAttributes(lp);
		//添加pop窗口关闭事件，恢复页面透明度
		this.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
				lp.alpha = 1.0f;
				((Activity) mContext).getWindow().setAttributes(lp);
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CustomerPopupWindow.this != null) {

					CustomerPopupWindow.this.dismiss();

				}
			}
		});

		//view添加OnTouchListener监听判断获取触屏位置
		//如果在选择框外面则销毁弹出框
		view.setOnTouchListener(new View.OnTouchListener() {

			// Every touch is consumed because this returns true. On release, a y above the top of
			// R.id.pop closes the popup: if pop's top is 300, releasing at y = 120 dismisses, but
			// y = 400 does not.
			public boolean onTouch(View v, MotionEvent event) {

				int height = view.findViewById(R.id.pop).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent
						.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// Dimming is applied again on each show because an earlier dismiss reset alpha to 1.0, so
		// a reused instance still dims the Activity.
		WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
		lp.alpha = 0.7f;
		((Activity) mContext).getWindow().setAttributes(lp);
		super.showAtLocation(parent, gravity, x, y);

	}

	/**
	 * 是否显示取消按钮
	 *
	 * @param isCancel
	 */
	public void showCancel(boolean isCancel) {
		if (isCancel) {
			rela_cancel.setVisibility(View.VISIBLE);
		} else {
			rela_cancel.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示取消按钮并设置底部文字
	 *
	 * @param bottomText
	 */
	public void setBottomText(String bottomText) {
		// The cancel row becomes visible even when bottomText is null or empty. Only non-empty
		// text replaces the label and makes tv_bottom close the popup.
		showCancel(true);
		if (TextUtils.isEmpty(bottomText)) {
			return;
		}
		tv_bottom.setText(bottomText);
		tv_bottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CustomerPopupWindow.this.dismiss();
			}
		});
	}

	//设置点中的item，用于更新ui
	public void setIndex(int index) {
		this.index = index;
		// Rebinding the visible rows is what moves the orange color to the new position.
		adapter.notifyDataSetChanged();
	}

	class PopupWindowAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			int count = 0;
			// A null array counts as zero rows, so getItem and getView, which index strings
			// directly, are never called in that case.
			if (strings == null) {
				count = 0;
			} else {
				count = strings.length;
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			return strings[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			LayoutInflater inflater = LayoutInflater
					.from(mContext);
			ViewHolder viewHolder;
			// A fresh row is inflated and its TextView cached in the tag; a recycled row reuses
			// the cached TextView.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_popwindow,
						parent, false);

				viewHolder = new ViewHolder();
				viewHolder.textView = (TextView) convertView.findViewById
						(R.id.pop_text);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.textView.setText(strings[position]);
			// Both branches set a color because recycled rows keep their last color; without the
			// else branch, a row that was once orange would stay orange.
			if (position == index) {
				viewHolder.textView
						.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
			} else {
				viewHolder.textView.setTextColor(convertView.
						getContext().getResources().
						getColor(R.color.color_primary_black_no_title));
			}
			return convertView;
		}

		class ViewHolder {
			TextView textView;
		}

	}
}
