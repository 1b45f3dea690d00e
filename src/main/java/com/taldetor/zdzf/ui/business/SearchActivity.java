/*
 * Drives a search screen whose one ListView shows either the saved history of the chosen kind,
 * while the box is empty, or the buildings found for the typed text, by swapping two adapters.
 * Each edit goes through SearchTextWatcher to onSearchTextChanged, which either cancels the
 * pending request and shows history or calls fetch. fetch cancels the previous subscription and
 * hands the answer to FoundSubscriber, which passes it to showFound only if the text and kind
 * still match. searchType is the shared state: it picks the request source, the history bucket and
 * the screen that open() starts. A picked row, history entry or typed search is written to history
 * before open() starts the next screen and finishes this one.
 */
package com.taldetor.zdzf.ui.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.model.SearchBuildModel2;
import com.taldetor.zdzf.model.SearchHistoryModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.business.adapter.SearchBuildAdapter;
import com.taldetor.zdzf.ui.business.adapter.SearchHistoryAdapter;
import com.taldetor.zdzf.ui.house.HouseListActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseListActivity;
import com.taldetor.zdzf.ui.widget.SearchTypePopupWindow;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscription;

/**
 * The search of the home page and the house tab: by kind (houses for sale, for rent, new houses,
 * chosen in the kind list, which opens at once when "is_show_popup"), with the kind's history
 * while nothing is typed and the communities or buildings found as the user types. Picking one
 * (or a history entry, or searching the typed text) keeps it in the history and opens what was
 * found: the houses of the community, or the new house. Opened by the holiday houses' list with
 * "search_type" 9, it is the holiday search: {@link HolidaySearchStrategy} works its views and gives
 * the pick back to the list.
 */
public class SearchActivity extends BaseActivity {

    /** The kinds, by their case type (also the history's search type). */
    static final List<String> TYPE_NAMES = Arrays.asList("二手房", "租房", "新房");
    /**
     * Parallel to TYPE_NAMES by index: indexOf on a case gives the position of its name, so "2"
     * gives 1; setSearchType and the popup expect one of these three cases.
     */
    static final List<String> TYPE_CASES = Arrays.asList("1", "2", "3");
    /** The holiday houses' search ("search_type" of HolidayRoomListActivity), done by its strategy. */
    static final String HOLIDAY_TYPE = "9";

    View statusBar;
    TextView mTvLine;
    TextView mTvSearchType;
    EditText mEtSearchContext;
    ListView mListSearch;
    Button mbtn_search;

