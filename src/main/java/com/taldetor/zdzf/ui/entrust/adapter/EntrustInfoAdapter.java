/*
 * Pages through a list of image URLs, keeping one VrImageView per URL in a parallel view list that
 * getCount follows. instantiateItem adds the page's view to the container, loads its image with
 * Glide, brightens it and sets it on the UI thread. Page 0 turns on translation and registers with
 * the VR listener only when hasVr is set. destroyItem only detaches the view, so the same view is
 * reused when the page comes back.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.ui.widget.VrImageView;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class EntrustInfoAdapter extends PagerAdapter {

    private List<String> imageUrls;
    /**
     * Index i holds the view for imageUrls.get(i), and addList, addItem and deleteItem each keep
     * the two lists the same length.
     */
    private List<VrImageView> list;

    /**
     * These change imageUrls and the view list together. getCount follows the view list, so it
     * stays in step with the URLs.
     */
    public void addList(List<String> mylist) {
        imageUrls.addAll(mylist);
        initImagesList(mylist);
        notifyDataSetChanged();
    }

    public void addItem(String path) {
        imageUrls.add(path);
        list.add(new VrImageView(MyApplication.getContext()));
        notifyDataSetChanged();
    }

    public void deleteItem(String path) {
        // The index is read before removal so the view in the same slot goes too: URLs [a, b, c]
        // and deleteItem("b") drop view 1. An unknown path gives -1 and leaves both lists as they
        // were.
        int index = imageUrls.indexOf(path);
        imageUrls.remove(path);
        if (index >= 0) {
            list.remove(index);
        }
        notifyDataSetChanged();
    }

    public List<String> getList() {

        // Returns the live list, which is the same list object given to the constructor.
        return imageUrls;
    }

    private OnImageItemClickListener onImageItemClickListener;

    public void setOnImageItemClick(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

    public EntrustInfoAdapter(List<String> imageurls, boolean hasVr, VrImageView.VRListener mVRListener) {
        imageUrls = imageurls;
        list =  new ArrayList<>();
        this.hasVr = hasVr;
        this.mVRListener = mVRListener;
        initImagesList(imageUrls);
    }

    /**
     * Adds one empty view per URL; a null list adds nothing.
     */
    private void initImagesList(List<String> imageUrls) {
        if (imageUrls != null) {
            for (int i = 0; i < imageUrls.size(); i++) {
                VrImageView imageView=new VrImageView(MyApplication.getContext());
                list.add(imageView);
            }
        }
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so the key object and the view are
        // compared by identity.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The view stays in list, so a later instantiateItem for this position adds it back rather
        // than making a new one.
        container.removeView((View) object);

    }


    boolean hasVr;
    VrImageView.VRListener mVRListener;
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // The view is attached before loading starts, and the image arrives later through the
        // target callbacks.
        container.addView(list.get(position));
        final VrImageView imageView = list.get(position);

        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(imageUrls.get(position)))
                .asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Brightens the loaded bitmap by a factor of 1.2 before it is shown.
                final Bitmap bitmap = ImageRepository.getInstance().increaseBrightness(resource, 1.2f);

                // Only page 0 of a VR adapter allows translation and registers with the listener.
                // Page 0 of a non-VR adapter calls unRegister; other pages leave the registration alone.
                imageView.post(() -> {
                    imageView.setImageBitmap(bitmap);
                    if (position == 0 && hasVr) {
                        imageView.setAllowTranslate(true);
                        if (mVRListener != null) {
                            mVRListener.register(imageView);
                        }
                    } else {
                        if (position == 0 && mVRListener != null) {
                            mVRListener.unRegister();
                        }
                        imageView.setAllowTranslate(false);
                    }
                });
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // On failure the page shows the default house image instead.
                imageView.post(() -> imageView.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeResource(container.getResources(), R.drawable.default_house_details)));
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // A click passes the page position to the listener only when one is set.
                if (imageUrls != null & onImageItemClickListener != null) {
                    onImageItemClickListener.onItemClick(view, position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return imageView;
    }

    public interface OnImageItemClickListener {
        void onItemClick(View view, int position);
    }
}
