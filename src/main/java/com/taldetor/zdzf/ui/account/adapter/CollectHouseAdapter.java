/*
 * Shows a user's collected houses in a RecyclerView, with each row built from one
 * HouseCollectionItemModel. onBindViewHolder reads the model's caseType and hands the row to one
 * of three binders, for second-hand houses, new houses or apartments. Each binder fills the same
 * ViewHolder fields in its own way and shows or hides the parts that do not apply. Row taps go to
 * one of three PublishSubjects, chosen the same way, which callers reach through the getters. VR
 * badge animations started during binding pile up in a list until onDestory stops and empties it.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseCollectionItemModel;
import com.taldetor.zdzf.model.NewHouseTagEnum;
import com.taldetor.zdzf.model.NewHouseTagModel;
import com.taldetor.zdzf.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.subjects.PublishSubject;

/**
 * 收藏房源界面的房源列表的适配器
 */
public class CollectHouseAdapter extends RecyclerView.Adapter<CollectHouseAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setModels. setModels may later replace it with
     * null, which getItemCount also treats as no rows.
     */
    private List<HouseCollectionItemModel> models = new ArrayList<>();
    /**
     * Text colours for generic tags, picked by tag position. backgroundTagColorArray is indexed in
     * step, so a text colour always pairs with the background at the same index.
     */
    private int[] tagColorArray = {R.color.house_tag0,
            R.color.house_tag1, R.color.house_tag2,
            R.color.house_tag3};
    private int[] backgroundTagColorArray = {R.color.house_tag0_bg,
            R.color.house_tag1_bg, R.color.house_tag2_bg,
            R.color.house_tag3_bg};
    private int[] tagColorArrayForApart = {R.color.apartment_tag_1,
            R.color.apartment_tag_2, R.color.apartment_tag_3,
            R.color.apartment_tag_4, R.color.apartment_tag_5,
            R.color.apartment_tag_6, R.color.apartment_tag_7
    };
    /**
     * Every VR animation started in a bind is appended here and kept until onDestory; rebinding or
     * recycling a row does not remove entries.
     */
    private List<AnimationDrawable> mAnimationDrawables = new ArrayList<>();

    /**
     * Each subject emits the model of a tapped row. A PublishSubject delivers only to subscribers
     * present at the moment of the tap.
     */
    private PublishSubject<HouseCollectionItemModel> onItemClickSecondHouse = PublishSubject.create();
    private PublishSubject<HouseCollectionItemModel> onItemClickNewHouse = PublishSubject.create();
    private PublishSubject<HouseCollectionItemModel> onItemClickApartment = PublishSubject.create();

    public PublishSubject<HouseCollectionItemModel> getOnItemClickSecondHouse() {
        return onItemClickSecondHouse;
    }

    public PublishSubject<HouseCollectionItemModel> getOnItemClickNewHouse() {
        return onItemClickNewHouse;
    }

    public PublishSubject<HouseCollectionItemModel> getOnItemClickApartment() {
        return onItemClickApartment;
    }

    /**
     * Keeps the caller's list reference itself and redraws every row. Later changes to that list
     * appear only after another notify call.
     */
    public void setModels(List<HouseCollectionItemModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all three house kinds. Passing attachToRoot as false lets the
        // RecyclerView attach the row itself while the parent still supplies layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_house_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseCollectionItemModel model = models.get(position);

        String caseType = model.getCaseType();

        // Any caseType outside these seven values, including null, binds nothing, so a recycled
        // holder keeps whatever its previous row showed.
        if ("1".equals(caseType) || "2".equals(caseType) || "3".equals(caseType)) {
            // 类型为1、2、3时绑定二手房数据
            onViewHolderSecondHouseData(holder, model);
        } else if ("6".equals(caseType) || "9".equals(caseType)) {
            // 类型为6、9时绑定新房数据
            onViewHolderNewHouseData(holder, model);
        } else if ("7".equals(caseType) || "8".equals(caseType)) {
            // 类型为7、8时绑定公寓数据
            onViewHolderApartmentData(holder, model);
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    /**
     * Field names must match the ones the generated ViewBinder assigns, so renaming one here needs
     * the same change there.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_house_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.img_true_flag)
        ImageView mImgTrueFlag;
        @BindView(R.id.house_tag)
        FlexboxLayout mHouseTag;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.house_item_video)
        ImageView house_item_video;//有视频
        @BindView(R.id.house_item_vr)
        ImageView house_item_vr;//有VR
        @BindView(R.id.tv_source)
        TextView mTxSource;
        @BindView(R.id.tv_house_basic_info)
        TextView mTvHouseBasicInfo;//用来显示具体房屋的信息
        @BindView(R.id.imag_state)
        ImageView mImagState;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binder, which throws if any of the ten ids is missing from
            // item_collect_house_adapter.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills an apartment row with the thumbnail, a title joined from area, building and room
     * counts, up to three comma-separated room tags, the monthly rent and a source label. The
     * verified, video and VR badges and the basic info line are always hidden.
     */
    private void onViewHolderApartmentData(ViewHolder holder, HouseCollectionItemModel model) {
        Glide.with(MyApplication.getContext()).load(model.getGyThumbUrl()).
                placeholder(R.drawable.house_list_empty).
                error(R.drawable.house_list_empty).
                into(holder.mImgHousePhoto);

        // Empty parts are skipped. For example, section A, building B, 2 bedrooms, 1 living room,
        // 1 toilet and caseType 8 with 3 rooms gives "A B 2室1厅1卫 3房间".
        StringBuilder titleBuilder = new StringBuilder();
        if (!TextUtils.isEmpty((model.getGyHftSectionName()))) {
            titleBuilder.append(model.getGyHftSectionName()).append(" ");
        }
        if (!TextUtils.isEmpty((model.getGyHftBuildName()))) {
            titleBuilder.append(model.getGyHftBuildName()).append(" ");
        }
        if (!TextUtils.isEmpty((model.getGyBedRoomNum()))) {
            titleBuilder.append(model.getGyBedRoomNum()).append("室");
        }
        if (!TextUtils.isEmpty((model.getGyLivingRoomNum()))) {
            titleBuilder.append(model.getGyLivingRoomNum()).append("厅");
        }
        if (!TextUtils.isEmpty((model.getGyToiletNum()))) {
            titleBuilder.append(model.getGyToiletNum()).append("卫").append(" ");
        }
        // 类型为8时在末尾追加房间数
        if ("8".equals(model.getCaseType()) && !TextUtils.isEmpty(model.getGyRoomHouseNum())) {
            titleBuilder.append(model.getGyRoomHouseNum()).append("房间");
        }

        // An empty title clears the text instead of leaving the previous row's title on a recycled
        // holder.
        if (!TextUtils.isEmpty(titleBuilder.toString()))
            holder.mTvHouseInfo.setText(titleBuilder.toString());
        else
            holder.mTvHouseInfo.setText(null);

        // Visibility is reset on every bind because the holder may last have shown a new or
        // second-hand house with these views in another state.
        holder.mTxSource.setVisibility(View.VISIBLE);
        holder.mImgTrueFlag.setVisibility(View.GONE);
        holder.house_item_video.setVisibility(View.GONE);
        holder.house_item_vr.setVisibility(View.GONE);

        //增加来源的判断
        if (!TextUtils.isEmpty(model.getGyAppIdCn())) {
            holder.mTxSource.setText(model.getGyAppIdCn());
        } else {
            holder.mTxSource.setText("其他公寓");
        }

        // The margins are raw pixel values, not dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 4;
        lp.rightMargin = 4;
        lp.topMargin = 4;
        lp.bottomMargin = 4;

        // Tags are rebuilt from scratch on each bind. Without removeAllViews, a recycled holder
        // would keep its old tags in front of the new ones.
        holder.mHouseTag.removeAllViews();
        if (!TextUtils.isEmpty(model.getGyRoomTags())) {
            String[] tagArr = model.getGyRoomTags().split(",");
            holder.mHouseTag.setVisibility(View.VISIBLE);
            // At most three tags are shown. For example, "a,b,c,d" shows a, b and c with colour
            // pairs 0, 1 and 2, while "a" shows only a with pair 0.
            int tmpLength = 3;
            if (tagArr.length < 3) {
                tmpLength = tagArr.length;
            }
            for (int i = 0; i < tmpLength; i++) {
                holder.mHouseTag.addView(buildTag(tagArr[i],
                        tagColorArray[i % tagColorArray.length],
                        backgroundTagColorArray[i % tagColorArray.length],
                        holder.itemView.getContext()), lp);
            }
        } else {
            holder.mHouseTag.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getGyMonthRent())) {
            // For example, a rent of 3000 shows as "3000元/月".
            holder.mTvPrice.setText(String.format(Locale.getDefault(), "%s元/月", model.getGyMonthRent()));
        } else {
            holder.mTvPrice.setText(null);
        }

        // The listener is replaced on every bind, so a recycled row reports the model it currently
        // shows.
        holder.itemView.setOnClickListener(view -> onItemClickApartment.onNext(model));

        holder.mTvHouseBasicInfo.setVisibility(View.GONE);
    }

    /**
     * Fills a new-house row. When hasPanorama is "1", the photo comes from the panorama thumbnail
     * and the animated VR badge is shown; otherwise the photo is the building photo and the badge
     * is hidden. Tags come from different fields for caseType 6 and 9, and at most three are
     * drawn. The price falls back to 价格待定 and the address fills the basic info line.
     */
    private void onViewHolderNewHouseData(ViewHolder holder, HouseCollectionItemModel model) {
        String url;
        if ("1".equals(model.getHasPanorama())) {
            url = model.getPanoramaThumbUrl();
            // The badge stays hidden while its background is swapped to vr_anim and the animation
            // starts, then it is shown. The started drawable is recorded so onDestory can stop it.
            holder.house_item_vr.setVisibility(View.GONE);
            holder.house_item_vr.setBackgroundResource(R.drawable.vr_anim);
            // This cast only works if vr_anim is an animation-list drawable; any other drawable
            // type throws ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.house_item_vr.getBackground();
            if (animationDrawable != null) {
                animationDrawable.start();
                mAnimationDrawables.add(animationDrawable);
            }
            holder.house_item_vr.setVisibility(View.VISIBLE);
        } else {
            url = model.getXfPhotoAddr();
            holder.house_item_vr.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.house_item_vr.getDrawable();
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        }
        Glide.with(MyApplication.getContext()).load(url).
                placeholder(R.drawable.house_list_empty).
                error(R.drawable.house_list_empty).
                into(holder.mImgHousePhoto);
        holder.mImgTrueFlag.setVisibility(View.GONE);
        holder.house_item_video.setVisibility(View.GONE);
        holder.mTxSource.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getXfBuildName()))
            holder.mTvHouseInfo.setText(model.getXfBuildName());
        else
            holder.mTvHouseInfo.setText(null);


        // Tags are gathered in a fixed order, each with a kind code. For caseType 6 the order is
        // build tags (2), then build types (0), then fitments (1); for caseType 9 it is project
        // specs (2). For example, tags "a,b", type "c" and fitment "d" give a, b, c, d.
        List<NewHouseTagModel> mHouseListTag = new ArrayList<>();
        if ("6".equals(model.getCaseType())) {
            String buildTag = model.getXfBuildTag();
            if (!TextUtils.isEmpty(buildTag)) {
                String[] buildTags = buildTag.split(",");
                if (buildTags.length > 0) {
                    for (String tag : buildTags) {
                        mHouseListTag.add(new NewHouseTagModel(tag, 2));
                    }
                }
            }
            String buildType = model.getXfBuildType();
            if (!TextUtils.isEmpty(buildType)) {
                String[] buildTypes = buildType.split(",");
                if (buildTypes.length > 0) {
                    for (String type : buildTypes) {
                        mHouseListTag.add(new NewHouseTagModel(type, 0));
                    }
                }
            }
            String buildFitment = model.getXfBuildFitment();
            if (!TextUtils.isEmpty(buildFitment)) {
                String[] buildFitments = buildFitment.split(",");
                if (buildFitments.length > 0) {
                    for (String fitment : buildFitments) {
                        mHouseListTag.add(new NewHouseTagModel(fitment, 1));
                    }
                }
            }

        } else if ("9".equals(model.getCaseType())) {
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
        // The list is cut to six, though only the first three are drawn below. subList returns a
        // view backed by the local list.
        if (mHouseListTag.size() >= 6) {
            mHouseListTag = mHouseListTag.subList(0, 6);
        }

        holder.mHouseTag.removeAllViews();

        // The tag row stays visible even with no tags, unlike the apartment and second-hand
        // binders, which hide it when empty.
        holder.mHouseTag.setVisibility(View.VISIBLE);

        int count = mHouseListTag.size() >= 3 ? 3 : mHouseListTag.size();

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 4;
        lp.rightMargin = 4;
        lp.topMargin = 4;
        lp.bottomMargin = 4;

        // Each tag's colours come from NewHouseTagEnum by its position, 0 to 2, not by its kind
        // code. With the example above, a, b and c get colour slots 0, 1 and 2.
        for (int i = 0; i < count; i++) {
            NewHouseTagModel houseTagModel = mHouseListTag.get(i);
            TextView tvHouseTag = new TextView(holder.itemView.getContext());
            tvHouseTag.setText(houseTagModel.getHouseTag());
            tvHouseTag.setTextSize(11);
            tvHouseTag.setPadding(8, 3, 8, 3);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(24);
            if ("租房月付".equals(houseTagModel.getHouseTag())) {
                gd.setColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getBackground(i % 4)));
                tvHouseTag.setBackgroundDrawable(gd);
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getTextColor(i % 4)));
            } else {
                gd.setColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getBackground(i % 4)));
                tvHouseTag.setBackgroundDrawable(gd);
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getTextColor(i % 4)));
            }
            holder.mHouseTag.addView(tvHouseTag, lp);
        }

        // When a six-item subList was taken, clearing it also removes those entries from the
        // backing local list.
        mHouseListTag.clear();

        // Any non-empty price text is shown as given; null or empty text shows 价格待定.
        if (!TextUtils.isEmpty(model.getXfPriceText())){
            if ("价格待定".equals(model.getXfPriceText())){
                holder.mTvPrice.setText("价格待定");
            }else {
                holder.mTvPrice.setText(model.getXfPriceText());
            }
        }else {
            holder.mTvPrice.setText("价格待定");
        }


        holder.itemView.setOnClickListener(view -> onItemClickNewHouse.onNext(model));

        // The basic info line shows the building address and is removed when there is none.
        if (!TextUtils.isEmpty(model.getXfBuildAddr())) {
            holder.mTvHouseBasicInfo.setVisibility(View.VISIBLE);
            holder.mTvHouseBasicInfo.setText(model.getXfBuildAddr());
        } else {
            holder.mTvHouseBasicInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a second-hand row. For caseType 3, the verified flag, tags, video badge and VR badge
     * are all hidden. Other types show the flag when trueFlag is "1", up to three "|"-separated
     * tags, and a video or VR badge. Every second-hand row gets a price and a basic info line.
     */
    private void onViewHolderSecondHouseData(ViewHolder holder, HouseCollectionItemModel model) {
        holder.mTxSource.setVisibility(View.GONE);

        Glide.with(MyApplication.getContext()).load(model.getThumbUrl()).
                placeholder(R.drawable.house_list_empty).
                error(R.drawable.house_list_empty).
                into(holder.mImgHousePhoto);
        if (!TextUtils.isEmpty(model.getHouseSubject()))
            holder.mTvHouseInfo.setText(model.getHouseSubject());
        else
            holder.mTvHouseInfo.setText(null);
        if (!"3".equals(model.getCaseType())) {
            if ("1".equals(model.getTrueFlag())) {
                holder.mImgTrueFlag.setVisibility(View.VISIBLE);
            } else {
                holder.mImgTrueFlag.setVisibility(View.GONE);
            }
            holder.mHouseTag.removeAllViews();
            if (!TextUtils.isEmpty(model.getHouseTagDesc())) {
                // The bar is escaped because String.split takes a regular expression, and an
                // unescaped "|" would split between every character.
                String[] tagArr = model.getHouseTagDesc().split("\\|");
                holder.mHouseTag.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = 4;
                lp.rightMargin = 4;
                lp.topMargin = 4;
                lp.bottomMargin = 4;
                // tmpLength is the tag count capped at three, so arrays of four or more tags still
                // show three.
                int tmpLength = 3;
                if (tagArr.length < 4) {
                    tmpLength = tagArr.length;
                }

                int start = 0;
                boolean isLease = false;
                // A leading 房租月付 tag is drawn first in the special colours and skipped by the
                // loop; later tags then use colour pairs shifted down by one. For example,
                // "房租月付|a|b|c" draws 房租月付 in the special colours, a with pair 0 and b with pair 1,
                // and c falls past the cap.
                if ("房租月付".equals(tagArr[0])) {
                    holder.mHouseTag.addView(buildTag(tagArr[0],
                            R.color.house_spe,
                            R.color.house_spe_bg,
                            holder.itemView.getContext()), lp);
                    start = 1;
                    isLease = true;
                }

                for (int i = start; i < tmpLength; i++) {
                    // 业主房源 gets the special colours wherever it falls within the first three tags.
                    if ("业主房源".equals(tagArr[i])) {
                        holder.mHouseTag.addView(buildTag(tagArr[i],
                                R.color.house_spe,
                                R.color.house_spe_bg,
                                holder.itemView.getContext()), lp);
                    } else {
                        holder.mHouseTag.addView(buildTag(tagArr[i],
                                tagColorArray[isLease ? i - 1 : i % tagColorArray.length],
                                backgroundTagColorArray[isLease ? i - 1 : i % tagColorArray.length],
                                holder.itemView.getContext()), lp);
                    }
                }

            } else {
                holder.mHouseTag.setVisibility(View.GONE);
            }
            // The video badge is set first and hidden again when a panorama exists, so VR wins
            // when both are present.
            if (model.getHasVideo()) {
                holder.house_item_video.setVisibility(View.VISIBLE);
            } else {
                holder.house_item_video.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.getHasPanorama()) && model.getHasPanorama().equals("1")) {
                holder.house_item_video.setVisibility(View.GONE);
                holder.house_item_vr.setBackgroundResource(R.drawable.vr_anim);
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.house_item_vr.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.start();
                    mAnimationDrawables.add(animationDrawable);
                }
                holder.house_item_vr.setVisibility(View.VISIBLE);
            } else {
                holder.house_item_vr.setVisibility(View.GONE);
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.house_item_vr.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
            }
        } else {
            // caseType 3 rows clear and hide every badge and tag, so nothing carries over from a
            // previously shown row.
            holder.mImgTrueFlag.setVisibility(View.GONE);
            holder.mHouseTag.removeAllViews();
            holder.mHouseTag.setVisibility(View.GONE);
            holder.house_item_video.setVisibility(View.GONE);
            holder.house_item_vr.setVisibility(View.GONE);
        }

        // The price shows only when both the total and the unit are present, joined with no space
        // between them.
        if (!TextUtils.isEmpty(model.getHouseTotalPrice())
                && !TextUtils.isEmpty(model.getPriceUnitCn())) {
            holder.mTvPrice.setText(String.format(Locale.getDefault(), "%s%s", model.getHouseTotalPrice(),
                    model.getPriceUnitCn()));
        } else {
            holder.mTvPrice.setText(null);
        }
        holder.itemView.setOnClickListener(view ->
                onItemClickSecondHouse.onNext(model));

        // "-" marks a missing room or hall count and leaves that part out. A count is present only
        // when it is non-empty and StringUtil.parseInteger gives a value above zero.
        StringBuilder stringBasicInfoBuilder = new StringBuilder();
        String room = "-";
        String hall = "-";
        String area = "";
        String houseDirectCn = "";
        String buildName = "";
        if (!TextUtils.isEmpty(model.getHouseRoom()) && StringUtil.parseInteger(model.getHouseRoom()) > 0) {
            room = model.getHouseRoom();
        }
        if (!TextUtils.isEmpty(model.getHouseHall()) && StringUtil.parseInteger(model.getHouseHall()) > 0) {
            hall = model.getHouseHall();
        }
        if (!TextUtils.isEmpty(model.getHouseArea())) {
            area = model.getHouseArea();
        }
        if (!TextUtils.isEmpty(model.getHouseDirectCn())) {
            houseDirectCn = model.getHouseDirectCn();
        }
        if (!TextUtils.isEmpty(model.getBuildName())) {
            buildName = model.getBuildName();
        }
        // Room and hall are left out for the usage codes tested here. For other usages, room 2,
        // hall 1, area 89, direction S and building B give "2室-1厅 89㎡  S  B".
        if (!"3".equals(model.getHouseUseageCn()) && !"4".equals(model.getHouseUseage())
                && !"5".equals(model.getHouseUseage()) && !"6".equals(model.getHouseUseage())
                && !"7".equals(model.getHouseUseage())) {
            if (!"-".equals(room)) {
                stringBasicInfoBuilder.append(room).append("室");
            }
            if (!"-".equals(hall)) {
                stringBasicInfoBuilder.append("-").append(hall).append("厅").append(" ");
            }
        }
        if (!TextUtils.isEmpty(area)) {
            stringBasicInfoBuilder.append(area).append("㎡  ");
        }
        if (!TextUtils.isEmpty(houseDirectCn)) {
            stringBasicInfoBuilder.append(houseDirectCn).append("  ");
        }
        if (!TextUtils.isEmpty(buildName)) {
            stringBasicInfoBuilder.append(buildName);
        }
        // When no part was present, the line is removed rather than shown blank.
        if (!TextUtils.isEmpty(stringBasicInfoBuilder.toString())) {
            holder.mTvHouseBasicInfo.setText(stringBasicInfoBuilder.toString());
            holder.mTvHouseBasicInfo.setVisibility(View.VISIBLE);
        } else {
            holder.mTvHouseBasicInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 根据标注内容、标注主题色和背景色构造标签视图
     *
     * @param tagName  标注内容
     * @param textC    标注主题颜色资源id
     * @param bgC      标注背景颜色资源id
     * @param context context
     * @return TextView
     */
    private TextView buildTag(String tagName, int textC, int bgC, Context context) {

        // Both colours are resource ids resolved against the given context. Each call creates a
        // new TextView with its own GradientDrawable, so tags never share a background.
        int textColor = ContextCompat.getColor(context, textC);
        TextView txtTag = new TextView(context);
        txtTag.setText(tagName);
        txtTag.setTextSize(11);
        txtTag.setTextColor(textColor);

        txtTag.setPadding(8, 3, 8, 3);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(ContextCompat.getColor(context, bgC));
        gd.setCornerRadius(24);
        txtTag.setBackgroundDrawable(gd);
        return txtTag;
    }

    /**
     * 释放资源
     */
    public void onDestory() {
        // Stops only the animations still running, then empties the list so the adapter no longer
        // holds them. Any bind after this call starts and records new ones.
        for (AnimationDrawable animationDrawable : mAnimationDrawables) {
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        mAnimationDrawables.clear();
    }
}
