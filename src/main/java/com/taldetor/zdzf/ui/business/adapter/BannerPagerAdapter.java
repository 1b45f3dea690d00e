/*
 * Supplies a ViewPager with banner pages that seem to loop without end: each page position is
 * folded onto the banner list with position % size, and each page is built new as a rounded card
 * holding one image. instantiateItem builds the page, adds it to the container and returns the
 * page view itself as its key, which is why isViewFromObject compares by identity and destroyItem
 * can remove the key directly. Images load through Glide with the application context and full
 * disk caching. A tap on an image passes the matching BottomBannerBean to the listener given at
 * construction.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.model.BottomBannerBean;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Must be non-null, because the image click handler calls it with no check.
     */
    private BannerClickListener mListener = null; // 回调接口

    /**
     * Held by reference, not copied, so pages built later read the caller's current list contents.
     */
    private List<BottomBannerBean> advList;

    public BannerPagerAdapter(
            Context context, List<BottomBannerBean> advList,  BannerClickListener listener) {
        this.context = context;
        this.mListener = listener;
        this.advList = advList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {

        final LinearLayout linearLayout = buildImageView(position);

        container.addView(linearLayout);

        return linearLayout;
    }

    @Override
    public int getCount() {
        // Reports a practically unbounded page count so swiping never reaches an end; the real
        // list is reached by position % advList.size(), so an empty list reports no pages.
        return advList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface BannerClickListener {
        void onClick(BottomBannerBean bottomBannerBean);

    }

    private LinearLayout buildImageView(final int position) {
        LinearLayout ll = new LinearLayout(context);
        // Card width is the screen width less 20 dp on each side, and height keeps a 335:115
        // ratio, so a 960 px width gives (int)(960 / 335f * 115f) = 329 px.
        int width=ScreenHelper.getScreenWidth(context)-ScreenHelper.dip2px(context,20)*2;
        int heith =(int)(width/335f*115f);
        // The same params object, with its 15 dp top and 35 dp bottom margins, is applied to both
        // the outer layout and the card.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, heith);
        params.setMargins(0, ScreenHelper.dip2px(context,15), 0, ScreenHelper.dip2px(context,35));
        ll.setLayoutParams(params);

        CardView cardView = new CardView(context);
        cardView.setLayoutParams(params);
        cardView.setRadius(ScreenHelper.dip2px(context,5));
        cardView.setCardElevation(0);

        ImageView imgView = new ImageView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and FIT_XY stretches the image to fill the
        // view whatever its aspect ratio.
        LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(-1, -2);
        imgView.setLayoutParams(iv_params);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);

        cardView.addView(imgView);
        ll.addView(cardView);

        //点击事件
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // position is the virtual page index, so it is wrapped here: with 3 banners, page
                // 7 opens banner 7 % 3 = 1.
                mListener.onClick(advList.get(position % advList.size()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //加载图片
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(advList.get(position % advList.size()).getIndexIcon()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgView);

        return ll;
    }
}
