/*
 * Pages through the holiday houses and lets the user narrow them with the holiday search.
 * loadRooms asks for one page with the current buildId/buildName filter and passes the answer
 * through RoomsSubscriber to showRooms. showRooms replaces the adapter's data for page 1 and
 * appends for any other page, then tells the refresh layout whether more pages remain. setSearch
 * changes the filter and always reloads from page 1, whether the change comes from a search result
 * or the clean button. The page field holds the last page that arrived, and pulling up asks for
 * the one after it.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.HolidayListInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.business.SearchActivity;
import com.taldetor.zdzf.ui.business.SearchStrategy;
import com.taldetor.zdzf.ui.newhouse.adapter.HolidayRoomAdapter;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;

/**
 * The holiday (resort) houses, paged 20 at a time (pull to refresh, pull up for more), narrowed by
 * a holiday house or name found with the holiday search; a row opens the house's page.
 */
public class HolidayRoomListActivity extends BaseActivity {

    /**
     * Request code for SearchActivity, matched in onActivityResult.
     */
    static final int REQUEST_SEARCH = 1;
    /** The search kind of the holiday search (its history's type too). */
    static final String SEARCH_TYPE_HOLIDAY = "9";
    /**
     * showRooms treats any page with fewer rows than this as the last one.
     */
    static final int PAGE_SIZE = 20;

    ListView mList;
    RefreshLayout mRefreshList;
    View mClean;
    TextView mSearchTxt;
    View mEmptyView;

    HolidayRoomAdapter mAdapter;
    /**
     * Set only when a page arrives. A failed load-more leaves it as it was, so the next pull asks
     * for the same page again.
     */
    int page = 1;
    /**
     * At most one of buildId and buildName is non-null, because an id wins over a name; both null
     * means no filter.
     */
    String buildId;
    String buildName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_room_list);
        ButterKnife.bind(this);
        mAdapter = new HolidayRoomAdapter(this);
        mList.setAdapter(mAdapter);
        mList.setEmptyView(mEmptyView);
        mList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(HolidayHouseDetailActivity.callToDetail(this, getLocateCityID(), mAdapter.getItem(position).getBuildId())));
        // One pull action reloads page 1 and the other asks for page + 1, based on the last page
        // that arrived.
        mRefreshList.setPullListener(new PullActions(() -> loadRooms(1), () -> loadRooms(page + 1)));
        mClean.setOnClickListener(v -> setSearch(null, null));
        // Hidden at start; setSearch shows it only when a search name is set.
        mClean.setVisibility(View.GONE);
        // The progress bar is shown here and dismissed by RoomsSubscriber on success or error.
        showProgressBar();
        loadRooms(1);
    }

    void loadRooms(int pageNum) {
        NewHouseRepository.getInstance().getHolidayRoomList(pageNum, buildId, buildName)
                .compose(this.<HolidayListInfoModel>bindToLifecycle())
                .subscribe(new RoomsSubscriber(this, pageNum));
    }

    void showRooms(int pageNum, HolidayListInfoModel model) {
        page = pageNum;
        if (pageNum == 1) {
            mAdapter.setData(model == null ? null : model.getList());
        } else {
            mAdapter.addData(model == null ? null : model.getList());
        }
        // For example, with 45 houses in total, pages of 20, 20 and 5 arrive, and the short third
        // page ends paging. With 40 in total, the full second page already brings the count to 40
        // >= 40 and ends it.
        boolean noMore = model == null || model.getList() == null || model.getList().size() < PAGE_SIZE
                || mAdapter.getCount() >= model.getTotal();
        mRefreshList.refreshComplete(noMore);
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        showProgressBar();
        loadRooms(1);
    }

    /** Narrows the list to a holiday house (by id, else by name); nulls show them all. */
    void setSearch(String id, String name) {
        buildId = TextUtils.isEmpty(id) ? null : id;
        // For example, id "" with name "X" filters by name. Id "12" with any name filters by id
        // only, and the name is just shown.
        buildName = buildId == null && !TextUtils.isEmpty(name) ? name : null;
        mSearchTxt.setText(name);
        // The clean button follows the shown name, so clearing with nulls hides it again.
        mClean.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        showProgressBar();
        loadRooms(1);
    }

    void closeImage() {
        finish();
    }

    /** The search bar: the holiday search, whose pick comes back in onActivityResult. */
    void onViewClicked() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("search_type", SEARCH_TYPE_HOLIDAY);
        startActivityForResult(intent, REQUEST_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or a cancelled search leaves the current filter unchanged.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            setSearch(data.getStringExtra(SearchStrategy.SEARCH_BUILD_ID), data.getStringExtra(SearchStrategy.SEARCH_TEXT));
        }
    }

    static class RoomsSubscriber extends DefaultSubscriber<HolidayListInfoModel> {
        private final HolidayRoomListActivity activity;
        private final int pageNum;

        RoomsSubscriber(HolidayRoomListActivity activity, int pageNum) {
            this.activity = activity;
            this.pageNum = pageNum;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            activity.mRefreshList.refreshComplete();
            // Only a failed first page brings up the error popup. A failed load-more just stops
            // the spinner, and onSystemErrorTryAgainClick restarts from page 1.
            if (pageNum == 1) {
                activity.showSystemErrorPopupWindow(activity.mRefreshList);
            }
        }

        @Override
        public void onNext(HolidayListInfoModel model) {
            super.onNext(model);
            activity.dismissProgressBar();
            // Any error popup left from an earlier failed first page is cleared once a page
            // arrives.
            activity.dismissSystemErrorPopupWindow();
            activity.showRooms(pageNum, model);
        }
    }
}
