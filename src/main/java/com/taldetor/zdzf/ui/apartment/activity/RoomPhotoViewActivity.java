/*
 * Shows a list of photo URLs full screen in a ViewPager, one photo a page, starting at the page
 * given in the Intent. PageListener updates the "n/count" label each time a page is selected. A
 * missing list becomes an empty one, so the label reads "0/0".
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.PhotoPagerAdapter;

import java.util.ArrayList;

/**
 * 栋房间房源大图页面: an apartment's or a room's photos full size, one a page, opened on the photo
 * tapped ({@link #getPhotoInfo}), with "n/count" over them.
 */
public class RoomPhotoViewActivity extends BaseActivity {

    /**
     * Keys for the photo URL list and the start page that getPhotoInfo writes and onCreate reads.
     */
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
        // The drawable is passed to the adapter as the placeholder image.
        viewPager.setAdapter(new PhotoPagerAdapter(photoList, R.drawable.house_list_empty));
        viewPager.addOnPageChangeListener(new PageListener(this));
        int position = getIntent().getIntExtra(INTENT_PARAM_POSITION, 0);
        // false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(position, false);
        // Reading back getCurrentItem shows the page the pager actually settled on. For a start
        // position past the last photo, that differs from the position requested.
        showIndex(viewPager.getCurrentItem());
    }

    void showIndex(int position) {
        // Positions are 0-based, so page 0 of 5 photos reads "1/5".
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
}
