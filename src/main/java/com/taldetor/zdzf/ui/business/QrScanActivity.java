package com.taldetor.zdzf.ui.business;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.Web2Activity;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Scans a QR code with the camera (once the camera may be used). A scanned web address opens as
 * a page; any other text is shown.
 */
public class QrScanActivity extends BaseActivity {

    /**
     * The scanner view; every scan, pause and resume goes through it.
     */
    DecoratedBarcodeView mViewBarcodeScanner;
    /**
     * Set only by onCameraAllowed; until then onResume does not resume the scanner, so the camera
     * is never started without permission.
     */
    private boolean cameraAllowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        ButterKnife.bind(this);
        findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        mViewBarcodeScanner.setStatusText(getString(R.string.qr_scan_tips));
        // decodeSingle delivers one result and then stops, so each further scan needs a new call,
        // as handleScanResult and the dialog's scan-again button make.
        mViewBarcodeScanner.decodeSingle(new ScanCallback(this));
        // The answer arrives through CameraPermission: granted resumes the scanner, refused closes
        // the screen.
        performCodeWithPermission(getString(R.string.qr_scan_permission), new CameraPermission(this), Manifest.permission.CAMERA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraAllowed) {
            mViewBarcodeScanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused whether or not the camera was ever allowed.
        mViewBarcodeScanner.pause();
    }

    /**
     * Resumes directly because onResume may already have run before the permission answer came.
     */
    void onCameraAllowed() {
        cameraAllowed = true;
        mViewBarcodeScanner.resume();
    }

    /** The text of a code scanned: a web address opens as a page, any other text is shown. */
    void handleScanResult(String text) {
        // An empty or null text, including a null BarcodeResult, starts another single scan
        // instead of showing anything.
        if (TextUtils.isEmpty(text)) {
            mViewBarcodeScanner.decodeSingle(new ScanCallback(this));
            return;
        }
        String trimmed = text.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            Intent intent = new Intent(this, Web2Activity.class);
            intent.putExtra("url", trimmed);
            intent.putExtra("navigation", true);
            startActivity(intent);
            // Closing here means Back from the page skips the scanner.
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.qr_scan_result)
                    .setMessage(trimmed)
                    .setPositiveButton(R.string.qr_scan_again, (d, w) -> mViewBarcodeScanner.decodeSingle(new ScanCallback(this)))
                    .setNegativeButton(R.string.qr_scan_close, (d, w) -> finish())
                    .show();
        }
    }

    static class ScanCallback implements BarcodeCallback {
        private final QrScanActivity activity;

        ScanCallback(QrScanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            // A null result is passed on as null text, which handleScanResult treats as empty.
            activity.handleScanResult(result == null ? null : result.getText());
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    }

    static class CameraPermission implements PermissionCallback {
        private final QrScanActivity activity;

        CameraPermission(QrScanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void hasPermission() {
            activity.onCameraAllowed();
        }

        @Override
        public void noPermission() {
            // The refusal toast reuses the text given as the reason for the permission request.
            activity.toastShort(activity.getString(R.string.qr_scan_permission));
            activity.finish();
        }
    }
}
