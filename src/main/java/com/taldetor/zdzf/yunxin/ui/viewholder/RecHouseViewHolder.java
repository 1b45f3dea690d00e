/*
 * Holds references to the views of the recommended-house block: a more link, container, pager,
 * indicator, expand icon, title and deal icon. The constructor binds them from the given view.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.house.adapter.CircleIndicator;

public class RecHouseViewHolder {
    @BindView(R.id.rec_house_more)
    public LinearLayout mRecHouseMore;
    @BindView(R.id.rec_house_container)
    public FrameLayout mRecHouseContainer;
    @BindView(R.id.pager_rec_house)
    public ViewPager mPagerRecHouse;
    @BindView(R.id.indicator)
    public CircleIndicator mCircleIndicator;
    @BindView(R.id.img_expand)
    public ImageView mImgExpand;
    @BindView(R.id.rec_house_title)
    public TextView mTxtReCHouseTitle;
    @BindView(R.id.img_make_deal)
    public ImageView mImgMakeDeal;

    /**
     * Binding happens here, so every public field is set once construction finishes. It throws if
     * any listed id is missing from the view.
     */
    public RecHouseViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
