/*
 * Groups image helpers behind one lazily created singleton. In a capture flow, getCameraPictureUri
 * creates an empty target file and its FileProvider uri, and that uri is handed to the camera. The
 * same uri then goes to uriToPath, which maps it back to the file it remembered. That path goes to
 * compress, which writes a downsampled JPEG into the cache before upload. The remembered file and
 * uri are the only shared state, and each new camera uri replaces them; the bitmap helpers keep no
 * state.
 */
package com.taldetor.zdzf.data.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.taldetor.zdzf.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures on the device: the file a camera shot is written to, compressing a picture before it is
 * uploaded, copying it into the system album, and small bitmap helpers (brightness, scaling, a
 * bundled drawable looked up by name).
 */
public class ImageRepository {

    /** The FileProvider authority of the app (also used by UpdateUtil). */
    private static final String FILE_PROVIDER = "com.taldetor.zdzf.fileProvider";
    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;
    /**
     * The quality value, from 0 to 100, passed to Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 80;

    /**
     * Created on the first call to getInstance.
     */
    private static ImageRepository instance;

    /** The file the last camera uri points at, so uriToPath can give its path back. */
    private File cameraPictureFile;
    /**
     * Paired with cameraPictureFile; uriToPath compares incoming uris against it.
     */
    private Uri cameraPictureUri;

    private ImageRepository() {
    }

    public static ImageRepository getInstance() {
        if (instance == null) {
            instance = new ImageRepository();
        }
        return instance;
    }

    /**
     * A new, empty file under the app's pictures folder for the camera to write to, as a uri the
     * camera app may write (a FileProvider uri).
     */
    public Uri getCameraPictureUri() {
        Context context = MyApplication.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is not available; the method then
        // falls back to a folder in internal storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each shot its own file name.
        cameraPictureFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // FileProvider throws IllegalArgumentException when the file's folder is not covered by
        // the provider's path configuration, and that includes the internal fallback folder.
        cameraPictureUri = FileProvider.getUriForFile(context, FILE_PROVIDER, cameraPictureFile);
        return cameraPictureUri;
    }

    /** The file path behind a uri: the camera file, a file uri, or a media store entry. */
    public String uriToPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only the most recent camera uri is recognised; an older one falls through to the media
        // store query below.
        if (uri.equals(cameraPictureUri) && cameraPictureFile != null) {
            return cameraPictureFile.getAbsolutePath();
        }
        // A uri with no scheme is treated as a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = MyApplication.getContext().getContentResolver()
                .query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // When the query gives no cursor or no row, the result is null.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * A JPEG copy of the picture in the cache folder, its longest side at most 1280 pixels;
     * null when the path is empty or the picture cannot be read or written.
     */
    public File compress(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first decode fills only outWidth and outHeight and allocates no pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longest side fits. Example: for 4000x3000, 4000 and 2000
        // are over 1280 but 1000 is not, so sample is 4 and the image decodes to about 1000x750.
        // If the first decode failed, outWidth is -1 and the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // null here means the file is not an image the decoder can read.
        if (bitmap == null) {
            return null;
        }
        File dir = new File(MyApplication.getContext().getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name becomes C_<millis>_ followed by the source name without its extension, plus
        // .jpg; for example, photo.png ends up as C_<millis>_photo.jpg.
        File out = new File(dir, "C_" + System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs after try-with-resources has closed the stream, on success and on failure
            // alike.
            bitmap.recycle();
        }
        return out;
    }

    /** Copies the picture into the system album and tells the media scanner about the file. */
    public void saveImageToSystemAlbum(Context context, File file) {
        // A null or missing file does nothing.
        if (file == null || !file.exists()) {
            return;
        }
        try {
            // insertImage throws FileNotFoundException, an IOException, when it cannot open the
            // path; the catch then returns before any scan broadcast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (IOException e) {
            return;
        }
        // Asks the media scanner to index the original file as well.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /** A copy of the bitmap with every colour channel multiplied by the factor (1.2f is 20% brighter). */
    public Bitmap increaseBrightness(Bitmap bitmap, float factor) {
        // The output is always ARGB_8888, whatever the source's config; the source bitmap is left
        // untouched and the caller owns both bitmaps.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Multiplies R, G and B by the factor and leaves alpha unchanged; results clamp at 255, so
        // with 1.2f a value of 200 becomes 240 and 230 becomes 255.
        matrix.setScale(factor, factor, factor, 1f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    /** The bitmap scaled to the given width and height. */
    public Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // The filter flag turns on smoothing; the aspect ratio is not kept, so unequal factors
        // stretch the image.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The app drawable of that name, or the default resource when there is none. */
    public Drawable getDrawableByName(Context context, String name, int defaultResId) {
        // getIdentifier returns 0 when no drawable has that name, and an empty name skips the
        // lookup; either way the default resource is used.
        int id = TextUtils.isEmpty(name) ? 0
                : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return ContextCompat.getDrawable(context, id != 0 ? id : defaultResId);
    }
}
