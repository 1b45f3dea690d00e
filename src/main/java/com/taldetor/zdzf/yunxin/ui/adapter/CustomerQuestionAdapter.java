/*
 * Shows a numbered list of customer questions in a RecyclerView and reports taps through an Rx
 * PublishSubject. Each row holder binds its TextView with ButterKnife. onBindViewHolder numbers
 * the text from 1 and attaches a click handler that emits that row's ListBean. Callers subscribe
 * through getSubject to react.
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
import com.taldetor.zdzf.yunxin.model.CustomerQuestionModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import rx.subjects.PublishSubject;

public class CustomerQuestionAdapter extends RecyclerView.Adapter<CustomerQuestionAdapter.ViewHolder> {
    private List<CustomerQuestionModel.ListBean> listData;
    /**
     * A PublishSubject passes on only taps made after a subscriber has subscribed; earlier taps
     * are lost.
     */
    private PublishSubject<CustomerQuestionModel.ListBean> subject = PublishSubject.create();

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question)
        TextView mTvQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public CustomerQuestionAdapter(List<CustomerQuestionModel.ListBean> listData) {
        this.listData = listData;
    }

    public PublishSubject<CustomerQuestionModel.ListBean> getSubject() {
        return this.subject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_question_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is captured when the row is bound, so a click emits the bean shown at that
        // time.
        final CustomerQuestionModel.ListBean model = this.listData.get(position);
        // Numbering starts at 1: position 0 with subject text "Rent" reads "1、Rent".
        holder.mTvQuestion.setText((position + 1) + "、" + model.getNlgSubject());
        holder.mTvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emit sits between NBSEventTraceEngine enter and exit calls so the click is
                // recorded as a traced event.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                CustomerQuestionAdapter.this.subject.onNext(model);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.listData == null ? 0 : this.listData.size();
    }
}
