/*
 * Builds the pages of a ViewPager gallery from an optional VR panorama, video thumbnails and plain
 * images. The main constructor first orders these into advList and then inflates one page view for
 * each entry. instantiateItem attaches the stored view for a position and loads its image with
 * Glide, optionally brightened. It hands the VR page's view to the VRListener and forwards taps to
 * the two click listeners. hideVideoTag and the mChildCount counter make already created pages
 * rebind after the data changes.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.ui.widget.VrImageView;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    Context context;
    private List<View> mListViews;
    private List<AdvEntity> advList = new ArrayList<>();
    private OnPlayerControlListener onPlayerControlListener;
    private OnImageItemClickListener onImageItemClickListener;
    /**
     * Chooses which Glide branch instantiateItem uses: true brightens every loaded bitmap by a
     * factor of 1.2 before display.
     */
    private boolean increaseBrightness;
    /**
     * Receives the VR page's image view for registration, or an unregister call when a non-VR page
     * sits at position 0.
     */
    VRListener mListener;
    private VideoItem videoItem;

    /**
     * Number of upcoming getItemPosition calls that must answer POSITION_NONE; set by
     * notifyDataSetChanged, counted down by getItemPosition.
     */
    private int mChildCount = 0;

    /**
     * Uses the caller's views as pages directly and builds no entries, leaving advList empty.
     */
    public MyPagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    public interface OnPlayerControlListener {
        /**
         * 播放
         *
         * @param entity
         */
        void onPlayVideo(MyPagerAdapter.AdvEntity entity);

        void onScaleChange(boolean bool);
    }

    public void setOnPlayerControlListener(OnPlayerControlListener l) {
        this.onPlayerControlListener = l;
    }


    public interface OnImageItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnImageItemClick(OnImageItemClickListener l) {
        this.onImageItemClickListener = l;
    }

    /**
     * setAdvList must run before init, because init sizes the view list from the finished advList.
     */
    public MyPagerAdapter(Context context, List<String> imageList, List<VideoItem> videoList,
                          boolean increaseBrightness, boolean mVRMode, VRListener l) {
        this.context = context;
        this.increaseBrightness = increaseBrightness;
        mListener = l;
        setAdvList(videoList, imageList, mVRMode);
        init(advList);
    }

    /**
     * Each video is inserted at a fixed index, so videos end up in reverse order. Without VR,
     * videos [A,B] and images [x,y] give [B,A,x,y]. With VR, images [p,x] and videos [A,B] give
     * [p(VR),B,A,x]. VR mode needs a non-empty imageList, since it reads imageList.get(0).
     */
    private void setAdvList(List<VideoItem> videoList, List<String> imageList, boolean mVRMode) {
        int index = 0;
        //如果是VR模式
        if (mVRMode) {
            AdvEntity data = new AdvEntity();
            data.imgUrl = imageList.get(0);
            data.isVideo = false;
            data.isVr = true;
            advList.add(data);
            // The first image is already the VR page, so the image loop below starts at 1 to avoid
            // a duplicate.
            index = 1;
        }
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                AdvEntity data = new AdvEntity();
                data.imgUrl = videoList.get(i).imgpath;
                data.videoUrl = videoList.get(i).path;
                data.isVideo = true;
                if (!mVRMode) {
                    advList.add(0, data);
                } else {
                    advList.add(1, data);
                }
            }
        }
        if (imageList != null && imageList.size() > 0) {
            for (int i = index; i < imageList.size(); i++) {
                AdvEntity data = new AdvEntity();
                data.imgUrl = imageList.get(i);
                data.isVideo = false;
                advList.add(data);
            }
        }
    }

    public class AdvEntity {
        public String imgUrl;
        public boolean isVideo;
        public boolean isVr;
        public String videoUrl;
    }

    public interface VRListener {
        void register(VrImageView imageView);

        void unRegister();
    }

    /**
     * Inflates the same layout once per entry with no parent; instantiateItem attaches each one to
     * the pager later. The page at index i always shows advList entry i.
     */
    private void init(List<AdvEntity> entitys) {
        mListViews = new ArrayList<>();
        for (int i = 0; i < entitys.size(); i++) {
            boolean isVideo = entitys.get(i).isVideo;
            View view = LayoutInflater.from(context).inflate(R.layout.adv_image_view, null);
            mListViews.add(view);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; mListViews keeps it, so a later instantiateItem for the same
        // position reuses it.
        container.removeView(mListViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Attaches first and then binds, so the Glide callbacks below post to a view that is
        // already in the container.
        container.addView(mListViews.get(position), 0);
        View itemView = mListViews.get(position);
        AdvEntity entity = advList.get(position);
        final VrImageView imageView = itemView.findViewById(R.id.image);
        final ImageView imageTag = itemView.findViewById(R.id.tag);
        // The tag icon appears only for video entries; tapping it starts playback through
        // onPlayerControlListener.
        imageTag.setVisibility(entity.isVideo ? View.VISIBLE : View.GONE);
        if (increaseBrightness) {
            // MyApplication's context ties the request to the application rather than to this
            // page's lifecycle.
            Glide.with(MyApplication.getContext())
                    .load(entity.imgUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            //调亮度
                            Bitmap bitmap = ImageRepository.getInstance().increaseBrightness(resource, 1.2f);
                            // Posting puts the bitmap and the VR register or unregister on the
                            // view's message queue. Only page 0 touches the registration: the VR
                            // page registers, a non-VR page 0 unregisters, other pages leave it.
                            imageView.post(() -> {
                                imageView.setImageBitmap(bitmap);
                                if (entity.isVr) {
                                    imageView.setAllowTranslate(true);
                                    if (mListener != null) {
                                        mListener.register(imageView);
                                    }
                                } else {
                                    imageView.setAllowTranslate(false);
                                    if (position == 0 && mListener != null) {
                                        mListener.unRegister();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // A failed load shows the bundled default_house_details drawable
                            // instead of an empty view.
                            super.onLoadFailed(e, errorDrawable);
                            imageView.post(() -> {
                                imageView.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.default_house_details));
                            });
                        }
                    });

        } else {
            // Same flow as the brightened branch, but the bitmap is shown exactly as Glide
            // delivered it.
            Glide.with(MyApplication.getContext())
                    .load(entity.imgUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Bitmap bitmap = resource;
                            imageView.post(() -> {
                                imageView.setImageBitmap(bitmap);
                                // Only the VR page may be translated by gestures; every other page
                                // has translation turned off.
                                if (entity.isVr) {
                                    imageView.setAllowTranslate(true);
                                    if (mListener != null) {
                                        mListener.register(imageView);
                                    }
                                } else {
                                    imageView.setAllowTranslate(false);
                                    if (position == 0 && mListener != null) {
                                        mListener.unRegister();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            imageView.post(() -> {
                                // Decodes the fallback drawable on each failure; no decoded copy
                                // is kept between pages.
                                imageView.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.default_house_details));
                            });
                        }
                    });
        }

        // The whole entry is passed on, so the listener reads videoUrl from it.
        imageTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (onPlayerControlListener != null) {
                    onPlayerControlListener.onPlayVideo(entity);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Reports the page position, which indexes both advList and mListViews.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (onImageItemClickListener != null) {
                    onImageItemClickListener.onItemClick(v, position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return itemView;
    }

    @Override
    public int getCount() {
        // The page count follows the inflated views, which init creates one per advList entry.
        return mListViews == null ? 0 : mListViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * Clears the video flag on every entry but keeps each videoUrl. The rebind that follows hides
     * the tag icons on pages already created.
     */
    public void hideVideoTag() {
        if (advList == null || advList.isEmpty()) {
            return;
        }
        Iterator<AdvEntity> iterator = advList.iterator();
        while (iterator.hasNext()) {
            AdvEntity entity = iterator.next();
            entity.isVideo = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // The count is recorded before super triggers the pager's getItemPosition queries, so
        // those queries see it.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // With 3 pages, notifyDataSetChanged sets the counter to 3. The next three queries return
        // POSITION_NONE, which makes the pager destroy and recreate those items so they read the
        // new flags. After that the default result applies.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
