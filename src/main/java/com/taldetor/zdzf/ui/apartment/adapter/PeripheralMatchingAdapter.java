/*
 * Lists nearby amenities for an apartment: each PeripheralMatchingBean row shows its name beside
 * an icon, and isHave picks the style. A present amenity gets its checked icon, black text and no
 * strike-through. A missing one gets its unchecked icon, grey text and a strike-through. The
 * adapter keeps the caller's list rather than a copy, so after changing that list the caller must
 * call notifyDataSetChanged for the count to follow.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.PeripheralMatchingBean;
import com.taldetor.zdzf.ui.apartment.viewholder.PeripheralMatchingViewHolder;

import java.util.List;

public class PeripheralMatchingAdapter extends BaseAdapter {

    private List<PeripheralMatchingBean> mList;
    private LayoutInflater inflater;
    private Context mContext;
    public PeripheralMatchingAdapter(Context context, List<PeripheralMatchingBean> list)
    {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        PeripheralMatchingViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated with its parent but not attached, so its layout params come from
            // the parent.
            convertView = inflater.inflate(R.layout.item_apartment_peripheral, parent, false);
            viewHolder = new PeripheralMatchingViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PeripheralMatchingViewHolder) convertView.getTag();
        }
        PeripheralMatchingBean model = mList.get(position);
        if(model.isHave()){
            Glide.with(MyApplication.getContext()).load(model.getDrawableIdChecked()).into(viewHolder.imagPeripheral);
            // The strike-through flag is cleared here, so a recycled row that once showed a
            // missing amenity is not drawn struck through when shown as present.
            viewHolder.textDesc.setPaintFlags(viewHolder.textDesc.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.textDesc.setTextColor(ContextCompat.getColor(viewHolder.textDesc.getContext(),R.color.color_primary_black));
        }else{
            Glide.with(MyApplication.getContext()).load(model.getDrawableIdUnChecked()).into(viewHolder.imagPeripheral);
            // Paint.setFlags replaces the whole flag set with the strike-through flag alone. The
            // present branch, by contrast, clears only that one bit.
            viewHolder.textDesc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            viewHolder.textDesc.setTextColor(ContextCompat.getColor(viewHolder.textDesc.getContext(),R.color.color_b7bbc2));
        }

        // The name is set after styling in both states, so every row shows its text.
        viewHolder.textDesc.setText(model.getName());
        return convertView;
    }

}
