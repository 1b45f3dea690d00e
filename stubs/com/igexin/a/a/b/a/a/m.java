package com.igexin.a.a.b.a.a;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the Getui SDK's socket input (com.igexin.a.a.b.a.a.m): reads length-prefixed frames.
 */
public class m {
    private final DataInputStream in;

    public m(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /** The next frame, or null at the end of the stream. */
    public byte[] b() throws IOException {
        int length;
        try {
            length = in.readInt();
        } catch (EOFException e) {
            return null;
        }
        if (length < 0) {
            throw new IOException("bad frame length " + length);
        }
        byte[] frame = new byte[length];
        in.readFully(frame);
        return frame;
    }

    /** Closes the input. */
    public void a() throws IOException {
        in.close();
    }
}
