/*
 * Renders a centred house card with no avatar, bubble or receipt, built only from string values in
 * the message's remote extension, not from an attachment. bindContentView filters each value
 * through isNotNull and joins the layout values into one summary line; the unit price shows only
 * for case type "1". A tap opens details from caseType and houseId, and the long-click hook just
 * returns true.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

import java.util.Map;

public class MsgViewHolderLiaoGuest extends MsgViewHolderBase {

    private ImageView mImgHousePic;
    private TextView mTvHouseInfo;
    private TextView mTvBuildSubject;
    private TextView mTvHouseTotalPrice;
    private TextView mTvHouseTotalPriceUnit;
    private TextView mTvUnitPrice;

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Without a remote extension there is nothing to navigate to, so the tap only runs the
        // base behaviour.
        Map<String, Object> content = message.getRemoteExtension();
        if (content == null) {
            return;
        }
        // The values are cast to String, so the extension must hold these keys as strings. The
        // source argument is always "1" here.
        String caseType = (String) content.get("caseType");
        String caseId = (String) content.get("houseId");
        if (isNotNull(caseType) && isNotNull(caseId)) {
            HouseDetailsActivity.imJumpToHouseDetail(context, caseType, caseId, "1", false);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_liao_guest;
    }

    @Override
    protected void inflateContentView() {
        mImgHousePic = (ImageView) findViewById(R.id.img_house_pic);
        mTvHouseInfo = (TextView) findViewById(R.id.tv_house_info);
        mTvBuildSubject = (TextView) findViewById(R.id.tv_build_subject);
        mTvHouseTotalPrice = (TextView) findViewById(R.id.tv_house_total_price);
        mTvHouseTotalPriceUnit = (TextView) findViewById(R.id.tv_house_total_price_unit);
        mTvUnitPrice = (TextView) findViewById(R.id.tv_unit_price);
    }

    @Override
    protected void bindContentView() {
        Map<String, Object> content = message.getRemoteExtension();
        if (content == null) {
            return;
        }
        // Glide shows house_list_empty both while loading and when the load fails.
        String housePic = (String) content.get("housePhoto");
        Glide.with(mImgHousePic.getContext())
                .load(housePic)
                .error(R.drawable.house_list_empty)
                .placeholder(R.drawable.house_list_empty)
                .into(mImgHousePic);

        String buildSubject = (String) content.get("houseTitle");
        if (isNotNull(buildSubject)) {
            mTvBuildSubject.setText(buildSubject);
        }

        // Builds the summary line, skipping each part whose value fails isNotNull. For example,
        // room "3", ting "2", wei "1", area "89", direct "南" and buildName "A" give
        // "3室2厅1卫|89㎡|南|A".
        StringBuilder sbInfo = new StringBuilder();

        String houseRoom = (String) content.get("houseRoom");
        if (isNotNull(houseRoom)) {
            sbInfo.append(houseRoom).append("室");
        }

        String houseTing = (String) content.get("houseTing");
        if (isNotNull(houseTing)) {
            sbInfo.append(houseTing).append("厅");
        }

        String houseWei = (String) content.get("houseWei");
        if (isNotNull(houseWei)) {
            sbInfo.append(houseWei).append("卫");
        }

        // The unit sign is added only when the text lacks it, so "89" and "89㎡" both end as "89㎡".
        // The bar is added even with no room parts before it, so area alone gives "|89㎡".
        String houseArea = (String) content.get("houseArea");
        if (isNotNull(houseArea)) {
            if (houseArea.contains("㎡")) {
                sbInfo.append("|").append(houseArea);
            } else {
                sbInfo.append("|").append(houseArea).append("㎡");
            }
        }

        String houseDirest = (String) content.get("houseDirect");
        if (isNotNull(houseDirest)) {
            sbInfo.append("|").append(houseDirest);
        }

        String buildName = (String) content.get("buildName");
        if (isNotNull(buildName)) {
            sbInfo.append("|").append(buildName);
        }
        // When every part is missing the builder stays empty and the view keeps its existing text.
        if (!TextUtils.isEmpty(sbInfo.toString())) {
            mTvHouseInfo.setText(sbInfo.toString());
        }

        String housePrice = (String) content.get("housePrice");
        if (isNotNull(housePrice)) {
            mTvHouseTotalPrice.setText(housePrice);
        }
        String housePriceUnit = (String) content.get("housePriceUnit");
        if (isNotNull(housePriceUnit)) {
            mTvHouseTotalPriceUnit.setText(housePriceUnit);
        }

        // A missing caseType leaves the unit price visibility as it was. The value "1" shows it
        // and any other value hides it.
        String caseType = (String) content.get("caseType");
        if (isNotNull(caseType)) {
            if ("1".equals(caseType)) {
                String houseUnitPrice = (String) content.get("houseUnitPrice");
                if (isNotNull(houseUnitPrice)) {
                    mTvUnitPrice.setText(houseUnitPrice);
                }
                // Made visible even when houseUnitPrice is missing, in which case the view keeps
                // its current text.
                mTvUnitPrice.setVisibility(View.VISIBLE);
            } else {
                mTvUnitPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Treats null, empty and the literal text "null" in any letter case, such as "NULL", as
     * absent.
     */
    private boolean isNotNull(String str) {
        return !TextUtils.isEmpty(str) && !"null".equalsIgnoreCase(str);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
