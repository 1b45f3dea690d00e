/*
 * Lists regions in a RecyclerView, highlights the row at selectedPosition and publishes the
 * position of a tapped row on a PublishSubject. setData and setSelectedPosition each replace their
 * state and redraw every row. onBindViewHolder reads from regionModelList, and getItemCount
 * reports 0 while that list is null, so no row is bound before data is set.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.CityModel;

import java.util.List;

import rx.subjects.PublishSubject;

public class ChooseRegionAdapter extends RecyclerView.Adapter<ChooseRegionAdapter.ViewHolder> {

    /**
     * A PublishSubject delivers only the clicks made after a subscriber attaches; taps made before
     * that are not replayed.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<CityModel.RegListBean> regionModelList;

    public void setData(List<CityModel.RegListBean> regionModelList) {
        this.regionModelList = regionModelList;
        notifyDataSetChanged();
    }

    /**
     * -1 matches no adapter position, so no row is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;//初始没有选中


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_region, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CityModel.RegListBean regionModel = regionModelList.get(position);
        holder.mTvSelectRegionName.setText(regionModel.getRegName());
        // Both branches set colours because row views are recycled: a view highlighted for one
        // position must be reset when it is rebound to another position.
        if (selectedPosition == position) {//选中
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }
        int chooseNumber = regionModel.getChooseNumber();
        // A count of 3 shows as "(3)". Zero or less clears the text, so a recycled row does not
        // keep an old count.
        if (chooseNumber > 0) {
            holder.mTvNumber.setText("(" + chooseNumber + ")");
        } else {
            holder.mTvNumber.setText("");
        }
        // The lambda captures the position passed to this bind call, and subscribers receive that
        // value.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(position));
    }

    @Override
    public int getItemCount() {
        return regionModelList == null ? 0 : regionModelList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;
        @BindView(R.id.tv_number)
        TextView mTvNumber;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
