package com.igexin.a.a.b.a.a;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the Getui SDK's socket output (com.igexin.a.a.b.a.a.n): writes length-prefixed frames.
 */
public class n {
    private final DataOutputStream out;

    public n(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void a(byte[] frame) throws IOException {
        out.writeInt(frame.length);
        out.write(frame);
        out.flush();
    }

    /** Closes the output. */
    public void a() throws IOException {
        out.close();
    }
}
