/*
 * Photo viewer: callToList packs the photo addresses and a start index into an Intent. onCreate
 * reads them back, hands the list to a PhotoPagerAdapter, jumps to the start page and keeps a
 * "current/total" counter in two text views up to date.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.PhotoPagerAdapter;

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
        // A missing extra becomes an empty list, so the count reads "/0" and the pager has no
        // pages.
        final List<String> photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS) == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        tvPhotoCount.setText("/" + photos.size());
        mViewPager.setAdapter(new PhotoPagerAdapter(photos, R.drawable.morentu_newhouse));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndexPhoto.setText(String.valueOf(position + 1));
            }
        });
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // false turns off the scroll animation. Staying on page 0 selects nothing new, so the
        // counter is also set by hand below.
        mViewPager.setCurrentItem(index, false);
        // The index is clamped to the last photo and shown 1-based. For example, index 7 with 5
        // photos shows 5, and an empty list shows 1.
        tvIndexPhoto.setText(String.valueOf(Math.min(index, Math.max(photos.size() - 1, 0)) + 1));
    }

    void onViewClicked() {
        finish();
    }
}
