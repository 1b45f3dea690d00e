/*
 * Runs RegisterUploadPhotoFragment's album path from start to finish. Three small JPEGs are
 * written to a temporary DCIM/Camera folder and listed by FakeMediaStore under the MediaStore
 * authority, so the picker's query finds them. The fragment, inside HostActivity, opens a popup
 * menu whose first item starts PackerActivity for a result with a limit of 9. The test builds that
 * activity from the same intent, picks the first and third photos, commits, and hands the result
 * back to the host. The fragment must then hold two existing .jpg paths in the order picked.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.calvinex.packer_lib.ui.PackerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The house-photo step asks the photo picker for photos; the ones picked from a folder come back
 * to it, compressed, in its grid.
 */
@RunWith(RobolectricTestRunner.class)
public class PickHousePhotosTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A screen of the app to hold the photo step. */
    public static class HostActivity extends BaseActivity {
    }

    /** The device's image index. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. The test clears and
         * fills the list before registering it, so paths from an earlier run never leak in.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns come from the caller's projection, which must name exactly two columns
            // with the path first; MatrixCursor.addRow rejects a row of another length. 1000 - i
            // gives earlier paths larger values: front 1000, kitchen 999, garden 998.
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < paths.size(); i++) {
                c.addRow(new Object[]{paths.get(i), 1000 - i});
            }
            return c;
        }

        /**
         * Only query returns data. The other operations return null or 0 and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * Writes a 40x30 bitmap, filled with one colour, as a JPEG at quality 90, and returns the file
     * so its path can be listed.
     */
    private static File jpeg(File dir, String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so it returns at once if it already holds.
        // Otherwise it gives up after 300 rounds of about 10 ms each, and the assert fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void photosPickedFromAFolderComeBackToTheHousePhotoStep() throws Exception {
        File camera = tmp.newFolder("DCIM", "Camera");
        FakeMediaStore.paths.clear();
        FakeMediaStore.paths.add(jpeg(camera, "front.jpg", 0xff3366cc).getPath());
        FakeMediaStore.paths.add(jpeg(camera, "kitchen.jpg", 0xffcc6633).getPath());
        FakeMediaStore.paths.add(jpeg(camera, "garden.jpg", 0xff33cc66).getPath());
        ProviderInfo info = new ProviderInfo();
        // Creating the provider with this ProviderInfo registers it under MediaStore's authority,
        // so media queries resolve to FakeMediaStore.
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(FakeMediaStore.class).create(info);
        // Camera and storage permissions, including READ_MEDIA_IMAGES, are granted before the
        // screens are built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        RegisterUploadPhotoFragment step = new RegisterUploadPhotoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, step).commitNow();
        // The step is told its release info has loaded, and the looper is idled so the grid's
        // adapter is bound before it is read.
        step.onReleaseInfoLoaded(null, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // Tap the grid's add button, then "album" in the menu.
        GridView grid = step.mGridView;
        // The add button is the grid's last item, so its position is count - 1. Its view is built
        // and its image tapped to open the menu.
        int add = grid.getAdapter().getCount() - 1;
        grid.getAdapter().getView(add, null, grid).findViewById(R.id.id_index_gallery_item_image).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(R.id.pop_listView);
        // Item 0 of the popup menu is the album, which must start PackerActivity for a result
        // allowing up to 9 photos.
        items.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PackerActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(9, asked.intent.getIntExtra(PackerActivity.EXTRA_MAX_SIZE, 0));

        PackerActivity packer = Robolectric.buildActivity(PackerActivity.class, asked.intent).setup().get();
        GridView photos = packer.findViewById(me.calvinex.packer_lib.R.id.grid);
        // The picker loads its list asynchronously; the three photos from FakeMediaStore must
        // appear before any pick.
        waitFor(() -> photos.getAdapter().getCount() == 3);
        // Positions 0 and 2 are front and garden, given the order FakeMediaStore returned them in.
        photos.performItemClick(null, 0, 0);
        photos.performItemClick(null, 2, 2);
        packer.findViewById(me.calvinex.packer_lib.R.id.btn_commit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(packer).getResultCode());

        // Hands the picker's result to the host, which passes it on to the fragment. The idle lets
        // the fragment finish its work on the paths before they are read.
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(packer).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<String> inGrid = step.getPhotoPaths();
        assertEquals(2, inGrid.size());
        for (String path : inGrid) {
            assertTrue(path, new File(path).exists() && path.endsWith(".jpg"));
        }
        // The grid keeps the picking order: front first, then garden.
        assertTrue(inGrid.get(0).contains("front"));
        assertTrue(inGrid.get(1).contains("garden"));
    }
}
