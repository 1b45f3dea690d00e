/*
 * Runs a photo picker over the MediaStore images. onCreate reads the limit and camera flag from
 * the intent, wires the grid, folder list and buttons, and requests the read permission. Once
 * granted, loadImages queries on a background thread, fills mFolders and calls selectFolder(0) to
 * show every image. Taps toggle images in the adapter's selected list up to mMaxSize. Commit, or a
 * successful camera shot, returns the Uris under RESULT_IMAGES and finishes.
 */
package me.calvinex.packer_lib.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.calvinex.packer_lib.R;
import me.calvinex.packer_lib.model.Folder;
import me.calvinex.packer_lib.ui.adapter.FolderAdapter;
import me.calvinex.packer_lib.ui.adapter.PhotoGridAdapter;

/**
 * The photo picker: shows the device's images (from MediaStore) by folder, lets the user pick up
 * to {@link #EXTRA_MAX_SIZE} of them, and returns them as file Uris under {@link #RESULT_IMAGES}.
 * With {@link #EXTRA_IS_SHOW_CAMERA} the first cell takes a photo, which is returned with the
 * picked ones.
 */
public class PackerActivity extends AppCompatActivity {
    public static final String EXTRA_MAX_SIZE = "extra_max_size";
    public static final String EXTRA_IS_SHOW_CAMERA = "extra_is_show_camera";
    public static final String RESULT_IMAGES = "result_images";

    /**
     * Used only when the starting intent has no max size; makeIntent always puts one.
     */
    private static final int DEFAULT_MAX_SIZE = 9;
    private static final int REQUEST_CAMERA = 100;

    private int mMaxSize;
    private boolean mShowCamera;
    private final List<Folder> mFolders = new ArrayList<>();
    private PhotoGridAdapter mPhotoAdapter;
    private FolderAdapter mFolderAdapter;
    private GridView mGrid;
    private ListView mFolderList;
    private TextView mCategory;
    private Button mCommit;
    /**
     * The file the camera writes to; set in openCamera and checked in onActivityResult.
     */
    private File mCameraFile;

    public static void callToPacker(Activity activity, int requestCode, int maxSize, boolean showCamera) {
        activity.startActivityForResult(makeIntent(activity, maxSize, showCamera), requestCode);
    }

    public static void callToPacker(Fragment fragment, int requestCode, int maxSize, boolean showCamera) {
        // The fragment's activity is used only to build the intent; the result goes back to the
        // fragment.
        fragment.startActivityForResult(makeIntent(fragment.getActivity(), maxSize, showCamera), requestCode);
    }

    private static Intent makeIntent(Activity activity, int maxSize, boolean showCamera) {
        return new Intent(activity, PackerActivity.class)
                .putExtra(EXTRA_MAX_SIZE, maxSize)
                .putExtra(EXTRA_IS_SHOW_CAMERA, showCamera);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packer);
        mMaxSize = getIntent().getIntExtra(EXTRA_MAX_SIZE, DEFAULT_MAX_SIZE);
        mShowCamera = getIntent().getBooleanExtra(EXTRA_IS_SHOW_CAMERA, false);

        mGrid = (GridView) findViewById(R.id.grid);
        mFolderList = (ListView) findViewById(R.id.packer_folder_list);
        mCategory = (TextView) findViewById(R.id.packer_category);
        mCommit = (Button) findViewById(R.id.btn_commit);

        // The adapter gets mShowCamera for the camera cell. onPhotoClick treats a null item from
        // the adapter as that cell.
        mPhotoAdapter = new PhotoGridAdapter(this, mShowCamera);
        mGrid.setAdapter(mPhotoAdapter);
        mGrid.setOnItemClickListener((parent, view, position, id) -> onPhotoClick(position));

        mFolderAdapter = new FolderAdapter(this, mFolders);
        mFolderList.setAdapter(mFolderAdapter);
        mFolderList.setOnItemClickListener((parent, view, position, id) -> selectFolder(position));

        // Toggles the folder list, but keeps it hidden while no folders have loaded.
        mCategory.setOnClickListener(v -> mFolderList.setVisibility(
                mFolderList.getVisibility() == View.VISIBLE || mFolders.isEmpty() ? View.GONE : View.VISIBLE));
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // finishWith ignores an empty selection; updateCommit also keeps the button disabled in
        // that case.
        mCommit.setOnClickListener(v -> finishWith(mPhotoAdapter.getSelectedArray()));
        updateCommit();

