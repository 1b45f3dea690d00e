/*
 * Runs one TCP connection as a singleton. a(Socket) wraps the socket's input stream in an m for a
 * new j and its output stream in an n for a new l, then submits both through
 * com.igexin.a.a.b.c.c().a(…, true). Tasks reported back through g either get o() at once or wait
 * in the sorted timed list d, which has one alarm. Connect and disconnect requests become message
 * codes on handler n, so e(), f(), g() and k() run on the main looper and share the fields g, h,
 * i, j and k.
 */
package com.igexin.a.a.b.a.a;

import android.os.Message;

import com.igexin.a.a.c.a;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class d
{
  /**
   * Created lazily by a(), which is synchronized on the class, so concurrent first calls get the
   * same instance.
   */
  private static d l;
  // Guards the timed task list
  private static final Object m = new Object();
  private com.igexin.a.a.b.b e_3;
  private com.igexin.a.a.b.d f;
  private Socket g;
  j h;
  l i;
  c j;
  boolean k;
  /**
   * Alarm delay in milliseconds. b(k) sets it from the head task's y seconds, and a(String) lowers
   * it to the smallest D.b(...) result.
   */
  private long o;
  public Lock a_4 = new ReentrantLock();
  public Condition b = a_4.newCondition();
  /**
   * Queue shared with code that waits on condition b. Writers must hold a_4, as a(k) does, so that
   * signalAll() is legal.
   */
  public ConcurrentLinkedQueue c_3 = new ConcurrentLinkedQueue<>();
  public List d = new ArrayList<>();
  private final Comparator p = new h(this);
  i n = new i(this);

  private d()
  {
  }

  public static synchronized d a()
  {
    if (l == null)
      l = new d();
    return l;
  }

  static void access$6800(d manager, k task)
  {
    manager.b(task);
  }

  static void access$8000(d manager, Socket socket)
  {
    manager.a(socket);
  }

  /**
   * Builds both stream sides only when j.g() is false. Any failure, including an IOException from
   * the streams, posts a disconnect through b().
   */
  private void a(Socket socket)
  {
    try
    {
      if (!j.g())
      {
        g = socket;
        f = new com.igexin.a.a.b.d();
        b(socket);
        c(socket);
      }
    }
    catch (Exception e)
    {
      a.b("2.8SocketManager|" + e.toString());
      b();
    }
  }

  /**
   * Tasks with a positive y and a non-null D are stamped and kept for timing; all others get o()
   * right away. The alarm is armed only when the list was empty before, e.g. y = 30 gives o =
   * 30000 and an alarm at now + 30000 + e.v.
   */
  private void b(k task)
  {
    if (task.y > 0 && task.D != null)
    {
      long currentTimeMillis = System.currentTimeMillis();
      task.b(currentTimeMillis);
      synchronized (m)
      {
        d.add(task);
        Collections.sort(d, p);
        // After sorting, o comes from the head task, which need not be the task just added.
        o = TimeUnit.SECONDS.toMillis(((k) d.get(0)).y);
        if (o > 0L && d.size() == 1)
        {
          a.b("SocketManager|add : " + task.toString() + " --- " + task.c.getClass().getSimpleName()
              + " set alarm delay = " + (o + com.igexin.a.a.d.e.v));
          com.igexin.a.a.b.c.c().b(currentTimeMillis + o + com.igexin.a.a.d.e.v);
        }
      }
    }
    else
    {
      task.o();
    }
  }

  private void b(Socket socket)
    throws IOException
  {
    h = new j(new m(socket.getInputStream()), e_3, f);
    h.a(new f(this));
    com.igexin.a.a.b.c.c().a(h, true);
  }

  private void c(Socket socket)
    throws IOException
  {
    i = new l(new n(socket.getOutputStream()), e_3, f);
    i.a(new g(this));
    com.igexin.a.a.b.c.c().a(i, true);
  }

  final void e()
  {
    a.b("SocketManager | tcp is disconnect, wake up, reconnect tcp");
    j = new c(new e(this));
    com.igexin.a.a.b.c.c().a(j, true);
  }

  /**
   * Each close step swallows its exception, so later steps and the final socket close still run.
   */
  final void f()
  {
    if (j != null)
      j.h();
    if (i != null)
    {
      i.h();
      if (i.j != null)
      {
        try
        {
          i.j.a();
        }
        catch (Exception e)
        {
        }
      }
    }
    if (h != null)
    {
      h.h();
      if (h.i != null)
      {
        try
        {
          h.i.a();
        }
        catch (Exception e)
        {
        }
      }
    }
    if (g != null)
    {
      try
      {
        if (!g.isClosed())
          g.close();
      }
      catch (Exception e)
      {
      }
    }
  }

  final void g()
  {
    // k makes this run once per connection until handler message 1 resets it.
    if (!k)
    {
      k = true;
      h();
      com.igexin.push.core.a.e.a().b(false);
    }
  }

  private void h()
  {
    if (i != null)
    {
      i.j = null;
      i = null;
    }
    if (h != null)
    {
      h.i = null;
      h = null;
    }
    j = null;
    g = null;
    f = null;
  }

  final boolean i()
  {
    // True when each part is either absent or has its e flag set, so an empty manager counts as
    // closed.
    return (j == null || j.e) && (h == null || h.e) && (i == null || i.e);
  }

  final boolean j()
  {
    return g != null && !g.isClosed();
  }

  /**
   * Cancels the alarm and calls o() on every timed and queued task before clearing both lists; the
   * queue is reached through the singleton l.
   */
  final void k()
  {
    com.igexin.a.a.b.c.c().f();
    a.b("SocketManager|cancel alrm +++");
    synchronized (m)
    {
      if (!d.isEmpty())
      {
        for (k task : (List<k>) d)
          task.o();
        d.clear();
      }
    }
    if (!l.c_3.isEmpty())
    {
      for (k task : (ConcurrentLinkedQueue<k>) l.c_3)
        task.o();
      l.c_3.clear();
    }
  }

  public void a(k task)
  {
    try
    {
      a_4.lock();
      c_3.offer(task);
      b.signalAll();
    }
    catch (Exception e)
    {
      a.b("SocketManager|add socket task : " + e.toString());
    }
    finally
    {
      try
      {
        a_4.unlock();
      }
      catch (Exception e)
      {
      }
    }
  }

  public void a(com.igexin.a.a.b.b parser)
  {
    this.e_3 = parser;
    if (h != null)
      h.j = parser;
    if (i != null)
      i.i = parser;
  }

  /**
   * className is only logged. The first task whose D.a(now, task) is true gets o() and D.a(task),
   * is removed, and forces a disconnect. Otherwise o tracks the smallest delay (o = 30000 with
   * delays 20000 and 40000 ends as 20000), the head task goes to c.c().a(first), and the alarm is
   * re-armed while tasks remain.
   */
  public void a(String className)
  {
    long currentTimeMillis = System.currentTimeMillis();
    synchronized (m)
    {
      a.b("2.8SocketManager|class : " + className + " arrive---");
      Iterator iterator = d.iterator();
      int timedOut;
      while (true)
      {
        if (!iterator.hasNext())
        {
          timedOut = 0;
          break;
        }
        k task = (k) iterator.next();
        if (!task.D.a(currentTimeMillis, task))
        {
          long nextDelay = task.D.b(currentTimeMillis, task);
          if (o >= 0L && o <= nextDelay)
            continue;
          o = nextDelay;
          continue;
        }
        task.o();
        task.D.a(task);
        timedOut = 1;
        iterator.remove();
        break;
      }
      com.igexin.a.a.b.c.c().f();
      if (timedOut != 0)
      {
        a.b("2.8SocketManager|remove timer task, time out");
        d();
      }
      else
      {
        if (d.size() > 0)
        {
          k first = (k) d.get(0);
          first.o();
          com.igexin.a.a.b.c.c().a(first);
          d.remove(first);
          a.b("2.8SocketManager|remove : " + first.toString() + " -- " + first.c.getClass().getSimpleName());
        }
        int size = d.size();
        a.b("2.8SocketManagerremove timer task, timerTask size = " + size);
        if (size > 0 && o > 0L)
        {
          a.b("SocketManager|time task list not empty, set alarm delay = " + o);
          com.igexin.a.a.b.c.c().b(currentTimeMillis + o + com.igexin.a.a.d.e.v);
        }
      }
      return;
    }
  }

  /**
   * Message 5 carries the reconnect flag boxed as a Boolean, which the handler unboxes.
   */
  public synchronized void a(boolean reconnect)
  {
    Message message = Message.obtain();
    message.obj = reconnect;
    message.what = 5;
    n.sendMessage(message);
  }

  public synchronized void b()
  {
    n.sendEmptyMessage(4);
  }

  public void c()
  {
    n.sendEmptyMessage(0);
  }

  public synchronized void d()
  {
    a.b("SocketManager|alarm timeout, disconnect tcp #########");
    n.sendEmptyMessage(4);
  }
}
