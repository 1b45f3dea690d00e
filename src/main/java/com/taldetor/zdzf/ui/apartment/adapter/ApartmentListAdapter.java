/*
 * Supplies the apartment list rows for a `ListView`-style widget from a list of
 * `ApartmentListModel.ListBean`. The owner fills it through `setData`, `addData` or `clearData`,
 * and each of these calls `notifyDataSetChanged`. `getView` reuses rows through a tagged
 * `ViewHolder` and loads the thumbnail with Glide. It builds the title from whichever room fields
 * are present and colours the title by read state from `HouseListReadTagRepository`. It then
 * rebuilds the tag chips. `clickItemUpd` records an item's tag as read and refreshes, which turns
 * that title to the read colour on the next draw.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.HouseListReadTagRepository;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

/*
 * 公寓列表适配器
 */
public class ApartmentListAdapter extends BaseAdapter {
    /**
     * The display metrics are read once here. Each `ViewHolder` later uses the screen width from
     * them to size its image.
     */
    public ApartmentListAdapter(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mContext = context;
        inflater = LayoutInflater.from(context);
        // The list starts empty, never null, so the `addData` and `getItem` paths can use it
        // directly.
        apartmentListData = new ArrayList<>();
    }

    private List<ApartmentListModel.ListBean> apartmentListData;
    private LayoutInflater inflater;
    private Context mContext;
    private DisplayMetrics outMetrics;
    /**
     * Both arrays repeat a single colour seven times, so every tag gets the same text and
     * background colour. `getView` picks entries with `j % 7`, so any number of tags stays in
     * range.
     */
    private int tagColorArray[] = {R.color.color_7991a6, R.color.color_7991a6, R.color.color_7991a6, R.color.color_7991a6, R.color.color_7991a6, R.color.color_7991a6, R.color.color_7991a6};
    private int backgroundTagColorArray[] = {R.color.color_edf0f3, R.color.color_edf0f3, R.color.color_edf0f3, R.color.color_edf0f3, R.color.color_edf0f3, R.color.color_edf0f3, R.color.color_edf0f3};

    /**
     * This appends to the current rows, for paging. `setData` replaces them instead.
     */
    public void addData(List<ApartmentListModel.ListBean> data) {
        apartmentListData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<ApartmentListModel.ListBean> data) {
        apartmentListData.clear();
        apartmentListData.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        apartmentListData.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The null branch never triggers in practice because the constructor always creates the
        // list.
        return apartmentListData == null ? 0 : apartmentListData.size();
    }

    @Override
    public ApartmentListModel.ListBean getItem(int i) {
        return apartmentListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across `setData` calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        //判断view是否为空
        if (view == null) {
            //若是为空，则重新创建
            view = inflater.inflate(R.layout.item_apartment, viewGroup, false);
            // A new holder binds its views and sets the image height. The tag stores it so
            // recycled rows skip both steps.
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            //若是不为空，则从view中取出之前缓存的ViewHolder类
            holder = (ViewHolder) view.getTag();

        }
        ApartmentListModel.ListBean bean = apartmentListData.get(i);
        // The placeholder shows while loading and the error image on failure, so a recycled row
        // never shows the previous item's photo.
        Glide.with(viewGroup.getContext())
                .load(new CustomImageSizeModelFutureStudio(bean.getThumbUrl()))
                .error(R.drawable.default_house_details)
                .placeholder(R.drawable.default_house_details)
                .into(holder.mImgHome);
        // For example, section "A", build "B", 2 bedrooms, 1 living room, 1 toilet, `rentType` "2"
        // and 3 rooms gives "A B 2室1厅1卫 3房间". Empty fields are skipped together with their unit.
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(bean.getHftSectionName())) {
            stringBuilder.append(bean.getHftSectionName()).append(" ");
        }
        if (!TextUtils.isEmpty(bean.getHftBuildName())) {
            stringBuilder.append(bean.getHftBuildName()).append(" ");
        }
        if (!TextUtils.isEmpty(bean.getBedRoomNum())) {
            stringBuilder.append(bean.getBedRoomNum()).append("室");
        }
        if (!TextUtils.isEmpty(bean.getLivingRoomNum())) {
            stringBuilder.append(bean.getLivingRoomNum()).append("厅");
        }
        if (!TextUtils.isEmpty(bean.getToiletNum())) {
            stringBuilder.append(bean.getToiletNum()).append("卫").append(" ");
        }
        // The room count is shown only when `rentType` equals the string "2".
        if ("2".equals(bean.getRentType()) && !TextUtils.isEmpty(bean.getRoomHouseNum())) {
            stringBuilder.append(bean.getRoomHouseNum()).append("房间");
        }

