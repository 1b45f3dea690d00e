package com.igexin.a.a.b;

/**
 * Stand-in for the Getui SDK's per-connection codec state (com.igexin.a.a.b.d): counts the frames
 * read and written on one socket.
 */
public class d {
    public int a;
    public int b;
}
