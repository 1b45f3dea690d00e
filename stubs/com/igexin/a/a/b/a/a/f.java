package com.igexin.a.a.b.a.a;

/**
 * Stand-in for the Getui SDK's read-side callback (com.igexin.a.a.b.a.a.f): a message read is handed
 * to the task service; the reader's end or a read error disconnects.
 */
class f implements com.igexin.a.a.b.a.a.a.c {
    final d a;

    f(d manager) {
        a = manager;
    }

    @Override
    public void a(k task) {
        com.igexin.a.a.b.c.c().a(task);
    }

    @Override
    public void a(com.igexin.a.a.b.e event) {
        if (event.b != null) {
            com.igexin.a.a.b.c.c().a(event);
        } else {
            a.n.sendEmptyMessage(3);
        }
    }

    @Override
    public void a(Exception e) {
        com.igexin.a.a.c.a.b("SocketManager|read exception : " + e.toString());
        a.b();
    }
}
