/*
 * Shows six account pages in a ViewPager under a toolbar whose title follows the current page.
 * TITLES gives both the page count and the titles, so the adapter's switch and the array must keep
 * the same order. A user who is not logged in is sent away before the pager is built.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

/**
 * My account: a page each for the balance, the free-car money, the coupons, the commission
 * rewards, the call records and the report rewards. Each page's head shows its place among the
 * pages; the intent's "position" opens one page.
 */
public class MyAccountActivity extends BaseActivity {

    /**
     * Page index 0 to 5 in TITLES order; MyCenterFragment sets it from a wallet's record type
     * minus 1.
     */
    public static final String EXTRA_POSITION = "position";
    static final String[] TITLES = {"余额", "打车金", "优惠券", "佣金奖励", "通话记录", "举报奖励"};

    TextView mToolbarTitle;
    Toolbar mToolbarActionbar;
    ViewPager mVpAccount;
    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        // When needLogin() reports true the screen closes before any page is built.
        if (needLogin()) {
            finish();
            return;
        }
        mToolbarActionbar.setNavigationIcon(R.drawable.acc_placeholder);
        mToolbarActionbar.setNavigationOnClickListener(v -> finish());
        mVpAccount.setAdapter(new PagesAdapter(getSupportFragmentManager()));
        mVpAccount.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the title in step with swipes.
                mToolbarTitle.setText(TITLES[position]);
            }
        });
        // The title is also set directly because the listener is not called when the pager is
        // already on the requested page, as with position 0.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        mVpAccount.setCurrentItem(position);
        mToolbarTitle.setText(TITLES[position]);
    }

    static class PagesAdapter extends FragmentPagerAdapter {
        PagesAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own index and the page count.
            int total = TITLES.length;
            switch (position) {
                case 0:
                    return BalanceFragment.newInstance(position, total);
                case 1:
                    return DidiCallCarFragment.newInstance(position, total);
                case 2:
                    return DiscountCouponFragment.newInstance(position, total);
                case 3:
                    return CommissionRewardFragment.newInstance(position, total);
                case 4:
                    return CallRecordsFragment.newInstance(position, total);
                // The default branch serves index 5.
                default:
                    return ReportRewardFragment.newInstance(position, total);
            }
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }
}
