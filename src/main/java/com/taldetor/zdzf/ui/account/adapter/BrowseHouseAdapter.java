/*
 * Shows a browsing history of house listings in a `RecyclerView`, with one shared row layout for
 * all listing kinds. `onBindViewHolder` routes each row by its `caseType` string. Types "1"–"3"
 * use the second-house binder, "6" and "9" the new-house binder, and "7" and "8" the apartment
 * binder. Because rows are recycled, each binder sets or hides the views the others may have
 * changed. It then decides whether to show the row's date header. Row clicks are emitted on the
 * `PublishSubject` for the row's kind. VR animations started while binding are collected so
 * `onDestory` can stop them.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseHistoryItemModel;
import com.taldetor.zdzf.model.NewHouseTagEnum;
import com.taldetor.zdzf.model.NewHouseTagModel;
import com.taldetor.zdzf.util.DateTimeHelper;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.StringUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class BrowseHouseAdapter extends RecyclerView.Adapter<BrowseHouseAdapter.ViewHolder>{

    /**
     * Starts empty so `getItemCount` returns 0 before the first `setModels` call.
     */
    private List<HouseHistoryItemModel> models = new ArrayList<>();

    /**
     * Text colours paired index by index with `backgroundTagColorArray`. The background lookups
     * index with `tagColorArray.length`, so both arrays have to keep the same length (four).
     */
    private int tagColorArray[] = {R.color.house_tag0, R.color.house_tag1, R.color.house_tag2, R.color.house_tag3};
    private int[] tagColorArrayForApart = {R.color.apartment_tag_1,R.color.apartment_tag_2,
        R.color.apartment_tag_3,R.color.apartment_tag_4,R.color.apartment_tag_5,
        R.color.apartment_tag_6, R.color.apartment_tag_7};
    private int[] backgroundTagColorArray = {R.color.house_tag0_bg, R.color.house_tag1_bg, R.color.house_tag2_bg, R.color.house_tag3_bg

    };
    /**
     * Gets an entry each time a binding starts a VR list animation. It is emptied only by
     * `onDestory`.
     */
    private List<AnimationDrawable> mAnimationDrawables = new ArrayList<>();

    /**
     * Callers subscribe through the getters below. A `PublishSubject` delivers only clicks that
     * happen after subscription, each carrying the clicked row's model.
     */
    private PublishSubject<HouseHistoryItemModel> onItemClickSecondHouse = PublishSubject.create();
    private PublishSubject<HouseHistoryItemModel> onItemClickNewHouse = PublishSubject.create();
    private PublishSubject<HouseHistoryItemModel> onItemClickApartment = PublishSubject.create();
    private PublishSubject<HouseHistoryItemModel> onFreeCarClick = PublishSubject.create();

    public PublishSubject<HouseHistoryItemModel> getOnItemClickSecondHouse() {
        return onItemClickSecondHouse;
    }

    public PublishSubject<HouseHistoryItemModel> getOnItemClickNewHouse() {
        return onItemClickNewHouse;
    }

    public PublishSubject<HouseHistoryItemModel> getOnItemClickApartment() {
        return onItemClickApartment;
    }


    public PublishSubject<HouseHistoryItemModel> getOnFreeCarClick() {
        return onFreeCarClick;
    }

    /**
     * Stores the caller's list reference itself, then `notifyDataSetChanged` makes the
     * `RecyclerView` rebind every visible row from it.
     */
    public void setModels(List<HouseHistoryItemModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with `attachToRoot` false because the `RecyclerView` attaches the row itself.
        // Every `caseType` shares this one layout.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_house,parent,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HouseHistoryItemModel model = models.get(position);

        // Any `caseType` outside the three groups skips all binders, so only the time header below
        // is updated for that row.
        String caseType = model.getCaseType();
        if("1".equals(caseType)||"2".equals(caseType)|| "3".equals(caseType)) {
            onViewHolderSecondHouseData(holder,model);
        } else if("6".equals(caseType)|| "9".equals(caseType)) {
            onViewHolderNewHouseData(holder,model);
        } else if("7".equals(caseType)|| "8".equals(caseType)) {
            onViewHolderApartmentData(holder,model);
        }

        // When `viewTime` is empty the time text is not touched.
        if (!TextUtils.isEmpty(model.getViewTime())) {
            holder.mTvTime.setText(DateTimeHelper.getSysTimeSecondMD(DateTimeHelper.parseToDate(model.getViewTime())));
        }

        // Rows act as day groups: the date header is hidden when this row's date (year-month-day)
        // equals the previous row's. For example, two views on the same day show the header once.
        // Row 0 never enters this block and always shows its header.
        if(position >= 1 && models.size() >= 2){
            String timeAfter = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getViewTime()));
            HouseHistoryItemModel modelBefor = models.get(position - 1);
            String timeBefore = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(modelBefor.getViewTime()));
            // If this row's date cannot be formatted (`timeAfter` is null) the header stays
            // visible.
            if(timeAfter != null&&timeAfter.equals(timeBefore)){
                holder.mTvTime.setVisibility(View.GONE);
            }else{
                holder.mTvTime.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvTime.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Guards against `setModels(null)`, which would otherwise make the count call fail.
        return models!=null?models.size():0;
    }

    /**
     * Binds an apartment row (case type "7" or "8"). Its title joins section, building and room
     * counts. For example, section "A", building "B" and 2/1/1 rooms give "A B 2室1厅1卫 ". A type
     * "8" row with room-house number 5 then appends "5房间".
     */
    private void onViewHolderApartmentData(final ViewHolder holder,final HouseHistoryItemModel model) {
        Glide.with(MyApplication.getContext()).load(model.getGyThumbUrl())
                .placeholder(R.drawable.house_list_empty).error(R.drawable.house_list_empty).into(holder.mHouseItemImage);
        holder.mHouseItemTitle.setMaxEms(100);
        // Rows of other kinds change these limits (the new-house binder uses 8 ems and one line),
        // so each binder sets them again.
        holder.mHouseItemTitle.setMaxLines(2);


        StringBuilder titleBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getGyHftSectionName())) {
            titleBuilder.append(model.getGyHftSectionName()).append(" ");
        }
        if (!TextUtils.isEmpty(model.getGyHftBuildName())) {
            titleBuilder.append(model.getGyHftBuildName()).append(" ");
        }
        if (!TextUtils.isEmpty(model.getGyBedRoomNum())) {
            titleBuilder.append(model.getGyBedRoomNum()).append("室");
        }
        if (!TextUtils.isEmpty(model.getGyLivingRoomNum())) {
            titleBuilder.append(model.getGyLivingRoomNum()).append("厅");
        }
        if (!TextUtils.isEmpty(model.getGyToiletNum())) {
            titleBuilder.append(model.getGyToiletNum()).append("卫").append(" ");
        }
        if("8".equals(model.getCaseType())&&!TextUtils.isEmpty(model.getGyRoomHouseNum())) {
            titleBuilder.append(model.getGyRoomHouseNum()).append("房间");
        }

        holder.mHouseItemTitle.setMaxEms(100);
        // An all-empty model leaves the builder empty, and the title is then cleared instead of
        // keeping a recycled row's text.
        if (!TextUtils.isEmpty(titleBuilder.toString())) {
            holder.mHouseItemTitle.setText(titleBuilder.toString());
        }else {
            holder.mHouseItemTitle.setText(null);
        }

        // Rows without a source name show a fixed fallback label, and the source view is made
        // visible because the other binders hide it.
        if (!TextUtils.isEmpty(model.getGyAppIdCn())) {
            holder.mTxSource.setText(model.getGyAppIdCn());
        } else {
            holder.mTxSource.setText("其他公寓");
        }
        holder.mTxSource.setVisibility(View.VISIBLE);


        // Margins are set in pixels on the layout params, giving 4 px on every side of each tag.
        LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLp.leftMargin = 4;
        tvLp.rightMargin = 4;
        tvLp.topMargin = 4;
        tvLp.bottomMargin = 4;
        // Tags are added as child views, so the recycled container must be emptied first or
        // earlier rows' tags would remain.
        holder.mHouseTag.removeAllViews();
        if (!TextUtils.isEmpty(model.getGyRoomTags())) {
            String tagStr = model.getGyRoomTags();
            final String[] tagArr = tagStr.split(",");
            holder.mHouseTag.setVisibility(View.VISIBLE);
            // At most three comma-separated tags are shown. For example, "a,b,c,d" gives three
            // tags coloured with palette entries 0, 1 and 2.
            int count = tagArr.length>=3?3:tagArr.length ;
            for(int i = 0; i < count; i++) {
                TextView txtTag = buildTag(tagArr[i],
                        tagColorArray[i%tagColorArray.length],
                        backgroundTagColorArray[i%tagColorArray.length],
                        holder.itemView.getContext());

                holder.mHouseTag.addView(txtTag, tvLp);
            }
        } else {
            holder.mHouseTag.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(model.getGyMonthRent())) {
            holder.mHouseItemPrice.setText(model.getGyMonthRent());
        } else {
            holder.mHouseItemPrice.setText(null);
        }
        // The unit is always the fixed monthly-rent suffix, even when the rent text was cleared.
        holder.mHouseItemPriceUnit.setText("元/月");


        // Hides or clears every view that only the other row kinds use, since this holder may have
        // shown one of them before.
        holder.mHouseItemInfo1.setVisibility(View.GONE);
        holder.mUnitPrice.setText(null);
        holder.mImgTrueFlag.setVisibility(View.GONE);
        holder.mHouseItemVideo.setVisibility(View.GONE);
        holder.mHouseItemVr.setVisibility(View.GONE);
        holder.mImgHotSaleHouse.setVisibility(View.GONE);
        holder.ivCar.setVisibility(View.GONE);
        holder.mImagState.setVisibility(View.GONE);
        holder.mImgHoliday.setVisibility(View.GONE);
        // The lambda captures this binding's model, so a recycled row always emits the model it
        // was last bound to.
        holder.itemView.setOnClickListener(v -> {
            onItemClickApartment.onNext(model);
        });
    }

    /**
     * Binds a second-hand row (case type "1"–"3"). Type "3" skips the true-flag, tags, video and
     * VR section and hides those views instead.
     */
    private void onViewHolderSecondHouseData(final ViewHolder holder,final HouseHistoryItemModel model) {
        Glide.with(MyApplication.getContext()).load(model.getThumbUrl()).placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty).into(holder.mHouseItemImage);
        holder.mHouseItemTitle.setMaxEms(100);
        holder.mHouseItemTitle.setMaxLines(2);


        if (!TextUtils.isEmpty(model.getSubject())) {
            holder.mHouseItemTitle.setText(model.getSubject());
        } else {
            holder.mHouseItemTitle.setText(null);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // "-" stands for "not shown". Room and hall keep it unless the value parses to a number
        // above zero, so a room of "0" is left out.
        String room = "-";
        String hall = "-";
        String area = "";
        String directCn = "";
        String buildName = "";

        if (!TextUtils.isEmpty(model.getRoom())) {
            if (StringUtil.parseInteger(model.getRoom())>0){
                room = model.getRoom();
            }
        }
        if (!TextUtils.isEmpty(model.getHall())) {
            if (StringUtil.parseInteger(model.getHall()) > 0) {
                hall = model.getHall();
            }
        }
        if (!TextUtils.isEmpty(model.getArea())) {
            area = model.getArea();
        }
        if (!TextUtils.isEmpty(model.getHouseDirectCn())) {
            directCn = model.getHouseDirectCn();
        }
        if (!TextUtils.isEmpty(model.getBuildName())) {
            buildName = model.getBuildName();
        }
        if("3".equals(model.getHouseUseage())||"4".equals(model.getHouseUseage())||"5".equals(model.getHouseUseage())
                ||"6".equals(model.getHouseUseage())||"7".equals(model.getHouseUseage())) {
            // room and hall are not shown for these usage types
        } else {
            // Example: room "3", hall "2", area "89", orientation "南" and building "X" produce
            // "3室-2厅 89㎡  南  X". With no room but hall "2" the text starts "-2厅".
            if (!"-".equals(room)) {
                stringBuilder.append(room).append("室");
            }
            if (!"-".equals(hall)) {
                stringBuilder.append("-").append(hall).append("厅");
            }
        }
        if (!TextUtils.isEmpty(area)) {
            stringBuilder.append(" ");
            stringBuilder.append(area).append("㎡  ");
        }
        if (!TextUtils.isEmpty(directCn)) {
            stringBuilder.append(directCn).append("  ");
        }
        if (!TextUtils.isEmpty(buildName)) {
            stringBuilder.append(buildName);
        }
        // Resets the views that only apartment and new-house rows fill.
        holder.mTxSource.setVisibility(View.GONE);
        holder.mHouseItemInfo1.setVisibility(View.VISIBLE);
        holder.mImgHotSaleHouse.setVisibility(View.GONE);
        holder.ivCar.setVisibility(View.GONE);
        holder.mImagState.setVisibility(View.GONE);
        holder.mImgHoliday.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            holder.mHouseItemInfo1.setText(stringBuilder.toString());
        }else {
            holder.mHouseItemInfo1.setText(null);
        }

        //均价
        if (!TextUtils.isEmpty(model.getHouseUnitPrice()) && !"2".equals(model.getCaseType()) && !"3".equals(model.getCaseType())) {
            String price = NumberHelper.formatNumber(String.valueOf(model.getHouseUnitPrice()), "##0.#");
            holder.mUnitPrice.setText(price + "元/㎡");
        } else {
            holder.mUnitPrice.setText(null);
        }

        // Non-numeric text, zero or a negative total falls through to the
        // negotiable ("面议") display.
        if (!TextUtils.isEmpty(model.getTotalPrice()) && StringUtil.parseDouble(model.getTotalPrice()) >0) {
            holder.mHouseItemPrice.setText(model.getTotalPrice());
            if (!TextUtils.isEmpty(model.getPriceUnitCn())) {
                holder.mHouseItemPriceUnit.setText(model.getPriceUnitCn());
            } else {
                holder.mHouseItemPriceUnit.setText("");
            }
            // The bold setting is applied to the price view's paint, which belongs to the reused
            // view.
            TextPaint paint = holder.mHouseItemPrice.getPaint();
            paint.setFakeBoldText(true);
        } else {
            holder.mHouseItemPrice.setText("");
            holder.mHouseItemPriceUnit.setText("面议");
        }


        if (!"3".equals(model.getCaseType())) {
            if ("1".equals(model.getTrueFlag())) {
                holder.mImgTrueFlag.setVisibility(View.VISIBLE);
            } else {
                holder.mImgTrueFlag.setVisibility(View.GONE);
            }

            holder.mHouseTag.removeAllViews();
            if (!TextUtils.isEmpty(model.getHouseTagDesc())) {
                String tagStr = model.getHouseTagDesc();
                // `split` takes a regular expression, so the bar is escaped. An unescaped "|" is
                // an empty alternation and would split between every character.
                final String[] tagArr = tagStr.split("\\|");
                holder.mHouseTag.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvLp.leftMargin = 4;
                tvLp.rightMargin = 4;
                tvLp.topMargin = 4;
                tvLp.bottomMargin = 4;
                // Caps the tags read at three. If the first tag is "房租月付" it is drawn in the
                // special colours and the loop starts at index 1. So "房租月付|A|B|C" shows 房租月付, A
                // and B, with A and B using palette entries 0 and 1 (i-1).
                int length = tagArr.length>=4?3:tagArr.length;
                int start = 0;
                boolean isDeal = false;
                if("房租月付".equals(tagArr[0])){
                    TextView txtTag = buildTag(tagArr[0],
                            R.color.house_spe,
                            R.color.house_spe_bg, holder.itemView.getContext());
                    isDeal = true;
                    start = 1;
                    holder.mHouseTag.addView(txtTag, tvLp);
                }


                for (int i = start; i < length; i++) {
                    // "业主房源" always gets the special colours, wherever it appears in the list.
                    if ("业主房源".equals(tagArr[i])){
                        TextView txtTag = buildTag(tagArr[i],R.color.house_spe,R.color.house_spe_bg, holder.itemView.getContext());
                        holder.mHouseTag.addView(txtTag, tvLp);
                    }else {
                        TextView txtTag = buildTag(tagArr[i],
                                tagColorArray[isDeal?i-1:i%tagColorArray.length],
                                backgroundTagColorArray[isDeal?i-1:i%tagColorArray.length],
                                holder.itemView.getContext());
                        holder.mHouseTag.addView(txtTag, tvLp);
                    }
                }
            } else {
                holder.mHouseTag.setVisibility(View.GONE);
            }

            if (model.isHasVideo()) {
                holder.mHouseItemVideo.setVisibility(View.VISIBLE);
            } else {
                holder.mHouseItemVideo.setVisibility(View.GONE);
            }

            // A panorama takes priority over video: the video icon is hidden again even when
            // `isHasVideo` set it. The `vr_list_anim` background is read back as an
            // `AnimationDrawable`, started, and recorded for `onDestory`.
            if (!TextUtils.isEmpty(model.getHasPanorama()) && model.getHasPanorama().equals("1")) {
                holder.mHouseItemVideo.setVisibility(View.GONE);
                holder.mHouseItemVr.setBackgroundResource(R.drawable.vr_list_anim);
                AnimationDrawable mAnimation = (AnimationDrawable) holder.mHouseItemVr.getBackground();
                if (mAnimation != null) {
                    mAnimation.start();
                    mAnimationDrawables.add(mAnimation);
                }
                holder.mHouseItemVr.setVisibility(View.VISIBLE);
            } else {
                holder.mHouseItemVr.setVisibility(View.GONE);
                AnimationDrawable mAnimation = (AnimationDrawable) holder.mHouseItemVr.getDrawable();
                if (mAnimation != null) {
                    mAnimation.stop();
                }
            }

        } else {
            // Case type "3" clears the tag row and all badge icons instead of filling them.
            holder.mImgTrueFlag.setVisibility(View.GONE);
            holder.mHouseTag.removeAllViews();
            holder.mHouseTag.setVisibility(View.GONE);
            holder.mHouseItemVideo.setVisibility(View.GONE);
            holder.mHouseItemVr.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            onItemClickSecondHouse.onNext(model);
        });
    }

    /**
     * Binds a new-house row (case type "6" or "9"). With a panorama ("1") it loads the panorama
     * thumbnail and shows the animated VR icon. Otherwise it loads the photo address and hides the
     * icon. It then fills a one-line title of up to 8 ems, up to three tags, the price text,
     * address, hot-sale, car and status badges. The row click emits on `onItemClickNewHouse`.
     */
    private void onViewHolderNewHouseData(final ViewHolder holder,final HouseHistoryItemModel model){
        String imageUrl;
        if ("1".equals(model.getHasPanorama())) {
            imageUrl= model.getPanoramaThumbUrl();
            holder.mHouseItemVr.setVisibility(View.GONE);
            holder.mHouseItemVr.setBackgroundResource(R.drawable.vr_list_anim);
            AnimationDrawable mAnimation = (AnimationDrawable)holder.mHouseItemVr.getBackground();
            if(mAnimation!=null) {
                mAnimation.start();
                mAnimationDrawables.add(mAnimation);
            }

            holder.mHouseItemVr.setVisibility(View.VISIBLE);
        }else {
            imageUrl= model.getXfPhotoAddr();
            holder.mHouseItemVr.setVisibility(View.GONE);
            AnimationDrawable mAnimation = (AnimationDrawable) holder.mHouseItemVr.getDrawable();
            if (mAnimation != null) {
                mAnimation.stop();
            }
        }

        Glide.with(MyApplication.getContext())
                .load(imageUrl)
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .into(holder.mHouseItemImage);

        holder.mHouseItemTitle.setMaxEms(8);
        holder.mHouseItemTitle.setMaxLines(1);
        if (!TextUtils.isEmpty(model.getXfBuildName())){
            holder.mHouseItemTitle.setText(model.getXfBuildName());
        }else {
            holder.mHouseItemTitle.setText(null);
        }
        // Type "6" collects building tags, then types, then fitments, in that order. Type "9"
        // collects project specs and shows the holiday icon. Only each tag's text is read when
        // rendering below.
        List<NewHouseTagModel> mHouseListTag = new ArrayList<>();
        if ("6".equals(model.getCaseType())) {
            holder.mImgHoliday.setVisibility(View.GONE);
            String xfBuildTag = model.getXfBuildTag();
            if (!TextUtils.isEmpty(xfBuildTag)) {
                String[] split = xfBuildTag.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String tag = split[i];
                        mHouseListTag.add(new NewHouseTagModel(tag, 2));
                    }
                }}
            String xfBuildType = model.getXfBuildType();
            if (!TextUtils.isEmpty(xfBuildType)) {
                String[] split = xfBuildType.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String tag = split[i];
                        mHouseListTag.add(new NewHouseTagModel(tag, 0));
                    }
                }
            }
            String xfBuildFitment = model.getXfBuildFitment();
            if (!TextUtils.isEmpty(xfBuildFitment)) {
                String[] split = xfBuildFitment.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String tag = split[i];
                        mHouseListTag.add(new NewHouseTagModel(tag, 1));
                    }
                }
            }
        } else if ("9".equals(model.getCaseType())) {
            holder.mImgHoliday.setVisibility(View.VISIBLE);
            String xfProjectSpec = model.getXfProjectSpec();
            if (!TextUtils.isEmpty(xfProjectSpec)) {
                String[] split = xfProjectSpec.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String tag = split[i];
                        mHouseListTag.add(new NewHouseTagModel(tag, 2));
                    }
                }
            }
        }
        // The list is cut to six and then at most three are drawn. For example, building tags
        // "a,b" plus type "c" render a, b and c.
        if (mHouseListTag.size() >= 6) {
            mHouseListTag = mHouseListTag.subList(0, 6);
        }

        holder.mHouseTag.removeAllViews();
        // The tag container is made visible even when no tags were collected, leaving it empty.
        holder.mHouseTag.setVisibility(View.VISIBLE);
        int tagCount =  mHouseListTag.size() >= 3?3:mHouseListTag.size();
        LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLp.leftMargin = 4;
        tvLp.rightMargin = 4;
        tvLp.topMargin = 4;
        tvLp.bottomMargin = 4;
        // Colours come from `NewHouseTagEnum` by position modulo 4. Since at most three tags are
        // drawn, only indexes 0–2 are used.
        for (int i=0;i<tagCount;i++){
            NewHouseTagModel houseTagModel = mHouseListTag.get(i);
            TextView tvHouseTag = new TextView(holder.itemView.getContext());
            tvHouseTag.setText(houseTagModel.getHouseTag());
            tvHouseTag.setTextSize(11);
            tvHouseTag.setPadding(8, 3, 8, 3);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(24);

            if ("租房月付".equals(houseTagModel.getHouseTag())) {
                gd.setColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getBackground(i%4)));
                tvHouseTag.setBackgroundDrawable(gd);
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getTextColor(i%4)));
            } else {
                gd.setColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getBackground(i%4)));
                tvHouseTag.setBackgroundDrawable(gd);
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getTextColor(i%4)));
            }

            holder.mHouseTag.addView(tvHouseTag, tvLp);
        }
        mHouseListTag.clear();

        // An empty price text, or the literal "价格待定", both display "价格待定". Any other text is shown
        // as given.
        if (!TextUtils.isEmpty(model.getXfPriceText())) {
            if ("价格待定".equals(model.getXfPriceText())) {
                holder.mHouseItemPrice.setText("价格待定");
            } else {
                holder.mHouseItemPrice.setText(model.getXfPriceText());
            }
        } else {
            holder.mHouseItemPrice.setText("价格待定");
        }
        holder.mHouseItemPriceUnit.setText("");
        holder.mUnitPrice.setText(null);
        holder.mTxSource.setVisibility(View.GONE);
        holder.mImgTrueFlag.setVisibility(View.GONE);
        holder.mHouseItemVideo.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {
            onItemClickNewHouse.onNext(model);
        });

        if (!TextUtils.isEmpty(model.getXfBuildAddr())){
            holder.mHouseItemInfo1.setVisibility(View.VISIBLE);
            holder.mHouseItemInfo1.setText(model.getXfBuildAddr());
        }else {
            holder.mHouseItemInfo1.setVisibility(View.GONE);
        }

        if ("1".equals(model.getXfHotSaleHouse())) {
            holder.mImgHotSaleHouse.setVisibility(View.VISIBLE);
        } else {
            holder.mImgHotSaleHouse.setVisibility(View.GONE);
        }

        // The listener is only attached when the car status is "1". The trace-engine calls bracket
        // the emission of this row's model on `onFreeCarClick`.
        if ("1".equals(model.getXfUsecarStatus())) {
            holder.ivCar.setVisibility(View.VISIBLE);
            holder.ivCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    onFreeCarClick.onNext(model);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            holder.ivCar.setVisibility(View.GONE);
        }

        // A status outside "1"–"5" leaves the view visible with whatever image it already had.
        if (!TextUtils.isEmpty(model.getXfBuildStatus())){
            holder.mImagState.setVisibility(View.VISIBLE);
            switch (model.getXfBuildStatus()) {
                case "1":
                    holder.mImagState.setImageResource(R.drawable.daishou);
                    break;
                case "2":
                    holder.mImagState.setImageResource(R.drawable.zaishou);
                    break;
                case "3":
                    holder.mImagState.setImageResource(R.drawable.shouwan);
                    break;
                case "4":
                    holder.mImagState.setImageResource(R.drawable.icon_newhouse_attract_sale);
                    break;
                case "5":
                    holder.mImagState.setImageResource(R.drawable.icon_newhouse_attract_rent);
                    break;
            }
        }else {
            holder.mImagState.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one tag chip. It resolves both colour resource ids with `ContextCompat`, then applies
     * 11sp text, 8×3 px padding and a `GradientDrawable` background with a 24 px corner radius.
     */
    private TextView buildTag(String tagName , int color, int bagColor, Context context) {
        int colorId = ContextCompat.getColor(context, color);
        TextView txtTag = new TextView(context);
        txtTag.setText(tagName);
        txtTag.setTextSize(11);
        txtTag.setTextColor(colorId);
        txtTag.setPadding(8, 3, 8, 3);
        GradientDrawable gd = new GradientDrawable();
        int bgColorId = ContextCompat.getColor(context, bagColor);
        gd.setColor(bgColorId);
        gd.setCornerRadius(24);
        txtTag.setBackgroundDrawable(gd);
        return txtTag;
    }
    /**
     * Stops every still-running VR animation recorded during binding and empties the list. The
     * owner calls this when tearing down the list.
     */
    public void onDestory() {
        for (AnimationDrawable animationDrawable : mAnimationDrawables) {
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        mAnimationDrawables.clear();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.house_item_image)
        ImageView mHouseItemImage;
        @BindView(R.id.house_item_video)
        ImageView mHouseItemVideo;
        @BindView(R.id.house_item_vr)
        ImageView mHouseItemVr;
        @BindView(R.id.house_item_title)
        TextView mHouseItemTitle;
        @BindView(R.id.house_item_info1)
        TextView mHouseItemInfo1;
        @BindView(R.id.img_true_flag)
        ImageView mImgTrueFlag;
        @BindView(R.id.house_tag)
        FlexboxLayout mHouseTag;
        @BindView(R.id.linear_tag)
        LinearLayout mLinearTag;
        @BindView(R.id.house_item_price)
        TextView mHouseItemPrice;
        @BindView(R.id.house_item_price_unit)
        TextView mHouseItemPriceUnit;
        @BindView(R.id.unit_price)
        TextView mUnitPrice;
        @BindView(R.id.linear_price)
        LinearLayout mLinearPrice;
        @BindView(R.id.rela_info)
        RelativeLayout mRelaInfo;
        @BindView(R.id.item_content)
        RelativeLayout mItemContent;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.tv_source)
        TextView mTxSource;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.img_hot_sale_house)
        ImageView mImgHotSaleHouse;
        @BindView(R.id.iv_car)
        TextView ivCar;
        @BindView(R.id.imag_state)
        ImageView mImagState;
        @BindView(R.id.img_holiday)
        ImageView mImgHoliday;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the `@BindView` fields through the binder class for this holder. The returned
            // unbinder is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this,itemView);
        }
    }



}
