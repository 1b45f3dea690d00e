package com.netease.nim.uikit.session.viewholder;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/** Stand-in for the UI kit's picture message holder (not served): the picture from its local file. */
public class MsgViewHolderPicture extends MsgViewHolderBase {

    private ImageView thumbnail;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb);
    }

    /**
     * A click does nothing in this stub, while the UI kit's picture holder opens the picture full
     * size.
     */
    @Override
    protected void bindContentView() {
        ImageAttachment a = (ImageAttachment) message.getAttachment();
        String path = a == null ? null : !TextUtils.isEmpty(a.getPath()) ? a.getPath() : a.getThumbPath();
        if (!TextUtils.isEmpty(path)) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = 4;
            thumbnail.setImageBitmap(BitmapFactory.decodeFile(path, o));
        } else {
            thumbnail.setImageResource(R.drawable.nim_image_default);
        }
    }
}
