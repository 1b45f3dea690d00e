/*
 * Abstract base for search modes that keeps the hosting activity and a search type, and binds its
 * annotated fields against the given view during construction.
 */
package com.taldetor.zdzf.ui.business;

import android.view.View;

import butterknife.ButterKnife;

import com.taldetor.zdzf.ui.BaseActivity;

public abstract class SearchStrategy {

    public static final String SEARCH_BUILD_ID = "build_id";
    public static final String SEARCH_TEXT = "searchContext";

    protected String searchType;
    protected BaseActivity mActivity;

    public SearchStrategy(BaseActivity activity, View view) {
        mActivity = activity;
        ButterKnife.bind(this, view);
    }
}
