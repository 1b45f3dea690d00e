/*
 * Supplies list rows that show each agent's round photo, name and description, plus a call button
 * whose click reports the row position to an optional listener. getView inflates a row only when
 * no recycled view is offered, and stores a ViewHolder in the view's tag so reused rows skip the
 * lookups. The list passed to the constructor is held by reference, and a null list yields a count
 * of zero. The listener can be set or replaced at any time, because each click reads the field
 * when it fires.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.FamousAgentModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class FamousAgentAdapter extends BaseAdapter {
    private Context mContext;
    private ViewHolder viewHolder;
    private List<FamousAgentModel> famousAgentList;
    private OnCallPhoneListener onCallPhoneListener;

    public FamousAgentAdapter(@NonNull Context mContext, List<FamousAgentModel> famousAgentList) {
        this.mContext = mContext;
        this.famousAgentList = famousAgentList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return famousAgentList == null ? 0 : famousAgentList.size();
    }

    @Override
    public Object getItem(int position) {
        return famousAgentList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The row position doubles as the id, so an id follows the position and not the agent.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_famous_agent, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The position comes from the list view within getCount, so the list is non-null here.
        FamousAgentModel famousAgentModel = famousAgentList.get(position);

        // Shows the placeholder drawable while the photo loads and the same drawable if the load
        // fails. The result is cropped by GlideCircleTransform before it is set on the row's head
        // view.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(famousAgentModel.getFamousAgentPhoto()))
                .placeholder(R.drawable.error_touxiang)
                .error(R.drawable.error_touxiang)
                .transform(new GlideCircleTransform(mContext))
                .into(viewHolder.mAgentHead);

        viewHolder.mAgentName.setText(famousAgentModel.getFamousAgentName());
        viewHolder.mAgentCoverage.setText(famousAgentModel.getFamousAgentDesc());
        // A new listener replaces the one from the view's earlier use, so a recycled row reports
        // its current position rather than the one it was first built for.
        viewHolder.mCallAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the handler, and exit runs after the listener
                // has been called.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (onCallPhoneListener != null) {
                    onCallPhoneListener.callPosition(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.agent_head)
        ImageView mAgentHead;
        @BindView(R.id.agent_name)
        TextView mAgentName;
        @BindView(R.id.agent_coverage)
        TextView mAgentCoverage;
        @BindView(R.id.call_agent)
        ImageView mCallAgent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setOnCallPhoneListener(OnCallPhoneListener onCallPhoneListener) {
        this.onCallPhoneListener = onCallPhoneListener;
    }

    /**
     * Receives the adapter position of the tapped row; for example, the call button of the third
     * row passes 2.
     */
    public interface OnCallPhoneListener {
        void callPosition(int position);
    }
}
