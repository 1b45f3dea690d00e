/*
 * Checks how the QR scan screen, reached from the main screen's tools grid, handles a decoded
 * text. The test calls the screen's result callback directly with made-up results instead of using
 * a camera. Plain text is shown in a dialog. An address, even with spaces around it, opens the web
 * screen and closes the scan.
 */
package com.taldetor.zdzf.ui.business;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.Web2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the QR scan, opened by the home tab's tool, and its handling of a scanned text (the camera
 * is a device; its view stands in).
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanActivityTest {

    /**
     * Wraps the text as a QR result with no raw bytes, points or source image; only the text is
     * read by this test.
     */
    private static BarcodeResult scanned(String text) {
        return new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    /**
     * Each test gets its own flow, whose server is stopped after the test.
     */
    private final StartFlow flow = new StartFlow();

    @After
    public void tearDown() {
        flow.stop();
    }

    @Test
    public void aScannedAddressOpensAsAPageAndOtherTextIsShown() throws Exception {
        // The camera permission is granted first, so opening the scan screen does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StartFlow.tapMenu(StartFlow.toMain(), R.id.gridview_tools, "扫一扫");
        QrScanActivity scan = StartFlow.follow(QrScanActivity.class);
        new QrScanActivity.ScanCallback(scan).barcodeResult(scanned("就近看房 编号701"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("就近看房 编号701", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        String news = flow.server.baseUrl() + "pages/news.html";
        // The padded text must still open the bare address, so the screen has to trim it before
        // use.
        new QrScanActivity.ScanCallback(scan).barcodeResult(scanned(" " + news + " "));
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(news, page.getStringExtra("url"));
        assertTrue(scan.isFinishing());
    }
}
