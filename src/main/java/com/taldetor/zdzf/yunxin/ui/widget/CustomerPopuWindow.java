/*
 * Bottom popup that shows a titled list of strings and highlights the row at index. The
 * constructor inflates the layout, wires the caller's cancel-click and item-click listeners, and
 * hides the title block when the title is empty. The inner adapter reads the outer strings and
 * index directly, so setIndex() only has to update index and refresh the list. A touch released
 * above the content, or a click on the bottom text, dismisses the popup.
 */
package com.taldetor.zdzf.yunxin.ui.widget;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class CustomerPopuWindow extends PopupWindow {
    private final LinearLayout rela_cancel;
    private final TextView pop_title;
    private final ListView pop_listView;
    private TextView tv_bottom;
    private RelativeLayout pop;
    private View view;
    /**
     * Position of the highlighted row. It is never checked against the list size, so a value such
     * as -1 highlights nothing.
     */
    public int index;
    private String[] strings;
    private final PopupWindowAdapter adapter;
    private Context mContext;

    /**
     * itemsOnClick is attached to the whole cancel row, and clickListener receives list taps with
     * the position as an index into strings.
     */
    public CustomerPopuWindow(Context context, String title, String[] strings,
                              int index, View.OnClickListener itemsOnClick,
                              AdapterView.OnItemClickListener clickListener) {
        this.index = index;
        this.mContext = context;
        this.strings = strings;
        view = LayoutInflater.from(context).inflate(R.layout.customer_popupwindow, null);
        pop_title = (TextView) view.findViewById(R.id.pop_title);
        rela_cancel = (LinearLayout) view.findViewById(R.id.pop_cancel);
        tv_bottom = (TextView) view.findViewById(R.id.tv_bottom);

        pop_listView = (ListView) view.findViewById(R.id.pop_listView);
        pop = (RelativeLayout) view.findViewById(R.id.pop);
        rela_cancel.setOnClickListener(itemsOnClick);
        pop_listView.setOnItemClickListener(clickListener);
        adapter = new PopupWindowAdapter();
        pop_listView.setAdapter(adapter);
        // TextUtils.isEmpty treats both null and "" as no title, so the RelativeLayout pop is
        // hidden in both cases.
        if (!TextUtils.isEmpty(title)) {
            pop_title.setText(title);
            pop.setVisibility(View.VISIBLE);
        } else {
            pop.setVisibility(View.GONE);
        }
        setOutsideTouchable(true);
        setContentView(view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.rgb(255, 255, 255));
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.popwindow_anim);
        // Dismiss when a touch is released above the popup content
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the release point with the top of the content block, e.g. with pop's
                // top at 200, releasing at y = 150 dismisses the popup. Returning true consumes
                // every touch on the root view.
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

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void showCancel(boolean show) {
        if (show) {
            rela_cancel.setVisibility(View.VISIBLE);

        } else {
            rela_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * The cancel row is shown even when bottomText is empty. In that case no dismiss listener is
     * set, and the text keeps whatever the layout gave it.
     */
    public void setBottomText(String bottomText){
        showCancel(true);
        if (!TextUtils.isEmpty(bottomText)){
            tv_bottom.setText(bottomText);
            tv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }
    /**
     * notifyDataSetChanged() makes the list call getView again, so the highlight moves to the new
     * index.
     */
    public void setIndex(int index) {
        this.index = index;
        adapter.notifyDataSetChanged();
    }

    class PopupWindowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null array gives an empty list instead of a NullPointerException.
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled rows keep their TextView in a ViewHolder tag, so findViewById runs only once
         * per inflated row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            LayoutInflater from = LayoutInflater.from(mContext);
            if (convertView == null) {
                convertView = from.inflate(R.layout.item_popwindow_left, parent, false);
                vh = new ViewHolder();
                vh.textView = (TextView) convertView.findViewById(R.id.pop_text);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.textView.setText(strings[position]);
            // The text colour is set on every bind because recycled rows keep the colour of the
            // row they last showed.
            if (position == index) {
                vh.textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            } else {
                vh.textView.setTextColor(Color.rgb(147, 147, 147));
            }
            return convertView;
        }

        class ViewHolder {
            TextView textView;

        }
    }
}
