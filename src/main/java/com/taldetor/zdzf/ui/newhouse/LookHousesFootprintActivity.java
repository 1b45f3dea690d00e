/*
 * Shows the signed-in user's new-house visit history as a paged, pull-to-refresh list. onCreate
 * closes the screen at once when needLogin reports that a sign-in is needed. Otherwise it wires
 * the adapter and the pull listener, then loads page 1 behind a progress bar. Every load goes
 * through loadFootprint. Its subscriber either replaces the rows (page 1) or appends them, and it
 * moves the shared page field that the next load-more request reads.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.LookHousesFootpritModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.ParentAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.List;

/**
 * My footprint of looked-at new houses (the user's building history, page by page), each with the
 * consultants the user met there. Opened by {@link #ACTION} from the mine tab's menu.
 */
public class LookHousesFootprintActivity extends BaseActivity {

    public static final String ACTION = "com.taldetor.zdzf.LOOK_HOUSES_FOOTPRINT";
    /**
     * Rows in a full page. A page that comes back with fewer rows tells the refresh layout that
     * there is nothing more to load.
     */
    static final int PAGE_SIZE = 20;

    ListView parentListView;
    RefreshLayout refreshLayout;
    RelativeLayout layoutEmpty;

    ParentAdapter mAdapter;
    /**
     * The page that load-more asks for next. It moves forward only after a page returns at least
     * one row, so an empty answer makes the same page be asked for again.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_houses_footprint);
        ButterKnife.bind(this);
        // The screen needs a signed-in user. When needLogin returns true, nothing is requested and
        // the activity closes.
        if (needLogin()) {
            finish();
            return;
        }
        mAdapter = new ParentAdapter(this);
        parentListView.setAdapter(mAdapter);
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadFootprint(1);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadFootprint(page);
            }
        });
        showProgressBar();
        loadFootprint(1);
    }

    /** Loads one page: page 1 replaces the rows, a later page is appended. */
    void loadFootprint(final int pageNum) {
        // The lifecycle binding drops the answer once the activity's lifecycle ends, so the
        // callbacks below do not reach the views of a finished screen.
        NewHouseRepository.getInstance().getBuildHistoryList(String.valueOf(pageNum))
                .compose(this.<LookHousesFootpritModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<LookHousesFootpritModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        refreshLayout.refreshComplete();
                        // The error popup appears only over an empty list. A failed load-more or
                        // refresh over existing rows leaves those rows on screen.
                        if (mAdapter.getCount() == 0) {
                            showSystemErrorPopupWindow(parentListView);
                        }
                    }

                    @Override
                    public void onNext(LookHousesFootpritModel model) {
                        dismissProgressBar();
                        dismissSystemErrorPopupWindow();
                        List<LookHousesFootpritModel.ListBean> list = model.getList();
                        if (pageNum == 1) {
                            // Old rows are cleared only when the page-1 answer arrives, so a
                            // failed refresh keeps what was shown.
                            mAdapter.deleteData();
                        }
                        if (list != null && list.size() > 0) {
                            mAdapter.addData(list);
                            // Example: page 3 returning rows sets page to 4, and that is what the
                            // next load-more requests.
                            page = pageNum + 1;
                        }
                        // The flag is true for a short or null page. With PAGE_SIZE 20, a page of
                        // 20 rows passes false and a page of 7 rows passes true.
                        refreshLayout.refreshComplete(list == null || list.size() < PAGE_SIZE);
                        layoutEmpty.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        showProgressBar();
        loadFootprint(1);
    }
}
