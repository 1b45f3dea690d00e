/*
 * Hosts two tax calculators in a tabbed ViewPager. onCreate sets up the toolbar, fills
 * list_fragment with the new-house and second-hand fragments, and hands that list to PagesAdapter.
 * It also attaches TaxesAndDuesPageChangeListener to keep currentFragment in step with the pager.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The taxes-and-dues calculator (menu action com.taldetor.zdzf.TAXES): a tab for a new house and
 * one for a second-hand house, each a calculator fragment.
 */
public class TaxesAndDuesActivity extends BaseActivity {

    /**
     * Tab titles by page index; PagesAdapter reads them, so every fragment added to list_fragment
     * needs a title at the same index.
     */
    static final String[] TITLES = {"新房", "二手房"};

    Toolbar mToolbarActionbar;
    TabLayout mTabFindFragmentTitle;
    ViewPager mVpFindFragmentPager;

    /**
     * Shared with TaxesAndDuesPageChangeListener, which looks up the selected page here.
     */
    List<Fragment> list_fragment = new ArrayList<>();
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxes_and_dues);
        ButterKnife.bind(this);
        mToolbarActionbar.setTitle("税费计算");
        mToolbarActionbar.setNavigationIcon(R.drawable.acc_placeholder);
        mToolbarActionbar.setNavigationOnClickListener(v -> finish());
        list_fragment.add(new NewHouseTaxesAndDuesFragment());
        list_fragment.add(new SaleHouseTaxesAndDuesFragment());
        // Starts on page 0; the listener updates it on later page changes.
        currentFragment = list_fragment.get(0);
        mVpFindFragmentPager.setAdapter(new PagesAdapter(getSupportFragmentManager(), list_fragment));
        mVpFindFragmentPager.addOnPageChangeListener(new TaxesAndDuesPageChangeListener(this));
        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        mTabFindFragmentTitle.setupWithViewPager(mVpFindFragmentPager);
    }

    static class PagesAdapter extends FragmentPagerAdapter {
        final List<Fragment> fragments;

        PagesAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Keeps the caller's list itself, so the activity and the adapter share one list.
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
