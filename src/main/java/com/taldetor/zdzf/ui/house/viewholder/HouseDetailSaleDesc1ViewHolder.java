/*
 * Holds the seven TextViews of one sale-description view. The constructor fills them by binding
 * against the given view, so every field is set once construction returns.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class HouseDetailSaleDesc1ViewHolder {
    @BindView(R.id.tv_decoration)
    public TextView mTvDecoration;//装修
    @BindView(R.id.tv_floor)
    public TextView mTvFloor;//楼层
    @BindView(R.id.tv_house_year)
    public TextView mTvHouseYear;//房龄
    @BindView(R.id.tv_orientation)
    public TextView mTvOrientation;//朝向
    @BindView(R.id.tv_unit_price)
    public TextView mTvUnitPrice;//单价
    @BindView(R.id.tv_build_name)
    public TextView mTvBuildName;//楼盘名称
    @BindView(R.id.tv_house_usage)
    public TextView mTvHouseUsage;//房产权质
    /**
     * Each field is bound as required, so construction fails if view lacks any of the seven ids.
     */
    public HouseDetailSaleDesc1ViewHolder(View view){
        ButterKnife.bind(this,view);
    }
}