    /**
     * Starts as "1" to match the first name set in onCreate; it selects the history bucket, the
     * request source ("3" goes to NewHouseRepository) and the screen open() starts.
     */
    String searchType = "1";
    private SearchHistoryAdapter mSearchHistoryAdapter;
    private SearchBuildAdapter mSearchBuildAdapter;
    private View emptyView;
    private View clearHistoryView;
    private SearchTypePopupWindow typePopup;
    /**
     * The latest search request; fetch and onSearchTextChanged unsubscribe it before anything else
     * replaces the list.
     */
    private Subscription searching;
    /**
     * Set only for the holiday search; in every other case it stays null.
     */
    private SearchStrategy strategy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The spacer view is sized to the system status bar height.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        // Returning here skips the watcher, the editor action, the history and the popup, so the
        // holiday strategy owns these views alone.
        if (HOLIDAY_TYPE.equals(getIntent().getStringExtra("search_type"))) {
            // the holiday search binds the same views and answers its caller with what was picked
            strategy = new HolidaySearchStrategy(this, getWindow().getDecorView());
            return;
        }
        mTvSearchType.setText(TYPE_NAMES.get(0));
        mEtSearchContext.addTextChangedListener(new SearchTextWatcher(this));
        // The keyboard's search action and a hardware Enter both run search(); event is null for
        // plain keyboard actions, hence the check, and returning true consumes the key.
        mEtSearchContext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        // The box starts empty, so the button starts disabled.
        updateSearchButton("");
        showHistory();
        if (getIntent().getBooleanExtra("is_show_popup", false)) {
            // post defers the popup until the kind view is laid out, because showAsDropDown
            // anchors to it.
            mTvSearchType.post(this::selectType);
        }
    }

    /** The kind list under the kind; picking one changes the kind and its history. */
    void selectType() {
        // The popup is built once and reused; its first checked row comes from the current
        // searchType.
        if (typePopup == null) {
            typePopup = new SearchTypePopupWindow(this, TYPE_NAMES, TYPE_CASES.indexOf(searchType));
            typePopup.setOnItemClick((parent, view, position, id) -> {
                // The popup lists TYPE_NAMES, so its position indexes TYPE_CASES directly.
                setSearchType(TYPE_CASES.get(position));
                typePopup.dismiss();
            });
        }
        // Keeps the checked row in step with searchType each time the popup opens.
        typePopup.setCheckedIndex(TYPE_CASES.indexOf(searchType));
        // The posted call can run after the activity began finishing, when its window should not
        // get a popup.
        if (!isFinishing()) {
            typePopup.showAsDropDown(mTvSearchType);
        }
    }

    /**
     * Switching kind refreshes the list in place: with text typed it searches again in the new
     * kind (for "3" through searchNewBuild), otherwise it shows the new kind's history.
     */
    void setSearchType(String type) {
        searchType = type;
        mTvSearchType.setText(TYPE_NAMES.get(TYPE_CASES.indexOf(type)));
        String keyword = mEtSearchContext.getText().toString().trim();
        if (keyword.isEmpty()) {
            showHistory();
        } else {
            fetch(keyword);
        }
    }

    /**
     * updateSearchButton gets the untrimmed text, so spaces alone enable the button, while
     * search() trims them and does nothing.
     */
    void onSearchTextChanged(String text) {
        updateSearchButton(text);
        String keyword = text.trim();
        if (keyword.isEmpty()) {
            // A blank box cancels the running request before the history comes back.
            if (searching != null) {
                searching.unsubscribe();
            }
            showHistory();
        } else {
            fetch(keyword);
        }
    }

    private void updateSearchButton(String text) {
        boolean empty = TextUtils.isEmpty(text);
        mbtn_search.setEnabled(!empty);
        // Disabled uses a colour resource; enabled is white.
        mbtn_search.setTextColor(empty ? ContextCompat.getColor(this, R.color.action_menu_save_color) : Color.WHITE);
    }

    /* ------------------------------ history ------------------------------ */

    void showHistory() {
        // The history of the current kind only; it may be null, which the footer check below
        // allows for.
        List<SearchHistoryModel> history = SearchRepository.getInstance().getSearchHistory(searchType);
        if (mSearchHistoryAdapter == null) {
            mSearchHistoryAdapter = new SearchHistoryAdapter(this, history);
        } else {
            mSearchHistoryAdapter.setListData(history);
        }
        // The footer is removed first so repeated calls never add it twice, and it is added back
        // only when there are entries.
        mListSearch.removeFooterView(getClearHistoryView());
        if (history != null && !history.isEmpty()) {
            mListSearch.addFooterView(getClearHistoryView());
        }
        // Inflated once and added beside the list in its parent; it stays the list's empty view
        // after showFound swaps adapters, so an empty result shows it too.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.empty_searh_history, mListSearch, false);
            ((ViewGroup) mListSearch.getParent()).addView(emptyView);
        }
        mListSearch.setEmptyView(emptyView);
        // Setting the history adapter here is also how the list returns from found results.
        mListSearch.setAdapter(mSearchHistoryAdapter);
    }

    /**
     * Built once; the clear button reads searchType when clicked, so it clears whichever kind is
     * shown then.
     */
    private View getClearHistoryView() {
        if (clearHistoryView == null) {
            clearHistoryView = View.inflate(this, R.layout.footer_delete_search_history, null);
            clearHistoryView.findViewById(R.id.btn_clear_history).setOnClickListener(v -> {
                SearchRepository.getInstance().clearSearchHistory(searchType);
                // Empties the shown rows without asking the repository again, and drops the footer
                // since nothing is left to clear.
                mSearchHistoryAdapter.setListData(null);
                mListSearch.removeFooterView(clearHistoryView);
            });
        }
        return clearHistoryView;
    }

    /* ------------------------------ found ------------------------------ */

    void fetch(String keyword) {
        // Only one request is live at a time; the previous one is cancelled first.
        if (searching != null) {
            searching.unsubscribe();
        }
        String cityId = getLocateCityID();
        // Kind "3" asks the new-house repository; the other kinds ask SearchRepository with the
        // kind and a fixed "1".
        Observable<SearchBuildModel2> search = "3".equals(searchType)
                ? NewHouseRepository.getInstance().searchNewBuild(cityId, keyword)
                : SearchRepository.getInstance().searchBuild(cityId, keyword, searchType, "1");
        // bindToLifecycle ends the request with the activity; the keyword and kind at request time
        // travel with the subscriber.
        searching = search.compose(this.<SearchBuildModel2>bindToLifecycle())
                .subscribe(new FoundSubscriber(this, keyword, searchType));
    }

    /**
     * Holds the activity and a snapshot of the request's keyword and kind, which onNext compares
     * with the screen's current state.
     */
    static class FoundSubscriber extends DefaultSubscriber<SearchBuildModel2> {
        private final SearchActivity activity;
        private final String keyword;
        private final String type;

        FoundSubscriber(SearchActivity activity, String keyword, String type) {
            this.activity = activity;
            this.keyword = keyword;
            this.type = type;
        }

        @Override
        public void onNext(SearchBuildModel2 result) {
            super.onNext(result);
            // an answer to an older text or kind is dropped
            if (keyword.equals(activity.mEtSearchContext.getText().toString().trim()) && type.equals(activity.searchType)) {
                // Typing "ab" and then "abc" sends two requests; if the "ab" answer arrives last
                // it no longer matches and is ignored. A null result shows a null list.
                activity.showFound(result == null ? null : result.getList());
            }
        }
    }

    /**
     * The adapter is made once and then refilled; the history footer goes, and setAdapter runs
     * only on switching over, so refills keep the scroll position.
     */
    void showFound(List<SearchBuildModel2.ListBean> list) {
        if (mSearchBuildAdapter == null) {
            mSearchBuildAdapter = new SearchBuildAdapter(this, list);
        } else {
            mSearchBuildAdapter.setListData(list);
        }
        mListSearch.removeFooterView(getClearHistoryView());
        if (mListSearch.getAdapter() != mSearchBuildAdapter) {
            mListSearch.setAdapter(mSearchBuildAdapter);
        }
    }

    /**
     * Tells selectBuild which adapter a row position belongs to.
     */
    boolean isShowingFound() {
        return mSearchBuildAdapter != null && mListSearch.getAdapter() == mSearchBuildAdapter;
    }

    /** A row: a community or building found, or a history entry. */
    void selectBuild(int position) {
        KeyboardHelper.hideKeyboard(this);
        if (isShowingFound()) {
            // A position at or past the count, such as the footer row, is ignored.
            if (position >= mSearchBuildAdapter.getCount()) {
                return;
            }
            SearchBuildModel2.ListBean bean = mSearchBuildAdapter.getItem(position);
            // The picked building is stored in this kind's history, with its region as the sub
            // name, before opening it.
            SearchRepository.getInstance().addSearchHistory(new SearchHistoryModel(bean.getBuildId(), bean.getBuildName(), bean.getRegName(), searchType));
            open(bean.getBuildId(), bean.getBuildName());
        } else {
            if (mSearchHistoryAdapter == null || position >= mSearchHistoryAdapter.getCount()) {
                return;
            }
            SearchHistoryModel history = mSearchHistoryAdapter.getItem(position);
            // A history entry is stored again under the current kind before opening it.
            SearchRepository.getInstance().addSearchHistory(new SearchHistoryModel(history.getBuildID(), history.getName(), history.getSubName(), searchType));
            open(history.getBuildID(), history.getName());
        }
    }

    /** The search button: the typed text as a keyword. */
    void search() {
        String keyword = mEtSearchContext.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        KeyboardHelper.hideKeyboard(this);
        // A typed search is stored with only the keyword, so it later opens with no building id.
        SearchRepository.getInstance().addSearchHistory(new SearchHistoryModel(keyword, searchType));
        open(null, keyword);
    }

    /** Opens what was found: a new house's page, or the list of houses (of the community). */
    void open(String buildId, String name) {
        Intent intent;
        // For new houses, a real id opens the detail page; otherwise the new-house list opens with
        // buildName, which that list uses as its name filter from the start.
        if ("3".equals(searchType)) {
            // Empty and the literal text "null" both count as no id.
            if (!TextUtils.isEmpty(buildId) && !"null".equals(buildId)) {
                intent = NewHouseDetailActivity.callToDetail(this, buildId);
            } else {
                intent = new Intent(this, NewHouseListActivity.class);
                intent.putExtra("case_type", "3");
                intent.putExtra("buildName", name);
            }
        } else {
            // Other kinds open the house list for this case type, narrowed to the building when an
            // id exists and always carrying the name.
            intent = new Intent(this, HouseListActivity.class);
            intent.putExtra("case_type", searchType);
            if (!TextUtils.isEmpty(buildId) && !"null".equals(buildId)) {
                intent.putExtra("buildId", buildId);
            }
            intent.putExtra("buildName", name);
        }
        startActivity(intent);
        // The search screen closes after handing over, so Back skips it.
        finish();
    }

    /**
     * Only afterTextChanged does work; it passes the whole current text.
     */
    static class SearchTextWatcher implements TextWatcher {
        private final SearchActivity activity;

        SearchTextWatcher(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            activity.onSearchTextChanged(s.toString());
        }
    }
}
