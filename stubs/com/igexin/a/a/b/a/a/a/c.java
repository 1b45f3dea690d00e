package com.igexin.a.a.b.a.a.a;

import com.igexin.a.a.b.a.a.k;

/**
 * Stand-in for the Getui SDK's socket task callback (com.igexin.a.a.b.a.a.a.c): a task was sent,
 * a task event (a message read, or a task's end) happened, or the socket failed.
 */
public interface c {
    void a(k task);

    void a(com.igexin.a.a.b.e event);

    void a(Exception e);
}
