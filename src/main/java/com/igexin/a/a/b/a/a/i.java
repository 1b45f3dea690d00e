/*
 * Serializes the connection control of d on the main looper, using message codes 0 to 5:
 * reconnect, reset the closed flag, attach a socket, check for close, disconnect, and request a
 * reconnect.
 */
package com.igexin.a.a.b.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.igexin.a.a.c.a;

import java.net.Socket;

class i extends Handler
{
  final d a_4;

  public i(d manager)
  {
    super(Looper.getMainLooper());
    a_4 = manager;
  }

  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 0:
      // Reconnect when no socket is open
      if (!a_4.j())
        a_4.e();
      break;
    case 1:
      a_4.k = false;
      break;
    case 2:
      d.access$8000(a_4, (Socket) message.obj);
      break;
    case 3:
      if (a_4.i())
        a_4.g();
      break;
    case 4:
      // Disconnect: cancel pending tasks, then close or finish the connection
      a_4.k();
      // With no parts left, nothing needs closing, so only the push core's e(false) is called.
      if (a_4.j == null && a_4.i == null && a_4.h == null)
      {
        com.igexin.push.core.a.e.a().e(false);
        break;
      }
      // If every part has already stopped, g() releases the references; otherwise f() shuts them
      // down first.
      if (a_4.i())
      {
        a_4.g();
        break;
      }
      a_4.f();
      break;
    // A reconnect requested while parts are still running is not queued; it only logs.
    case 5:
      if (a_4.i())
      {
        a.b("SocketManager|tcp is already close, auto reconnect immediately ########");
        com.igexin.push.core.a.e.a().e(((Boolean) message.obj).booleanValue());
        break;
      }
      a.b("SocketManager|auto reconnect will run after tcp close ########");
      break;
    default:
      break;
    }
  }
}