        // API 33 and up read images through READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        new RxPermissions(this).request(permission).subscribe(granted -> {
            if (granted) {
                loadImages();
            } else {
                // When denied, the grid stays empty and the picker stays open.
                Toast.makeText(this, R.string.packer_no_permission, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open folder list; only a second press leaves through the default
        // back handling.
        if (mFolderList.getVisibility() == View.VISIBLE) {
            mFolderList.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    /** Reads the images from MediaStore off the main thread, grouped by their folder. */
    private void loadImages() {
        // The query and the file checks touch storage, so they run on a plain thread. Results come
        // back through runOnUiThread.
        new Thread(() -> {
            final List<Folder> folders = queryFolders();
            runOnUiThread(() -> {
                // The activity may have closed while the query ran; its views are then left
                // untouched.
                if (isFinishing()) {
                    return;
                }
                mFolders.clear();
                mFolders.addAll(folders);
                mFolderAdapter.notifyDataSetChanged();
                // Row 0 is the all-images entry, so the grid starts with every image.
                selectFolder(0);
            });
        }, "packer-images").start();
    }

    private List<Folder> queryFolders() {
        // LinkedHashMap keeps folders in the order their first image appears. With the DATE_ADDED
        // DESC sort, the folder holding the newest image comes first, and each folder's list stays
        // newest first.
        Map<String, Folder> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Only JPEG and PNG images, newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The resolver can return null; that gives an empty list, and selectFolder then only hides
        // the folder list.
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                File dir = file.getParentFile();
                // Entries whose file no longer exists on disk are skipped and never reach the
                // grid.
                if (!file.exists() || dir == null) {
                    continue;
                }
                // Grouped by absolute parent path, so two directories with the same name stay
                // separate; the name is only for display.
                Folder folder = folders.get(dir.getAbsolutePath());
                if (folder == null) {
                    folder = new Folder(dir.getName(), dir.getAbsolutePath());
                    folders.put(dir.getAbsolutePath(), folder);
                }
                folder.getImages().add(Uri.fromFile(file));
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    /** Row 0 of the folder list is every image; row n is the n-th folder. */
    private void selectFolder(int position) {
        // Selecting always closes the folder list, even when nothing has loaded.
        mFolderList.setVisibility(View.GONE);
        if (mFolders.isEmpty()) {
            return;
        }
        mFolderAdapter.setSelectIndex(position);
        List<Uri> images;
        // Position 0 builds a new combined list in folder order. Example: with folders A (3
        // images) and B (2), position 0 shows 5 images.
        if (position == 0) {
            images = new ArrayList<>();
            for (Folder folder : mFolders) {
                images.addAll(folder.getImages());
            }
            mCategory.setText(R.string.folder_all);
        } else {
            // Position n maps to mFolders at n-1 and reuses that folder's own list; in the example
            // above, position 2 shows B's 2 images.
            images = mFolders.get(position - 1).getImages();
            mCategory.setText(mFolders.get(position - 1).getName());
        }
        mPhotoAdapter.setPhotoCollection(images);
        mGrid.smoothScrollToPosition(0);
    }

    private void onPhotoClick(int position) {
        Uri uri = mPhotoAdapter.getItem(position);
        if (uri == null) {
            openCamera();
            return;
        }
        ArrayList<Uri> selected = mPhotoAdapter.getSelectedArray();
        // Tapping a picked image unpicks it, even at the limit. A new pick at the limit shows a
        // toast and changes nothing.
        if (selected.contains(uri)) {
            selected.remove(uri);
        } else if (selected.size() >= mMaxSize) {
            Toast.makeText(this, getString(R.string.packer_max_size, mMaxSize), Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(uri);
        }
        mPhotoAdapter.notifyDataSetChanged();
        updateCommit();
    }

    private void updateCommit() {
        int count = mPhotoAdapter.getSelectedArray().size();
        mCommit.setEnabled(count > 0);
        // Example: with 3 picked out of 9, packer_commit_count is filled with 3 and 9. With none
        // picked, the plain label shows and the button is disabled.
        mCommit.setText(count > 0 ? getString(R.string.packer_commit_count, count, mMaxSize) : getString(R.string.packer_commit));
    }

    private void openCamera() {
        // The shot is added to the picked images, so there must be room for one more.
        if (mPhotoAdapter.getSelectedArray().size() >= mMaxSize) {
            Toast.makeText(this, getString(R.string.packer_max_size, mMaxSize), Toast.LENGTH_SHORT).show();
            return;
        }
        // App-specific pictures directory; it can be null when external storage is not available.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // A millisecond timestamp gives each shot its own file name.
        mCameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // From Android N a file Uri cannot be handed to another app, so a FileProvider content Uri
        // is used. Its authority, package name plus ".fileProvider", must match the provider
        // declared for the app.
        Uri output = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", mCameraFile)
                : Uri.fromFile(mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot or a missing file leaves the picker open with the selection as it was.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && mCameraFile != null && mCameraFile.exists()) {
            // The shot is returned at once as a file Uri after a copy of the selection, without
            // being shown in the grid first.
            ArrayList<Uri> result = new ArrayList<>(mPhotoAdapter.getSelectedArray());
            result.add(Uri.fromFile(mCameraFile));
            finishWith(result);
        }
    }

    private void finishWith(ArrayList<Uri> images) {
        // An empty list returns nothing and keeps the picker open.
        if (images.isEmpty()) {
            return;
        }
        // The caller reads this fresh list of Uris with getParcelableArrayListExtra under
        // RESULT_IMAGES.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_IMAGES, new ArrayList<>(images)));
        finish();
    }
}
