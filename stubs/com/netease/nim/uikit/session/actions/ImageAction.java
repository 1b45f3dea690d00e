package com.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the UI kit's picture action (not served): picks a picture from the device and sends
 * it as an image message of the chat.
 */
public class ImageAction extends BaseAction {

    private static final int PICK_IMAGE = 1;

    public ImageAction() {
        super(R.drawable.nim_message_plus_photo, R.string.input_panel_photo);
    }

    @Override
    public void onClick() {
        // This only picks an existing picture through the system's content picker. The UI kit's
        // picture action also offers taking a photo with the camera.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = copy(data.getData());
        if (file == null) {
            Toast.makeText(getActivity(), R.string.picker_image_error, Toast.LENGTH_SHORT).show();
            return;
        }
        IMMessage message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        getContainer().proxy.sendMessage(message);
    }

    /** The picked picture as a file of the app's cache, or null when it cannot be read. */
    private File copy(Uri uri) {
        File dir = new File(getActivity().getCacheDir(), "nim_image");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
