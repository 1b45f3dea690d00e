/*
 * Shows a list of strings in a RecyclerView and reports which row was tapped by emitting its
 * position on an Rx PublishSubject. The constructor stores the caller's list by reference, so a
 * caller that changes it must notify the adapter itself. Subscribers get the subject through
 * getPublishSubject and map the emitted index back to the list.
 */
package com.taldetor.zdzf.yunxin.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

import rx.subjects.PublishSubject;

public class MapSelectAdpter extends RecyclerView.Adapter<MapSelectAdpter.ViewHolder> {
    /**
     * This empty list is replaced by the constructor's argument.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private PublishSubject<Integer> publishSubject = PublishSubject.create();

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MapSelectAdpter(ArrayList<String> dataList) {
        this.dataList = dataList;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_select, null, false);
        ViewHolder viewHolder = new ViewHolder(parentView);
        return viewHolder;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvContent.setText(this.dataList.get(position));
        holder.mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The emitted value is the row index, not the string. Example: tapping the third
                // row emits 2, and the subscriber reads dataList.get(2). The emit is wrapped in
                // NBSEventTraceEngine enter and exit calls so the click is traced.
                MapSelectAdpter.this.publishSubject.onNext(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public PublishSubject<Integer> getPublishSubject() {
        return this.publishSubject;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dataList.size();
    }
}
