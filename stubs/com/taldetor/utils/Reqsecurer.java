package com.taldetor.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the maker's request-security library {@code com.taldetor.utils.Reqsecurer}
 * (module {@code calvinex.me.reqsecurer}), which is not served. It is not the maker's scheme:
 * it is a plain reversible encoding (Base64 of the UTF-8 text) that the app and the server
 * stand-in ({@code com.taldetor.zdzf.stubserver}) share, so that values the app encrypts
 * (mobile numbers, passwords, coordinates) can be read back by the server, and values the
 * server sends encrypted (a user's mobile) can be read back by the app.
 */
public final class Reqsecurer {

    private Reqsecurer() {
    }

    /** Encodes the text; null stays null, so Retrofit leaves the parameter out as it would. */
    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes what {@link #encrypt} made; text that is not in that encoding comes back as it is. */
    public static String decrypt(String cipher) {
        if (cipher == null) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(cipher.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return cipher;
        }
    }

    /** The request token sent in the U-AC header: the encoded request URL. */
    public static String token(String url) {
        return encrypt(url);
    }
}
