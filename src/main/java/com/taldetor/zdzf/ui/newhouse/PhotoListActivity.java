package com.taldetor.zdzf.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

/** Pages through a list of photo addresses, starting at a given one (see {@link #callToList}). */
public class PhotoListActivity extends BaseActivity {

    static final String EXTRA_PHOTOS = "photos";
    static final String EXTRA_INDEX = "index";

    ViewPager mViewPager;
    TextView tvIndexPhoto;
    TextView tvPhotoCount;

    public static Intent callToList(Context context, ArrayList<String> photos, int index) {
        return new Intent(context, PhotoListActivity.class).putStringArrayListExtra(EXTRA_PHOTOS, photos).putExtra(EXTRA_INDEX, index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_list);
        ButterKnife.bind(this);
        final List<String> photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS) == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        tvPhotoCount.setText("/" + photos.size());
        mViewPager.setAdapter(new PhotoPagerAdapter(photos));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndexPhoto.setText(String.valueOf(position + 1));
            }
        });
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        mViewPager.setCurrentItem(index, false);
        tvIndexPhoto.setText(String.valueOf(Math.min(index, Math.max(photos.size() - 1, 0)) + 1));
    }

    void onViewClicked() {
        finish();
    }

    /** One photo a page. */
    static class PhotoPagerAdapter extends PagerAdapter {
        final List<String> photos;

        PhotoPagerAdapter(List<String> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(container.getContext())
                    .load(new CustomImageSizeModelFutureStudio(photos.get(position)))
                    .placeholder(R.drawable.morentu_newhouse)
                    .error(R.drawable.morentu_newhouse)
                    .into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
