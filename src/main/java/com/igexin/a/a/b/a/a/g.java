/*
 * Registered on the output side in d.c(Socket): tasks go to d.b(k) for timing, events post message
 * 3, and exceptions post a disconnect.
 */
package com.igexin.a.a.b.a.a;

import com.igexin.a.a.c.a;

class g
  implements com.igexin.a.a.b.a.a.a.c
{
  final d a_4;

  g(d manager)
  {
    a_4 = manager;
  }

  @Override
  public void a(k task)
  {
    d.access$6800(a_4, task);
  }

  @Override
  public void a(com.igexin.a.a.b.e event)
  {
    a_4.n.sendEmptyMessage(3);
  }

  @Override
  public void a(Exception e)
  {
    a.b("SocketManager|write exception : " + e.toString());
    a_4.b();
  }
}
