/*
 * Walks the about screen's two links, the licence page it opens, and the notification switch
 * reached by its intent action. Each screen is built from the Intent the previous step produced or
 * the manifest resolves, so the test also checks the manifest's action wiring.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.taldetor.zdzf.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: about, the licence agreement, and the message notification switch. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndSettingsTest {

    @Test
    public void aboutLicenceAndMessageSwitch() {
        // Built from the ABOUT action rather than the class, mirroring how the menus open it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, new Intent("com.taldetor.zdzf.ABOUT")).setup().get();
        assertEquals("版本 1.0", about.version.getText().toString()); // the manifest's version
        about.mTxtAppInfo.performClick();
        // The started intent is reused below to build EulaActivity, so the licence page is opened
        // exactly as the about screen asks.
        Intent licence = shadowOf(about).getNextStartedActivity();
        assertEquals(EulaActivity.class.getName(), licence.getComponent().getClassName());
        about.mTvPhone.performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        // The licence page shows the agreement on the screen.
        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class, licence).setup().get();
        // Idling lets the posted layout and load work run before the WebView's size is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // (the host's WebView keeps no frame, as its provider is Robolectric's stand-in: its measured size is the room it was given)
        assertTrue(eula.mWebView.isShown() && eula.mWebView.getMeasuredWidth() > 0 && eula.mWebView.getMeasuredHeight() > 0);
        // The licence page loads EULA_URL into its WebView.
        assertEquals(EulaActivity.EULA_URL, shadowOf(eula.mWebView).getLastLoadedUrl());

        // The message settings open by the mine tab's menu action.
        Intent menu = new Intent("com.taldetor.zdzf.MESSAGE_SETTINGS");
        // Resolving through the package manager checks the manifest maps the action to this
        // activity.
        assertEquals(MessageUpDownActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(menu, 0).activityInfo.name);
        MessageUpDownActivity msg = Robolectric.buildActivity(MessageUpDownActivity.class, menu).setup().get();
        assertEquals("新消息通知", ((TextView) msg.mRlCheck.getChildAt(0)).getText().toString()); // the row says what it switches
        // The switch starts on, with the open image showing.
        assertEquals(View.VISIBLE, msg.mIgvCheckOpen.getVisibility());
        msg.mRlCheck.performClick();
        // One click turns it off, swapping to the close image.
        assertEquals(View.VISIBLE, msg.mIgvCheckClose.getVisibility());
        // on and off look apart
        assertNotEquals(((GradientDrawable) msg.mIgvCheckOpen.getDrawable()).getColor().getDefaultColor(),
                ((GradientDrawable) msg.mIgvCheckClose.getDrawable()).getColor().getDefaultColor());
        // Turning it off is also saved: the KEY_MESSAGE_NOTIFY_OFF preference reads true
        // afterwards.
        assertTrue(PrefUtils.getSystemMessageTag(MessageUpDownActivity.KEY_MESSAGE_NOTIFY_OFF, RuntimeEnvironment.getApplication()));
    }
}
