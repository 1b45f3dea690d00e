/*
 * Shows a full-width popup that lists strings, greys out one chosen position and offers a cancel
 * row. The constructor inflates the layout and wires the cancel click, the adapter and the popup
 * attributes. showAtLocation and showAsDropDown dim the host activity to alpha 0.7, and the
 * dismiss listener sets it back to 1.0. Callers receive item clicks through setOnItemClickListener
 * and move the highlight with setIndex. The context must be an Activity, because both the dim and
 * the restore cast it.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class ChoosePopupWindow extends PopupWindow {
    private Context mContext;
    private List<String> strings;
    /**
     * An index of -1 matches no row, so nothing is highlighted until setIndex is called.
     */
    public int index = -1;
    private final LinearLayout rela_cancel;
    private final ListView pop_listView;
    private final PopupWindowAdapter adapter;
    private View view;


    public ChoosePopupWindow(Context context, List<String> strings) {
        mContext = context;
        this.strings = strings;
        view = LayoutInflater.from(context).inflate(R.layout.layout_choose_popupwindow, null);


        rela_cancel = (LinearLayout) view.findViewById(R.id.pop_cancel);
        pop_listView = (ListView) view.findViewById(R.id.pop_listView);
        rela_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        adapter = new PopupWindowAdapter();
        pop_listView.setAdapter(adapter);

        // 设置弹出窗口特征
        // 点击阴影以外的区域取消
        this.setOutsideTouchable(true);

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key events such as Back while it is shown.
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为白色
        ColorDrawable dw = new ColorDrawable(Color.rgb(255, 255, 255));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.popwindow_anim);

        // The activity is dimmed when the popup is shown; onDismiss restores full opacity.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        // A release above the top of the pop container counts as a tap on the shaded area and
        // dismisses the popup: with pop at top 400, a release at y 120 closes it, while one at y
        // 500 does not. Returning true consumes every touch that reaches the root view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        pop_listView.setOnItemClickListener(listener);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Alpha 0.7 darkens the whole activity window behind the popup; onDismiss sets it back to
        // 1.0.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    class PopupWindowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return strings == null ? 0 : strings.size();
        }

        @Override
        public Object getItem(int position) {
            return strings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewHolder viewHolder;
            // Same recycling pattern as usual: inflate and tag the holder once, then reuse the
            // tagged holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_popwindow_choose, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = (TextView) convertView.findViewById(R.id.pop_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.textView.setText(strings.get(position));

            // Only the row whose position equals index turns light grey (153,153,153); every other
            // row is dark (51,51,51). With index -1 or out of range, no row matches.
            if (position == index) {
                viewHolder.textView.setTextColor(Color.rgb(153, 153, 153));
            } else {
                viewHolder.textView.setTextColor(Color.rgb(51, 51, 51));

            }
            return convertView;
        }

        class ViewHolder {
            TextView textView;
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden cancel row takes no space in the layout.
     */
    public void showCancel(boolean isCancel) {
        if (isCancel) {
            rela_cancel.setVisibility(View.VISIBLE);
        } else {
            rela_cancel.setVisibility(View.GONE);
        }

    }

    /**
     * notifyDataSetChanged makes the list rebind its visible rows, so the grey highlight moves at
     * once.
     */
    public void setIndex(int index) {
        this.index = index;
        adapter.notifyDataSetChanged();
    }

    public interface OnitemClick {
        void onItemClick(String s);
    }
}
