/*
 * Feeds a list of house-type records into a list widget, one recycled row per record. getView
 * fills a row through setHouseDate, which writes the layout number, room counts, area, price, tag
 * labels and sale state. It then reads the row's texts back through getDesc, stores that string on
 * the record, and loads the layout picture with Glide. Tapping the picture rebuilds descList and
 * priceList for the whole list. It hands them, with the position and the records, to the listener
 * set through setOnClickListener. The record list is shared with the caller and must not be null.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AllHouseTypeModel;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class AllHouseTypeAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. setData swaps in a new list and notifies the widget so rows
     * are redrawn.
     */
    private List<AllHouseTypeModel.AllHouseTypeBean> allHouseTypeBeanList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * descList and priceList are built only when a picture is tapped, so both stay null until the
     * first tap.
     */
    private List<String> descList;
    private List<String> priceList;

    /**
     * Null means taps on the picture are ignored.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AllHouseTypeAdapter(Context context, List<AllHouseTypeModel.AllHouseTypeBean> allHouseTypeBeanList) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allHouseTypeBeanList = allHouseTypeBeanList;
    }

    public void setData(List<AllHouseTypeModel.AllHouseTypeBean> allHouseTypeBeen) {
        this.allHouseTypeBeanList = allHouseTypeBeen;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Requires a non-null list. An empty list yields zero rows.
        return allHouseTypeBeanList.size();
    }

    @Override
    public AllHouseTypeModel.AllHouseTypeBean getItem(int i) {
        return allHouseTypeBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids do not follow a record when setData changes the
        // list.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a newly inflated row looks up its views. The holder is kept as the view's tag, so a
        // recycled row reuses it without new lookups.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_all_house_type, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Order matters here. getDesc reads the texts that setHouseDate just wrote. Swapping the
        // two calls would read the previous record's texts from a recycled row.
        setHouseDate(position, viewHolder);
        String desc = getDesc(viewHolder);
        // The record itself is changed each time its row is drawn, so its desc reflects the most
        // recent bind.
        allHouseTypeBeanList.get(position).setDesc(desc);
        // DiskCacheStrategy.ALL caches both the source and the resized image on disk. The
        // sand-clock drawable shows while loading and again if the load fails.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(allHouseTypeBeanList.get(position).getLayoutPic1()))
                .placeholder(R.drawable.img_sand_clock)
                .error(R.drawable.img_sand_clock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.idIndexGalleryItemImage);
        // A new listener is set on every bind. This way a recycled row's picture reports its
        // current position, captured from the final parameter.
        viewHolder.idIndexGalleryItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (onClickListener != null) {
                    // Java evaluates arguments left to right, so setDescDatas runs and replaces
                    // priceList before priceList is read. The listener therefore gets both freshly
                    // built lists.
                    onClickListener.onClick(position, setDescDatas(), priceList, allHouseTypeBeanList);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Joins whatever texts the holder currently shows, skipping empty ones. State, area and price
     * are each followed by two spaces.
     */
    private String getDesc(ViewHolder viewHolder) {
        StringBuilder desc = new StringBuilder();
        desc.append(TextUtils.isEmpty(viewHolder.tvHouseType.getText()) ? "" : viewHolder.tvHouseType.getText())
                .append(TextUtils.isEmpty(viewHolder.tvHouseState.getText()) ? "" : viewHolder.tvHouseState.getText() + "  ")
                .append(TextUtils.isEmpty(viewHolder.tvHouseRoom.getText()) ? "" : viewHolder.tvHouseRoom.getText() + "室")
                .append(TextUtils.isEmpty(viewHolder.tvHouseHall.getText()) ? "" : viewHolder.tvHouseHall.getText() + "厅")
                .append(TextUtils.isEmpty(viewHolder.tvHouseToilet.getText()) ? "" : viewHolder.tvHouseToilet.getText() + "卫")
                .append(TextUtils.isEmpty(viewHolder.tvHouseArea.getText()) ? "" : viewHolder.tvHouseArea.getText() + "  ")
                .append(TextUtils.isEmpty(viewHolder.tvHousePrice.getText()) ? "" : viewHolder.tvHousePrice.getText() + "  ");
        return desc.toString();
    }

    /**
     * Rebuilds one description per record from the record fields rather than the views, in list
     * order. For example, layout A, status 2, 3 rooms, 2 halls, 1 toilet, area 89 and an empty
     * price give "A-在售  3室2厅1卫  89m²  价格待定".
     */
    private List setDescDatas() {
        descList = new ArrayList<>();
        priceList = new ArrayList<>();
        for (int i = 0; i < allHouseTypeBeanList.size(); i++) {
            // priceList keeps the raw price, even when empty, while the description substitutes
            // 价格待定 for an empty price.
            priceList.add(allHouseTypeBeanList.get(i).getPrice());
            StringBuilder desc = new StringBuilder();
            desc.append(TextUtils.isEmpty(allHouseTypeBeanList.get(i).getLayoutNo()) ? "" : allHouseTypeBeanList.get(i).getLayoutNo() + "-")
                    .append(TextUtils.isEmpty(getHouseState(allHouseTypeBeanList.get(i).getLayoutStatus())) ? "" : getHouseState(allHouseTypeBeanList.get(i).getLayoutStatus()) + "  ")
                    .append(TextUtils.isEmpty(allHouseTypeBeanList.get(i).getRooms()) ? "" : allHouseTypeBeanList.get(i).getRooms() + "室")
                    .append(TextUtils.isEmpty(allHouseTypeBeanList.get(i).getHalls()) ? "" : allHouseTypeBeanList.get(i).getHalls() + "厅")
                    .append(TextUtils.isEmpty(allHouseTypeBeanList.get(i).getWeis()) ? "" : allHouseTypeBeanList.get(i).getWeis() + "卫  ")
                    .append(TextUtils.isEmpty(allHouseTypeBeanList.get(i).getBuildArea()) ? "" : allHouseTypeBeanList.get(i).getBuildArea() + "m²  ")
                    .append(TextUtils.isEmpty(allHouseTypeBeanList.get(i).getPrice()) ? "价格待定" : allHouseTypeBeanList.get(i).getPrice());
            descList.add(desc.toString());
        }
        return descList;
    }

    private void setHouseDate(int posion, ViewHolder holder) {
        // Each text falls back to "" when its value is empty, so a recycled row does not keep the
        // previous record's text. Price instead falls back to 价格待定.
        holder.tvHouseType.setText(TextUtils.isEmpty(allHouseTypeBeanList.get(posion).getLayoutNo()) ? "" : allHouseTypeBeanList.get(posion).getLayoutNo() + "-");
        holder.tvHouseRoom.setText(TextUtils.isEmpty(allHouseTypeBeanList.get(posion).getRooms()) ? "" : allHouseTypeBeanList.get(posion).getRooms() + "室");
        holder.tvHouseHall.setText(TextUtils.isEmpty(allHouseTypeBeanList.get(posion).getHalls()) ? "" : allHouseTypeBeanList.get(posion).getHalls() + "厅");
        holder.tvHouseToilet.setText(TextUtils.isEmpty(allHouseTypeBeanList.get(posion).getWeis()) ? "" : allHouseTypeBeanList.get(posion).getWeis() + "卫");
        holder.tvHouseArea.setText(TextUtils.isEmpty(allHouseTypeBeanList.get(posion).getBuildArea()) ? "" : allHouseTypeBeanList.get(posion).getBuildArea() + "m²");
        holder.tvHousePrice.setText(TextUtils.isEmpty(allHouseTypeBeanList.get(posion).getPrice()) ? "价格待定" : allHouseTypeBeanList.get(posion).getPrice());
        setLabelView(holder, allHouseTypeBeanList.get(posion).getLayoutTag());
        setHouseState(posion, holder);
    }

    /**
     * Only status codes "1", "2" and "3" set text and colour. Any other value clears the state
     * text.
     */
    private void setHouseState(int posion, ViewHolder holder) {
        // The text is cleared first so an unknown or empty code shows no state on a recycled row.
        holder.tvHouseState.setText("");
        if (!TextUtils.isEmpty(allHouseTypeBeanList.get(posion).getLayoutStatus())) {
            switch (allHouseTypeBeanList.get(posion).getLayoutStatus()) {
                case "1":
                    holder.tvHouseState.setText("待售");
                    holder.tvHouseState.setTextColor(ContextCompat.getColor(mContext,R.color.color_fe8019));
                    break;
                case "2":
                    holder.tvHouseState.setText("在售");
                    holder.tvHouseState.setTextColor(ContextCompat.getColor(mContext,R.color.house_tag4));
                    break;
                case "3":
                    holder.tvHouseState.setText("售罄");
                    holder.tvHouseState.setTextColor(ContextCompat.getColor(mContext,R.color.gray));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses the same code-to-text mapping as setHouseState, but returns only the text, with no
     * colour. An empty or unknown code gives "".
     */
    private String getHouseState(String index) {
        String state = "";
        if (!TextUtils.isEmpty(index)) {
            switch (index) {
                case "1":
                    state = "待售";
                    break;
                case "2":
                    state = "在售";
                    break;
                case "3":
                    state = "售罄";
                    break;
                default:
                    break;
            }
        }
        return state;
    }

    private void setLabelView(ViewHolder holder, String tag) {
        // 清空布局
        holder.lableFlowLayout.removeAllViews();
        // Without the removeAllViews above, a recycled row would keep the previous record's
        // labels. An empty tag leaves the layout empty.
        if (!TextUtils.isEmpty(tag)) {
            // Tags are split on single spaces. Double spaces or a leading space produce empty
            // strings, and so empty labels, while trailing empty strings are dropped by split.
            String[] mTags = tag.split(" ");
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            // These margins are in raw pixels, and this one params object is passed for every
            // label.
            marginLayoutParams.leftMargin = 5;
            marginLayoutParams.rightMargin = 5;
            marginLayoutParams.topMargin = 5;
            marginLayoutParams.bottomMargin = 5;
            // A tag made only of spaces splits into an empty array, so no label is added.
            if (mTags.length > 0) {
                for (String mTag : mTags) {
                    TextView textView = new TextView(mContext);
                    textView.setText(mTag);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_7991a6));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setBackgroundResource(R.drawable.bg_house_type_lable);
                    holder.lableFlowLayout.addView(textView, marginLayoutParams);
                }
            }
        }
    }

    /**
     * houseTypeList is descList, with one string per record in the same order as datas. priceList
     * holds the raw prices, and datas is the adapter's own list.
     */
    public interface OnClickListener {
        void onClick(int position, List houseTypeList, List priceList, List<AllHouseTypeModel.AllHouseTypeBean> datas);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which means the row layout
     * must contain every id listed here.
     */
    static class ViewHolder {
        @BindView(R.id.tv_house_type) TextView tvHouseType;
        @BindView(R.id.tv_house_state) TextView tvHouseState;
        @BindView(R.id.tv_house_room) TextView tvHouseRoom;
        @BindView(R.id.tv_house_hall) TextView tvHouseHall;
        @BindView(R.id.tv_house_toilet) TextView tvHouseToilet;
        @BindView(R.id.tv_house_area) TextView tvHouseArea;
        @BindView(R.id.tv_house_price) TextView tvHousePrice;
        @BindView(R.id.id_index_gallery_item_image) ImageView idIndexGalleryItemImage;
        @BindView(R.id.flow_layout) LabelFlowLayout lableFlowLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
