/*
 * Hosts four collected-house fragments in a ViewPager with a TabLayout. The fragment list and
 * TITLES are matched by position, so tab i shows TITLES[i] over the fragment at index i.
 */
package com.taldetor.zdzf.ui.house;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * My collected houses, one tab per kind: second-hand for sale, for rent, shared rent and new
 * houses. Needs a logged-in user; without one it asks for the login and closes.
 */
public class CollectHouseActivity extends BaseActivity {

    /** The intent action a menu entry opens this screen by. */
    public static final String ACTION = "com.taldetor.zdzf.COLLECT_HOUSE";

    /**
     * getPageTitle indexes this array by page position. Its order must follow list_fragment, and
     * the adapter can have no more pages than there are titles.
     */
    private static final String[] TITLES = {"二手房", "租房", "合租", "新房"};

    TabLayout tab_FindFragment_title;
    ViewPager vp_FindFragment_pager;

    List<Fragment> list_fragment;
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_house);
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // When a login is needed, the screen closes before any fragment or adapter is made.
        if (needLogin()) {
            finish();
            return;
        }
        list_fragment = new ArrayList<>();
        list_fragment.add(new SaleCollectFragment());
        list_fragment.add(new LeaseCollectFragment());
        list_fragment.add(new HezuCollectFragment());
        list_fragment.add(new NewHouseCollectFragment());
        // Starts as the first page, which matches the ViewPager's initial position.
        currentFragment = list_fragment.get(0);
        vp_FindFragment_pager.setAdapter(new TabAdapter(getSupportFragmentManager(), list_fragment));
        // With a limit equal to the page count, all four fragments stay created while the user
        // switches tabs.
        vp_FindFragment_pager.setOffscreenPageLimit(list_fragment.size());
        vp_FindFragment_pager.addOnPageChangeListener(new PageChangeListener(this));
        // This is called after setAdapter, so the tabs are built from the adapter's page titles.
        tab_FindFragment_title.setupWithViewPager(vp_FindFragment_pager);
    }

    static class TabAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        TabAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
