/*
 * Keeps an in-memory list of the IM SDK's recent contacts and shows it in a ListView. The full
 * list is read from the message service at start and on each later resume. Between reads, the
 * recent-contact observer merges single updates. Both paths end in refresh, which re-sorts,
 * redraws, toggles the empty view and reports the total unread count to the callback. Agent data
 * from initMessageList is kept in a map by contact id and only affects the names and integrity
 * flags the adapter draws.
 */
package com.taldetor.zdzf.yunxin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.viewholder.CommonRecentViewHolder;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.viewholder.AngentWithIntegrity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chats of the message tab: the recent contacts of the IM store, newest first, each with the
 * contact's name (the agents' from the back end, see initMessageList), the digest of the last message,
 * its time and the unread count; the host learns of the list, of the total unread count and of the
 * chat tapped through the RecentContactsCallback, and gives the digests of the app's own messages.
 */
public class RecentContactsFragment extends TFragment {

    /**
     * The adapter reads this list directly, so every change is followed by refresh and its
     * notifyDataSetChanged.
     */
    private final List<RecentContact> items = new ArrayList<>();
    /**
     * Keyed by broker archive id and looked up by contact id in getView. Entries are added or
     * overwritten, never removed.
     */
    private final Map<String, AngentWithIntegrity.BrokerIntegrity> agents = new HashMap<>();
    private final RecentAdapter adapter = new RecentAdapter();
    private RecentContactsCallback callback;
    private ListView listView;
    private View emptyView;
    private boolean loaded;

    /**
     * Replaces any row with the same contact id instead of adding a second one. The position does
     * not matter because refresh sorts by time afterwards. Example: an update for the contact at
     * index 3 removes it and appends it, and the sort moves it to the top if it is the newest.
     */
    private final Observer<List<RecentContact>> recentObserver = recents -> {
        for (RecentContact r : recents) {
            int i = indexOf(r.getContactId());
            if (i >= 0) {
                items.remove(i);
            }
            items.add(r);
        }
        refresh();
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
        listView = view.findViewById(R.id.recent_contacts_list);
        emptyView = view.findViewById(R.id.recent_contacts_empty);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy with the same observer instance; between
        // the two, SDK updates reach recentObserver.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded is only set after the first successful query. The resume that follows creation
        // therefore does not query a second time while the first query may still be pending.
        if (loaded) {
            loadConversations();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
    }

    /** Reads the chats from the IM store. */
    public void loadConversations() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A null list leaves the rows as they were. Results that arrive after the fragment
                // has left its activity are dropped.
                if (recents == null || !isAdded()) {
                    return;
                }
                loaded = true;
                items.clear();
                items.addAll(recents);
                refresh();
                if (callback != null) {
                    // The callback gets its own list, so adding or removing entries there does not
                    // change the rows behind the adapter.
                    callback.onRecentContactsLoaded(new ArrayList<>(items));
                }
            }
        });
    }

    /** The agents of the chats as the back end knows them: their names and integrity are shown. */
    public void initMessageList(AngentWithIntegrity agentWithIntegrity) {
        if (agentWithIntegrity != null && agentWithIntegrity.getList() != null) {
            for (AngentWithIntegrity.BrokerIntegrity b : agentWithIntegrity.getList()) {
                agents.put(b.getBrokerArchiveId(), b);
            }
        }
        // Only names and integrity flags change here, so the rows are just redrawn and no unread
        // count is reported.
        adapter.notifyDataSetChanged();
    }

    private void refresh() {
        // Newest first by last-message time; Long.compare avoids the overflow that subtracting two
        // longs could give.
        Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        adapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Example: three chats with 2, 0 and 5 unread report 7.
        if (callback != null) {
            int unread = 0;
            for (RecentContact r : items) {
                unread += r.getUnreadCount();
            }
            callback.onUnreadCountChange(unread);
        }
    }

    private int indexOf(String contactId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getContactId().equals(contactId)) {
                return i;
            }
        }
        return -1;
    }

    /** The rows. */
    private class RecentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids change whenever the list re-sorts.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommonRecentViewHolder holder;
            // A new row gets its holder from inflate; a recycled row reads its holder back from
            // the view tag.
            if (convertView == null) {
                holder = new CommonRecentViewHolder();
                convertView = holder.inflate(parent.getContext(), parent);
            } else {
                holder = (CommonRecentViewHolder) convertView.getTag();
            }
            RecentContact recent = items.get(position);
            AngentWithIntegrity.BrokerIntegrity agent = agents.get(recent.getContactId());
            // The back-end agent name wins. Otherwise nameOf is used, which returns null for
            // ordinary contacts.
            String name = agent != null ? agent.getBrokerName() : nameOf(recent.getContactId());
            // The integrity flag is true only when an agent exists and its integrity is exactly
            // "1".
            holder.refresh(recent, callback, name, agent != null && "1".equals(agent.getIntegrity()));
            return convertView;
        }
    }

    /**
     * Two fixed contact ids get their names from the im_service_account and im_system_account
     * strings; any other id gives null.
     */
    private String nameOf(String contactId) {
        if ("1353451".equals(contactId)) {
            return getString(R.string.im_service_account);
        }
        if ("uu_999999999".equals(contactId)) {
            return getString(R.string.im_system_account);
        }
        return null;
    }
}
