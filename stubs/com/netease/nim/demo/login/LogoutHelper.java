package com.netease.nim.demo.login;

import com.netease.nim.demo.DemoCache;

/** Stand-in for the NIM demo's log-out helper (not served): forgets the IM account the app kept. */
public final class LogoutHelper {

    private LogoutHelper() {
    }

    public static void logout() {
        DemoCache.clear();
    }
}
