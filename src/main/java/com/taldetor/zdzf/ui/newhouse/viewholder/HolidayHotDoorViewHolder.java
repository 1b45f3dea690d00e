/*
 * Fills a section from a HolidayBuildDetailModel. It sets the title and an indented description,
 * then builds one numbered radio tab and one fragment page per layout entry. A
 * FragmentPagerAdapter serves those pages to the ViewPager. Two listeners keep tab and page in
 * step: checking a tab moves the pager, and selecting a page checks the tab. With no layouts, the
 * tabs and pager are hidden.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.ui.newhouse.HolidayHotDoorFragment;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 *
 * 主题楼盘热门户型view holder
 */
public class HolidayHotDoorViewHolder {

    /**
     * Root view kept so paddingData can inflate tabs with its context.
     */
    private View containerView;

    @BindView(R.id.tv_layout_title)
    TextView mTvLayoutTitle;
    @BindView(R.id.tv_layout_desc)
    TextView mTvLayoutDesc;
    @BindView(R.id.rg_hot_door_tabs)
    RadioGroup mRgHotDoorTabs;
    @BindView(R.id.pager_hot_door)
    ViewPager mPagerHotDoor;

    public HolidayHotDoorViewHolder(@Nonnull View rootView) {
        this.containerView = rootView;
        ButterKnife.bind(this,rootView);
    }

    public void paddingData(@Nonnull FragmentManager fragmentManager, @Nonnull HolidayBuildDetailModel holidayBuildDetailModel){

        mTvLayoutTitle.setText(holidayBuildDetailModel.getLayoutTitle());

        // Two tab characters indent the description's first line.
        mTvLayoutDesc.setText("\t\t"+holidayBuildDetailModel.getLayoutDesc());

        // A null or empty layout list hides both the tab group and the pager, and leaves them
        // without an adapter or listener.
        if(null==holidayBuildDetailModel.getLayoutList()
                ||holidayBuildDetailModel.getLayoutList().isEmpty()){
            mRgHotDoorTabs.setVisibility(View.GONE);
            mPagerHotDoor.setVisibility(View.GONE);
        }else {
            List<HolidayHotDoorFragment> holidayHotDoorFragments = new ArrayList<>();
            for (int i = 0;i<holidayBuildDetailModel.getLayoutList().size();i++){
                RadioButton button = (RadioButton) LayoutInflater.from(containerView.getContext())
                        .inflate(R.layout.button_hot_door_tab, mRgHotDoorTabs,false);
                button.setText(String.valueOf(i+1));
                // Every tab but the last gets a 10dp right margin, so three layouts give tabs 1
                // and 2 the gap and tab 3 none, and a single tab gets none. Inflating with the
                // RadioGroup as parent, and attachToRoot false, is what makes the cast to
                // LinearLayout.LayoutParams hold.
                if(holidayBuildDetailModel.getLayoutList().size() !=1
                        && i!=holidayBuildDetailModel.getLayoutList().size()-1){
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.setMargins(0,0, ScreenHelper.dip2px(mPagerHotDoor.getContext(),10),0);
                }
                mRgHotDoorTabs.addView(button);

                holidayHotDoorFragments.add(HolidayHotDoorFragment.newInstance(holidayBuildDetailModel.getLayoutList().get(i)));
            }
            HolidayHotDoorPagerAdapter holidayHotDoorPagerAdapter = new HolidayHotDoorPagerAdapter(fragmentManager,holidayHotDoorFragments);
            mPagerHotDoor.setAdapter(holidayHotDoorPagerAdapter);
            // The first tab is checked before the listener is set, so this check does not move the
            // pager, which starts on page 0.
            mRgHotDoorTabs.check(mRgHotDoorTabs.getChildAt(0).getId());

            mRgHotDoorTabs.setOnCheckedChangeListener((group, checkedId) -> {
                // The checked tab's index among the group's children equals the page index,
                // because each loop pass added one tab and one fragment in the same order.
                for (int i = 0; i <group.getChildCount() ; i++) {
                    if(group.getChildAt(i).getId() == checkedId){
                        mPagerHotDoor.setCurrentItem(i);
                        break;
                    }
                }
            });
        }
    }

    @OnPageChange(R.id.pager_hot_door)
    void onHotDoorPageChanged(int position){
        // position indexes the tab group directly, relying on tabs and pages having equal counts.
        mRgHotDoorTabs.check(mRgHotDoorTabs.getChildAt(position).getId());
    }

    private class HolidayHotDoorPagerAdapter extends FragmentPagerAdapter{

        /**
         * Pages are served from this list in order, and getCount is its size.
         */
        List<HolidayHotDoorFragment> holidayHotDoorFragments;

        public HolidayHotDoorPagerAdapter(FragmentManager fm,List<HolidayHotDoorFragment> holidayHotDoorFragments) {
            super(fm);
            this.holidayHotDoorFragments = holidayHotDoorFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return holidayHotDoorFragments.get(position);
        }

        @Override
        public int getCount() {
            return holidayHotDoorFragments.size();
        }
    }

}
