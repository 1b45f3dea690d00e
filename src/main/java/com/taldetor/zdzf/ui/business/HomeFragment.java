/*
 * Shows the home screen for the current city: a header with the city name, an entrust banner, a
 * main menu, recommended houses, tools and a hot activity banner. onCreateView binds views, builds
 * three view holders, and registers a scroll listener and a switch-city broadcast receiver.
 * onActivityCreated then resolves which city to show and loads content for it, and the receiver
 * repeats that pair after a city switch. Scrolling past the city info frame fades in a compact
 * header bar and tells a MainActivity host through OnScrollChanged. With more than one hot banner,
 * an Rx interval advances the pager while isTouchedPager is true, and onDestroyView undoes the
 * receiver, listener, bindings and subscription.
 */
package com.taldetor.zdzf.ui.business;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.BottomBannerBean;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.MenuBean;
import com.taldetor.zdzf.model.TopBannerModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.business.adapter.BannerPagerAdapter;
import com.taldetor.zdzf.ui.business.viewholder.HomeMainViewHolder;
import com.taldetor.zdzf.ui.business.viewholder.HomeRecommendHouseViewHolder;
import com.taldetor.zdzf.ui.business.viewholder.HomeToolsViewHolder;
import com.taldetor.zdzf.ui.house.PrivilegeFindHouseActivity;
import com.taldetor.zdzf.ui.widget.WrapContentHeightViewPager;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView, so these are usable only while the view exists.
     */
    @BindView(R.id.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id.frame_city_info)
    ViewGroup mFrameCityInfo;
    @BindView(R.id.tv_bar_city_name)
    TextView mTvBarCityName;
    @BindView(R.id.ibtn_find_entrust)
    ImageView mIbtnFindEntrust;
    @BindView(R.id.linear_home_new_header_hidden_bar)
    ViewGroup mLinearHeaderHiddenBar;
    @BindView(R.id.rela_header_home_new)
    ViewGroup mRelaHeaderHomeNew;
    @BindView(R.id.frame_header_bar_container)
    ViewGroup mFrameHeaderBarContainer;
    @BindView(R.id.linear_home_hot_activity)
    ViewGroup mLinearHomeHotActivity;
    @BindView(R.id.linear_home_recom_house)
    ViewGroup mLinearHomeRecomHouse;
    @BindView(R.id.linear_home_tools)
    ViewGroup mLinearHomeTools;
    @BindView(R.id.scroll_home_main)
    ScrollView mScrollHomeMain;

    @BindView(R.id.pager_hot_activity_img)
    ImageView mPagerHotActivityImg;
    @BindView(R.id.pager_hot_activity)
    WrapContentHeightViewPager mPagerHotActivity;
    @BindView(R.id.cv_hot_activity_img)
    CardView mCvHotActivityImg;
    @BindView(R.id.indicator)
    LinearLayout mlayoutIndicator;

    /**
     * Recreated on every onCreateView around the new view tree; loadMenuInfo and refreshCurrentUI
     * call into them.
     */
    private HomeMainViewHolder homeMainViewHolder;
    private HomeRecommendHouseViewHolder homeRecommendHouseViewHolder;
    private HomeToolsViewHolder homeToolsViewHolder;

    /**
     * The running banner auto-advance; startBannerLoop replaces it, and onPause and onDestroyView
     * unsubscribe it.
     */
    private Subscription indicatorSubscribe;

    /**
     * Non-null only when attached to a MainActivity; the scroll listener checks for null before
     * calling it.
     */
    private OnScrollChanged onScrollChanged;

    private Unbinder unbinder;

    /**
     * True while no finger is on the pager; it gates auto-advance and starts true so the loop runs
     * before any touch.
     */
    private AtomicBoolean isTouchedPager = new AtomicBoolean(true);
    /**
     * Seconds between auto-advances; Observable.interval also waits this long before its first
     * tick.
     */
    private final long BANNER_TIME_ROLL = 3;
    /**
     * One dot per banner item, in page order; rebuilt by each initIndicator call.
     */
    private List<ImageView> IndicatorArr;    //bannner指示器

    /**
     * Platform short animation duration in milliseconds, used for the header bar cross-fade.
     */
    private int mAnimationTime;

    /**
     * Set by showCurrentLocate; loadMenuInfo reads the repository again into its own local instead
     * of using this field.
     */
    private CityModel currentLocate;

    public static HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();

        return homeFragment;
    }

    /**
     * A retained instance survives activity re-creation, so onCreate runs once while onCreateView
     * and onActivityCreated run again for each new view.
     */
    public HomeFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once here because it does not depend on the view tree.
        mAnimationTime = getResources().getInteger(
                android.R.integer.config_shortAnimTime);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        // Must run before the view holders are built, because two of them are given bound fields.
        unbinder = ButterKnife.bind(this, view);

        homeMainViewHolder = new HomeMainViewHolder(view);
        homeRecommendHouseViewHolder = new HomeRecommendHouseViewHolder(mLinearHomeRecomHouse);
        homeToolsViewHolder = new HomeToolsViewHolder(mLinearHomeTools);

        // Removed again in onDestroyView; the observer belongs to this view tree, so the two calls
        // must stay paired.
        mScrollHomeMain.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        // Starts INVISIBLE rather than GONE because the scroll listener tests for exactly
        // INVISIBLE before fading the bar in.
        mFrameHeaderBarContainer.setVisibility(View.INVISIBLE);

        // From KitKat on, the header bar is pushed down by the status bar height, and the big
        // header gets 10dp more top padding on top of its existing padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mFrameHeaderBarContainer.setPadding(0, ScreenHelper.getStatusBarHeight(getContext()), 0, 0);
            mRelaHeaderHomeNew.setPadding(0, mRelaHeaderHomeNew.getPaddingTop() + ScreenHelper.dip2px(getContext(), 10), 0, 0);
        }
        // Registered once per onCreateView and unregistered in onDestroyView, so each view
        // lifetime has exactly one registration.
        registerSwitchCityReceiver();
        return view;
    }

    private void registerSwitchCityReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldetor.zdzf.switch_city_action");
        filter.setPriority(Integer.MAX_VALUE);
        // Registered on the activity, so the activity must also be used for unregistering in
        // onDestroyView.
        getActivity().registerReceiver(switchCityReceiver, filter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a MainActivity host is cast, which relies on MainActivity implementing
        // OnScrollChanged; any other host leaves the field null.
        if (activity instanceof MainActivity) {
            onScrollChanged = (OnScrollChanged) activity;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The city name is resolved and shown first, then content for the current city is loaded.
        showCurrentLocate();
        loadMenuInfo();
    }

    /**
     * Sizes the entrust banner every time. Only when the repository has a current city does it
     * load images, recommended houses, tools and the index menu; otherwise those sections are left
     * as they are.
     */
    public void loadMenuInfo() {
        mFrameHeaderBarContainer.setBackgroundResource(R.drawable.bg_actionbar_theme);
        // Width is the screen width less 10dp on each side, and the height keeps a 710:234 ratio;
        // a 700px width gives 700 / 710 * 234 = 230.7, truncated to 230.
        int width = ScreenHelper.getScreenWidth(getActivity()) - ScreenHelper.dip2px(getActivity(), 10) * 2;
        int heith = (int) (width / 710.0f * 234.0f);

        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(width, heith);

        para.setMargins(ScreenHelper.dip2px(getActivity(), 10), 0, ScreenHelper.dip2px(getActivity(), 20), 0);

        mIbtnFindEntrust.setLayoutParams(para);

        // The entrust banner image is loaded only when a current city is set.
        CityModel currentLocate = CommonRepository.getInstance().getCurrentLocate();
        if (currentLocate != null) {
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(currentLocate.getCenterBanner()))
                    .placeholder(R.drawable.icon_home_new_entrust_banner)
                    .error(R.drawable.icon_home_new_entrust_banner)
                    .into(mIbtnFindEntrust);
            TopBannerModel topBannerModel = currentLocate.getTopBannerModel();
            if (topBannerModel != null && !TextUtils.isEmpty(topBannerModel.getIcon())) {
                int bannerWidth = ScreenHelper.getScreenWidth(getActivity());
                // Height is scaled from the entrust width (not bannerWidth) at 375:202; a 700px
                // width gives 700 / 375 * 202 = 377.06, so 377.
                int bannerhHeith = (int) (width / 375.0f * 202.0f);
                LinearLayout.LayoutParams bannerPara = new LinearLayout.LayoutParams(bannerWidth, bannerhHeith);
                mRelaHeaderHomeNew.setLayoutParams(bannerPara);
                // The bitmap may arrive after onDestroyView has cleared the bound fields, hence
                // the null check before setting the background.
                Glide.with(MyApplication.getContext()).load(topBannerModel.getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation glideAnimation) {
                        Drawable drawable = new BitmapDrawable(resource);
                        if (mRelaHeaderHomeNew != null) mRelaHeaderHomeNew.setBackgroundDrawable(drawable);
                    }
                });
            }

            homeRecommendHouseViewHolder.loadReomHouseList();
            homeToolsViewHolder.setToolsInfo();

            // On success the menu is filled and the hot banner is rebuilt from the bottom list;
            // the user-centre callback does nothing here.
            CommonRepository.getInstance().getIndexMenu(new CommonRepository.ResultListener() {
                @Override
                public void onIndexMenuSuccess(List<IndexBean> bean, List<BottomBannerBean> bottom) {
                    homeMainViewHolder.setMenuInfo(bean);
                    initializeHotActivityBanner(bottom);

                }

                @Override
                public void onUcenterMenuSuccess(List<MenuBean> bean) {

                }
            });

        }

    }

    public void showCurrentRecommendHouse() {
        homeRecommendHouseViewHolder.loadReomHouseList();
    }

    /**
     * Scrolls to the top and reloads only the menu, passing true to setMenuInfo; the hot banner
     * and the city header are not rebuilt.
     */
    public void refreshCurrentUI() {
        mScrollHomeMain.fullScroll(ScrollView.FOCUS_UP);
        CommonRepository.getInstance().getIndexMenu(new CommonRepository.ResultListener() {
            @Override
            public void onIndexMenuSuccess(List<IndexBean> bean, List<BottomBannerBean> bottom) {
                homeMainViewHolder.setMenuInfo(bean, true);
            }

            @Override
            public void onUcenterMenuSuccess(List<MenuBean> bean) {
            }
        });

    }

    /**
     * isBack true means back at the top: the bar becomes INVISIBLE at once while alpha animates to
     * 0. False sets alpha 0, shows it, and fades to 1. Visibility changes immediately, not at
     * animation end, so the scroll listener does not fire the same transition twice.
     */
    private void crossFadeToHeaderHiddenBar(boolean isBack) {
        if (isBack) {
            mFrameHeaderBarContainer.setAlpha(1f);
            mFrameHeaderBarContainer.setVisibility(View.INVISIBLE);
            mFrameHeaderBarContainer.animate()
                    .alpha(0f)
                    .setDuration(mAnimationTime)
                    .setListener(null);
        } else {
            mFrameHeaderBarContainer.setAlpha(0f);
            mFrameHeaderBarContainer.setVisibility(View.VISIBLE);
            mFrameHeaderBarContainer.animate()
                    .alpha(1f)
                    .setDuration(mAnimationTime)
                    .setListener(null);
        }
    }

    /**
     * Picks the city label in order. First comes the current city, if the user chose it (PrefUtils
     * flag). Next is the located city, saved when it differs from the current one. Last is the
     * default city, which is always saved.
     */
    public void showCurrentLocate() {
        currentLocate = CommonRepository.getInstance().getCurrentLocate();
        if (currentLocate != null && PrefUtils.getIsSelectLocate(getActivity())) {
            mTvCityName.setText(currentLocate.getCityName());
            mTvBarCityName.setText(currentLocate.getCityName());
        } else {
            CityModel realLocate = CommonRepository.getInstance().getRealLocate();
            if (realLocate != null) {
                mTvCityName.setText(realLocate.getCityName());
                mTvBarCityName.setText(realLocate.getCityName());
                // If currentLocate is null the check short-circuits before calling getCityID on
                // it, and the located city is saved.
                if (currentLocate == null || !(realLocate.getCityID().equals(currentLocate.getCityID()))) {
                    saveCityData(realLocate, true);
                }
            } else {
                CityModel defaultLoacate = CommonRepository.getInstance().getDefaultLocate();
                if (defaultLoacate != null) {
                    mTvCityName.setText(defaultLoacate.getCityName());
                    mTvBarCityName.setText(defaultLoacate.getCityName());
                }
                // Runs even when defaultLoacate is null, since it sits outside the null check
                // above.
                saveCityData(defaultLoacate, true);
            }
        }
    }

    /**
     * A null or empty list hides the whole section. More than one item shows the pager with
     * indicator dots and starts auto-advance. Exactly one item shows a single clickable card image
     * instead.
     */
    private void initializeHotActivityBanner(final List<BottomBannerBean> bannerDatas) {
        if (bannerDatas != null && !bannerDatas.isEmpty()) {
            mLinearHomeHotActivity.setVisibility(View.VISIBLE);

            if (bannerDatas.size() > 1) {
                mPagerHotActivityImg.setVisibility(View.GONE);
                mCvHotActivityImg.setVisibility(View.GONE);
                mlayoutIndicator.setVisibility(View.VISIBLE);
                mPagerHotActivity.setVisibility(View.VISIBLE);

                initIndicator(bannerDatas.size());

                mPagerHotActivity.setAdapter(new BannerPagerAdapter(getContext(), bannerDatas, onClickListener));

                startBannerLoop();

            } else {
                mPagerHotActivityImg.setVisibility(View.VISIBLE);
                mCvHotActivityImg.setVisibility(View.VISIBLE);
                mPagerHotActivity.setVisibility(View.GONE);
                mlayoutIndicator.setVisibility(View.GONE);
                // Card width is the screen width less 20dp per side, and height keeps 335:115; a
                // 680px width gives 680 / 335 * 115 = 233.4, so 233.
                int width = ScreenHelper.getScreenWidth(getActivity()) - ScreenHelper.dip2px(getActivity(), 20) * 2;
                int heith = (int) (width / 335.0f * 115.0f);
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, heith);
                layoutParam.setMargins(0, ScreenHelper.dip2px(getActivity(), 15), 0, ScreenHelper.dip2px(getActivity(), 35));
                mCvHotActivityImg.setLayoutParams(layoutParam);

                // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
                Glide
                        .with(MyApplication.getContext())
                        .load(new CustomImageSizeModelFutureStudio(bannerDatas.get(0).getIndexIcon()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mPagerHotActivityImg);

                // The single-image click goes to the same clickResponse as a pager click, wrapped
                // in the trace engine's enter and exit calls.
                mPagerHotActivityImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        clickResponse(bannerDatas.get(0));
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        } else {
            mLinearHomeHotActivity.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty url does nothing; the title is passed unchecked.
     */
    private void navigateToWeb(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), Web2Activity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }

    /**
     * The action string is used as an implicit Intent action; if startActivity throws, for example
     * when no activity handles it, the exception is printed and the click is ignored.
     */
    private void navigateToActivity(BottomBannerBean bannerBean) {
        if (!TextUtils.isEmpty(bannerBean.getAction4Android())) {
            try {
                startActivity(new Intent(bannerBean.getAction4Android()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds one 18x18 pixel dot per item (raw pixels, not dp), with the first dot red and the
     * others 10dp apart. The page listener is added, not replaced, on each call, while the touch
     * listener is replaced.
     */
    private void initIndicator(int size) {
        //清空一下
        mlayoutIndicator.removeAllViews();
        IndicatorArr = new ArrayList<ImageView>();
        for (int i = 0; i < size; i++) {
            ImageView ivNdicator = new ImageView(getContext());
            ivNdicator.setBackgroundResource(R.drawable.shape_point_gray);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(18, 18);
            if (i > 0)
                layoutParams.leftMargin = ScreenHelper.dip2px(getContext(), 10);
            else
                //设置第一个显示选中状态
                ivNdicator.setBackgroundResource(R.drawable.shape_point_red);
            ivNdicator.setLayoutParams(layoutParams);
            //ImageView对象添加到表示数组中
            IndicatorArr.add(ivNdicator);
            //ImageView添加到布局中
            mlayoutIndicator.addView(ivNdicator);
        }
        //滑动的监听
        mPagerHotActivity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            //当前的position和偏移值
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                for (int i = 0; i < IndicatorArr.size(); i++) {
                    // The position is taken modulo the dot count, so with 3 dots position 4 lights
                    // dot 1.
                    if (i == position % IndicatorArr.size()) {
                        IndicatorArr.get(i).setImageResource(R.drawable.shape_point_red);
                    } else {
                        IndicatorArr.get(i).setImageResource(R.drawable.shape_point_gray);
                    }
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            //现在的状态 SCROLL_STATE_IDLE空闲状态 SCROLL_STATE_DRAGGING拖动状态 SCROLL_STATE_SETTLING惯性滑动状态
            public void onPageScrollStateChanged(int state) {
            }
        });

        // DOWN and MOVE clear the flag, so takeWhile ends the running loop at its next tick. UP
        // sets the flag and starts a fresh loop. Only DOWN returns true, and other actions leave
        // the flag unchanged.
        mPagerHotActivity.setOnTouchListener((v, event) -> {
            boolean ret = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouchedPager.set(false);
                    ret = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    isTouchedPager.set(false);
                    break;
                case MotionEvent.ACTION_UP: //手指放开时接触pager
                    isTouchedPager.set(true);
                    startBannerLoop();
                    break;
            }
            return ret;
        });
    }

    /**
     * selectCity, callToSearch and callToFindEntrust are the click targets the ViewBinder wires by
     * id.
     */
    @OnClick({R.id.tv_city_name, R.id.tv_bar_city_name})
    void selectCity() {

        // Started through the activity with request code 1, so the result goes to the activity's
        // onActivityResult, not this fragment's.
        getActivity().startActivityForResult(new Intent(getActivity(), CityListActivity.class), 1);
    }

    @OnClick({R.id.tv_search_top, R.id.btn_search})
    void callToSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("is_show_popup", true);
        startActivity(intent);
    }

    @OnClick(R.id.ibtn_find_entrust)
    void callToFindEntrust() {
        startActivity(new Intent(getContext(), PrivilegeFindHouseActivity.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-advance while the fragment is not in the foreground; onResume restarts it.
        if (indicatorSubscribe != null) indicatorSubscribe.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBannerLoop();
    }

    /**
     * Unsubscribes any earlier loop first so only one interval drives the pager. observeOn moves
     * ticks to the main thread before the pager is touched. Once takeWhile sees a false flag the
     * stream completes, and only another startBannerLoop call resumes advancing.
     */
    private void startBannerLoop() {

        if (indicatorSubscribe != null) indicatorSubscribe.unsubscribe();
        indicatorSubscribe = Observable.interval(BANNER_TIME_ROLL, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> isTouchedPager.get())
                .subscribe(aLong -> {
                    if (isTouchedPager.get()) {
                        // Moves one page forward from the current one, e.g. from 2 to 3; what
                        // happens past the last page depends on the adapter.
                        int currentItem = mPagerHotActivity.getCurrentItem();
                        currentItem++;
                        mPagerHotActivity.setCurrentItem(currentItem);
                    }
                });
    }

    /**
     * Pager clicks from BannerPagerAdapter go to the same clickResponse as the single-image click.
     */
    BannerPagerAdapter.BannerClickListener onClickListener = new BannerPagerAdapter.BannerClickListener() {
        @Override
        public void onClick(BottomBannerBean bean) {
            clickResponse(bean);
        }
    };

    /**
     * Action type "1" launches by intent action, "2" opens the url in Web2Activity with the banner
     * name as title, and any other value does nothing. A null action type throws
     * NullPointerException from the string switch.
     */
    private void clickResponse(BottomBannerBean bean) {
        switch (bean.getActionType()) {
            case "1": //本地导航
                navigateToActivity(bean);
                break;
            case "2": //web
                navigateToWeb(bean.getUrl(), bean.getIndexName());
                break;
        }
    }

    /**
     * Called with true once the content scrolls past the city info frame, and with false when it
     * returns to it.
     */
    public interface OnScrollChanged {
        void setToolBarColor(boolean isTop);
    }


    /**
     * The threshold is the city frame's top inside the scroll content. With a top of 300, scrollY
     * 301 fades the bar in and passes true; scrollY 300 or less fades it out and passes false. The
     * visibility checks make each transition fire only once.
     */
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            int scrollY = mScrollHomeMain.getScrollY();
            final int headerHeight = mFrameCityInfo.getTop();
            if (scrollY <= headerHeight) {
                if (mFrameHeaderBarContainer.getVisibility() == View.VISIBLE) {
                    crossFadeToHeaderHiddenBar(true);
                    if (onScrollChanged != null) {
                        onScrollChanged.setToolBarColor(false);
                    }
                }
            } else if (mFrameHeaderBarContainer.getVisibility() == View.INVISIBLE) {
                crossFadeToHeaderHiddenBar(false);
                if (onScrollChanged != null) {
                    onScrollChanged.setToolBarColor(true);
                }
            }
        }
    };

    /**
     * Repeats the onActivityCreated pair so the city label and content follow a city switch.
     */
    private BroadcastReceiver switchCityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //切换城市后更新ui
            showCurrentLocate();
            loadMenuInfo();
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering uses the activity it was registered on, which must still be attached here.
        getActivity().unregisterReceiver(switchCityReceiver);
        // Removed before unbind because unbind nulls mScrollHomeMain.
        mScrollHomeMain.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        unbinder.unbind();
        // Stops the banner loop so it no longer advances the pager of a destroyed view.
        if (indicatorSubscribe != null) indicatorSubscribe.unsubscribe();
        super.onDestroyView();
    }
}
