/*
 * Shows one house listing row: the constructor looks up the row's views once, and each bindData
 * call then fills them from either a HouseListBean or a NewHouseListModel.NewHouseListBean. Both
 * bind paths load the thumbnail with Glide, pick a status badge from the build status code, fill
 * the title, address and price, turn the '|' separated tag text into up to three coloured chips
 * through setHouseTags, and replace the row's click listener so that it opens a detail screen for
 * the bound item. Every bind resets the status image, price colour and tag chips, so a row that is
 * bound again does not keep the previous item's values.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.HouseListReadTagRepository;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.model.NewHouseTagEnum;
import com.taldetor.zdzf.ui.newhouse.HolidayHouseDetailActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class HolidayHouseHolder {

    @BindView(R.id.img_state)
    public ImageView mStatus;

    @BindView(R.id.house_item_image)
    public ImageView houseItemImage;

    @BindView(R.id.house_item_title)
    public TextView houseTitle;

    @BindView(R.id.house_address)
    public TextView houseAddress;

    @BindView(R.id.house_item_tag_isOwner)
    public TextView houseItemTagIsOwner;


    @BindView(R.id.house_item_tag1)
    public TextView houseItemTag1;
    @BindView(R.id.house_item_tag2)
    public TextView houseItemTag2;
    @BindView(R.id.house_item_tag3)
    public TextView houseItemTag3;
    @BindView(R.id.house_item_tag4)
    public TextView houseItemTag4;

    @BindView(R.id.house_item_price)
    public TextView houseItemPrice;

    @BindView(R.id.house_tag)
    LinearLayout houseTagsLayout;

    @BindView(R.id.layout_content)
    public View mContent;

    /**
     * itemView must contain every id bound above; binding throws if one is missing or has another
     * view type.
     */
    public HolidayHouseHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * index is not read. When isShowHouseReadTag is true, the title colour shows whether the
     * read-tag repository reports bean.getTag() as seen; this overload never changes the
     * visibility of houseItemTagIsOwner.
     */
    public void bindData(final boolean isShowHouseReadTag, final HouseListBean bean, int index) {

        // A null or empty thumbnail URL becomes "", so the replace below never runs on null.
        String imurl = "";
        if(!TextUtils.isEmpty(bean.getThumbUrl())) {
            imurl = bean.getThumbUrl();
        }
        // Backslashes become forward slashes before loading, e.g. "img\a\b.jpg" turns into
        // "img/a/b.jpg".
        String imageurl = imurl.replace("\\", "/");

        // The house_list_empty drawable shows while loading and when loading fails;
        // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk.
        Glide.with(mStatus.getContext())
                .load(new CustomImageSizeModelFutureStudio(imageurl))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(houseItemImage);

        houseTitle.setText(bean.getBuildName());

        // The repository is only queried when isShowHouseReadTag is true, because && stops at the
        // first false operand.
        if (isShowHouseReadTag && HouseListReadTagRepository.getInstance(mStatus.getContext())
                .queryLevelCache(bean.getTag(), mStatus.getContext())) {
            houseTitle.setTextColor(ContextCompat.getColor(mStatus.getContext(),R.color.hou_list_test_true));
        } else {
            houseTitle.setTextColor(ContextCompat.getColor(mStatus.getContext(), R.color.hou_list_test_false));
        }

        //待售 在售  售罄  引客卖房  引客租房
        mStatus.setImageDrawable(null);
        if(!TextUtils.isEmpty(bean.getBuildStatus())) {
            // Status codes other than "1" to "5", or an empty status, leave mStatus without an
            // image.
            switch (bean.getBuildStatus()) {
                case "1"://待售
                    mStatus.setImageResource(R.drawable.daishou);
                    break;
                case "2"://在售
                    mStatus.setImageResource(R.drawable.zaishou);
                    break;
                case "3"://售完
                    mStatus.setImageResource(R.drawable.shouwan);
                    break;
                case "4"://引客卖房
                    mStatus.setImageResource(R.drawable.icon_newhouse_attract_sale);
                    break;
                case "5"://引客租房
                    mStatus.setImageResource(R.drawable.icon_newhouse_attract_rent);
                    break;
            }
        }

        // Unlike the other overload, the address is set as given, without a check for empty text.
        houseAddress.setText(bean.getBuildAddr());

        // An empty price and the literal "价格待定" both end up as "价格待定" in grey; any other text is
        // shown in the price colour. The colour is set on every branch because the view may still
        // carry the previous item's colour.
        if(!TextUtils.isEmpty(bean.getPriceText())) {

            if("价格待定".equals(bean.getPriceText())) {
                houseItemPrice.setText("价格待定");
                houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.im_sys_text_gray));
            }else {
                houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.house_item_price));
                houseItemPrice.setText(bean.getPriceText());
            }

        }else {

            houseItemPrice.setText("价格待定");
            houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.im_sys_text_gray));
        }

        //给标签设置文本内容
        String tag = bean.getHouseTagDesc();
        // Tags are '|' separated; when the text is empty the layout is cleared.
        if (!TextUtils.isEmpty(tag)) {
            // The bar is escaped because a bare "|" is a regex alternation of two empty patterns
            // and would split the text between every character. For example, "A|B|C|D" gives four
            // entries, of which setHouseTags shows the first three.
            String[] strings = tag.split("\\|");
            setHouseTags(houseTagsLayout, strings);
        } else {
            // Without this, chips from an item bound earlier would stay visible.
            houseTagsLayout.removeAllViews();
        }

        //跳转到楼盘详情
        mContent.setOnClickListener(new View.OnClickListener() {
            // The listener captures this call's bean, and each bind replaces the previous
            // listener, so a click always acts on the item bound last.
            @Override
            public void onClick(View v) {
                // The enter and exit trace calls bracket the handler's work; the exit call must
                // stay after the startActivity calls.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Only the exact string "1" selects HolidayHouseDetailActivity, which gets the
                // city and build ids; null or any other value opens NewHouseDetailActivity with
                // the build id alone.
                if ("1".equals(bean.getExist())) {//参数为1,代表该楼盘为已存在楼盘
                    mContent.getContext().startActivity(HolidayHouseDetailActivity.callToDetail(mContent.getContext(),bean.getCityId(),bean.getBuildId()));
                } else {//未存在楼盘
                    mContent.getContext().startActivity(NewHouseDetailActivity.callToDetail(mContent.getContext(),bean.getBuildId()));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Binds a NewHouseListBean; empty name or address clears the shown text, and the
     * index argument is not used.
     */
    public void bindData(final NewHouseListModel.NewHouseListBean newHouseModel, int index) {

        // The photo address is passed to Glide unchanged, without the backslash replacement done
        // in the other overload.
        Glide.with(mContent.getContext())
                .load(new CustomImageSizeModelFutureStudio(newHouseModel.getPhotoAddr()))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(houseItemImage);

        if(!TextUtils.isEmpty(newHouseModel.getBuildName())) {
            houseTitle.setText(newHouseModel.getBuildName());
        } else {
            houseTitle.setText("");
        }

        //待售 在售  售罄  引客卖房  引客租房
        mStatus.setImageDrawable(null);
        // Uses the same code-to-badge mapping as the other overload; other codes leave the badge
        // cleared.
        if(!TextUtils.isEmpty(newHouseModel.getBuildStatus())) {
            switch (newHouseModel.getBuildStatus()) {
                case "1"://待售
                    mStatus.setImageResource(R.drawable.daishou);
                    break;
                case "2"://在售
                    mStatus.setImageResource(R.drawable.zaishou);
                    break;
                case "3"://售完
                    mStatus.setImageResource(R.drawable.shouwan);
                    break;
                case "4"://引客卖房
                    mStatus.setImageResource(R.drawable.icon_newhouse_attract_sale);
                    break;
                case "5"://引客租房
                    mStatus.setImageResource(R.drawable.icon_newhouse_attract_rent);
                    break;

            }
        }

        //楼盘地址
        if(!TextUtils.isEmpty(newHouseModel.getBuildAddr())) {
            houseAddress.setText(newHouseModel.getBuildAddr());
        } else {
            houseAddress.setText("");
        }
        //房东房 在售
        houseItemTagIsOwner.setVisibility(View.GONE);

        // Same price rule as the other overload: empty or "价格待定" shows grey placeholder text,
        // anything else shows in the price colour.
        if(!TextUtils.isEmpty(newHouseModel.getPriceText())) {

            if("价格待定".equals(newHouseModel.getPriceText())) {
                houseItemPrice.setText("价格待定");
                houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.im_sys_text_gray));
            }else {

                houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.house_item_price));
                houseItemPrice.setText(newHouseModel.getPriceText());
            }

        }else {

            houseItemPrice.setText("价格待定");
            houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.im_sys_text_gray));
        }

        //给标签设置文本内容
        String tag = newHouseModel.getProjectSpec();
        // Here the chip text comes from getProjectSpec instead of getHouseTagDesc, split the same
        // way.
        if (!TextUtils.isEmpty(tag)) {
            String[] strings = tag.split("\\|");
            setHouseTags(houseTagsLayout, strings);
        } else {
            houseTagsLayout.removeAllViews();
        }

        //跳转到楼盘详情
        mContent.setOnClickListener(new View.OnClickListener() {
            // The row's context is cast to Activity so that startActivityForResult can be called
            // with request code 520, and the detail screen always gets the city and build ids. A
            // context that is not an Activity would throw ClassCastException here.
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                ((Activity)mContent.getContext()).startActivityForResult(HolidayHouseDetailActivity.callToDetail(mContent.getContext(),newHouseModel.getCityId(),newHouseModel.getBuildId()), 520);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 设置标签，最多显示3个
     */
    private void setHouseTags(LinearLayout layoutHouseTags, String[] strings) {

        // Old chips are removed first, so binding again replaces the tags instead of adding to
        // them.
        layoutHouseTags.removeAllViews();
        int size;
        // The count is the smaller of 3 and the array length, e.g. 5 strings give 3 chips and 2
        // strings give 2.
        if (strings.length >= 3) {
            size = 3;
        } else {
            size = strings.length;
        }

        //注意：addView中调整margin的参数，生成LinearLayout.LayoutParams的类，不能生成viewGroup.LayoutParams
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Raw ints in LayoutParams are pixels, so the 4-pixel gaps look smaller on denser screens.
        params.leftMargin = 4;
        params.rightMargin = 4;
        params.topMargin = 4;
        params.bottomMargin = 4;

        for (int i = 0; i < size; i++) {
            String s = strings[i];
            TextView txtTag = new TextView(layoutHouseTags.getContext());
            txtTag.setText(s);
            // A single-argument setTextSize is in sp.
            txtTag.setTextSize(11);
            // i % 4 picks the colour slot, but because size is at most 3 only slots 0, 1 and 2 are
            // used; the third chip, for example, uses slot 2. The value returned is a colour
            // resource id, which ContextCompat resolves to a colour.
            int textColor = NewHouseTagEnum.getTextColor(i % 4);
            txtTag.setTextColor(ContextCompat.getColor(txtTag.getContext(), textColor));

            txtTag.setPadding(8, 3, 8, 3);//这里的8和3单位为像素
            // A new drawable is created for each chip so that each one keeps its own fill colour.
            GradientDrawable gd = new GradientDrawable();//创建drawable
            int background = NewHouseTagEnum.getBackground(i % 4);
            gd.setColor(ContextCompat.getColor(txtTag.getContext(), background));
            gd.setCornerRadius(5);//注意，这里的圆角单位为像素

            txtTag.setBackgroundDrawable(gd);

            layoutHouseTags.addView(txtTag, params);
        }
    }

}
