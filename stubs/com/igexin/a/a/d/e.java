package com.igexin.a.a.d;

/**
 * Stand-in for the Getui SDK's internal settings (com.igexin.a.a.d.e): v is the slack, in ms,
 * added to a task-timeout alarm so that the alarm fires after the deadline it checks.
 */
public class e {
    public static long v = 1000L;
}
