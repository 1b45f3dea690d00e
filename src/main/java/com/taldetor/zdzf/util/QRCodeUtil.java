/*
 * Renders text as a QR code and saves it. QRCodeWriter yields a module matrix already scaled to
 * the requested size, each cell becomes a black or white pixel, addLogo optionally draws a logo
 * over the centre, and the bitmap is compressed to the file. Failures come back as false instead
 * of exceptions.
 */
package com.taldetor.zdzf.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes QR code images.
 */
public class QRCodeUtil {

    /**
     * Encodes content as a widthPix x heightPix QR code (black on white, high error correction so
     * a logo in the middle still reads), puts the logo (when not null) in its centre, and writes
     * it as a JPEG to filePath. False when there is no content or the encoding or writing fails.
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        if (TextUtils.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A margin of 2 modules keeps a narrow white quiet zone around the code.
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // The pixels are row-major: the cell at column x of row y sits at y * widthPix + x,
            // the layout setPixels reads with widthPix as the stride.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            // try-with-resources closes the stream on every path. JPEG drops alpha, which the
            // opaque pixels above never use.
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The QR image with the logo drawn in its centre at a fifth of its width. */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // A zero size would give an infinite or zero scale, so the image is returned without a
        // logo.
        if (srcWidth == 0 || srcHeight == 0 || logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // For example, a 500-pixel image and a 200-pixel logo give 500 / 5 / 200 = 0.5, so the
        // logo is drawn 100 pixels wide.
        float scale = srcWidth / 5f / logoWidth;
        Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        // The logo is drawn centred at its own size, and scaling about the image centre shrinks it
        // around that centre while keeping it centred.
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return result;
    }
}
