/*
 * Shows a list of SalesBean agents, one row each with a photo, name, building line, scan badge and
 * three contact buttons. Callers feed rows through addData and empty them with deleteData, and
 * both refresh the list. getView reuses recycled rows through a ViewHolder kept in the row's tag,
 * then rebinds every view and listener from the agent at that position. The click handlers cast
 * the adapter's Context to BaseActivity, so the adapter must be built with such an activity.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.LookHousesFootpritModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.CallTypeUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class ChildrenAdapter extends BaseAdapter {

    private Context mContext;
    private List<LookHousesFootpritModel.ListBean.SalesBean> list;
    /**
     * Created once from the same context and shared by every row's phone button.
     */
    private final CallTypeUtil callTypeUtil;


    public ChildrenAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
        callTypeUtil = new CallTypeUtil(mContext);
    }


    /**
     * Appends to the existing rows rather than replacing them, so call deleteData first to reload.
     * A null argument makes addAll throw.
     */
    public void addData(List<LookHousesFootpritModel.ListBean.SalesBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void deleteData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder viewHolder;
        // A new row is inflated only when there is nothing to recycle; otherwise the holder stored
        // in the tag is reused, so the views are not looked up again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_look_houses_footpint_agent, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final LookHousesFootpritModel.ListBean.SalesBean salesBean = list.get(position);
        // The photo is loaded through the app-level context and shown as a circle, with the same
        // drawable as placeholder and error image, and is cached on disk in all forms.
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(salesBean.getUserPhoto()))
                .placeholder(R.drawable.error_touxiang).error(R.drawable.error_touxiang).transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.agentHead);

        viewHolder.agentName.setText(salesBean.getUserName());
        // The type line is the building name followed by a fixed title suffix.
        viewHolder.agentType.setText(salesBean.getBuildName() + "置业顾问");
        // Visibility is set in both branches because a recycled row keeps the previous agent's
        // state.
        if (salesBean.isQrcodeFlag()) {
            viewHolder.isScanCode.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isScanCode.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so a recycled row acts on the agent now shown. Chat
        // opens with the agent's user id prefixed by ld_, plus the city id, the fixed value 2 and
        // the building id.
        viewHolder.messageAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                ((BaseActivity) mContext).startchat("ld_" + salesBean.getUserId(), salesBean.getCityId(), "2", salesBean.getBuildId(), null, null);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        viewHolder.messageTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The in-app call needs the user id, so a row without one ignores the tap
                // silently.
                if (!TextUtils.isEmpty(salesBean.getUserId())) {
                    ((BaseActivity) mContext).callYunXinPhone("ld_" + salesBean.getUserId(),
                            salesBean.getCityId(), "2", salesBean.getBuildId(), null, null);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        viewHolder.callAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Dials the agent's mobile through CallTypeUtil; with no number, a toast is shown
                // instead.
                if (!TextUtils.isEmpty(salesBean.getSaleMobile())) {
                    callTypeUtil.jumpToCallPae(salesBean.getSaleMobile());
                } else {
                    PromptUtil.showToast("暂无置业顾问电话");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Field types and ids must match the views in item_look_houses_footpint_agent, since the
     * binder casts each found view to its field type.
     */
    static class ViewHolder {
        @BindView(R.id.agent_head)
        ImageView agentHead;
        @BindView(R.id.is_scan_code)
        ImageView isScanCode;
        @BindView(R.id.agent_name)
        TextView agentName;
        @BindView(R.id.agent_type)
        TextView agentType;
        @BindView(R.id.call_agent)
        ImageView callAgent;
        @BindView(R.id.message_agent)
        ImageView messageAgent;
        @BindView(R.id.linear_children)
        RelativeLayout linearChildren;
        @BindView(R.id.message_telephone)
        ImageView messageTelephone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
