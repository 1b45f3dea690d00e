package com.igexin.push.core.a;

/**
 * Stand-in for the Getui SDK's connection state holder (com.igexin.push.core.a.e): b() records
 * whether the push connection is up; e(true) asks the socket manager to reconnect now, e(false)
 * leaves it closed.
 */
public class e {
    private static e instance;
    private volatile boolean online;

    public static synchronized e a() {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    public void b(boolean online) {
        this.online = online;
    }

    public void e(boolean reconnectNow) {
        if (reconnectNow) {
            com.igexin.a.a.b.a.a.d.a().c();
        }
    }
}
