/*
 * A full-screen popup that plays an animated GIF as a loading screen, loaded into its ImageView
 * through Glide.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;

public class HouseDetailLoadingPopupWindow extends PopupWindow {

    public HouseDetailLoadingPopupWindow(Context context) {
        View parent = LayoutInflater.from(context).inflate(R.layout.popup_house_detail_loading, null);

        ImageView mImgHouseDetailLoadding = (ImageView)parent.findViewById(R.id.img_house_detail_loadding);
        setContentView(parent);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(context)
                .load(R.drawable.bg_house_detail_loadding)
                .asGif()
                .into(mImgHouseDetailLoadding);

        // PopupWindow.update only changes a window that is already showing; called here in the
        // constructor, it has no effect, and the sizes apply when the popup is shown.
        update();
    }
}
