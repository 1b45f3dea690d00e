package com.igexin.a.a.c;

import android.util.Log;

/**
 * Stand-in for the Getui SDK's internal logger (com.igexin.a.a.c.a): b() writes a debug line.
 */
public class a {
    public static void b(String message) {
        Log.d("GetuiSDK", message);
    }
}
