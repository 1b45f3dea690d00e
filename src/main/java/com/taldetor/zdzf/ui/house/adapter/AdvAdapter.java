/*
 * Builds one ViewPager page per entry, where the entries are the video items followed by the photo
 * URLs, and loads each entry's image with Glide when its page is created. The constructor first
 * flattens both inputs into advList, then inflates one layout per entry, so views and advList line
 * up by index. instantiateItem attaches the pre-inflated layout for a position, shows the tag icon
 * only for video entries, and returns that layout as the page key. isViewFromObject checks that
 * key by identity, and destroyItem detaches the layout by position.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;

import java.util.ArrayList;
import java.util.List;

public class AdvAdapter extends PagerAdapter {
    private String[] strs;
    private List<RelativeLayout> views;
    private Context context;

    /**
     * Number of video items passed in, or 0 when the list is null.
     */
    private int videoSize = 0;
    private String[] Photos;
    private List<AdvEntity> advList = new ArrayList<>();
    private VideoItem videoItem;

    private setOnVideoPlayer onVideoPlayer = null;

    public interface setOnVideoPlayer {
        void playVideo(VideoItem videos);
    }

    public AdvAdapter(String[] strs, Context context, String[] Photos, List<VideoItem> videoItem, setOnVideoPlayer onVideoPlayer) {
        this.strs = strs;
        this.context = context;
        this.Photos = Photos;
        this.videoSize = videoItem != null ? videoItem.size() : 0;
        this.onVideoPlayer = onVideoPlayer;
        // setAdvList must run before init because init sizes the layout list from advList; for
        // example, 2 videos and 3 photos give 5 entries and 5 inflated layouts.
        setAdvList(videoItem, strs);
        Log.e("ggggg", "00000000 " + advList.size());
        init(advList.size());
        Log.e("ggggg", "11111111 " + advList.size());
    }

    /**
     * Inflates with a null parent so each layout stays unattached until instantiateItem adds it to
     * the pager; one layout is kept per position for the adapter's whole life.
     */
    private void init(int size) {
        views = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(
                    R.layout.adv_image_view, null);
            views.add(view);
        }
        Log.e("ggggg", "size: " + views.size());
    }

    /**
     * Appends video entries first and photo entries after them, so page indices run videos then
     * photos; a null or empty input adds nothing, and with both empty the pager has 0 pages.
     */
    private void setAdvList(List<VideoItem> videoItems, String[] photos) {
        if (videoItems != null && videoItems.size() > 0) {
            for (int i = 0; i < videoItems.size(); i++) {
                AdvEntity advEntity = new AdvEntity();
                advEntity.imgUrl = videoItems.get(i).imgpath;
                advEntity.isVideo = true;
                advList.add(advEntity);
            }
        }
        if (photos != null && photos.length > 0) {
            for (int i = 0; i < photos.length; i++) {
                AdvEntity advEntity = new AdvEntity();
                advEntity.imgUrl = photos[i];
                advEntity.isVideo = false;
                advList.add(advEntity);
            }
        }
    }

    /**
     * Only detaches the layout; it stays in views and is re-added if the page is created again.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        RelativeLayout layout = views.get(position);

        final AdvEntity advEntity = advList.get(position);

        ImageView imageView = (ImageView) layout.findViewById(R.id.image);
        ImageView imageTag = (ImageView) layout.findViewById(R.id.tag);
        if (advEntity.isVideo) {
            imageTag.setVisibility(View.VISIBLE);
        } else {
            imageTag.setVisibility(View.GONE);
        }

        // The gray background shows behind the image until Glide finishes loading it.
        imageView.setBackgroundColor(context.getResources().getColor(R.color.gray));
        //给图片设置点击事件

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(advEntity.isVideo) {
                }
            }
        });

        // The request is bound to the application context, not to the adapter's context.
        Glide.with(MyApplication.getContext())
                .load(advEntity.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        return layout;
    }

    @Override
    public int getCount() {
        // views always has the same size as advList after construction, so either gives the page
        // count.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    /**
     * One pager entry: the image to load and whether to show the video tag.
     */
    private class AdvEntity {
        public String imgUrl;
        public boolean isVideo;
    }
}
