package com.taldetor.zdzf.ui.apartment.activity;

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

/**
 * 栋房间房源大图页面: an apartment's or a room's photos full size, one a page, opened on the photo
 * tapped ({@link #getPhotoInfo}), with "n/count" over them.
 */
public class RoomPhotoViewActivity extends BaseActivity {

    static final String INTENT_PARAM_PHOTO_LIST = "INTENT_PARAM_PHOTO_LIST";
    static final String INTENT_PARAM_POSITION = "INTENT_PARAM_POSITION";

    ViewPager viewPager;
    TextView tvIndex;
    ImageView home;

    ArrayList<String> photoList;

    public static Intent getPhotoInfo(Context context, ArrayList<String> photoList, int position) {
        Intent intent = new Intent(context, RoomPhotoViewActivity.class);
        intent.putStringArrayListExtra(INTENT_PARAM_PHOTO_LIST, photoList);
        intent.putExtra(INTENT_PARAM_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_photo_view);
        ButterKnife.bind(this);
        photoList = getIntent().getStringArrayListExtra(INTENT_PARAM_PHOTO_LIST);
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        viewPager.setAdapter(new PhotoPagerAdapter(photoList));
        viewPager.addOnPageChangeListener(new PageListener(this));
        int position = getIntent().getIntExtra(INTENT_PARAM_POSITION, 0);
        viewPager.setCurrentItem(position, false);
        showIndex(viewPager.getCurrentItem());
    }

    void showIndex(int position) {
        tvIndex.setText(photoList.isEmpty() ? "0/0" : (position + 1) + "/" + photoList.size());
    }

    void onClick() {
        finish();
    }

    /** Keeps "n/count" on the page shown. */
    static class PageListener extends ViewPager.SimpleOnPageChangeListener {
        private final RoomPhotoViewActivity activity;

        PageListener(RoomPhotoViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            activity.showIndex(position);
        }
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
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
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
