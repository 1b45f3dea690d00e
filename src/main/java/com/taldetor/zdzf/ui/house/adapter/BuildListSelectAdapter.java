/*
 * Shows buildings as a list of radio buttons and reports taps through a PublishSubject instead of
 * a listener. The checked state is stored on each bean, not in the views. setCheckedItem rewrites
 * every bean's flag and rebinds the list. A tap only emits the tapped bean, so the selection
 * changes only when the subscriber calls setCheckedItem.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HousePriceForCityModel;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class BuildListSelectAdapter extends RecyclerView.Adapter<BuildListSelectAdapter.ViewHolder> {

    /**
     * PublishSubject replays nothing, so a subscriber only receives clicks made after it
     * subscribes.
     */
    private PublishSubject<HousePriceForCityModel.BuildListBean> mOnClickSubject = PublishSubject.create();
    private List<HousePriceForCityModel.BuildListBean> selectMoreBeanList = new ArrayList<>();
    public BuildListSelectAdapter(){
    }

    public PublishSubject<HousePriceForCityModel.BuildListBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Keeps the caller's list by reference, and setCheckedItem later changes flags on these same
     * beans; passing null makes getItemCount return 0.
     */
    public void setData(List<HousePriceForCityModel.BuildListBean> selectMoreBeanList){
        this.selectMoreBeanList = selectMoreBeanList;
        notifyDataSetChanged();
    }
    /**
     * Compares against each bean's build id; with ids 5, 7, 9 and serialnumber 7, only the second
     * is checked, and an id matching none unchecks all.
     */
    public void setCheckedItem(int serialnumber) {
        for (int i = 0; i < selectMoreBeanList.size(); i++) {
            selectMoreBeanList.get(i).setChecked(serialnumber == selectMoreBeanList.get(i).getBuildId());
        }
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_build,parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The checked flag is applied on every bind, so recycled rows never keep a stale radio
        // state.
        holder.radioButton.setChecked(selectMoreBeanList.get(position).isChecked());
        holder.radioButton.setText(selectMoreBeanList.get(position).getBuildName());
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emits the bean at the position captured when this row was bound.
                mOnClickSubject.onNext(selectMoreBeanList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectMoreBeanList == null ?  0 : selectMoreBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_type)
        RadioButton  radioButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
