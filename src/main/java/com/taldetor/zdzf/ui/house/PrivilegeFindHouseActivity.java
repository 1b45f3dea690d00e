/*
 * Offers four entry points and starts the matching flow. Buying and renting open
 * ReleaseEntrustActivity with "1" or "2", and selling and letting open
 * RegisterSaleOrLeaseActivity's registration with "1" or "2".
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.ScreenHelper;

/**
 * 特权找房: the four ways to give brokers the job, to buy or to rent (an entrust) and to sell or
 * let a house (registering it).
 */
public class PrivilegeFindHouseActivity extends BaseActivity {

    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_find_house);
        ButterKnife.bind(this);
        // Sizes the spacer view to the real status bar height.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }

    void onViewClicked(View view) {
        Intent intent;
        // Each of the four ids builds its own intent; any other view id returns without starting
        // anything.
        switch (view.getId()) {
            case R.id.tv_buy_house:
                intent = ReleaseEntrustActivity.getCallingIntent(this, "1");
                break;
            case R.id.tv_rent_house:
                intent = ReleaseEntrustActivity.getCallingIntent(this, "2");
                break;
            case R.id.tv_sale_house:
                intent = RegisterSaleOrLeaseActivity.navigateToRegist(this, "1");
                break;
            case R.id.tv_rent_out:
                intent = RegisterSaleOrLeaseActivity.navigateToRegist(this, "2");
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
