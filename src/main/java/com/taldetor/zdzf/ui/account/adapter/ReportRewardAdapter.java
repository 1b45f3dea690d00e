/*
 * Supplies rows for a list widget, where each row shows a report reward's subject, time, amount
 * and a withdrawal-status label. Data comes in through setReportRewardListModels, which replaces
 * the list, or addData, which appends to it. Both call notifyDataSetChanged. getView inflates the
 * row layout only when no recycled view is offered. It caches a ViewHolder in the view's tag so
 * later calls skip the view lookups.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ReportRewardListModel;

import java.util.ArrayList;
import java.util.List;

public class ReportRewardAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ReportRewardListModel> reportRewardListModels;

    public ReportRewardAdapter(Context context) {
        reportRewardListModels = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setReportRewardListModels(List<ReportRewardListModel> reportRewardListModels) {
        // Keeps the caller's list itself, so addData and cleanData change that same list.
        this.reportRewardListModels = reportRewardListModels;
        notifyDataSetChanged();
    }

    public void addData(List<ReportRewardListModel> rewardListModels){
        // Appends the whole batch unless every incoming item is already present, judged by the
        // model's equals. For example, with [A,B] held and [B,C] passed, the result is [A,B,B,C].
        // An empty batch adds nothing and sends no refresh.
        if (!this.reportRewardListModels.containsAll(rewardListModels)){
            this.reportRewardListModels.addAll(rewardListModels);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears without notifying, so the widget shows the change only at the next
     * notifyDataSetChanged.
     */
    public void cleanData(){
        if (reportRewardListModels != null){
            reportRewardListModels.clear();
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return reportRewardListModels != null ? reportRewardListModels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return reportRewardListModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means no recycled row is available. The new row gets its holder
        // stored as its tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_report_reward_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ReportRewardListModel reportRewardListModel = reportRewardListModels.get(position);
        // Subject, time and amount are written only when non-empty.
        if (!TextUtils.isEmpty(reportRewardListModel.getHouseSubject())){
            viewHolder.mTvTitle.setText(reportRewardListModel.getHouseSubject());
        }
        if (!TextUtils.isEmpty(reportRewardListModel.getTime())){
            viewHolder.mTvTime.setText(reportRewardListModel.getTime());
        }
        if (!TextUtils.isEmpty(reportRewardListModel.getMoney())){
            viewHolder.mTvMoney.setText(reportRewardListModel.getMoney());
        }
        // Status is compared as a string, so null or any code other than "2" or "3" falls to the
        // else branch.
        if ("2".equals(reportRewardListModel.getStatus())){
            viewHolder.mTvState.setText("(提现中)");
        }else if ("3".equals(reportRewardListModel.getStatus())){
            viewHolder.mTvState.setText("(提现成功)");
        }else {
            // Clearing the label stops a recycled row from keeping the previous row's status.
            viewHolder.mTvState.setText("");
        }
        return convertView;
    }

    /**
     * Holds the row's text views, which ButterKnife binds from the row view given to the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_state)
        TextView mTvState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
