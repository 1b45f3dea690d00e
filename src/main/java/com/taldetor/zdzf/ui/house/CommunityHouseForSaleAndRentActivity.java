/*
 * Opens from getStartIntent, whose three extras onCreate reads back. The community name becomes
 * the screen title, and the id, name and archive id all go into a TabAdapter that builds the tab
 * fragments. The pager gets its adapter first and the tab layout is linked afterwards, so the tabs
 * can take their labels from the adapter's titles. The only other action closes the screen.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.widget.ExtensionTabLayout;
import com.taldetor.zdzf.util.ScreenHelper;

/**
 * One community's houses, in two tabs: for sale and for rent, each a {@link CommunityHouseFragment}.
 */
public class CommunityHouseForSaleAndRentActivity extends BaseActivity {

    public static final String INTENT_PARAM_BUILD_ID = "INTENT_PARAM_BUILD_ID";
    public static final String INTENT_PARAM_BUILD_NAME = "INTENT_PARAM_BUILD_NAME";
    public static final String INTENT_PARAM_ARCHIVE_ID = "INTENT_PARAM_ARCHIVE_ID";

    ExtensionTabLayout mLayoutHouseTab;
    ViewPager mViewPager;
    View statusBar;

    /**
     * Extras are stored as given. A null argument comes back as null in onCreate and is passed on
     * to the fragments unchanged.
     */
    public static Intent getStartIntent(Context context, String buildId, String buildName, String archiveId) {
        Intent intent = new Intent(context, CommunityHouseForSaleAndRentActivity.class);
        intent.putExtra(INTENT_PARAM_BUILD_ID, buildId);
        intent.putExtra(INTENT_PARAM_BUILD_NAME, buildName);
        intent.putExtra(INTENT_PARAM_ARCHIVE_ID, archiveId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_house_for_sale_and_rent);
        ButterKnife.bind(this);
        // This runs after bind, which assigns statusBar. The placeholder is sized to the device's
        // status bar height so the title bar sits below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        String buildId = getIntent().getStringExtra(INTENT_PARAM_BUILD_ID);
        String buildName = getIntent().getStringExtra(INTENT_PARAM_BUILD_NAME);
        String archiveId = getIntent().getStringExtra(INTENT_PARAM_ARCHIVE_ID);
        ((TextView) findViewById(R.id.tv_title)).setText(buildName);
        mViewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), buildId, buildName, archiveId));
        mLayoutHouseTab.setupWithViewPager(mViewPager);
    }

    void onViewClicked() {
        finish();
    }

    /** Tab 0 the community's houses for sale, tab 1 those for rent. */
    static class TabAdapter extends FragmentPagerAdapter {
        /**
         * The array's length fixes the tab count, and its order has to match getItem's mapping of
         * positions.
         */
        private static final String[] TITLES = {"在售", "在租"};
        private final String buildId;
        private final String buildName;
        private final String archiveId;

        TabAdapter(FragmentManager fm, String buildId, String buildName, String archiveId) {
            super(fm);
            this.buildId = buildId;
            this.buildName = buildName;
            this.archiveId = archiveId;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 passes "1" and every other position passes "2"; getCount keeps positions
            // to 0 and 1. FragmentPagerAdapter asks for an item only when the fragment manager
            // doesn't already hold that page's fragment.
            return CommunityHouseFragment.newInstance(position == 0 ? "1" : "2", buildName, buildId, archiveId);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
