package com.igexin.a.a.b;

import com.igexin.a.a.b.a.a.m;
import com.igexin.a.a.b.a.a.n;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Getui SDK's frame parser (com.igexin.a.a.b.b): a frame is a 4-byte length then
 * that many bytes; byte arrays are written as they are, anything else as its UTF-8 text.
 */
public class b {

    /** Reads one frame, or returns null at the end of the stream. */
    public byte[] a(d state, m in) throws IOException {
        byte[] frame = in.b();
        if (frame != null && state != null) {
            state.a++;
        }
        return frame;
    }

    public void a(d state, Object message, n out) throws IOException {
        byte[] bytes = message instanceof byte[] ? (byte[]) message
                : String.valueOf(message).getBytes(StandardCharsets.UTF_8);
        out.a(bytes);
        if (state != null) {
            state.b++;
        }
    }
}
