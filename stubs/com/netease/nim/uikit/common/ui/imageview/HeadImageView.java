package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.netease.nim.uikit.R;

/**
 * Stand-in for the UI kit's avatar view (not served): shows the account's avatar. The IM cloud's user
 * infos cannot be had here, so every account shows the default avatar.
 */
public class HeadImageView extends ImageView {

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        setTag(account);
        setImageResource(R.drawable.nim_avatar_default);
    }
}
