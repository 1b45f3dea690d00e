/*
 * Keeps both lease fragments for the life of the activity and swaps them into frame_content.
 * onCreate builds both once from the intent extras and shows page 0. Later switches go through
 * onSelectedPage, which reuses the same two instances.
 */
package com.taldetor.zdzf.ui.house;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.ui.BaseActivity;

/**
 * The older one-page lease form (superseded by {@link RegisterSaleOrLeaseActivity}): whole
 * renting (page 0, {@link LeaseZZFragment}) or shared renting (page 1, {@link LeaseHZFragment}),
 * switched by the two forms' own buttons. "AssessmentModel" prefills the whole-renting form and
 * "isOnlyShowZZ" hides the switch.
 */
@Deprecated
public class RegisterLeaseActivity extends BaseActivity {

    private Fragment mZzFragment;
    private Fragment mHzFragment;
    /**
     * -1 matches no page, so the first call, onSelectedPage(0) from onCreate, is not skipped.
     */
    private int mSelectedPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_lease);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("我要出租");
        mZzFragment = LeaseZZFragment.newInstance((AssessmentModel) getIntent().getSerializableExtra("AssessmentModel"),
                getIntent().getBooleanExtra("isOnlyShowZZ", false));
        mHzFragment = LeaseHZFragment.newInstance();
        onSelectedPage(0);
    }

    /** Shows page 0 (whole renting) or 1 (shared renting). */
    public void onSelectedPage(int page) {
        // Asking for the page already shown does nothing, so repeated taps start no new
        // transaction.
        if (page == mSelectedPage) {
            return;
        }
        mSelectedPage = page;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_content, page == 1 ? mHzFragment : mZzFragment)
                .commitAllowingStateLoss();
    }
}
