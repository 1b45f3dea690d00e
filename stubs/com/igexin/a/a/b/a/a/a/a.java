package com.igexin.a.a.b.a.a.a;

import java.net.Socket;

/**
 * Stand-in for the Getui SDK's connect callback (com.igexin.a.a.b.a.a.a.a): the socket is
 * connected, or connecting failed.
 */
public interface a {
    void a(Socket socket);

    void a(Exception e);
}
