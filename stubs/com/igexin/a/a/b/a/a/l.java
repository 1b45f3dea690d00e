package com.igexin.a.a.b.a.a;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Getui SDK's writer task (com.igexin.a.a.b.a.a.l): takes the tasks queued on the
 * socket manager, writes each one's message with the parser and hands the sent task to its
 * callback, until stopped.
 */
public class l extends k {
    public n j;
    public com.igexin.a.a.b.b i;
    private final com.igexin.a.a.b.d state;
    private com.igexin.a.a.b.a.a.a.c callback;

    public l(n out, com.igexin.a.a.b.b parser, com.igexin.a.a.b.d state) {
        this.j = out;
        this.i = parser;
        this.state = state;
    }

    public void a(com.igexin.a.a.b.a.a.a.c callback) {
        this.callback = callback;
    }

    @Override
    public void h() {
        super.h();
        d manager = d.a();
        manager.a_4.lock();
        try {
            manager.b.signalAll();
        } finally {
            manager.a_4.unlock();
        }
    }

    @Override
    public void run() {
        d manager = d.a();
        try {
            while (!e) {
                k task;
                manager.a_4.lock();
                try {
                    while (!e && manager.c_3.isEmpty()) {
                        manager.b.await(1, TimeUnit.SECONDS);
                    }
                    task = (k) manager.c_3.poll();
                } finally {
                    manager.a_4.unlock();
                }
                if (task == null || e) {
                    continue;
                }
                n out = j;
                com.igexin.a.a.b.b parser = i;
                if (out == null || parser == null) {
                    break;
                }
                parser.a(state, task.c, out);
                callback.a(task);
            }
        } catch (Exception ex) {
            if (!e && callback != null) {
                callback.a(ex);
            }
        } finally {
            e = true;
            if (callback != null) {
                callback.a(new com.igexin.a.a.b.e(this, null));
            }
        }
    }
}
