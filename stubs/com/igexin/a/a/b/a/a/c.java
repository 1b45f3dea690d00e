package com.igexin.a.a.b.a.a;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Stand-in for the Getui SDK's connect task (com.igexin.a.a.b.a.a.c): opens the push socket and
 * reports it (or the failure) to its callback. The push server's address is the system property
 * {@code getui.socket} (host:port); without it there is no server to reach and connecting fails.
 */
public class c extends k {
    private final com.igexin.a.a.b.a.a.a.a callback;
    private volatile boolean stopped;

    public c(com.igexin.a.a.b.a.a.a.a callback) {
        this.callback = callback;
    }

    /** True once the task was asked to stop: a socket it still delivers is then not used. */
    public boolean g() {
        return stopped;
    }

    @Override
    public void h() {
        stopped = true;
        super.h();
    }

    @Override
    public void run() {
        try {
            String address = System.getProperty("getui.socket");
            if (address == null || address.lastIndexOf(':') < 0) {
                throw new IOException("no push server address (getui.socket)");
            }
            int colon = address.lastIndexOf(':');
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 10000);
            if (stopped) {
                socket.close();
            } else {
                callback.a(socket);
            }
        } catch (Exception e) {
            callback.a(e);
        } finally {
            e = true;
        }
    }
}
