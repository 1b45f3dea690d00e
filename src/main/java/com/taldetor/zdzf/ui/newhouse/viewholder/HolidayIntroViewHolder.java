/*
 * Fills a building intro section with a name, an address, a title, an optional description and a
 * swipeable picture pager with a row of dots. The constructor binds the views and bolds the name.
 * paddingData then writes one model into them, adds one dot per picture and registers a page
 * listener that turns the selected dot green and the others gray. The inner adapter makes one
 * image view per picture and loads it with Glide; a tap opens PhotoListActivity with a copy of the
 * whole list and the current page.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.ui.newhouse.PhotoListActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HolidayIntroViewHolder {
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_build_address)
    TextView mTvBuildAddress;
    @BindView(R.id.pager_build_intro_pic)
    ViewPager mPagerBuildIntroPic;
    @BindView(R.id.layout_indicator)
    LinearLayout mIndicatorView;
    @BindView(R.id.tv_build_title)
    TextView mTvBuildTitle;
    @BindView(R.id.tv_build_desc)
    TextView mTvBuildDesc;

    /**
     * Root view kept for its Context, which is used to create the indicator dots and the page
     * images.
     */
    private View containerView;

    public HolidayIntroViewHolder(@Nonnull View view) {
        containerView = view;
        // Binding must come before the next line, since mTvBuildName stays null until then.
        ButterKnife.bind(this, view);
        mTvBuildName.getPaint().setFakeBoldText(true);
    }

    /**
     * Each call appends dots and adds a page listener without removing earlier ones, and views
     * hidden here are not shown again, so the holder expects one call with one model.
     */
    public void paddingData(@Nonnull HolidayBuildDetailModel holidayBuildDetailModel) {
        mTvBuildName.setText(holidayBuildDetailModel.getBuildName());
        mTvBuildAddress.setText(holidayBuildDetailModel.getBuildAddr());

        mTvBuildTitle.setText(holidayBuildDetailModel.getIntroduceTitle());
        // A null or empty description hides its view; otherwise the text gets two leading tab
        // characters as an indent.
        if (TextUtils.isEmpty(holidayBuildDetailModel.getIntroduceDesc())) {
            mTvBuildDesc.setVisibility(View.GONE);
        } else {
            mTvBuildDesc.setText("\t\t" + holidayBuildDetailModel.getIntroduceDesc());
        }

        // A null or empty picture list hides only the pager; the indicator row is left as it is.
        if (holidayBuildDetailModel.getIntroducePicList() != null && !holidayBuildDetailModel.getIntroducePicList().isEmpty()) {
            int size = holidayBuildDetailModel.getIntroducePicList().size();
            // With a single picture there is nothing to page through, so the row is hidden. With
            // three pictures the row gets one green dot and then two gray ones, all 6dp square,
            // each gray dot with a 10dp left margin.
            if (size > 1) {//turn page indicator
                View view = new View(containerView.getContext());
                // The first dot starts green because the pager opens on page 0.
                view.setBackgroundResource(R.drawable.bg_green_radius_5);
                mIndicatorView.addView(view, new LinearLayout.LayoutParams(DensityUtil.dp2px(6), DensityUtil.dp2px(6)));
                for (int i = 1; i < size; i++) {
                    View indicator = new View(containerView.getContext());
                    indicator.setBackgroundResource(R.drawable.bg_gray_radius_5);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(6), DensityUtil.dp2px(6));
                    params.leftMargin = DensityUtil.dp2px(10);
                    mIndicatorView.addView(indicator, params);
                }
            } else {
                mIndicatorView.setVisibility(View.GONE);
            }

            // The adapter keeps the model's own list rather than a copy.
            HolidayIntroPicAdapter mAdapter = new HolidayIntroPicAdapter(holidayBuildDetailModel.getIntroducePicList());
            mPagerBuildIntroPic.setAdapter(mAdapter);
            mPagerBuildIntroPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The enter and exit calls bracket the handler for the tracing agent, so any
                    // new code belongs between them.
                    NBSEventTraceEngine.onPageSelectedEnter(position, this);
                    int childCount = mIndicatorView.getChildCount();
                    // There is one dot per picture, so the page position is also the child index.
                    // Selecting page 2 of 3 makes child 2 green and children 0 and 1 gray.
                    for (int i = 0; i < childCount; i++) {
                        if (i == position) {
                            mIndicatorView.getChildAt(i).setBackgroundResource(R.drawable.bg_green_radius_5);
                        } else {
                            mIndicatorView.getChildAt(i).setBackgroundResource(R.drawable.bg_gray_radius_5);
                        }
                    }
                    NBSEventTraceEngine.onPageSelectedExit();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            mPagerBuildIntroPic.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies one image page per picture URL in the list it was given.
     */
    private class HolidayIntroPicAdapter extends PagerAdapter {
        private List<String> holidayIntroPicList;

        public HolidayIntroPicAdapter(List<String> holidayIntroPicList) {
            this.holidayIntroPicList = holidayIntroPicList;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return holidayIntroPicList == null ? 0 : holidayIntroPicList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view that instantiateItem returns, so a page matches only
            // itself.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView; FIT_XY stretches the picture to fill the page without
            // keeping its aspect ratio.
            ImageView mImageView = new ImageView(containerView.getContext());
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The request uses the application context, and the same drawable is shown while
            // loading and on failure.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(holidayIntroPicList.get(position)))
                    .placeholder(R.drawable.default_house_details)
                    .error(R.drawable.default_house_details)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mImageView);

            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The list is copied into a new ArrayList, and the pager's current item is
                    // passed as the page to open on.
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(holidayIntroPicList);
                    container.getContext().startActivity(PhotoListActivity.callToList(container.getContext(), imgs, mPagerBuildIntroPic.getCurrentItem()));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // The page must be added to the container here and then returned as the key used by
            // isViewFromObject and destroyItem.
            container.addView(mImageView);
            return mImageView;
        }
    }
}
