/*
 * Lists the sections of a region and publishes the tapped SectionsBean itself on a PublishSubject.
 * Unlike the region list, selection is held in each bean's isSelected flag, so the adapter keeps
 * no selected position. A caller that changes those flags must call setData again, or notify the
 * adapter, before the colours update.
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

public class ChooseSectionAdapter extends RecyclerView.Adapter<ChooseSectionAdapter.ViewHolder> {

    private PublishSubject<CityModel.RegListBean.SectionsBean> mOnClickSubject = PublishSubject.create();

    public PublishSubject<CityModel.RegListBean.SectionsBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<CityModel.RegListBean.SectionsBean> sectionModelList;

    public void setData(List<CityModel.RegListBean.SectionsBean> sectionModelList) {
        this.sectionModelList = sectionModelList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // sectionModel is effectively final, so the click lambda below captures the bean bound to
        // this row.
        CityModel.RegListBean.SectionsBean sectionModel = sectionModelList.get(position);
        holder.mTvSelectRegionName.setText(sectionModel.getSectionName());
        // Selection is shown by text colour alone. Both branches set the colour, so a recycled row
        // drops a stale highlight.
        if (sectionModel.isSelected()) {//选中
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(sectionModel));
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list is set, so onBindViewHolder is never reached with a null list.
        return sectionModelList == null ? 0 : sectionModelList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