        holder.mTxtTitle.setText(stringBuilder.toString());
        // A title uses the read colour once `clickItemUpd` has stored this item's tag. Both
        // branches set a colour, so a recycled row never keeps the old one.
        if(HouseListReadTagRepository.getInstance(mContext).queryLevelCache(bean.getTag(),mContext)){
            holder.mTxtTitle.setTextColor(mContext.getResources().getColor(R.color.hou_list_test_true));
        }else{
            holder.mTxtTitle.setTextColor(mContext.getResources().getColor(R.color.hou_list_test_false));
        }

        // If the apartment type is empty, the fixed label "其他公寓" is shown instead.
        if (!TextUtils.isEmpty(bean.getApartmentTypeName())) {
            holder.mTxSource.setText(bean.getApartmentTypeName());
        } else {
            holder.mTxSource.setText("其他公寓");
        }
        // When the rent is empty the text is cleared, so a recycled row does not keep the
        // previous item's rent.
        if (!TextUtils.isEmpty(bean.getMonthRent())) {
            holder.mTxtRentMoney.setText(bean.getMonthRent() + "元/月");
        } else {
            holder.mTxtRentMoney.setText("");
        }

        //採用默認灰色標簽
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are raw pixels, not dp, so the gaps look smaller on denser screens.
        layoutParams.leftMargin = 4;
        layoutParams.rightMargin = 4;
        layoutParams.topMargin = 4;
        layoutParams.bottomMargin = 4;
        // Recycled rows still hold the previous item's chips, so they are removed before adding
        // new ones.
        holder.mLayoutFlow.removeAllViews();
        if (!TextUtils.isEmpty(bean.getTags())) {
            // Tags are comma-separated. For example, "a,b" makes two chips, and `split` drops
            // trailing empty pieces, so "a," makes one.
            String tags[] = bean.getTags().split(",");
            for (int j = 0; j < tags.length; j++) {
                holder.mLayoutFlow.addView(buildTag(tags[j], tagColorArray[j % (tagColorArray.length)], backgroundTagColorArray[j % (backgroundTagColorArray.length)]), layoutParams);
            }
        }

        return view;
    }

    /*
   * 创建标签
   */
    private TextView buildTag(String tagStr, int color, int bagColor) {
        // Text size 11 is in sp, while the padding and corner radius are raw pixels.
        int colorId = ContextCompat.getColor(mContext, color);
        TextView txtTag = new TextView(mContext);
        txtTag.setText(tagStr);
        txtTag.setTextSize(11);
        txtTag.setTextColor(colorId);
        txtTag.setPadding(8, 3, 8, 3);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(ContextCompat.getColor(mContext, bagColor));
        gd.setCornerRadius(5);
        txtTag.setBackgroundDrawable(gd);
        return txtTag;
    }



    /**
     * 點擊Item 之後變色
     */
    public void clickItemUpd(int position){
        // The tag is recorded first. `notifyDataSetChanged` then redraws the rows, and `getView`
        // recolours this title. `position` must be a valid index into the current list.
        HouseListReadTagRepository.getInstance(mContext).addLevelCache(apartmentListData.get(position).getTag(),mContext);
        notifyDataSetChanged();
    }


    /**
     * This is a non-static inner class so it can read the adapter's `outMetrics`.
     */
    class ViewHolder {
        @BindView(R.id.img_home)
        ImageView mImgHome;
        @BindView(R.id.txt_rent_money)
        TextView mTxtRentMoney;
        @BindView(R.id.tv_source)
        TextView mTxSource;
        @BindView(R.id.txt_title)
        TextView mTxtTitle;
        @BindView(R.id.txt_image_size)
        TextView mTxtImageSize;
        @BindView(R.id.layout_flow)
        LabelFlowLayout mLayoutFlow;

        public ViewHolder(View view) {
            //自動生成注解綁定代碼
            ButterKnife.bind(this, view);
            //根據屏幕信息，设置图片控件的高度
            ViewGroup.LayoutParams imgLayoutParams = mImgHome.getLayoutParams();
            // The image height is half the screen width; for example, a 1080-pixel-wide screen
            // gives a 540-pixel-tall image.
            imgLayoutParams.height = outMetrics.widthPixels / 2;
            mImgHome.setLayoutParams(imgLayoutParams);
        }
    }
}
