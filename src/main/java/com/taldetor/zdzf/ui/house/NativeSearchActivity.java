/*
 * Searches communities as the text changes and returns the picked name and id to the caller
 * through setResult. searchTextChanged cancels the previous request before starting another, and
 * SearchSubscriber also drops replies whose keyword no longer equals the field, so only results
 * for the latest text are listed. builds and rows are filled together, so a list position picks
 * the matching community. finishWith writes the same two values under two sets of keys so either
 * kind of caller can read them.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.model.SearchBuildModel2;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.ClearEditText;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Searches the city's communities by keyword as the user types; picking one (or pressing search)
 * hands the community's name and id back to the caller: the house list, the lease forms, the
 * assessment form.
 */
public class NativeSearchActivity extends BaseActivity {

    /** Result extras read by the house list and the lease forms. */
    public static final String INTENT_PARAM_KEYWORD = "INTENT_PARAM_KEYWORD";
    public static final String INTENT_PARAM_HOUSE_ID = "INTENT_PARAM_HOUSE_ID";
    /** Result extras read by the assessment form (opened with "isAssessment"). */
    public static final String RESULT_HOUSE_ID = "houseId";
    public static final String RESULT_SEARCH_CONTEXT = "searchContext";

    View statusBar;
    ClearEditText mEtSearchContext;
    ListView mListSearch;

    private final List<SearchBuildModel2.ListBean> builds = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String caseType;
    private String cityId;
    private Subscription searching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_search);
        ButterKnife.bind(this);
        // Sizes the placeholder view to the status bar's height so the layout starts below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        // Without a caseType extra, searches run without a kind filter.
        caseType = getIntent().getStringExtra("caseType");
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        mListSearch.setAdapter(adapter);
        mEtSearchContext.setOnEditorActionListener(this::onEditorAction);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
    }

    /**
     * The old request is unsubscribed first; empty or blank text clears the list without sending
     * anything.
     */
    void searchTextChanged(CharSequence text) {
        if (searching != null) {
            searching.unsubscribe();
        }
        String keyword = text == null ? "" : text.toString().trim();
        if (keyword.isEmpty()) {
            showBuilds(null);
            return;
        }
        Observable<SearchBuildModel2> search = TextUtils.isEmpty(caseType)
                ? SearchRepository.getInstance().searchBuildNotType(cityId, keyword, "1")
                : SearchRepository.getInstance().searchBuild(cityId, keyword, caseType, "1");
        // Kept so the next text change can cancel it.
        searching = search.compose(this.<SearchBuildModel2>bindToLifecycle()).subscribe(new SearchSubscriber(this, keyword));
    }

    /** Shows the communities found for the keyword, unless the text changed meanwhile. */
    static class SearchSubscriber extends DefaultSubscriber<SearchBuildModel2> {
        private final NativeSearchActivity activity;
        private final String keyword;

        SearchSubscriber(NativeSearchActivity activity, String keyword) {
            this.activity = activity;
            this.keyword = keyword;
        }

        @Override
        public void onNext(SearchBuildModel2 result) {
            super.onNext(result);
            // A reply already on its way when the text changed is ignored if its keyword no longer
            // equals the trimmed field text.
            if (keyword.equals(activity.mEtSearchContext.getText().toString().trim())) {
                activity.showBuilds(result == null ? null : result.getList());
            }
        }
    }

    /** One row per community found: its name and its region. */
    void showBuilds(List<SearchBuildModel2.ListBean> list) {
        builds.clear();
        rows.clear();
        if (list != null) {
            for (SearchBuildModel2.ListBean bean : list) {
                builds.add(bean);
                // Name alone when the region is empty, otherwise name and region separated by two
                // spaces.
                rows.add(TextUtils.isEmpty(bean.getRegName()) ? bean.getBuildName() : bean.getBuildName() + "  " + bean.getRegName());
            }
        }
        adapter.notifyDataSetChanged();
    }

    void selectBuild(int position) {
        // Positions in rows and builds line up because showBuilds fills both in one loop.
        SearchBuildModel2.ListBean bean = builds.get(position);
        finishWith(bean.getBuildName(), bean.getBuildId());
    }

    boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The search or done key returns the typed text as the name with a null id; blank text
        // sends nothing, but the action is still consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            String keyword = mEtSearchContext.getText().toString().trim();
            if (!keyword.isEmpty()) {
                finishWith(keyword, null);
            }
            return true;
        }
        return false;
    }

    /**
     * The name and id go under both key pairs, so callers reading either pair get the same result.
     */
    private void finishWith(String buildName, String buildId) {
        Intent data = new Intent();
        data.putExtra(INTENT_PARAM_KEYWORD, buildName);
        data.putExtra(INTENT_PARAM_HOUSE_ID, buildId);
        data.putExtra(RESULT_HOUSE_ID, buildId);
        data.putExtra(RESULT_SEARCH_CONTEXT, buildName);
        setResult(RESULT_OK, data);
        finish();
    }
}
