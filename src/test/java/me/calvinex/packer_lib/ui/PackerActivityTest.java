/*
 * Runs PackerActivity under Robolectric against a fake MediaStore provider and small files in a
 * temporary folder. setUp writes the files, lists them in FakeMediaStore along with one path that
 * was never written, and grants storage permission. Each test then starts the activity from an
 * Intent, runs the main looper until the screen settles, and checks the grid, the folder list, the
 * commit button and the returned Uris.
 */
package me.calvinex.packer_lib.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.calvinex.packer_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo picker's rules: folders (missing files left out), the picking limit, no storage permission. */
@RunWith(RobolectricTestRunner.class)
public class PackerActivityTest {

    /**
     * JUnit gives each test a fresh directory and removes it afterwards, so the files written in
     * setUp never carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's image index: every image file under the test's folders, newest first. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * The list is static because Robolectric builds the provider itself from its class, so the
         * test cannot hand it data directly; setUp clears it so each test sees only its own four
         * paths.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Selection and sort are ignored, so rows always come in list order, with whatever
            // columns the activity asks for.
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < paths.size(); i++) {
                // Each row holds a path, then a number that drops by one per row, so the first
                // path counts as newest; addRow throws unless the projection has exactly two
                // columns.
                c.addRow(new Object[]{paths.get(i), 1000 - i});
            }
            return c;
        }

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

    private File camera1;
    private File camera2;
    private File shot;

    @Before
    public void setUp() throws Exception {
        File dcim = tmp.newFolder("DCIM", "Camera");
        File shots = tmp.newFolder("Pictures", "Screenshots");
        camera1 = image(dcim, "a.jpg");
        camera2 = image(dcim, "b.jpg");
        shot = image(shots, "s.png");
        FakeMediaStore.paths.clear();
        // The last path is never written to disk, so the grid is expected to show three images,
        // not four.
        FakeMediaStore.paths.addAll(Arrays.asList(camera1.getPath(), shot.getPath(), camera2.getPath(),
                new File(dcim, "deleted.jpg").getPath()));
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Registering under MediaStore.AUTHORITY sends the activity's MediaStore queries to
        // FakeMediaStore.
        Robolectric.buildContentProvider(FakeMediaStore.class).create(info);
        Application app = RuntimeEnvironment.getApplication();
        // READ_MEDIA_IMAGES applies from API 33 and READ_EXTERNAL_STORAGE below it, so granting
        // both covers whichever SDK level the test runs at.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static File image(File dir, String name) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Three bytes make the file exist and be non-empty; they are not a decodable image.
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 300 rounds of idling the main looper and sleeping 10 ms, about
        // three seconds, so work that finishes on another thread can post its result back.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserting once more turns a timeout into a test failure, so the test cannot go on with a
        // half-loaded screen.
        assertTrue(done.getAsBoolean());
    }

    private static void click(GridView grid, int position) {
        // The item view comes fresh from the adapter, and the position doubles as the id; idling
        // afterwards runs whatever the click posted before the caller asserts.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foldersAndTheLimitDecideWhatIsPicked() throws Exception {
        // EXTRA_MAX_SIZE 2 is the number the toast and the "2 of 2" commit text are checked
        // against below.
        Intent asked = new Intent(RuntimeEnvironment.getApplication(), PackerActivity.class)
                .putExtra(PackerActivity.EXTRA_MAX_SIZE, 2).putExtra(PackerActivity.EXTRA_IS_SHOW_CAMERA, false);
        // setup() runs create, start and resume, so the layout exists but the image list may still
        // be loading; that is why waitFor follows.
        PackerActivity packer = Robolectric.buildActivity(PackerActivity.class, asked).setup().get();
        GridView grid = packer.findViewById(R.id.grid);
        waitFor(() -> grid.getAdapter().getCount() == 3);     // every existing image, in the "all" row
        ListView folders = packer.findViewById(R.id.packer_folder_list);
        assertEquals(3, folders.getAdapter().getCount());    // "all", then each folder

        // Open the folder list and choose the screenshots folder (row 2 is the second folder:
        // Screenshots comes after Camera, whose newest image is first).
        packer.findViewById(R.id.packer_category).performClick();
        folders.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Screenshots", ((TextView) packer.findViewById(R.id.packer_category)).getText().toString());
        assertEquals(1, grid.getAdapter().getCount());
        click(grid, 0);

        packer.findViewById(R.id.packer_category).performClick();
        folders.performItemClick(null, 0, 0);                  // back to every image
        shadowOf(Looper.getMainLooper()).idle();
        click(grid, 0);                                        // camera1
        click(grid, 1);                                        // camera2: over the limit of 2
        // The third click is refused: a toast names the limit, and the commit count stays at two
        // of two.
        assertEquals(packer.getString(R.string.packer_max_size, 2), ShadowToast.getTextOfLatestToast());
        assertEquals(packer.getString(R.string.packer_commit_count, 2, 2), ((TextView) packer.findViewById(R.id.btn_commit)).getText().toString());

        packer.findViewById(R.id.btn_commit).performClick();
        assertTrue(packer.isFinishing());
        Intent result = shadowOf(packer).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(packer).getResultCode());
        ArrayList<Uri> picked = result.getParcelableArrayListExtra(PackerActivity.RESULT_IMAGES);
        // The result holds file Uris in the order they were picked, so the screenshot from the
        // first folder comes before camera1.
        assertEquals(Arrays.asList(Uri.fromFile(shot), Uri.fromFile(camera1)), picked);
    }

    @Test
    public void withoutStoragePermissionNothingIsListedAndNothingReturns() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission is denied before the activity is built, so the picker's first permission
        // check already fails.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, PackerActivity.class).putExtra(PackerActivity.EXTRA_MAX_SIZE, 9);
        PackerActivity packer = Robolectric.buildActivity(PackerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((GridView) packer.findViewById(R.id.grid)).getAdapter().getCount());
        assertFalse(packer.findViewById(R.id.btn_commit).isEnabled());
    }
}
