package com.netease.nimlib.cloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the NetEase IM cloud (the server side of the IM service, which cannot be had here).
 * It keeps, in this process's memory, what the cloud keeps: the IM accounts and their tokens (made by
 * the app's back end, as the cloud's server API does), every message sent between two accounts (the
 * roaming history), what is waiting for an account that is offline, the blacklists, the uploaded user
 * infos; it passes read receipts on. A client of this app reaches it through {@link ImClient} once logged in;
 * the other side of a chat (agents, the service and system accounts, the back end's pushes) reaches it
 * through the send methods here, as the agents' apps and the back end's server API would.
 */
public final class ImCloud {

    /** RES_SUCCESS, RES_EUIDPASS, RES_ENONEXIST, RES_IN_BLACK_LIST of the SDK's ResponseCode. */
    public static final int OK = 200;
    public static final int BAD_TOKEN = 302;
    public static final int NO_SUCH_ACCOUNT = 404;
    public static final int IN_BLACK_LIST = 7101;

    /** One message as the cloud carries it between two accounts. */
    public static final class Envelope {
        /** The message's uuid on the sender's side. */
        public final String id;
        public final String from;
        public final String to;
        /** "text", "tip" or "custom" (a custom attachment's JSON in {@link #attach}), or another MsgTypeEnum name. */
        public final String type;
        public final String content;
        public final String attach;
        public final Map<String, Object> remoteExtension;
        public final boolean countsUnread;
        public final long time;

        public Envelope(String id, String from, String to, String type, String content, String attach,
                        Map<String, Object> remoteExtension, boolean countsUnread, long time) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.type = type;
            this.content = content;
            this.attach = attach;
            this.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
            this.countsUnread = countsUnread;
            this.time = time;
        }

        public boolean between(String a, String b) {
            return (from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a));
        }

        @Override
        public String toString() {
            return type + " " + from + "->" + to + ": " + (attach != null ? attach : content);
        }
    }

    /** A custom notification as the cloud carries it. */
    public static final class Notice {
        public final String from;
        public final String to;
        public final String content;
        public final long time;

        Notice(String from, String to, String content, long time) {
            this.from = from;
            this.to = to;
            this.content = content;
            this.time = time;
        }
    }

    private static final ImCloud INSTANCE = new ImCloud();

    private final Map<String, String> tokens = new HashMap<>();
    private final List<Envelope> messages = new ArrayList<>();
    private final Map<String, List<Envelope>> offline = new HashMap<>();
    private final Map<String, List<Notice>> offlineNotices = new HashMap<>();
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private final Map<String, Map<String, Object>> userInfos = new HashMap<>();
    private final Map<String, ImClient> online = new HashMap<>();

    private ImCloud() {
    }

    public static ImCloud get() {
        return INSTANCE;
    }

    /** Forgets everything (a fresh cloud, e.g. for the next test). */
    public synchronized void clear() {
        tokens.clear();
        messages.clear();
        offline.clear();
        offlineNotices.clear();
        blacklists.clear();
        userInfos.clear();
        online.clear();
    }

    // ---------------------------------------------------------------- accounts (the server API)

    /** Creates the account (or gives it a new token, as the server API's refreshToken does); returns the token. */
    public synchronized String createAccount(String accid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(accid, token);
        return token;
    }

    /** The account's token, or null when there is no such account. */
    public synchronized String token(String accid) {
        return tokens.get(accid);
    }

    /** What a log-in gets: OK, NO_SUCH_ACCOUNT or BAD_TOKEN. */
    synchronized int checkLogin(String accid, String token) {
        String t = tokens.get(accid);
        if (t == null) {
            return NO_SUCH_ACCOUNT;
        }
        return t.equals(token) ? OK : BAD_TOKEN;
    }

    // ---------------------------------------------------------------- the link of a logged-in client

    /** Connects the client for the account and hands it what waited while it was offline. */
    void connect(String accid, ImClient client) {
        List<Envelope> waiting;
        List<Notice> notices;
        synchronized (this) {
            online.put(accid, client);
            waiting = offline.remove(accid);
            notices = offlineNotices.remove(accid);
        }
        if (waiting != null) {
            client.onMessages(waiting);
        }
        if (notices != null) {
            for (Notice n : notices) {
                client.onNotice(n);
            }
        }
    }

    synchronized void disconnect(String accid, ImClient client) {
        if (online.get(accid) == client) {
            online.remove(accid);
        }
    }

    // ---------------------------------------------------------------- messages

    /**
     * Takes a message from its sender: refused with IN_BLACK_LIST when the receiver has blocked the
     * sender; otherwise kept in the history and delivered (or kept for the receiver until it logs in).
     */
    public int submit(Envelope e) {
        ImClient to;
        synchronized (this) {
            Set<String> black = blacklists.get(e.to);
            if (black != null && black.contains(e.from)) {
                return IN_BLACK_LIST;
            }
            messages.add(e);
            to = online.get(e.to);
            if (to == null) {
                offline.computeIfAbsent(e.to, k -> new ArrayList<>()).add(e);
            }
        }
        if (to != null) {
            to.onMessages(Collections.singletonList(e));
        }
        return OK;
    }

    /** A text message from one account to another (an agent, the service account, ...). */
    public Envelope sendText(String from, String to, String text, Map<String, Object> remoteExtension) {
        Envelope e = new Envelope(UUID.randomUUID().toString(), from, to, "text", text, null, remoteExtension, true, System.currentTimeMillis());
        return submit(e) == OK ? e : null;
    }

    /** A custom message whose attachment is the JSON the app's attachment parser reads ({"type":N,"data":{...}}). */
    public Envelope sendCustom(String from, String to, String attachJson, Map<String, Object> remoteExtension) {
        Envelope e = new Envelope(UUID.randomUUID().toString(), from, to, "custom", null, attachJson, remoteExtension, true, System.currentTimeMillis());
        return submit(e) == OK ? e : null;
    }

    /** The messages between two accounts older than the time (0: all), oldest first, at most limit of the newest of them. */
    public synchronized List<Envelope> history(String a, String b, long before, int limit) {
        List<Envelope> l = new ArrayList<>();
        for (Envelope e : messages) {
            if (e.between(a, b) && (before <= 0 || e.time < before)) {
                l.add(e);
            }
        }
        Collections.sort(l, (x, y) -> Long.compare(x.time, y.time));
        return l.size() > limit ? new ArrayList<>(l.subList(l.size() - limit, l.size())) : l;
    }

    /** Every message the account has sent, oldest first (what reached the cloud from the app). */
    public synchronized List<Envelope> sentBy(String accid) {
        List<Envelope> l = new ArrayList<>();
        for (Envelope e : messages) {
            if (e.from.equals(accid)) {
                l.add(e);
            }
        }
        return l;
    }

    // ---------------------------------------------------------------- custom notifications

    /**
     * A custom notification (the back end's pushes come this way). Given to the account's client when
     * it is online; kept for it until it logs in unless onlineOnly.
     */
    public void sendCustomNotification(String from, String to, String content, boolean onlineOnly) {
        Notice n = new Notice(from, to, content, System.currentTimeMillis());
        ImClient c;
        synchronized (this) {
            c = online.get(to);
            if (c == null && !onlineOnly) {
                offlineNotices.computeIfAbsent(to, k -> new ArrayList<>()).add(n);
            }
        }
        if (c != null) {
            c.onNotice(n);
        }
    }

    // ---------------------------------------------------------------- blacklists, user infos, receipts

    public synchronized void setBlack(String owner, String target, boolean black) {
        Set<String> s = blacklists.computeIfAbsent(owner, k -> new LinkedHashSet<>());
        if (black) {
            s.add(target);
        } else {
            s.remove(target);
        }
    }

    public synchronized boolean isBlack(String owner, String target) {
        Set<String> s = blacklists.get(owner);
        return s != null && s.contains(target);
    }

    synchronized void updateUserInfo(String accid, Map<String, Object> fields) {
        userInfos.computeIfAbsent(accid, k -> new LinkedHashMap<>()).putAll(fields);
    }

    /** A read receipt: the reader has read the other account's messages up to the time. */
    public void receipt(String reader, String other, long time) {
        ImClient c;
        synchronized (this) {
            c = online.get(other);
        }
        if (c != null) {
            c.onReceipt(reader, time);
        }
    }
}
