/*
 * Shows a fixed expired page whose heading and body can be replaced through the launching intent's
 * "title" and "content" string extras; going back is the only action.
 */
package com.taldetor.zdzf.ui.house;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

/**
 * 已过期: what the user opened is no longer valid (an offer, an entrust's payment); the back
 * button closes the page. "title" and "content" may name what expired.
 */
public class OverdueActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue);
        findViewById(R.id.img_back).setOnClickListener(new OverdueBackClickListener(this));
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "已过期" : title);
        String content = getIntent().getStringExtra("content");
        // With no content, tv_content keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
    }
}
