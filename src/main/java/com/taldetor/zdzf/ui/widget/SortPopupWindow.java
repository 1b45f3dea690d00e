/*
 * A full-width popup list of sort options in which the chosen option is drawn in orange and the
 * others in dark gray. The constructor takes the option labels, the selected index and a click
 * listener from the caller, and builds the list with an inner adapter. It dims the host activity
 * to 0.7 alpha, showAtLocation dims it again, and dismissal restores full opacity. The context
 * passed in must be an Activity, since every window change casts it. setPos moves the highlight
 * and redraws the list, while item clicks are handled only by the caller's listener.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldetor.zdzf.R;

public class SortPopupWindow extends PopupWindow {
    private final ListView pop_listView;
    private final PopupWindowAdapter adapter;
    /**
     * Position of the highlighted option; any value outside 0 to length-1, such as -1, leaves
     * every row gray.
     */
    public int index;
    private String[] strings;
    private View view;
    private Context mContext;

    /**
     * Call this after the caller's listener picks a new option so the highlight follows;
     * notifyDataSetChanged makes the ListView rebind its visible rows.
     */
    public void setPos(int pos) {
        index = pos;
        adapter.notifyDataSetChanged();
    }

    public SortPopupWindow(Context Context, String[] list, int checkIndex, AdapterView.OnItemClickListener onItemClickListener) {
        index = checkIndex;
        mContext = Context;
        strings = list;
        view = LayoutInflater.from(Context).inflate(R.layout.sort_popwindow, null);
        pop_listView = (ListView) view.findViewById(R.id.pop_listView);
        pop_listView.setOnItemClickListener(onItemClickListener);
        adapter = new PopupWindowAdapter();
        pop_listView.setAdapter(adapter);
        setOutsideTouchable(true);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.rgb(255, 255, 255));
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.popwindow_anim);
        // Dims the activity as soon as the popup is built, before it is shown.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        // A touch that ends on the root above the view with id pop closes the popup, for example a
        // release at y = 40 when pop starts at y = 100. Every touch on the root is consumed.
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

    /**
     * Dims the host to 0.7 alpha each time the popup is shown at a location; the dismiss listener
     * sets it back to 1.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) mContext).getWindow().setAttributes(lp);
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
         * Reuses convertView when the list recycles a row and keeps the text and underline views
         * in a ViewHolder tag, so findViewById runs only when a row is first inflated. Colors are
         * set in both branches so a recycled row never keeps the highlight of its earlier
         * position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_sort_popup, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = (TextView) convertView.findViewById(R.id.pop_text);
                viewHolder.view = convertView.findViewById(R.id.view);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView.setText(strings[position]);
            if (position == index) {
                viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                viewHolder.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
            } else {
                viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.tv_333333));
                viewHolder.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_333333));
            }
            return convertView;
        }

        class ViewHolder {
            TextView textView;
            View view;
        }
    }
}
