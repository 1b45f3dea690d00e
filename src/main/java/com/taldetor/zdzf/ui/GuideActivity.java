/*
 * Pages through the intro images in a ViewPager, with one grey dot per page added to llContainer
 * below the separately bound red dot. Every exit path goes through startToMainActivity, which
 * clears the first-launch flag, opens MainActivity and finishes. The StartMainRunnable is removed
 * from handler there and in onDestroy, so a pending run can't fire after the guide is gone.
 */
package com.taldetor.zdzf.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.ScreenHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 引导页：首次启动时翻看几页介绍，最后一页显示“开始体验”，停留片刻后自动进入主页。
 */
public class GuideActivity extends BaseActivity {
    /**
     * Both the page count and the number of dots come from this array, so adding an image adds a
     * page and a dot.
     */
    static final int[] mImageIds = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @BindView(R.id.vp_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.btn_start)
    TextView tvStart;

    /** 两个小圆点之间的距离 */
    int mPointDistance;
    final Handler handler = new Handler();
    final Runnable runnable = new StartMainRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Dots are 8dp squares, and every dot after the first gets an 8dp left margin. With three
        // images they start at 0, 16 and 32 dp, converted to pixels through size.
        int size = ScreenHelper.dip2px(this, 8);
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_point_gray);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = size;
            }
            llContainer.addView(point, params);
        }
        ivRedPoint.getViewTreeObserver().addOnGlobalLayoutListener(new PointDistanceLayoutListener(this));
        mViewPager.setAdapter(new GuideAdapter());
        mViewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @OnClick(R.id.btn_start)
    void start() {
        startToMainActivity();
    }

    void startToMainActivity() {
        handler.removeCallbacks(runnable);
        // The flag is cleared before leaving, and finish() keeps back from returning to the guide.
        PrefUtils.setIsFirstIn(this, false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is the whole test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(GuideActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Pages are rebuilt from their resource whenever the pager recreates one that
            // destroyItem removed.
            image.setImageResource(mImageIds[position]);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
