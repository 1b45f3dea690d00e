package com.igexin.a.a.b.a.a;

/**
 * Stand-in for the Getui SDK's socket task (com.igexin.a.a.b.a.a.k): something run by the task
 * service. A task to send carries its message in c; with a timeout y (seconds) and a handler D it
 * is tracked after sending until it is answered or times out. e is set once the task has ended.
 */
public class k implements Runnable {
    public Object c;
    public long y;
    public com.igexin.a.a.b.a.a.a.b D;
    public volatile boolean e;
    public long z;

    /** Records when the task was sent. */
    public void b(long sentAt) {
        z = sentAt;
    }

    /** Ends the task. */
    public void o() {
        e = true;
    }

    /** Asks a running task to stop. */
    public void h() {
        e = true;
    }

    @Override
    public void run() {
        // A plain task only carries its message; the writer sends it.
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{message=" + c + ", timeout=" + y + "s}";
    }
}
