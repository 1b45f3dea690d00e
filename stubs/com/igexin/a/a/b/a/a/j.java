package com.igexin.a.a.b.a.a;

import java.io.EOFException;

/**
 * Stand-in for the Getui SDK's reader task (com.igexin.a.a.b.a.a.j): reads frames from the socket
 * with the parser until stopped, handing each to its callback as an event.
 */
public class j extends k {
    public m i;
    public com.igexin.a.a.b.b j;
    private final com.igexin.a.a.b.d state;
    private com.igexin.a.a.b.a.a.a.c callback;

    public j(m in, com.igexin.a.a.b.b parser, com.igexin.a.a.b.d state) {
        this.i = in;
        this.j = parser;
        this.state = state;
    }

    public void a(com.igexin.a.a.b.a.a.a.c callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            while (!e) {
                m in = i;
                com.igexin.a.a.b.b parser = j;
                if (in == null || parser == null) {
                    break;
                }
                byte[] frame = parser.a(state, in);
                if (frame == null) {
                    throw new EOFException("push socket closed");
                }
                callback.a(new com.igexin.a.a.b.e(this, frame));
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
