/*
 * A single Robolectric run that drives StartFlow from the splash screen to MainActivity, printing
 * each step, then dumps the visible texts and renders the decor view to a PNG under target. Native
 * graphics mode is what lets draw produce real pixels.
 */
package com.taldetor.zdzf.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldetor.zdzf.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (`mvn -B test -Dtest=ProgramStart`): starts the server stand-in and the launcher
 * under Robolectric, follows the start flow until MainActivity shows, prints the texts on the screen and writes
 * target/start-screen.png. Not part of the test suite (its name is not a test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    @Test
    public void start() throws Exception {
        StartFlow flow = new StartFlow();
        try {
            System.out.println("server stand-in at " + flow.server.baseUrl());
            flow.splash();
            System.out.println("splash shown");
            // The guide appears only while the first-run preference is still set; its start button
            // leads on to MainActivity.
            if (PrefUtils.getIsFirstIn(org.robolectric.RuntimeEnvironment.getApplication())) {
                GuideActivity guide = StartFlow.follow(GuideActivity.class);
                System.out.println("guide shown");
                guide.start();
            }
            MainActivity main = StartFlow.follow(MainActivity.class);
            // The condition never holds, so this always waits out StartFlow's full 10 s deadline.
            StartFlow.waitFor(() -> false); // lets the home tab load its menus and banners from the server stand-in
            View decor = main.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(decor, texts);
            System.out.println("MainActivity shows:" + texts);
            // Sizes are clamped to 1 because createBitmap rejects a zero width or height, which a
            // decor view that was never laid out would have.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            // Stopping in finally frees the server even when a step above throws.
            flow.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each non-empty text goes on its own indented line, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
