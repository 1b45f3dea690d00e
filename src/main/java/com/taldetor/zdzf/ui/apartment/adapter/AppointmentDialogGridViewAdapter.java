/*
 * Feeds a grid of house-type choices shown as CheckBoxes and lets the user check one item at a
 * time. isSelected maps each row position to its checked state. setData fills that map and
 * preselects the row whose uuid equals roomId, so setIsAppointmented must be called before setData
 * for the preselection to happen. getView paints lent items gray and unclickable and locks every
 * item once isAppointmented is true; otherwise it attaches a click listener that rewrites
 * isSelected and checkBean and then redraws. The caller reads the result through
 * getCheckHouseTypeBean.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.apartment.model.ChoseHouseTypeBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppointmentDialogGridViewAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private List<ChoseHouseTypeBean> mList = new ArrayList<>();
    /**
     * Maps row position to checked flag; getView unboxes the value for its position, so setData
     * puts an entry for every row.
     */
    private HashMap<Integer,Boolean> isSelected = new HashMap<>();
    /**
     * When true, getView leaves every item unclickable, so the current selection can no longer
     * change.
     */
    private boolean isAppointmented = false;
    /**
     * Uuid of the room to preselect; only setData reads it.
     */
    private String roomId;
    /**
     * The chosen bean, or null after the user unchecks the selected item.
     */
    private ChoseHouseTypeBean checkBean;

    public AppointmentDialogGridViewAdapter(Context mContext){
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores roomId for the next setData call and redraws, which applies the lock to the visible
     * items.
     */
    public void setIsAppointmented(boolean isAppointmented,String roomId){
        this.isAppointmented = isAppointmented;
        this.roomId = roomId;
        this.notifyDataSetChanged();
    }

    /**
     * Marks every row unchecked, then checks the first row whose uuid matches roomId and stops
     * searching there.
     */
    public void setData(List<ChoseHouseTypeBean> mList){
        if (this.mList != null){
            this.mList.clear();
        }
        this.mList.addAll(mList);
        for (int i = 0; i < this.mList.size(); i++) {
            isSelected.put(i, false);
        }
        if (!TextUtils.isEmpty(roomId)){
            for (int i = 0; i < this.mList.size(); i++) {
                if (roomId.equals(this.mList.get(i).getUuid())){
                    checkBean = mList.get(i);
                    isSelected.put(i, true);
                    return;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_appointment_dialog_gridniew_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ChoseHouseTypeBean bean = mList.get(position);
        viewHolder.cbText.setText(bean.getText());
        // Lent items get the gray background and white text. Other rows get back the defaults the
        // holder captured, because a recycled view may still carry a lent item's look.
        if (bean.isLent()){
            viewHolder.cbText.setBackgroundResource(R.drawable.bg_appointment_text_gray);
            viewHolder.cbText.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.white));
            viewHolder.cbText.setClickable(false);
        } else {
            viewHolder.cbText.setBackgroundDrawable(viewHolder.defaultBackground);
            viewHolder.cbText.setTextColor(viewHolder.defaultTextColors);
            viewHolder.cbText.setClickable(true);
        }
        if (isSelected.get(position)) {
            viewHolder.cbText.setChecked(true);
        }
        if (isAppointmented){
            viewHolder.cbText.setClickable(false);
        }
        // Clickability is reset above for each item, so the listener is only attached when the
        // current item is neither lent nor appointed.
        if (viewHolder.cbText.isClickable()){
            viewHolder.cbText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    boolean current_checkBox;
                    // Toggle example: with row 1 checked, clicking row 2 gives current_checkBox
                    // true, clears all flags, checks row 2 and stores its bean. Clicking row 2
                    // again gives false, leaves nothing checked and sets checkBean to null.
                    if (!isSelected.get(position)){
                        current_checkBox = true;
                    } else {
                        current_checkBox = false;
                    }
                    for(Integer p : isSelected.keySet()) {
                        isSelected.put(p, false);
                    }
                    isSelected.put(position, current_checkBox);
                    // Redraws every row so the previously checked box shows as unchecked.
                    notifyDataSetChanged();
                    if (current_checkBox){
                        checkBean = mList.get(position);
                    } else {
                        checkBean = null;
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        // Applies both true and false from isSelected, so a recycled CheckBox never keeps the
        // previous row's tick.
        viewHolder.cbText.setChecked(isSelected.get(position));



        return convertView;
    }

    public ChoseHouseTypeBean getCheckHouseTypeBean(){
        return checkBean;
    }

    /**
     * Captures the inflated background and text colors once, so rows that are not lent can be
     * restored after showing a lent item.
     */
    static class ViewHolder {
        @BindView(R.id.cb_text)
        CheckBox cbText;
        Drawable defaultBackground;
        ColorStateList defaultTextColors;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            defaultBackground = cbText.getBackground();
            defaultTextColors = cbText.getTextColors();
        }
    }
}
