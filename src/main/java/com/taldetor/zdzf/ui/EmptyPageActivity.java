/*
 * A static screen whose content comes only from the "title" and "type" intent extras, read once in
 * onCreate; its back arrow just finishes it.
 */
package com.taldetor.zdzf.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;

import butterknife.ButterKnife;

/**
 * The page a closed menu entry opens: its "title" over a notice that the service is not open; with
 * "type" 1 (an entry closed in the current city) the notice says so.
 */
public class EmptyPageActivity extends BaseActivity {

    FrameLayout mToolbarContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_page);
        ButterKnife.bind(this);
        ((TextView) mToolbarContainer.findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        mToolbarContainer.findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        TextView tips = (TextView) findViewById(R.id.tv_empty_tips);
        // A missing "type" reads as 0, so any value other than 1, or no value, gives the general
        // not-open text.
        tips.setText(getIntent().getIntExtra("type", 0) == 1 ? R.string.empty_page_city_not_open : R.string.empty_page_not_open);
    }
}
