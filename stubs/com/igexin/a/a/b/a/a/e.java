package com.igexin.a.a.b.a.a;

import android.os.Message;

import java.net.Socket;

/**
 * Stand-in for the Getui SDK's connect callback (com.igexin.a.a.b.a.a.e): a new socket goes to the
 * socket manager's main-thread handler; a failure disconnects.
 */
class e implements com.igexin.a.a.b.a.a.a.a {
    final d a;

    e(d manager) {
        a = manager;
    }

    @Override
    public void a(Socket socket) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = socket;
        a.n.sendMessage(message);
    }

    @Override
    public void a(Exception e) {
        com.igexin.a.a.c.a.b("SocketManager|connect failed : " + e.toString());
        a.b();
    }
}
