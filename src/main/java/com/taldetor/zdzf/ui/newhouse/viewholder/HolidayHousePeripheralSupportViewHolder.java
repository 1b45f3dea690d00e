/*
 * Fills a supporting-facilities section with a title, an optional indented description and a
 * horizontal, snapping carousel of the model's cirPicList images. paddingData configures the
 * RecyclerView held by ImageFlowView: side padding, a horizontal layout manager, the adapter, a
 * LinearSnapHelper and a DefaultAvatarScrollListener that uses ImageTransformer to scale items.
 * After layout it scrolls to position 1. The constructor must run first, since it binds the three
 * views.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.ui.newhouse.adapter.HolidayHouseSupportAdapter;
import com.taldetor.zdzf.ui.newhouse.widget.DefaultAvatarScrollListener;
import com.taldetor.zdzf.ui.widget.ImageFlow.ImageFlowView;

import java.util.List;

public class HolidayHousePeripheralSupportViewHolder {
    private static final String TAG = "HolidayHousePeripheralS";
    @BindView(R.id.text_support_title)
    TextView mTitle;
    @BindView(R.id.text_support_subtitle)
    TextView mSubtitle;
    @BindView(R.id.recycler_support_images)
    ImageFlowView mSupportRecycler;

    public HolidayHousePeripheralSupportViewHolder(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void paddingData(final Context activity, @NonNull final HolidayBuildDetailModel detailModel) {
        String addCaseTitle = detailModel.getAddCaseTitle();
        mTitle.setText(addCaseTitle);

        if (TextUtils.isEmpty(detailModel.getAddCaseDesc())) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            mSubtitle.setText("\t\t" + detailModel.getAddCaseDesc());
        }

        final List<HolidayBuildDetailModel.HouseSupport> cirPicList = detailModel.getCirPicList();
        // A null or empty list hides the carousel, and no adapter, snap helper or listener is
        // attached.
        if (cirPicList == null || cirPicList.size() == 0) {
            mSupportRecycler.setVisibility(View.GONE);
        } else {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            final int screenWidth = dm.widthPixels;
            // The item width is fixed at 118 dp converted to pixels. The padding below and the
            // scroll listener both use it.
            final int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 118, dm);
            // pad both sides so the first and last item can be centered
            int padding = (screenWidth - itemWidth) / 2;

            final RecyclerView recyclerView = mSupportRecycler.getRecyclerView();

            // Equal side padding lets the first and last items reach the centre. Example: a 1080
            // px screen at density 3 gives itemWidth 354, so padding is (1080 - 354) / 2 = 363 on
            // each side. Integer division drops any odd pixel.
            recyclerView.setPadding(padding, 0, padding, 0);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            HolidayHouseSupportAdapter adapter = new HolidayHouseSupportAdapter(activity, cirPicList);
            adapter.setOnItemClickListener(new HolidayHouseSupportAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Tapping an item smooth-scrolls the list to that position; the snap helper
                    // then settles the item in place.
                    recyclerView.smoothScrollToPosition(position);
                }
            });
            recyclerView.setAdapter(adapter);

            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            // Snapping settles each fling on a single item, and the side padding above lets edge
            // items settle in the centre too.
            linearSnapHelper.attachToRecyclerView(recyclerView);

            DefaultAvatarScrollListener scrollListener = new DefaultAvatarScrollListener(itemWidth, new ImageTransformer(), null);
            recyclerView.addOnScrollListener(scrollListener);
            // Posted so the scroll runs after the RecyclerView has laid out with the new adapter,
            // not before.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(1);
                }
            });
        }
    }

    /**
     * Shrinks an item by 0.15 per unit of position, with 0.7 as the floor. Position 0 keeps scale
     * 1.0, position 1 gives 0.85, and position 3 would give 0.55 but is raised to 0.7. Only the
     * absolute value counts, so both sides shrink alike.
     */
    private class ImageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            float scaleValue = 0.15f;
            float scale = 1 - Math.abs(scaleValue * position);
            if (scale < 0.7) {
                scale = 0.7f;
            }
            page.setScaleY(scale);
            page.setScaleX(scale);
        }
    }
}
