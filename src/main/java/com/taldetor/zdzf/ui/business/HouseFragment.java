/*
 * Home screen fragment showing the current city, a grid of menu entries and a paging banner. Views
 * are bound in onCreateView, the menu adapter is attached in onViewCreated, and every onResume
 * refreshes the city label and reloads the menu. The menu callback fills the adapter and rebuilds
 * the banner pager from the banner list returned with it. Grid taps resolve an Intent through
 * getIntent and setIntentData, and banner taps go through onClickListener to either an implicit
 * action or the web page activity.
 */
package com.taldetor.zdzf.ui.business;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.BottomBannerBean;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.MenuBean;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.EmptyPageActivity;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.business.adapter.BannerPagerAdapter;
import com.taldetor.zdzf.ui.business.adapter.MenuAdapter;
import com.taldetor.zdzf.ui.house.adapter.CircleIndicator;
import com.taldetor.zdzf.util.PrefUtils;

import java.util.List;

public class HouseFragment extends BaseFragment {

    /**
     * Latest banner list from the menu request, replaced on every successful load.
     */
    List<BottomBannerBean> mBottomBanners;
    @BindView(R.id.txt_city_name)
    TextView mTvCityName;
    @BindView(R.id.menu_gridView)
    GridView menuGridView;
    @BindView(R.id.home_banner)
    ViewPager bannerPager;
    @BindView(R.id.indicator)
    CircleIndicator circleIndicator;

    private MenuAdapter menuAdapter;

    /**
     * Cached result of the last showCurrentLocate call, compared against the device location to
     * decide whether to save a new city.
     */
    private CityModel currentLocate;

    public HouseFragment() {
        super();
    }

