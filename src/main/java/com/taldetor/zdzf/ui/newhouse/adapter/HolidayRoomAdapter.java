/*
 * Supplies list rows for holiday-house listings from HolidayRoomInfo items fed in through setData
 * or addData, each rendered by getView into a recycled row whose views a ViewHolder caches.
 * Because rows are reused, every section either fills its views or hides or blanks them, so
 * nothing from a previous item stays visible. Feature labels live as TextViews in a FlowLayout:
 * surplus ones are moved onto the recycler stack and taken back out when another row needs more,
 * and createTextView runs only when the stack is empty.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.taldetor.zdzf.model.HolidayListInfoModel;
import com.taldetor.zdzf.ui.newhouse.widget.FlowLayout;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 度假房
 */
public class HolidayRoomAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<HolidayListInfoModel.HolidayRoomInfo> houseList = new ArrayList<>();
    /**
     * Owned by this adapter instance; tag views removed from one row's flow layout wait here to be
     * reused in any row instead of being created again.
     */
    private Stack<TextView> recycler = new Stack<>();//用于缓存Item中用于显示标签的view
    /**
     * Scratch list holding the current row's non-empty feature names; it is cleared and refilled
     * on each getView call rather than reallocated.
     */
    private List<String> temp = new ArrayList<>();

    public HolidayRoomAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return houseList.size();
    }

    /**
     * Appends to the existing rows; a null list is ignored and does not trigger a refresh.
     */
    public void addData(List<HolidayListInfoModel.HolidayRoomInfo> infoList) {
        if (infoList != null) {
            houseList.addAll(infoList);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows; unlike addData, a null list still clears the data and refreshes, leaving
     * the list empty.
     */
    public void setData(List<HolidayListInfoModel.HolidayRoomInfo> infoList) {
        houseList.clear();
        if (infoList != null) {
            houseList.addAll(infoList);
        }
        notifyDataSetChanged();
    }

    @Override
    public HolidayListInfoModel.HolidayRoomInfo getItem(int position) {
        return houseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated against the parent without attaching it, and its holder is stored
        // as the tag so a recycled convertView reuses the bound views instead of looking them up
        // again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_holiday_room, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The photo is loaded through Glide with the application context, showing the same default
        // drawable while loading and on failure, with no fade.
        HolidayListInfoModel.HolidayRoomInfo roomInfo = getItem(position);
        // 展示图片
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(roomInfo.getPhotoAddr()))
                .placeholder(R.drawable.default_house_details)// 占位图
                .error(R.drawable.default_house_details)// 错误图
                .dontAnimate()
                .into(holder.imgHousePhoto);

        // The address is shown only when both province and city are non-empty, joined as "A | B";
        // otherwise the view is hidden so a recycled row does not keep the previous item's
        // address.
        if (!TextUtils.isEmpty(roomInfo.getProvinceName()) && !TextUtils.isEmpty(roomInfo.getCityName())) {
            StringBuilder address = new StringBuilder();
            if (!TextUtils.isEmpty(roomInfo.getProvinceName())) {
                address.append(roomInfo.getProvinceName());
            }
            if (!TextUtils.isEmpty(roomInfo.getCityName())) {
                if (address.length() != 0) {
                    address.append(" | ");
                }
                address.append(roomInfo.getCityName());
            }
            holder.txtAddress.setVisibility(View.VISIBLE);
            holder.txtAddress.setText(address);
        } else {
            holder.txtAddress.setVisibility(View.GONE);
        }

        holder.mAttentionNum.setText(roomInfo.getAttendNum() + "人已关注");

        // The build name line needs province, city and building name all non-empty and is
        // displayed as province-city-building, e.g. A-B-C; if any of them is empty the line is
        // hidden.
        if (!TextUtils.isEmpty(roomInfo.getProvinceName()) && !TextUtils.isEmpty(roomInfo.getCityName())
                && !TextUtils.isEmpty(roomInfo.getBuildName())) {
            StringBuilder buildName = new StringBuilder();
            if (!TextUtils.isEmpty(roomInfo.getProvinceName())) {
                buildName.append(roomInfo.getProvinceName());
            }
            if (!TextUtils.isEmpty(roomInfo.getCityName())) {
                if (buildName.length() != 0) {
                    buildName.append("-");
                }
                buildName.append(roomInfo.getCityName());
            }
            if (!TextUtils.isEmpty(roomInfo.getBuildName())) {
                if (buildName.length() != 0) {
                    buildName.append("-");
                }
                buildName.append(roomInfo.getBuildName());
            }
            holder.mBuildName.setText(roomInfo.getProvinceName() + "-" + roomInfo.getCityName() + "-" + roomInfo.getBuildName());
            holder.mBuildName.setVisibility(View.VISIBLE);
        } else {
            holder.mBuildName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(roomInfo.getBuildDescript())) {
            holder.mDescription.setVisibility(View.VISIBLE);
            holder.mDescription.setText(roomInfo.getBuildDescript().trim());
        } else {
            holder.mDescription.setVisibility(View.GONE);
        }


        // 价格
        if (!TextUtils.isEmpty(roomInfo.getPrice())) {
            // Without a price, placeholder text is shown and the currency sign and unit are
            // blanked, so a recycled row never shows "￥" or "起" around the placeholder.
            holder.txtPrice.setText(roomInfo.getPrice());
            holder.mUnit.setText("起");
            holder.mCurrency.setText("￥");
        } else {
            holder.txtPrice.setText("价格待定");
            holder.mUnit.setText("");
            holder.mCurrency.setText("");
        }

        // 标签
        if (!TextUtils.isEmpty(roomInfo.getBuildEvalDown()) && !TextUtils.isEmpty(roomInfo.getBuildEvalUp())) {
            // The tag block needs both evaluation strings; the upper one goes first and the lower
            // one on the next line, and the whole frame is hidden otherwise.
            StringBuilder tag = new StringBuilder();
            if (!TextUtils.isEmpty(roomInfo.getBuildEvalUp())) {
                tag.append(roomInfo.getBuildEvalUp());
            }
            if (!TextUtils.isEmpty(roomInfo.getBuildEvalDown())) {
                if (tag.length() != 0) {
                    tag.append("\n");
                }
                tag.append(roomInfo.getBuildEvalDown());
            }
            holder.mFrameTag.setVisibility(View.VISIBLE);
            holder.mTxtTag.setText(tag);
        } else {
            holder.mFrameTag.setVisibility(View.GONE);
        }

        // 特色
        if (!TextUtils.isEmpty(roomInfo.getProjectSpec())) {
            holder.mFlowTag.setVisibility(View.VISIBLE);
            // Features arrive as a comma-separated string; empty pieces are dropped, so "a,,b,"
            // yields just two labels, a and b.
            String[] project_spec = roomInfo.getProjectSpec().split(",");
            temp.clear();
            for (String spec : project_spec) {
                if (!TextUtils.isEmpty(spec)) {
                    temp.add(spec);
                }
            }
            // The flow layout is brought to exactly one child per feature before the texts are
            // set, reusing whatever children a recycled row already has.
            int viewCount = holder.mFlowTag.getChildCount();
            if (viewCount > temp.size()) {
                // view个数比标签个数多，移除多余的view
                int compute = viewCount - temp.size();
                for (int i = 0; i < compute; i++) {
                    // Removing at index temp.size() each time works because later children shift
                    // down: with 5 children and 2 features, index 2 is removed three times,
                    // leaving children 0 and 1.
                    removeView(holder.mFlowTag, (TextView) holder.mFlowTag.getChildAt(temp.size()));
                }
            } else {
                // view个数不够，补充view
                int compute = temp.size() - viewCount;
                for (int i = 0; i < compute; i++) {
                    holder.mFlowTag.addView(getView(mContext));
                }
            }
            for (int i = 0; i < temp.size(); i++) {
                TextView child = (TextView) holder.mFlowTag.getChildAt(i);
                child.setText(temp.get(i));
            }
        } else {
            // With no features every child is taken from index 0 and parked in the recycler before
            // the layout is hidden, so those labels can serve other rows.
            int viewCount = holder.mFlowTag.getChildCount();
            for (int i = 0; i < viewCount; i++) {
                removeView(holder.mFlowTag, (TextView) holder.mFlowTag.getChildAt(0));
            }

            holder.mFlowTag.setVisibility(View.GONE);
        }

        // 优惠
        if (TextUtils.isEmpty(roomInfo.getYouHui())) {
            holder.mSale.setVisibility(View.GONE);
        } else {
            holder.mSale.setVisibility(View.VISIBLE);
            holder.mTxtSale.setText(roomInfo.getYouHui());
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_house_photo)
        ImageView imgHousePhoto;
        @BindView(R.id.txt_address)
        TextView txtAddress;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_currency)
        TextView mCurrency;
        @BindView(R.id.txt_unit)
        TextView mUnit;
        @BindView(R.id.linear_price)
        View mLinearPrice;
        @BindView(R.id.txt_build_name)
        TextView mBuildName;
        @BindView(R.id.txt_attention_num)
        TextView mAttentionNum;
        @BindView(R.id.txt_description)
        TextView mDescription;
        @BindView(R.id.txt_tag)
        TextView mTxtTag;
        @BindView(R.id.frame_tag)
        View mFrameTag;
        @BindView(R.id.flow_tag)
        FlowLayout mFlowTag;
        @BindView(R.id.txt_for_sale)
        TextView mTxtSale;
        @BindView(R.id.layout_sale)
        View mSale;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Takes the oldest label from the recycler; Stack.remove(0) on an empty stack throws
     * ArrayIndexOutOfBoundsException, which is caught to fall back to a new TextView.
     */
    private TextView getView(Context context) {
        TextView child;
        try {
            child = recycler.remove(0);
        } catch (Exception e) {
            child = createTextView(context);
        }
        return child;
    }

    /**
     * Builds a feature label with 12sp centred grey text, 6dp horizontal and 3dp vertical padding
     * converted to pixels, and the bg_e7_radius_1 background.
     */
    private TextView createTextView(Context context) {
        TextView child;
        child = new TextView(context);
        child.setTextSize(12);
        child.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(6);
        int paddingVertical = DensityUtil.dp2px(3);
        child.setPadding(padding, paddingVertical, padding, paddingVertical);
        child.setTextColor(0xFF999999);
        child.setBackgroundResource(R.drawable.bg_e7_radius_1);
        return child;
    }

    /**
     * Detaches the label from its row before pushing it onto the recycler, since a view must leave
     * its old parent before another row's layout can take it.
     */
    private void removeView(ViewGroup vg, TextView view) {
        vg.removeView(view);
        recycler.add(view);
    }
}
