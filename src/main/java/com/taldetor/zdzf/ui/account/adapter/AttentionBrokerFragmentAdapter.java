/*
 * Shows followed brokers in a RecyclerView. setModels replaces the data and redraws all rows.
 * onBindViewHolder loads each broker's photo as a circle and sets the name. A row tap emits that
 * row's model on a PublishSubject, which callers reach through getOnItemClick. Subscribers see
 * only taps made after they subscribe, because a PublishSubject replays nothing.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AttentionItemModel;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class AttentionBrokerFragmentAdapter extends RecyclerView.Adapter<AttentionBrokerFragmentAdapter.ViewHolder> {
	
	/**
	 * The given list is kept as it is and not copied, and null is accepted; getItemCount then
	 * reports zero rows.
	 */
	public void setModels(List<AttentionItemModel> models) {
		this.models = models;
		notifyDataSetChanged();
	}
	
	private List<AttentionItemModel> models = new ArrayList<>();
	
	private PublishSubject<AttentionItemModel> onItemClick = PublishSubject.create();
	
	public PublishSubject<AttentionItemModel> getOnItemClick() {
		return onItemClick;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.item_attention_broker_adapter, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Declared final so the click lambda below captures this row's model. Rebinding a recycled
		// holder replaces the listener with one for the new model.
		final AttentionItemModel info = models.get(position);
		// 设置头像
		Glide.with(MyApplication.getContext())
				.load(info.getUserPhoto())
				.placeholder(R.drawable.default_agent_head)
				.error(R.drawable.default_agent_head)
				.transform(new GlideCircleTransform(MyApplication.getContext()))
				.into(holder.mImgAgentPortrait);
		if(!TextUtils.isEmpty(info.getUserName())){
			holder.mTvBrokerName.setText(info.getUserName());
		}
		// Setting the listener on every bind keeps a reused itemView from emitting the model of
		// the row it showed before.
		holder.itemView.setOnClickListener(v->onItemClick.onNext(info));
	}
	
	@Override
	public int getItemCount() {
		// The null check covers setModels(null); otherwise the count is the current list's size.
		return models != null ? models.size() : 0;
	}
	
	static
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.img_agent_portrait)
		android.widget.ImageView mImgAgentPortrait;
		@BindView(R.id.img_expert_village)
		ImageView mImgExpertVillage;
		@BindView(R.id.tv_broker_name)
		TextView mTvBrokerName;
		
		/**
		 * ButterKnife.bind fills the three annotated fields from itemView before the adapter ever
		 * binds data to this holder.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
