/*
 * Pages through all of a house's non-panorama photos in one pager and keeps a row of kind buttons
 * in step with it. Each kind carries its first and last place in the flat list. kindOf maps a page
 * to its kind; showPosition turns that into a counter within the kind and checks the kind's
 * button; checking a button jumps to that kind's first page. Each button's view id is its kind's
 * index, so a checked id indexes kinds directly.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.BuildPhotoItemModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a new house's photos, one kind after another, with a button per kind that jumps
 * to its first photo. Opened with "photoListWithUrl" (every photo), "photoListWithName" (the kinds,
 * each with its first and last place), "index" (the tapped photo's place in its kind) and
 * "startIndex" (its kind's first place).
 */
public class BuildPhotoViewActivity extends BaseActivity {

    ViewPager mViewPager;
    TextView tvIndexPhoto;
    TextView tvPhotoCount;
    RadioGroup radioGroup;
    HorizontalScrollView hscPhotoType;

    ArrayList<BuildPhotoItemModel.PhotoBean> photos;
    ArrayList<BuildPhotoItemModel> kinds;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_photo_view);
        ButterKnife.bind(this);
        photos = (ArrayList<BuildPhotoItemModel.PhotoBean>) getIntent().getSerializableExtra("photoListWithUrl");
        kinds = (ArrayList<BuildPhotoItemModel>) getIntent().getSerializableExtra("photoListWithName");
        // Missing extras become empty lists, so the pager shows nothing and no buttons are added.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        if (kinds == null) {
            kinds = new ArrayList<>();
        }
        for (int i = 0; i < kinds.size(); i++) {
            RadioButton button = (RadioButton) getLayoutInflater().inflate(R.layout.item_build_photo_kind, radioGroup, false);
            button.setId(i);
            button.setText(kinds.get(i).getText());
            radioGroup.addView(button);
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The jump happens only when the button's kind differs from the current page's kind.
            // Without this check, showPosition checking the button after a swipe would send the
            // pager back to the kind's first photo.
            if (checkedId >= 0 && checkedId < kinds.size() && kindOf(mViewPager.getCurrentItem()) != checkedId) {
                mViewPager.setCurrentItem(kinds.get(checkedId).getStartIndex(), false);
            }
        });
        List<String> urls = new ArrayList<>();
        for (BuildPhotoItemModel.PhotoBean photo : photos) {
            urls.add(photo.getPhotoAddr());
        }
        mViewPager.setAdapter(new PhotoPagerAdapter(urls, R.drawable.morentu_newhouse));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // The tapped photo's place in the flat list: a kind starting at 3 with index 1 opens page
        // 4.
        int position = getIntent().getIntExtra("startIndex", 0) + getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(position, false);
        // Called directly because setting the current item on a fresh pager may fire no page
        // change, for example on page 0.
        showPosition(position);
    }

    /**
     * Returns the first kind whose first..last range contains the place, or -1 if none does.
     */
    int kindOf(int position) {
        for (int i = 0; i < kinds.size(); i++) {
            if (position >= kinds.get(i).getStartIndex() && position <= kinds.get(i).getEndIndex()) {
                return i;
            }
        }
        return -1;
    }

    /** "n" of "/count" within the photo's kind, and its kind's button checked. */
    void showPosition(int position) {
        int kind = kindOf(position);
        // Outside every kind, the counter falls back to the whole list, e.g. "5" of "/12".
        if (kind < 0) {
            tvIndexPhoto.setText(String.valueOf(position + 1));
            tvPhotoCount.setText("/" + photos.size());
            return;
        }
        BuildPhotoItemModel k = kinds.get(kind);
        // Inside a kind whose range is 3..4, page 4 reads "2" of "/2".
        tvIndexPhoto.setText(String.valueOf(position - k.getStartIndex() + 1));
        tvPhotoCount.setText("/" + (k.getEndIndex() - k.getStartIndex() + 1));
        // Re-checking only when the kind changes keeps the strip still during swipes within one
        // kind; the scroll brings the kind's button to the strip's left edge.
        if (radioGroup.getCheckedRadioButtonId() != kind) {
            radioGroup.check(kind);
            View button = radioGroup.getChildAt(kind);
            hscPhotoType.smoothScrollTo(button.getLeft(), 0);
        }
    }

    void back() {
        finish();
    }
}
