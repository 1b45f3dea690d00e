/*
 * Shows a list of HouseReportModel options in a RecyclerView as a single-choice list. setData
 * stores the list and records the first model already flagged as selected. onBindViewHolder draws
 * each row, showing the groove image and highlight color only on selected rows, and routes taps to
 * changeSelectState. changeSelectState makes the tapped row the only selected one, updates
 * selectedIndex and redraws all rows. getSelectedIndex reports the choice.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseReportModel;

import java.util.List;

public class HouseReportAdapter extends RecyclerView.Adapter<HouseReportAdapter.ViewHolder> {
    private List<HouseReportModel> data;
    /**
     * -1 means nothing has been selected. If a new list has no selected model, setData leaves the
     * previous value in place.
     */
    private int selectedIndex = -1;

    public void setData(List<HouseReportModel> data) {
        this.data = data;
        if (data != null && data.size() > 0) {
            for (HouseReportModel model : data) {
                if (model.isSelected()) {
                    selectedIndex = data.indexOf(model);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.img_groove)
        ImageView mImgGroove;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public HouseReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_report_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HouseReportAdapter.ViewHolder holder, final int position) {
        // getItemCount returns 0 while data is null, so binding runs only after setData has
        // supplied a list.
        HouseReportModel houseReportModel = data.get(position);
        holder.mTvTitle.setText(houseReportModel.getText());
        holder.mImgGroove.setVisibility(houseReportModel.isSelected() ? View.VISIBLE : View.GONE);
        if (houseReportModel.isSelected()) {
            holder.mTvTitle.setTextColor(Color.parseColor("#ff5400"));
        } else {
            holder.mTvTitle.setTextColor(Color.parseColor("#333333"));
        }
        // The lambda captures the bind-time position. changeSelectState redraws every row, which
        // rebinds them with fresh positions.
        holder.itemView.setOnClickListener(view -> changeSelectState(position));
    }

    private void changeSelectState(int position) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Clears every other flag so only one model stays selected. Example: a tap on
                // position 2 of 4 sets false, false, true, false.
                data.get(i).setSelected(position == i);
            }
            selectedIndex = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }
}
