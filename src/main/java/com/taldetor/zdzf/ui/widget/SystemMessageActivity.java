/*
 * Shows the logged-in user's system messages as a paged list, with pull-to-refresh and load-more
 * driven by SystemMessagePullListener. The package-visible field page is shared state: the
 * listener and loadMore change it before calling getMessageData. Each request captures its page
 * number in a MessagesSubscriber, so a result or failure is applied to the page that was actually
 * requested. When a later page comes back empty or fails, showMessages and onLoadFailed step page
 * back, so the next load-more asks for the same page again. Taps go through openMessage, which
 * marks the message read locally before telling the server.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.house.OverdueActivity;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.yunxin.model.SystemMassageModel;
import com.taldetor.zdzf.yunxin.model.SystemMassageResult;
import com.taldetor.zdzf.yunxin.repository.SystemMassageRepository;
import com.taldetor.zdzf.yunxin.ui.adapter.MsgSysAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The system messages of the logged-in user, newest first, a page at a time (pull down to reload,
 * pull up for the next page). A message with details is marked read when opened, and its page
 * opens when it has one; an expired one opens the expired page.
 */
public class SystemMessageActivity extends BaseActivity {

    LinearLayout systemMessageLayout;
    ListView listSystemMessage;
    TextView noContent;
    RefreshLayout refreshLayout;
    View statusBar;

    /**
     * The next page to request, counting from 1. A load of page 1 is a full reload that replaces
     * messages.
     */
    int page = 1;
    /**
     * Given to the adapter in onCreate; every change to it is followed by notifyDataSetChanged.
     */
    final List<SystemMassageModel> messages = new ArrayList<>();
    private MsgSysAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        // Sizes the placeholder view to the status bar height so the content starts below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        adapter = new MsgSysAdapter(this, messages);
        listSystemMessage.setAdapter(adapter);
        // Rows are looked up by position in messages; openMessage checks the range again.
        listSystemMessage.setOnItemClickListener((parent, view, position, id) -> openMessage(position));
        refreshLayout.setPullListener(new SystemMessagePullListener(this));
        // When needLogin returns true, the screen closes without loading anything.
        if (!needLogin()) {
            getMessageData();
        } else {
            finish();
        }
    }

    /** Loads the page {@link #page}; page 1 replaces the list. */
    void getMessageData() {
        // bindToLifecycle ties the request to the activity's lifecycle; the subscriber takes a
        // copy of page now, so later changes to the field don't affect how this response is
        // handled.
        SystemMassageRepository.getInstance().getRemoteMessageList(String.valueOf(page))
                .compose(this.<SystemMassageResult>bindToLifecycle())
                .subscribe(new MessagesSubscriber(this, page));
    }

    void loadMore() {
        // Incremented before fetching; if that page is empty or fails, showMessages or
        // onLoadFailed steps it back.
        page++;
        getMessageData();
    }

    void showMessages(int loadedPage, List<SystemMassageModel> list) {
        // A null list is treated the same as an empty page.
        boolean noMore = list == null || list.isEmpty();
        if (loadedPage == 1) {
            // Page 1 is a refresh, so the old rows are cleared first; otherwise they would appear
            // twice.
            messages.clear();
        } else if (noMore) {
            // nothing on this page: stay on the last one that had messages
            page = loadedPage - 1;
        }
        if (list != null) {
            messages.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Passes true only when a page after the first comes back empty, e.g. page 3 returns
        // nothing and page falls back to 2.
        refreshLayout.refreshComplete(noMore && loadedPage > 1);
        // The empty-state text and the list swap visibility based on the whole list, not on the
        // page just loaded.
        noContent.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        listSystemMessage.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The rows already shown are kept. For a later page, page steps back: if loading page 4 fails,
     * page becomes 3, and the next loadMore asks for page 4 again.
     */
    void onLoadFailed(int loadedPage) {
        if (loadedPage > 1) {
            page = loadedPage - 1;
        }
        refreshLayout.refreshComplete();
        noContent.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A message with details: marked read, and the expired page or its own page opened. */
    void openMessage(int position) {
        // Guards against positions that no longer exist, e.g. after a refresh has replaced the
        // list.
        if (position < 0 || position >= messages.size()) {
            return;
        }
        SystemMassageModel message = messages.get(position);
        // Rows whose showDetail is not "1" do nothing when tapped.
        if (!"1".equals(message.getShowDetail())) {
            return;
        }
        // The read flag is set and redrawn at once; the server update is sent with a plain
        // DefaultSubscriber, and the local flag is not rolled back on error.
        if (!"1".equals(message.getReadFlag())) {
            message.setReadFlag("1");
            adapter.notifyDataSetChanged();
            SystemMassageRepository.getInstance().UpdateSystemRead(message.getWfId())
                    .compose(this.<Object>bindToLifecycle())
                    .subscribe(new DefaultSubscriber<>());
        }
        // A timed-out message opens the expired page even if it has a URL; a message with neither
        // opens nothing but is still marked read.
        if (message.getIsTimeout()) {
            startActivity(new Intent(this, OverdueActivity.class).putExtra("title", message.getTitle()));
        } else if (!TextUtils.isEmpty(message.getUrl())) {
            Intent intent = new Intent(this, Web2Activity.class);
            intent.putExtra("url", message.getUrl());
            intent.putExtra("title", message.getTitle());
            startActivity(intent);
        }
    }

    /**
     * Keeps the page it was created for, so its response is applied to that page even if page has
     * changed in the meantime.
     */
    static class MessagesSubscriber extends DefaultSubscriber<SystemMassageResult> {
        private final SystemMessageActivity activity;
        private final int page;

        MessagesSubscriber(SystemMessageActivity activity, int page) {
            this.activity = activity;
            this.page = page;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.onLoadFailed(page);
        }

        @Override
        public void onNext(SystemMassageResult result) {
            super.onNext(result);
            // A null result is passed on as an empty page.
            activity.showMessages(page, result == null ? null : result.getList());
        }
    }
}
