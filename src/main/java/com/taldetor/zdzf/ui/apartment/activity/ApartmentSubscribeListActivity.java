/*
 * Shows the logged-in user's booked apartments page by page and opens the matching detail screen
 * for a tapped row. After the login check, refreshData resets page to 1 and loadData requests that
 * page bound to the lifecycle. ListSubscriber hands each result to showPage along with a flag
 * saying whether it was the first page. showPage replaces or appends the adapter data, advances
 * page only when rows arrived, swaps the empty view and reports whether more can load. Coming back
 * from a detail screen with RESULT_OK reloads from page 1.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.apartment.adapter.ApartmentListAdapter;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * My apartment bookings (我的预约), paged: each row opens its apartment's page with the booking, the
 * whole-rent or the shared-rent one as its jumpTemplate (or rent type) says. Needs a logged-in user.
 */
public class ApartmentSubscribeListActivity extends BaseActivity {

    /**
     * Request code for both detail screens; only RESULT_OK on this code triggers a reload.
     */
    static final int REQUEST_DETAIL = 520;
    /**
     * Sent to the server as a string; showPage decides paging by the returned total, not by this
     * size.
     */
    static final String PAGE_SIZE = "10";

    ListView mListView;
    RefreshLayout refreshLayout;
    RelativeLayout mRlNoData;
    RelativeLayout mRlHouseList;
    View statusBar;

    ApartmentListAdapter adapter;
    /**
     * Number of the next page to request; it changes only in refreshData (back to 1) and in
     * showPage (plus one).
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_subscribe_list);
        ButterKnife.bind(this);
        // When needLogin returns true the activity closes before the adapter, listeners or first
        // request exist.
        if (needLogin()) {
            finish();
            return;
        }
        adapter = new ApartmentListAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> openItem(adapter.getItem(position)));
        // Pull-down restarts from page 1, and pull-up requests whatever page currently holds.
        refreshLayout.setPullListener(new PullActions(this::refreshData, this::loadData));
        refreshData();
    }

    void refreshData() {
        page = 1;
        loadData();
    }

    void loadData() {
        ApartmentRepository.getInstance().getMyBookApartmentList(String.valueOf(page), PAGE_SIZE)
                .compose(this.<ApartmentListModel>bindToLifecycle())
                .subscribe(new ListSubscriber(this, page == 1));
    }

    void showPage(ApartmentListModel model, boolean first) {
        // A null model or list becomes an empty list, so a failed-looking first page still clears
        // the adapter.
        List<ApartmentListModel.ListBean> list = model == null || model.getList() == null
                ? new ArrayList<ApartmentListModel.ListBean>() : model.getList();
        if (first) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        // An empty page leaves page unchanged, so the next pull-up asks for the same page again.
        if (!list.isEmpty()) {
            page++;
        }
        boolean empty = adapter.getCount() == 0;
        mRlNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRlHouseList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The flag is true when the model is null, the page is empty, or the adapter holds at
        // least total rows; for example, with total 23 and pages of 10, the third page brings the
        // count to 23, which is at least 23, so the flag is true.
        refreshLayout.refreshComplete(model == null || list.isEmpty() || adapter.getCount() >= model.getTotal());
    }

    void openItem(ApartmentListModel.ListBean bean) {
        String skip = bean.getSkipJudgeValue();
        // With no skip value, rentType "1" chooses the ZZ screen. Otherwise skip "1" or "3"
        // chooses ZZ, and any other skip value chooses HZ; for example, skip "2" opens HZ even
        // when rentType is "1".
        boolean whole = TextUtils.isEmpty(skip) ? "1".equals(bean.getRentType()) : ("1".equals(skip) || "3".equals(skip));
        if (whole) {
            startActivityForResult(ApartmentDetailZZActivity.getCallToApartmentDetail(this, bean.getUuid(), bean.getRoomUuid(), bean.getSubscribeId()), REQUEST_DETAIL);
        } else {
            startActivityForResult(ApartmentDetailHZActivity.getCallToApartmentHZDetail(this, bean.getUuid(), bean.getRoomUuid(), bean.getSubscribeId()), REQUEST_DETAIL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            refreshData();
        }
    }

    /** One page of the bookings. */
    static class ListSubscriber extends DefaultSubscriber<ApartmentListModel> {
        private final ApartmentSubscribeListActivity activity;
        private final boolean first;

        ListSubscriber(ApartmentSubscribeListActivity activity, boolean first) {
            this.activity = activity;
            this.first = first;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure this overload only ends the pull indicator; page and the list stay as
            // they were.
            activity.refreshLayout.refreshComplete();
        }

        @Override
        public void onNext(ApartmentListModel model) {
            activity.showPage(model, first);
        }
    }
}
