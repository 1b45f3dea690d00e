package com.igexin.a.a.b;

/**
 * Stand-in for the Getui SDK's task event (com.igexin.a.a.b.e): the task it comes from and the
 * message it carries (null when the task ended).
 */
public class e {
    public final Object a;
    public final Object b;

    public e(Object source, Object message) {
        this.a = source;
        this.b = message;
    }
}
