/*
 * Pages through a list of photo urls, one ImageView a page loaded by Glide. It keeps the "n /
 * total" label in step through IndexListener, which calls showIndex on each page change.
 */
package com.taldetor.zdzf.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The photos of a house, full screen, one a page: the "photoList" urls, opened on the "position"
 * one, with the number of the photo shown over them.
 */
public class PhotoViewActivity extends BaseActivity {

    View statusBar;
    ViewPager mViewPager;

    List<String> photos;
    private TextView mTvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        // The spacer view takes the status bar's height so the content starts below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        mTvIndex = (TextView) findViewById(R.id.tv_photo_index);
        photos = getIntent().getStringArrayListExtra("photoList");
        // A missing list becomes empty, so the pager shows no pages and the label stays blank.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        mViewPager.setAdapter(new PhotoPagerAdapter(photos));
        mViewPager.addOnPageChangeListener(new IndexListener(this));
        // Out-of-range positions are ignored. Example: with 3 photos, position 5 stays on the
        // first. Position 0 needs no move. false jumps without the scroll animation.
        if (position > 0 && position < photos.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        // The listener fires only on later changes, so the first label is set here.
        showIndex(mViewPager.getCurrentItem());
    }

    void showIndex(int position) {
        // Example: page 0 of 4 photos gives the string 1 and 4; an empty list gives "".
        mTvIndex.setText(photos.isEmpty() ? "" : getString(R.string.photo_view_index, position + 1, photos.size()));
    }

    void back() {
        finish();
    }

    static class IndexListener extends ViewPager.SimpleOnPageChangeListener {
        private final PhotoViewActivity activity;

        IndexListener(PhotoViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            activity.showIndex(position);
        }
    }

    /** One image a page; a tap on it closes the viewer. */
    static class PhotoPagerAdapter extends PagerAdapter {
        private final List<String> urls;

        PhotoPagerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The placeholder shows until the photo has loaded.
            Glide.with(container.getContext()).load(urls.get(position)).placeholder(R.drawable.ph_image).into(image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
