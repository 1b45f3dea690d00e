package com.igexin.a.a.b.a.a.a;

import com.igexin.a.a.b.a.a.k;

/**
 * Stand-in for the Getui SDK's task timeout handler (com.igexin.a.a.b.a.a.a.b): whether a task has
 * timed out at a time, how long it still has, and what to do when it times out.
 */
public interface b {
    boolean a(long now, k task);

    long b(long now, k task);

    void a(k task);
}
