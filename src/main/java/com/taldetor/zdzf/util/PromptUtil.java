package com.taldetor.zdzf.util;

import android.widget.Toast;

import com.taldetor.zdzf.MyApplication;

/**
 * Short messages for the user, shown as a toast on the application context.
 */
public class PromptUtil {

    public static void showToast(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
