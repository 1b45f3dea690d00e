package com.taldetor.zdzf.yunxin.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.model.SystemMassageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息adapter
 */

public class MsgSysAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list, so the adapter shares that list and add() writes
     * straight into it.
     */
    private List<SystemMassageModel> datas = new ArrayList<>();
    private Context mContext;

    /**
     * The caller's list is kept as is, not copied; changes made to it outside show up after
     * notifyDataSetChanged().
     */
    public MsgSysAdapter(Context context, List<SystemMassageModel> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range positions give null instead of throwing, so callers must check the result.
        return (i < getCount() && i >= 0) ? datas.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, so it is not stable when items are inserted or removed.
        return i;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // Rows are recycled: every view state set below must be set on both branches, or a reused
        // row keeps the previous item's state.
        ViewHolder viewHolder;
        if (contentView == null) {
            // A null parent means the root layout parameters of the item layout are not applied.
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_im_system_message, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        viewHolder.messaget_title.setText(datas.get(position).getTitle());
        viewHolder.message_time.setText(datas.get(position).getCreateTime());
        if (!TextUtils.isEmpty(datas.get(position).getContextHtml())) {
            // API 24 added the flags overload; older versions fall back to the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= 24) {
                viewHolder.messaget_content.setText(Html.fromHtml(datas.get(position).getContextHtml(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                viewHolder.messaget_content.setText(Html.fromHtml(datas.get(position).getContextHtml()));
            }
        }
        // Set on every pass so a recycled row never keeps the expired mark of an earlier item.
        viewHolder.mImgLoseEfficacy.setVisibility(datas.get(position).getIsTimeout() ? View.VISIBLE : View.GONE);//是否失效
        //判断item是否可点击-->不可点击时
        if ("0".equals(datas.get(position).getShowDetail())) {
            viewHolder.nodetail_rela.setVisibility(View.GONE);
            viewHolder.light_view.setVisibility(View.GONE);
            //判断红点状态
            viewHolder.imgUnreadMessageIcon.setVisibility(View.GONE);
            // Same for readFlag: values other than "0" or "1" leave the dot from the earlier hide.
            if ("0".equals(datas.get(position).getReadFlag())) {
                viewHolder.imgUnreadMessageIcon.setVisibility(View.VISIBLE);
            } else if ("1".equals(datas.get(position).getReadFlag())) {
                viewHolder.imgUnreadMessageIcon.setVisibility(View.GONE);
            }
        } else if ("1".equals(datas.get(position).getShowDetail())) {
            viewHolder.nodetail_rela.setVisibility(View.VISIBLE);
            viewHolder.light_view.setVisibility(View.VISIBLE);

            //判断红点状态
            if ("0".equals(datas.get(position).getReadFlag())) {
                viewHolder.imgUnreadMessageIcon.setVisibility(View.VISIBLE);
            } else if ("1".equals(datas.get(position).getReadFlag())) {
                viewHolder.imgUnreadMessageIcon.setVisibility(View.GONE);
            }
        }


        return contentView;
    }

    /**
     * Null is ignored, so no empty row is ever appended.
     */
    public void add(SystemMassageModel massageModel) {
        if (massageModel != null) {
            datas.add(massageModel);
            notifyDataSetChanged();
        }
    }

    /**
     * Fields are package-visible so the binder class can assign them directly.
     */
    class ViewHolder {
        @BindView(R.id.im_system_message_title)
        TextView messaget_title;
        @BindView(R.id.im_system_message_time)
        TextView message_time;
        @BindView(R.id.im_system_messaget_content)
        TextView messaget_content;
        @BindView(R.id.img_lose_efficacy)
        ImageView mImgLoseEfficacy;// 是否失效
        @BindView(R.id.im_system_message_linner)
        View message_linner;
        @BindView(R.id.im_system_message_cannotclick)
        View nodetail_rela;
        @BindView(R.id.im_system_message_view)
        View light_view;
        @BindView(R.id.rc_unread_message_icon)
        ImageView imgUnreadMessageIcon;//未读标识符

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
