package com.igexin.a.a.b.a.a;

import java.util.Comparator;

/**
 * Stand-in for the Getui SDK's timed-task order (com.igexin.a.a.b.a.a.h): shortest timeout first.
 */
class h implements Comparator<Object> {
    final d a;

    h(d manager) {
        a = manager;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return Long.compare(((k) o1).y, ((k) o2).y);
    }
}