    public static HouseFragment newInstance() {
        return new HouseFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before onViewCreated, which uses menuGridView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here so it already exists when the asynchronous menu callback
        // started in onResume calls addMenuData.
        menuAdapter = new MenuAdapter(getActivity());
        menuGridView.setAdapter(menuAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both run on every resume, so returning from the city list or the login screen shows the
        // new city and fresh menu data.
        showCurrentLocate();
        loadMenuInfo();
    }


    /**
     * 加载主页菜单信息
     */
    public void loadMenuInfo() {
        // On success the menu entries go to the grid and the banners rebuild the pager; the
        // user-centre menu callback is not used by this screen.
        CommonRepository.getInstance().getIndexMenu(new CommonRepository.ResultListener() {
            @Override
            public void onIndexMenuSuccess(List<IndexBean> bean, List<BottomBannerBean> bottomBannerBeanList) {
                menuAdapter.addMenuData(bean);
                mBottomBanners = bottomBannerBeanList;
                initPager(mBottomBanners);
            }

            @Override
            public void onUcenterMenuSuccess(List<MenuBean> bean) {

            }
        });
    }

    private void initPager(List<BottomBannerBean> bottomBannerBeanList) {
        // onClickListener is a field initialised at construction, so it is already set when passed
        // here.
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(getActivity(),
                bottomBannerBeanList, onClickListener);
        bannerPager.setAdapter(pagerAdapter);
        bannerPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive, so nearby banners are not
        // rebuilt while swiping.
        bannerPager.setOffscreenPageLimit(3);
        // The indicator is attached and shown only for two or more banners; with a null, empty or
        // single-item list its visibility is left as it was.
        if (null != bottomBannerBeanList && bottomBannerBeanList.size() > 1) {
            circleIndicator.setViewPager(bannerPager);
            circleIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the label in three tiers: the stored city if one exists and the user chose it, else
     * the device location, else the default city.
     */
    public void showCurrentLocate() {
        currentLocate = CommonRepository.getInstance().getCurrentLocate();
        if (currentLocate != null && PrefUtils.getIsSelectLocate(getActivity())) {
            mTvCityName.setText(currentLocate.getCityName());
        } else {
            CityModel realLocate = CommonRepository.getInstance().getRealLocate();
            if (realLocate != null) {
                mTvCityName.setText(realLocate.getCityName());
                // Example: stored city id "B", device city id "A" and no user choice, so "A" is
                // shown and saved; if both ids were "A", it would be shown without saving.
                if (null == currentLocate || (!realLocate.getCityID().equals(currentLocate.getCityID()))) {
                    saveCityData(realLocate, true);
                }
            } else {
                CityModel cityModel = CommonRepository.getInstance().getDefaultLocate();
                if (cityModel != null)
                    mTvCityName.setText(cityModel.getCityName());
                // Runs even when the default city is null, after the label was left unchanged.
                saveCityData(cityModel, true);
            }
        }
    }

    @OnClick(R.id.ll_search)
    void navigateToSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // Tells SearchActivity to open with its popup shown.
        intent.putExtra("is_show_popup", true);
        startActivity(intent);
    }

    @OnClick(R.id.txt_city_name)
    void selectCity() {
        Intent intent = new Intent(getActivity(), CityListActivity.class);
        // Started from the host activity with request code 1, so the result is delivered to that
        // activity's onActivityResult rather than this fragment's.
        getActivity().startActivityForResult(intent, 1);
    }

    @OnItemClick(R.id.menu_gridView)
    void navigateToWeb(int position) {
        // position comes straight from the grid item listener, so it indexes the adapter's current
        // data.
        IndexBean indexBean = menuAdapter.getItem(position);
        Intent intent;
        if ("1".equals(indexBean.getNeedLogin())) {//1-需要
            // For entries that need login, a missing user sends the user to the login screen
            // instead; this check is what lets setIntentData read the user id without a null
            // check.
            if (PersonalRepository.getInstance().getUserInfos() == null) {
                intent = new Intent(getActivity(), LoginActivityForWechatOrAli.class);
            } else {
                intent = getIntent(indexBean);
            }
        } else {
            intent = getIntent(indexBean);
        }
        // intent is null when getIntent matched no action type, and then nothing starts.
        if (intent != null) {
            try {
                // Implicit action intents built from server data may have no handler on the
                // device, so the failure is caught rather than crashing the tap.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a menu entry to an Intent: action type "1" builds an implicit intent from
     * getAction4Android, type "2" opens Web2Activity, and any other type returns null.
     */
    private Intent getIntent(IndexBean indexBean) {
        Intent intent = null;
        switch (indexBean.getActionType()) {
            case "1":
                switch (indexBean.getId()) {
                    case "1":
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "1");
                        break;
                    case "2":
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "2");
                        break;
                    case "3":
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "3");
                        break;
                    // Id "5" deliberately maps to case_type "6", while ids 1 to 3 keep their own
                    // value.
                    case "5":
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "6");
                        break;
                    default:
                        // Other native entries open their action only when isOpen is "1"; closed
                        // ones show the placeholder page titled with the entry name.
                        if ("1".equals(indexBean.getIsOpen()))
                            intent = new Intent(indexBean.getAction4Android());
                        else {
                            intent = new Intent(getActivity(), EmptyPageActivity.class);
                            intent.putExtra("title", indexBean.getIndexName());
                        }
                        break;
                }
                break;
            case "2"://web
                switch (indexBean.getId()) {
                    case "4":
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(getActivity(), Web2Activity.class);
                            setIntentData(indexBean, intent);
                        } else {
                            intent = new Intent(getActivity(), EmptyPageActivity.class);
                            // Closed entry 4 passes type 1 to the placeholder page, whereas closed
                            // entry 8 passes a title.
                            intent.putExtra("type", 1);
                        }
                        break;
                    case "8":
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(getActivity(), Web2Activity.class);
                            setIntentData(indexBean, intent);
                        } else {
                            intent = new Intent(getActivity(), EmptyPageActivity.class);
                            intent.putExtra("title", indexBean.getIndexName());
                        }
                        break;
                    default:
                        intent = new Intent(getActivity(), Web2Activity.class);
                        setIntentData(indexBean, intent);
                        break;
                }
                break;
        }
        return intent;
    }

    /**
     * Fills the url, navigation flag and title extras that Web2Activity reads.
     */
    private void setIntentData(IndexBean indexBean, Intent intent) {
        String url;
        if ("1".equals(indexBean.getNeedLogin())) {
            // Reached only for logged-in users when needLogin is "1", since navigateToWeb checks
            // that first; the user id is appended directly, so a url ending in "uid=" and user id
            // 42 becomes "uid=42".
            if (!TextUtils.isEmpty(indexBean.getNeedYouYouUserId())
                    && "1".equals(indexBean.getNeedYouYouUserId())) {
                url = indexBean.getUrl() + PersonalRepository.getInstance().getUserInfos().getUserId();
            } else {
                url = indexBean.getUrl();
            }
        } else {
            url = indexBean.getUrl();
        }
        intent.putExtra("url", url);
        // The flag is true only for the exact string "1"; any other value, including null, gives
        // false.
        intent.putExtra("navigation", "1".equals(indexBean.getNeedNavigation()));
        intent.putExtra("title", indexBean.getIndexName());
    }

    BannerPagerAdapter.BannerClickListener onClickListener = new BannerPagerAdapter.BannerClickListener() {
        @Override
        public void onClick(BottomBannerBean bottomBanner) {
            // Banner action type "1" fires an implicit activity action and "2" opens a web page;
            // any other type makes the tap do nothing.
            switch (bottomBanner.getActionType()) {
                case "1":
                    navigateToActivity(bottomBanner);
                    break;
                case "2":
                    navigateToWeb(bottomBanner.getUrl(), bottomBanner.getIndexName());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Overload used only by banners; a null or empty url ignores the tap.
     */
    private void navigateToWeb(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), Web2Activity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }

    private void navigateToActivity(BottomBannerBean bottomBanner) {
        if (!TextUtils.isEmpty(bottomBanner.getAction4Android())) {
            try {
                // The action string comes from banner data, so any failure to resolve or start it
                // is caught and printed rather than crashing.
                Intent intent = new Intent(bottomBanner.getAction4Android());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
