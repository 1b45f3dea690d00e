/*
 * Sets the window attributes of an already created dialog so its own layout decides the look: a
 * transparent background, and either a centred window the size of its content or a full-width
 * window at the bottom. A dialog without a window is left unchanged.
 */
package com.taldetor.zdzf.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings shared by the app's dialogs.
 */
public class DialogCompat {

    /** A dialog centred on the screen, as wide as its content, on a transparent window background. */
    public static void makeDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // Changes to the returned params take effect only once they are passed back through
        // setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /** A dialog across the full width at the bottom of the screen. */
    public static void makeDialogWindowBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor view's padding lets the content reach both screen edges and the
        // bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
