/*
 * Pager adapter that builds one ImageView per page in instantiateItem and removes it in
 * destroyItem. The view itself serves as the page key, which isViewFromObject compares by
 * identity.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.List;

/** One photo a page, whole in the page, with the screen's own picture while it loads or when it fails. */
public class PhotoPagerAdapter extends PagerAdapter {
    private final List<String> photos;
    private final int placeholder;

    /**
     * placeholder is a drawable resource id, shown while a photo loads and again if the load
     * fails.
     */
    public PhotoPagerAdapter(List<String> photos, int placeholder) {
        this.photos = photos;
        this.placeholder = placeholder;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView for every page; ViewPager destroys pages outside its offscreen limit, so
        // nothing is reused.
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext())
                .load(new CustomImageSizeModelFutureStudio(photos.get(position)))
                .placeholder(placeholder)
                .error(placeholder)
                .into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView returned by instantiateItem for this position.
        container.removeView((View) object);
    }
}
