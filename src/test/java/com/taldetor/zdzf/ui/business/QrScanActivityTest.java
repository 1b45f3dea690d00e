package com.taldetor.zdzf.ui.business;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.taldetor.zdzf.ui.Web2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the QR scan's handling of a scanned text (the camera is a device; its view stands in). */
@RunWith(RobolectricTestRunner.class)
public class QrScanActivityTest {

    private static BarcodeResult scanned(String text) {
        return new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    @Test
    public void aScannedAddressOpensAsAPageAndOtherTextIsShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScanActivity scan = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        new QrScanActivity.ScanCallback(scan).barcodeResult(scanned("就近看房 编号701"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("就近看房 编号701", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        new QrScanActivity.ScanCallback(scan).barcodeResult(scanned(" http://127.0.0.1:8080/pages/news.html "));
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/pages/news.html", page.getStringExtra("url"));
        assertTrue(scan.isFinishing());
    }
}
