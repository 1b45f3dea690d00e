/*
 * Runs the holiday-house search screen. The list first shows local search history for search type
 * "9", and typing switches it to paged network results. Each text change resets page to 1 and
 * calls fetchData. A reply is shown only if it still matches the input, and scrolling to the end
 * of network results loads the next page. Picking a result or history row, pressing Enter or
 * tapping search records history, returns the choice to the activity as RESULT_OK and finishes it.
 * isNetworkData tells the click and scroll listeners which adapter the list holds.
 */
package com.taldetor.zdzf.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.model.HolidayHouseSearchModel;
import com.taldetor.zdzf.model.SearchHistoryModel;
import com.taldetor.zdzf.model.SearchModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.business.adapter.SearchAdapter;
import com.taldetor.zdzf.ui.business.adapter.SearchBuildAdapter;
import com.taldetor.zdzf.ui.business.adapter.SearchHistoryAdapter;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 节日房搜索
 */
public class HolidaySearchStrategy extends SearchStrategy {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.txt_search_type)
    TextView mSearchType;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.et_search_context)
    EditText mSearchText;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.list_search)
    ListView mList;
    /**
     * Created by the first non-empty network reply and reused afterwards; null until then.
     */
    private SearchAdapter<HolidayHouseSearchModel.HolidayHouseSearchBean> mSearchBuildAdapter;

    private SearchHistoryAdapter mSearchHistoryAdapter;
    private View emptyView;
    private View clearHistoryView;
    /**
     * Starts at 1, is raised before a load-more fetch and lowered again on error, never below 1.
     */
    private int page = 1;//当前查询数据页数
    /**
     * Set to false when history is shown and to true once network results fill the list.
     */
    private boolean isNetworkData = false;//数据是否来自网络，true网络，false来自本地
    private AbsListView.OnScrollListener searchScrollChanged = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Load-more applies only to network results; the history list has no pages.
            if (isNetworkData) {
                //当滚动不是正在滚动，并且最后一项可见等于项目总数
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    //加载更多功能的代码
                    page++;
                    // Requests the next page for the current trimmed input; the reply is appended
                    // because page is now above 1.
                    fetchData(mSearchText.getText().toString().trim());
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    public HolidaySearchStrategy(BaseActivity activity, View view) {
        super(activity, view);
        // Set before initView, which uses it to load the matching history.
        searchType = "9";
        initView();
    }

    private void initView() {
        // Holiday search has only one type, so the type selector and its divider are hidden.
        mSearchType.setVisibility(View.GONE);
        mTvLine.setVisibility(View.GONE);

        mSearchText.setOnKeyListener(searchKeyListener);
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is disabled only for empty text. Whitespace-only text enables it, but
                // search() trims the text and then ignores it.
                if (TextUtils.isEmpty(s.toString())) {
                    mBtnSearch.setTextColor(ContextCompat.getColor(mActivity, R.color.action_menu_save_color));
                    mBtnSearch.setEnabled(false);
                } else {
                    mBtnSearch.setTextColor(Color.WHITE);
                    mBtnSearch.setEnabled(true);
                }

                // Whitespace-only text starts no request, so the current list stays as it is.
                if (s.toString().trim().length() == 0) {
                    return;
                }
                // A new query starts again from page 1, so its reply replaces the list instead of
                // adding to it.
                page = 1;
                fetchData(s.toString().trim());
            }
        });
        // History is loaded before the listeners are attached, so the list starts with the history
        // adapter.
        initializeSearchHistory();
        mList.setOnScrollListener(searchScrollChanged);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Intent intent = new Intent();
                // The row is read from whichever adapter isNetworkData points to; a network row
                // passes its build id, name and sub name into the result and into history.
                if (isNetworkData) {
                    SearchModel buildModel = mSearchBuildAdapter.getItem(position);
                    intent.putExtra("searchContext", buildModel.getName());
                    intent.putExtra("build_id", buildModel.getBuildId());
                    SearchRepository.getInstance().addSearchHistory(new SearchHistoryModel(buildModel.getBuildId(), buildModel.getName(), buildModel.getSubName(), searchType));
                } else {
                    // Positions at or past the history count are the clear-history footer row, so
                    // the click is ignored.
                    if (position >= mSearchHistoryAdapter.getCount()) {
                        NBSEventTraceEngine.onItemClickExit();
                        return;
                    }
                    SearchHistoryModel historyModel = mSearchHistoryAdapter.getItem(position);
                    KeyboardHelper.hideKeyboard(mActivity);
                    intent.putExtra("searchContext", historyModel.getName());
                    intent.putExtra("build_id", historyModel.getBuildID());
                    SearchRepository.getInstance().addSearchHistory(new SearchHistoryModel(historyModel.getBuildID(), historyModel.getName(), historyModel.getSubName(), searchType));
                }
                // The caller gets searchContext and build_id in the result, and then the screen
                // closes.
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    /**
     * 搜索按钮点击事件
     */
    @OnClick(R.id.btn_search)
    void search() {
        String searchContext = mSearchText.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContext)) {
            KeyboardHelper.hideKeyboard(mActivity);
            searchText(searchContext);
        }
    }

    private void searchText(String searchContext) {
        // Free text is saved to history without a build id, and the result carries only
        // searchContext.
        SearchRepository.getInstance().addSearchHistory(new SearchHistoryModel(searchContext, searchType));
        Intent intent = new Intent();
        intent.putExtra("searchContext", searchContext);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    private void initializeSearchHistory() {
        // Marks the list as showing history, so clicks read the history adapter.
        isNetworkData = false;
        List<SearchHistoryModel> searchHistory = SearchRepository.getInstance().getSearchHistory(searchType);
        if (mSearchHistoryAdapter == null) {
            mSearchHistoryAdapter = new SearchHistoryAdapter(mActivity, searchHistory);
        } else {
            mSearchHistoryAdapter.setListData(searchHistory);
        }
        // The clear-history footer is added only when history is non-empty and no footer is
        // present; with empty or null history it is removed.
        if (searchHistory != null && searchHistory.size() > 0 && mList.getFooterViewsCount() < 1) {
            mList.addFooterView(getClearHistoryView());
        } else if (searchHistory != null && searchHistory.size() > 0 && mList.getFooterViewsCount() == 1) {
            /*历史记录存在,并且mList.getFooterViewsCount()等于1（说明有执行历史记录的footer），不做任何处理*/
        } else {
            mList.removeFooterView(getClearHistoryView());
        }

        // The empty view is inflated once and added to the list's parent, because setEmptyView
        // only switches the visibility of a view that is already laid out.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_searh_history, mList, false);
            ((ViewGroup) mList.getParent()).addView(emptyView);
        }
        mList.setEmptyView(emptyView);

        // The history adapter is set only when it is not already attached, so the list is not
        // reset for no reason.
        if (!(mList.getAdapter() instanceof SearchHistoryAdapter)) {
            mList.setAdapter(mSearchHistoryAdapter);
        }
    }

    private View getClearHistoryView() {
        // Created once and reused, so removeFooterView later finds the same instance that was
        // added.
        if (clearHistoryView == null) {
            clearHistoryView = View.inflate(mActivity, R.layout.footer_delete_search_history, null);
            clearHistoryView.findViewById(R.id.btn_clear_history).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Clears the stored history for this type, empties the adapter and removes the
                    // footer so the empty view appears.
                    SearchRepository.getInstance().clearSearchHistory(searchType);
                    mSearchHistoryAdapter.setListData(null);
                    mList.removeFooterView(clearHistoryView);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        return clearHistoryView;
    }

    private View.OnKeyListener searchKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only Enter is handled and consumed; every other key passes through.
            if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                return false;
            }
            String searchContext = mSearchText.getText().toString().trim();
            if (!TextUtils.isEmpty(searchContext)) {
                KeyboardHelper.hideKeyboard(mActivity);
                searchText(searchContext);
            }
            return true;
        }
    };

    /**
     * 根据输入信息、区域等查询数据。
     *
     * @param queryKey 查询条件。
     */
    @SuppressWarnings("unchecked")
    private void fetchData(final String queryKey) {
        // Replies whose query no longer matches the input are ignored; bindToLifecycle ends the
        // request with the activity.
        NewHouseRepository.getInstance().getHolidayInfoList(queryKey, page)
                .debounce(400L, TimeUnit.MILLISECONDS)
                .compose(mActivity.bindToLifecycle())
                .subscribe(new DefaultSubscriber<HolidayHouseSearchModel>() {
                    @Override
                    public void onNext(HolidayHouseSearchModel buildModel) {
                        super.onNext(buildModel);
                        // For example, a reply for "ab" that arrives after the input has become
                        // "abc" is dropped.
                        if (!queryKey.equals(mSearchText.getText().toString().trim())) {
                            return;
                        }
                        // Null or empty lists are skipped, so the earlier results stay and
                        // isNetworkData does not change.
                        if (buildModel != null && buildModel.getList() != null && buildModel.getList().size() != 0 ){
                            List<HolidayHouseSearchModel.HolidayHouseSearchBean> list = buildModel.getList();
                            // Page 1 replaces the adapter data; later pages are appended.
                            fillSearchBuild(list, page == 1 ? false : true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the raise from a failed load-more so the next scroll asks for the
                        // same page again; the floor keeps page at 1 when a first-page request
                        // fails.
                        page--;
                        if (page < 1) {
                            page = 1;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    private void fillSearchBuild(List<HolidayHouseSearchModel.HolidayHouseSearchBean> list, boolean isLoadMore) {
        // From here on, clicks and scrolling treat the list as network results.
        isNetworkData = true;
        if (mSearchBuildAdapter == null) {
            // The first reply creates the adapter with its list, whatever isLoadMore is.
            mSearchBuildAdapter = new SearchAdapter<>(mActivity, list);
        } else if (isLoadMore) {
            mSearchBuildAdapter.addListData(list);
        } else {
            mSearchBuildAdapter.setListData(list);
        }

        // Adapters are swapped only when history is showing, so load-more keeps the scroll
        // position.
        if (mList.getAdapter() != mSearchBuildAdapter) {
            mList.setAdapter(mSearchBuildAdapter);
        }
        // The clear-history footer belongs to the history list, so it is removed once results are
        // shown.
        mList.removeFooterView(getClearHistoryView());
    }
}
