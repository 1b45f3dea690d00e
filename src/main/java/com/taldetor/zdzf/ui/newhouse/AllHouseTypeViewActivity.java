/*
 * Shows a new house's house types as swipeable pictures. onCreate reads the build id, links page
 * changes to showType and starts loadTypes, whose result goes through setTypes: it fills the
 * shared types list, sets a new adapter and jumps to the requested page. The pager adapter reads
 * the activity's types list on every call, so the list has to be replaced before the adapter is
 * set, which is the order setTypes follows. The counter and description below the picture follow
 * the current page, and a tap on the picture toggles both bars together.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.AllHouseTypeModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

/**
 * A new house's house types one a page, with the type's description; a tap on the picture hides
 * or shows the bars. Share sends the description, the calculator opens the mortgage screen.
 * Opened with "buildId" and "index" (the type's place in the house's list).
 */
public class AllHouseTypeViewActivity extends BaseActivity {

    /**
     * Action of the mortgage screen's intent; the calculator limits the intent to this app's
     * package, so it resolves only within the app.
     */
    static final String ACTION_MORTGAGE = "com.taldetor.zdzf.MORTGAGE";

    ViewPager mViewPager;
    TextView tvIndexPhoto;
    TextView tvPhotoCount;
    ImageView imgShare;
    TextView tvHouseDesc;
    CheckBox tvCollection;
    TextView tvCalculator;
    RelativeLayout relaTopLayout;
    RelativeLayout relaBottomLayout;

    String buildId;
    /**
     * Starts empty so the adapter and showType see zero types until the load returns; setTypes
     * replaces it with the server's list.
     */
    List<AllHouseTypeModel.AllHouseTypeBean> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_house_type_view);
        ButterKnife.bind(this);
        buildId = getIntent().getStringExtra("buildId");
        // Swipes update the counter and description; setTypes also calls showType itself, so the
        // first page is filled in even when selecting it fires no page change, such as page 0 on a
        // fresh pager.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showType(position);
            }
        });
        loadTypes();
    }

    /**
     * Each call fetches the list again with the progress bar shown; bindToLifecycle ties the
     * subscription to this activity, so a result that arrives after the activity ends is dropped.
     * On error, DefaultSubscriber handles it before the bar is dismissed.
     */
    void loadTypes() {
        showProgressBar();
        NewHouseRepository.getInstance().getBuildLayoutList(buildId)
                .compose(this.<AllHouseTypeModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<AllHouseTypeModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(AllHouseTypeModel model) {
                        dismissProgressBar();
                        // A null list from the server becomes an empty one, so the count reads
                        // "/0" and the pager stays blank.
                        setTypes(model.getList() == null ? new ArrayList<AllHouseTypeModel.AllHouseTypeBean>() : model.getList());
                    }
                });
    }

    /**
     * The error prompt's retry reloads the types from the start.
     */
    @Override
    protected void onSystemErrorTryAgainClick() {
        loadTypes();
    }

    void setTypes(List<AllHouseTypeModel.AllHouseTypeBean> list) {
        types = list;
        tvPhotoCount.setText("/" + types.size());
        mViewPager.setAdapter(new TypePagerAdapter(this));
        // Clamps the requested index into the list. With 5 types, 7 becomes 4 and -1 becomes 0.
        // With no types, min gives -1 and max gives 0, which showType then ignores as out of
        // range.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), types.size() - 1));
        mViewPager.setCurrentItem(index, false);
        showType(index);
    }

    void showType(int position) {
        // Ignores positions outside the list, such as index 0 when the list is empty.
        if (position < 0 || position >= types.size()) {
            return;
        }
        AllHouseTypeModel.AllHouseTypeBean t = types.get(position);
        tvIndexPhoto.setText(String.valueOf(position + 1));
        // The name, rooms, halls, baths, area and price go on one line and the description on the
        // next, e.g. "A  3室2厅1卫  89㎡  120万". A null description leaves the second line empty.
        tvHouseDesc.setText(t.getLayoutName() + "  " + t.getRooms() + "室" + t.getHalls() + "厅" + t.getWeis() + "卫  "
                + t.getBuildArea() + "㎡  " + t.getPrice() + "万\n" + (t.getDesc() == null ? "" : t.getDesc()));
    }

    void toggleBars() {
        // The top bar's state decides for both bars, so they always switch together: both hide
        // when it is visible, and otherwise both show.
        int v = relaTopLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        relaTopLayout.setVisibility(v);
        relaBottomLayout.setVisibility(v);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                // Shares the description that is currently shown, which is the current page's
                // type.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, tvHouseDesc.getText().toString()), null));
                break;
            case R.id.ckb_collection:
                if (needLogin()) {
                    tvCollection.setChecked(!tvCollection.isChecked());
                }
                break;
            case R.id.tv_calculator:
                startActivity(new Intent(ACTION_MORTGAGE).setPackage(getPackageName()));
                break;
            default:
                break;
        }
    }

    void back() {
        finish();
    }

    /** One house type's picture a page. */
    static class TypePagerAdapter extends PagerAdapter {
        /**
         * The activity whose types list sets the page count and supplies each picture, and whose
         * bars a tap toggles.
         */
        final AllHouseTypeViewActivity activity;

        TypePagerAdapter(AllHouseTypeViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.types.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the ImageView that instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page gets a new ImageView, and destroyItem removes it from the pager.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Loads the type's first layout picture through the custom size model, showing the
            // default new-house picture while it loads and when loading fails.
            Glide.with(container.getContext())
                    .load(new CustomImageSizeModelFutureStudio(activity.types.get(position).getLayoutPic1()))
                    .placeholder(R.drawable.morentu_newhouse)
                    .error(R.drawable.morentu_newhouse)
                    .into(image);
            image.setOnClickListener(v -> activity.toggleBars());
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
