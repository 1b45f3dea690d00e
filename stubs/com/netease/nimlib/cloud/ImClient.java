package com.netease.nimlib.cloud;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimIntent;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud side of the NetEase IM SDK on this device: the long link to the IM cloud
 * ({@link ImCloud}, its stand-in) and the SDK calls that go over it. {@code NIMClient.getService}
 * hands out the served SDK's services with these calls taken over:
 * <ul>
 * <li>AuthService login/logout (the token is checked by the cloud; a log-in opens the SDK's local
 * store of the account with its own openLocalCache) and AuthServiceObserver's online status;</li>
 * <li>MsgService saveMessageToLocal(Ex), whose notify tells the received-message observers below;
 * sendMessage (kept in the SDK's local store, then handed to the cloud; its status
 * becomes success, or fail with 7101 when the receiver has blocked the user), sendMessageReceipt,
 * pullMessageHistory (the cloud's roaming history, stored locally when
 * asked), setChattingAccount (also told to the SDK);</li>
 * <li>MsgServiceObserve's received messages, message status and receipts: what the cloud delivers is
 * stored in the SDK's local store (so the recent contacts and unread counts are the SDK's own) and
 * then told to these observers; a custom notification is broadcast as
 * {@code <package>.ACTION.RECEIVE_CUSTOM_NOTIFICATION}, as the SDK does;</li>
 * <li>FriendService's blacklist (kept by the cloud) and UserService.updateUserInfo.</li>
 * </ul>
 * Callbacks and observers run on the main thread, as the SDK's do.
 */
public final class ImClient {

    private static final ImClient INSTANCE = new ImClient();

    private Context app;
    private String account;
    private String lastAccount;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chatting;

    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<IMMessage>> msgStatusObservers = new ArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new ArrayList<>();

    private final Map<Class<?>, Object> parts = new HashMap<>();

    private ImClient() {
        parts.put(AuthService.class, new AuthPart());
        parts.put(AuthServiceObserver.class, new AuthObservePart());
        parts.put(MsgService.class, new MsgPart());
        parts.put(MsgServiceObserve.class, new MsgObservePart());
        parts.put(FriendService.class, new FriendPart());
        parts.put(UserService.class, new UserPart());
    }

    public static ImClient get() {
        return INSTANCE;
    }

    /** The application this process runs (for an SDK that nobody initialised). */
    public static Context runningApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("NIMClient.init was not called", e);
        }
    }

    /** Called by NIMClient.init: a (new) application starts with no log-in. */
    public synchronized void attach(Context context) {
        if (app != context) {
            if (account != null) {
                ImCloud.get().disconnect(account, this);
            }
            if (app != null) {
                // A new application is a new device: the SDK closes the local store the old one opened.
                realAuth().logout();
            }
            app = context;
            account = null;
            lastAccount = null;
            chatting = null;
            status = StatusCode.UNLOGIN;
            statusObservers.clear();
            receiveObservers.clear();
            msgStatusObservers.clear();
            receiptObservers.clear();
        }
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** The account logged in, or null. */
    public synchronized String account() {
        return account;
    }

    /** The served SDK's service with this class's calls in place of the cloud's. */
    @SuppressWarnings("unchecked")
    public <T> T route(Class<T> clazz, Object real) {
        final Object part = parts.get(clazz);
        if (part == null) {
            return (T) real;
        }
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, m, args) -> {
            Object target = real;
            Method call = m;
            if (m.getDeclaringClass() != Object.class) {
                try {
                    call = part.getClass().getMethod(m.getName(), m.getParameterTypes());
                    target = part;
                } catch (NoSuchMethodException e) {
                    call = m;
                }
            }
            try {
                return call.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    private static MsgService realMsg() {
        return (MsgService) com.netease.nimlib.b.a(MsgService.class);
    }

    private static AuthService realAuth() {
        return (AuthService) com.netease.nimlib.b.a(AuthService.class);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ------------------------------------------------------------------ log-in

    public void autoLogin(LoginInfo info) {
        login(info, null);
    }

    private void login(LoginInfo info, Future<LoginInfo> future) {
        setStatus(StatusCode.LOGINING);
        post(() -> {
            int code = ImCloud.get().checkLogin(info.getAccount(), info.getToken());
            if (code != ImCloud.OK) {
                setStatus(future == null ? StatusCode.PWD_ERROR : StatusCode.UNLOGIN);
                if (future != null) {
                    future.complete(code, null, null);
                }
                return;
            }
            synchronized (this) {
                if (account != null && !account.equals(info.getAccount())) {
                    ImCloud.get().disconnect(account, this);
                }
                realAuth().openLocalCache(info.getAccount());
                account = info.getAccount();
                lastAccount = account;
            }
            setStatus(StatusCode.LOGINED);
            if (future != null) {
                future.complete(ResponseCode.RES_SUCCESS, info, null);
            }
            ImCloud.get().connect(info.getAccount(), this);
        });
    }

    private void setStatus(StatusCode code) {
        List<Observer<StatusCode>> l;
        synchronized (this) {
            status = code;
            l = new ArrayList<>(statusObservers);
        }
        post(() -> {
            for (Observer<StatusCode> o : l) {
                o.onEvent(code);
            }
        });
    }

    private static <T> void observe(List<T> list, T observer, boolean register) {
        synchronized (INSTANCE) {
            if (register) {
                if (!list.contains(observer)) {
                    list.add(observer);
                }
            } else {
                list.remove(observer);
            }
        }
    }

    private static <T> List<T> copy(List<T> list) {
        synchronized (INSTANCE) {
            return new ArrayList<>(list);
        }
    }

    /** AuthService's calls that need the cloud. */
    public final class AuthPart {
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            Future<LoginInfo> f = new Future<>();
            ImClient.this.login(info, f);
            return f;
        }

        public void logout() {
            synchronized (ImClient.this) {
                if (account != null) {
                    ImCloud.get().disconnect(account, ImClient.this);
                }
                account = null;
                status = StatusCode.UNLOGIN;
            }
        }
    }

    /** AuthServiceObserver: the online status comes from the link to the cloud. */
    public final class AuthObservePart {
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(statusObservers, observer, register);
        }
    }

    // ------------------------------------------------------------------ messages

    /** MsgService's calls that need the cloud. */
    public final class MsgPart {

        public AbortableFuture<Void> sendMessage(IMMessage message, boolean resend) {
            Future<Void> f = new Future<>();
            String me = account();
            if (message.getFromAccount() == null) {
                message.setFromAccount(me != null ? me : lastAccount);
            }
            message.setDirect(MsgDirectionEnum.Out);
            message.setStatus(MsgStatusEnum.sending);
            ImCloud.Envelope envelope = me == null ? null : envelopeOf(me, message);
            if (resend) {
                realMsg().updateIMMessageStatus(message);
            } else {
                saveWithoutUnread(message, message.getTime());
            }
            post(() -> {
                int code = me == null ? ResponseCode.RES_ETIMEOUT : ImCloud.get().submit(envelope);
                message.setStatus(code == ImCloud.OK ? MsgStatusEnum.success : MsgStatusEnum.fail);
                realMsg().updateIMMessageStatus(message);
                for (Observer<IMMessage> o : copy(msgStatusObservers)) {
                    o.onEvent(message);
                }
                f.complete(code, null, null);
            });
            return f;
        }

        public AbortableFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            Future<Void> f = new Future<>();
            String me = account();
            if (me == null) {
                f.complete(ResponseCode.RES_ETIMEOUT, null, null);
            } else {
                ImCloud.get().receipt(me, sessionId, message.getTime());
                f.complete(ResponseCode.RES_SUCCESS, null, null);
            }
            return f;
        }

        /** The cloud's history of the session older than the anchor, oldest first; stored locally when persist. */
        public AbortableFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
            Future<List<IMMessage>> f = new Future<>();
            String me = account();
            if (me == null) {
                f.complete(ResponseCode.RES_ETIMEOUT, null, null);
                return f;
            }
            post(() -> {
                List<IMMessage> out = new ArrayList<>();
                for (ImCloud.Envelope e : ImCloud.get().history(me, anchor.getSessionId(), anchor.getTime(), limit)) {
                    IMMessage m = local(e, me);
                    if (m == null) {
                        m = persist ? store(e, false) : build(e);
                    }
                    out.add(m);
                }
                f.complete(ResponseCode.RES_SUCCESS, out, null);
            });
            return f;
        }

        /** Saved in the local store; with notify, told to the received-message observers too (as the SDK does). */
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            InvocationFuture<Void> f = realMsg().saveMessageToLocal(message, notify);
            if (notify) {
                tellReceived(message);
            }
            return f;
        }

        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
            InvocationFuture<Void> f = realMsg().saveMessageToLocalEx(message, notify, time);
            if (notify) {
                tellReceived(message);
            }
            return f;
        }

        public void setChattingAccount(String sessionId, SessionTypeEnum type) {
            synchronized (ImClient.this) {
                chatting = sessionId;
            }
            realMsg().setChattingAccount(sessionId, type);
        }
    }

    /** MsgServiceObserve: what arrives over the link. */
    public final class MsgObservePart {
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(msgStatusObservers, observer, register);
        }

        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            observe(receiptObservers, observer, register);
        }
    }

    private static ImCloud.Envelope envelopeOf(String me, IMMessage m) {
        MsgTypeEnum t = m.getMsgType();
        String type = t == MsgTypeEnum.text ? "text" : t == MsgTypeEnum.tip ? "tip" : t == MsgTypeEnum.custom ? "custom" : t.name();
        String attach = m.getAttachment() == null ? null : m.getAttachment().toJson(true);
        CustomMessageConfig c = m.getConfig();
        return new ImCloud.Envelope(m.getUuid(), me, m.getSessionId(), type, m.getContent(), attach,
                m.getRemoteExtension(), c == null || c.enableUnreadCount, m.getTime());
    }

    /** The message as this device shows it (a custom attachment's JSON is read by the registered parser when stored). */
    private static IMMessage build(ImCloud.Envelope e) {
        IMMessage m;
        if ("text".equals(e.type)) {
            m = MessageBuilder.createTextMessage(e.from, SessionTypeEnum.P2P, e.content);
        } else if ("tip".equals(e.type)) {
            m = MessageBuilder.createTipMessage(e.from, SessionTypeEnum.P2P);
            m.setContent(e.content);
        } else {
            m = MessageBuilder.createCustomMessage(e.from, SessionTypeEnum.P2P, e.attach == null ? null : new Raw(e.attach));
        }
        m.setFromAccount(e.from);
        m.setDirect(MsgDirectionEnum.In);
        m.setStatus(MsgStatusEnum.success);
        if (e.remoteExtension != null) {
            m.setRemoteExtension(new HashMap<>(e.remoteExtension));
        }
        if (!e.countsUnread) {
            CustomMessageConfig c = new CustomMessageConfig();
            c.enableUnreadCount = false;
            m.setConfig(c);
        }
        return m;
    }

    private SharedPreferences delivered(String me) {
        return app.getSharedPreferences("nim_cloud_link_" + me, Context.MODE_PRIVATE);
    }

    /** The local copy of a message of the cloud's history, or null. */
    private IMMessage local(ImCloud.Envelope e, String me) {
        String uuid = e.from.equals(me) ? e.id : delivered(me).getString(e.id, null);
        if (uuid == null) {
            return null;
        }
        List<IMMessage> l = realMsg().queryMessageListByUuidBlock(Collections.singletonList(uuid));
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** Stores the message of the cloud in the local store (counting it unread when it arrives now) and gives it back as read from there. */
    private IMMessage store(ImCloud.Envelope e, boolean arriving) {
        IMMessage m = build(e);
        String me = account();
        if (arriving) {
            realMsg().saveMessageToLocalEx(m, true, e.time);
        } else {
            saveWithoutUnread(m, e.time);
        }
        delivered(me).edit().putString(e.id, m.getUuid()).apply();
        if (arriving && e.from.equals(chatting)) {
            realMsg().clearUnreadCount(e.from, SessionTypeEnum.P2P);
        }
        List<IMMessage> back = realMsg().queryMessageListByUuidBlock(Collections.singletonList(m.getUuid()));
        return back == null || back.isEmpty() ? m : back.get(0);
    }

    /**
     * Saves the message with the local store's recent contact updated but no unread counted (as the SDK
     * does for sent messages): the local store counts every saved message whose config does not turn
     * the unread count off, so the message keeps such a config.
     */
    private static void saveWithoutUnread(IMMessage m, long time) {
        CustomMessageConfig original = m.getConfig();
        CustomMessageConfig c = new CustomMessageConfig();
        if (original != null) {
            c.enableHistory = original.enableHistory;
            c.enableRoaming = original.enableRoaming;
            c.enableSelfSync = original.enableSelfSync;
            c.enablePush = original.enablePush;
            c.enablePushNick = original.enablePushNick;
            c.enableRoute = original.enableRoute;
        }
        c.enableUnreadCount = false;
        m.setConfig(c);
        realMsg().saveMessageToLocalEx(m, true, time);
    }

    private void tellReceived(IMMessage message) {
        post(() -> {
            List<IMMessage> l = Collections.singletonList(message);
            for (Observer<List<IMMessage>> o : copy(receiveObservers)) {
                o.onEvent(l);
            }
        });
    }

    /** Messages the cloud delivers to this client. */
    void onMessages(List<ImCloud.Envelope> list) {
        post(() -> {
            String me = account();
            if (me == null) {
                return;
            }
            List<IMMessage> got = new ArrayList<>();
            for (ImCloud.Envelope e : list) {
                if (!e.from.equals(me) && local(e, me) == null) {
                    got.add(store(e, true));
                }
            }
            if (!got.isEmpty()) {
                for (Observer<List<IMMessage>> o : copy(receiveObservers)) {
                    o.onEvent(got);
                }
            }
        });
    }

    /** A custom notification the cloud delivers: broadcast as the SDK does. */
    void onNotice(ImCloud.Notice n) {
        post(() -> {
            CustomNotification cn = new CustomNotification();
            cn.setSessionId(n.from);
            cn.setSessionType(SessionTypeEnum.P2P);
            cn.setFromAccount(n.from);
            cn.setContent(n.content);
            cn.setTime(n.time);
            if (app != null) {
                Intent intent = new Intent(app.getPackageName() + NimIntent.ACTION_RECEIVE_CUSTOM_NOTIFICATION);
                intent.setPackage(app.getPackageName());
                intent.putExtra(NimIntent.EXTRA_BROADCAST_MSG, cn);
                app.sendBroadcast(intent);
            }
        });
    }

    void onReceipt(String reader, long time) {
        post(() -> {
            List<MessageReceipt> l = Collections.singletonList(new MessageReceipt(reader, time));
            for (Observer<List<MessageReceipt>> o : copy(receiptObservers)) {
                o.onEvent(l);
            }
        });
    }

    // ------------------------------------------------------------------ friends, user info

    /** FriendService's blacklist, which the cloud keeps for the account. */
    public final class FriendPart {
        public AbortableFuture<Void> addToBlackList(String target) {
            return setBlack(target, true);
        }

        public AbortableFuture<Void> removeFromBlackList(String target) {
            return setBlack(target, false);
        }

        private AbortableFuture<Void> setBlack(String target, boolean black) {
            Future<Void> f = new Future<>();
            String me = account();
            if (me == null) {
                f.complete(ResponseCode.RES_ETIMEOUT, null, null);
            } else {
                ImCloud.get().setBlack(me, target, black);
                f.complete(ResponseCode.RES_SUCCESS, null, null);
            }
            return f;
        }

        public boolean isInBlackList(String target) {
            String me;
            synchronized (ImClient.this) {
                me = account != null ? account : lastAccount;
            }
            return me != null && ImCloud.get().isBlack(me, target);
        }
    }

    /** UserService.updateUserInfo: the fields go up to the cloud. */
    public final class UserPart {
        public AbortableFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            Future<Void> f = new Future<>();
            String me = account();
            if (me == null) {
                f.complete(ResponseCode.RES_ETIMEOUT, null, null);
            } else {
                Map<String, Object> m = new LinkedHashMap<>();
                for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                    m.put(e.getKey().name(), e.getValue());
                }
                ImCloud.get().updateUserInfo(me, m);
                f.complete(ResponseCode.RES_SUCCESS, null, null);
            }
            return f;
        }
    }

    // ------------------------------------------------------------------ helpers

    /** A custom attachment as the cloud carries it: its JSON, read by the app's parser once stored. */
    static final class Raw implements MsgAttachment {
        private final String json;

        Raw(String json) {
            this.json = json;
        }

        @Override
        public String toJson(boolean send) {
            return json;
        }
    }

    /** The SDK's future of a call: the callback runs on the main thread, also when set after the result. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class Future<T> implements AbortableFuture<T> {
        private RequestCallback callback;
        private boolean done;
        private int code;
        private T result;
        private Throwable exception;

        @Override
        public synchronized void setCallback(RequestCallback callback) {
            this.callback = callback;
            if (done) {
                fire();
            }
        }

        // Nothing is ever cancelled in this stub and false is always returned, whereas the SDK's
        // futures can abort a call still in progress.
        @Override
        public boolean abort() {
            return false;
        }

        synchronized void complete(int code, T result, Throwable exception) {
            this.done = true;
            this.code = code;
            this.result = result;
            this.exception = exception;
            if (callback != null) {
                fire();
            }
        }

        private void fire() {
            final RequestCallback c = callback;
            final int k = code;
            final T r = result;
            final Throwable t = exception;
            post(() -> {
                if (t != null) {
                    c.onException(t);
                } else if (k == ResponseCode.RES_SUCCESS) {
                    c.onSuccess(r);
                } else {
                    c.onFailed(k);
                }
            });
        }
    }
}
