/*
 * Shows the home, message and mine tabs, locates the phone once at start, and checks whether a
 * newer app version is available. onCreate restores or creates the tab fragments, then starts the
 * location through StartLocateListener and the version check through onVersion. A location fix
 * leads to onLocated, which stops locating and asks the server, in parallel, for the city and its
 * recommended houses. LocatedCitySubscriber passes the pair to onLocatedCity, which stores it.
 * showFragment switches tabs by hiding the current fragment and showing or adding the chosen one,
 * and mCurrentFragment tracks which is visible.
 */
package com.taldetor.zdzf.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.netease.nim.demo.main.reminder.ReminderManager;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.MenuInfoRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.RecomHouseListModel;
import com.taldetor.zdzf.model.VersionBean;
import com.taldetor.zdzf.ui.account.MyCenterFragment;
import com.taldetor.zdzf.ui.business.HomeFragment;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.StringUtil;
import com.taldetor.zdzf.util.SystemInfo;
import com.taldetor.zdzf.util.UpdateUtil;
import com.taldetor.zdzf.yunxin.ui.fragment.IMFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 主页：首页、消息、我的三个标签。At the start the phone is located: its city, with the city's
 * recommended houses, comes from the server as the located city, and becomes the current city
 * (which the home tab shows) unless the user chose one in the city list.
 */
public class MainActivity extends BaseActivity implements HomeFragment.OnScrollChanged {
    /** 推送打开主页时带的参数：直接显示消息页 */
    public static final String EXTRA_FROM_PUSH = "intent_params_get_gettui_push";

    /**
     * The three tab buttons; showFragment leaves exactly one of them checked, the one matching the
     * shown fragment.
     */
    @BindView(R.id.rb_tab_home)
    RadioButton mRbHome;
    @BindView(R.id.rb_tab_message)
    RadioButton mRbMessage;
    @BindView(R.id.rb_tab_mine)
    RadioButton mRbMine;
    /**
     * Badge over the message tab; showUnreadNum hides it at zero and caps its text at "99+".
     */
    @BindView(R.id.txt_lab_message_tips)
    TextView mMessagetips;
    @BindView(R.id.txt_lab_entrust_message_tips)
    TextView mEntrustMessagetips;

    /**
     * Each tab fragment is created on first selection and then reused; mCurrentFragment is the
     * visible one, which showFragment hides before showing another.
     */
    private Fragment mHomeFragment;
    private Fragment mMessageFragment;
    private Fragment mMineFragment;
    private Fragment mCurrentFragment;
    /**
     * Created in onCreate; destroyed after the first fix, on failure and in onDestroy.
     */
    private LocationUtil locationUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // After a restore the fragment manager has already re-added the fragments under the
        // class-name tags showFragment gives them. Finding them here stops a second copy being
        // added, and the one not hidden becomes current.
        if (savedInstanceState != null) {
            mHomeFragment = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
            mMessageFragment = getSupportFragmentManager().findFragmentByTag(IMFragment.class.getName());
            mMineFragment = getSupportFragmentManager().findFragmentByTag(MyCenterFragment.class.getName());
            for (Fragment restored : new Fragment[]{mHomeFragment, mMessageFragment, mMineFragment}) {
                if (restored != null && !restored.isHidden()) {
                    mCurrentFragment = restored;
                }
            }
        }
        // A launch from a push notification opens the message tab; any other launch opens home.
        if (getIntent().getBooleanExtra(EXTRA_FROM_PUSH, false)) {
            selectMessagePage();
        } else {
            selectHomePage();
        }
        locationUtil = new LocationUtil();
        locationUtil.initLocation(new StartLocateListener(this));
        MenuInfoRepository.getInstance().updateMenuInfo(this::onVersion);
    }

    /** 版本检查：服务器的版本比本机新时下载新版（强制更新时下载中不能离开） */
    void onVersion(VersionBean version) {
        // Example: server versionCode "12" against local "11" gives 12 > 11, so the download
        // starts. Equal codes, a missing version or an empty download url return without a
        // download.
        if (version == null || TextUtils.isEmpty(version.getDownloadUrl())
                || StringUtil.parseInteger(version.getVersionCode()) <= StringUtil.parseInteger(SystemInfo.getVersionCode())) {
            return;
        }
        // The file is named "zdzf-" plus versionName plus ".apk"; the force flag is true only when
        // forceUpdate is exactly "1".
        UpdateUtil.getInstance(this).startDownLoad(version.getDownloadUrl(),
                "zdzf-" + version.getVersionName() + ".apk", "1".equals(version.getForceUpdate()));
    }

    void onLocated(BDLocation location) {
        // One fix is enough, so locating stops on the first result.
        locationUtil.destroy();
        String cityName = location.getCity();
        // With no city name nothing is requested, and the home tab keeps its city.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        PrefUtils.setLocitonRegion(this, location.getDistrict()); // the location upload sends its region
        // zip waits for both requests and pairs their results into one LocatedCity. If either
        // request fails, onNext is never called. The subscription is tied to the activity's
        // lifecycle.
        Observable.zip(CommonRepository.getInstance().getCityByName(cityName, null, location.getDistrict()),
                CommonRepository.getInstance().getRecomHouseList(cityName, null, location.getDistrict()), LocatedCity::new)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<LocatedCity>bindToLifecycle())
                .subscribe(new LocatedCitySubscriber(this));
    }

    void onLocatedCity(LocatedCity located) {
        // The real located city is stored on every fix, even when the user picked another city.
        CommonRepository.getInstance().setRealLocateLocate(located.city);
        CommonRepository.getInstance().setRealLocateRecommendHouse(located.recommend);
        // A city the user chose in the list is kept as the current city.
        if (PrefUtils.getIsSelectLocate(this)) {
            return;
        }
        // Read before saveCityData overwrites it, so the comparison below can tell whether the
        // city changed.
        String oldCityId = getLocateCityID();
        saveRecommendHouseList(located.recommend, true);
        // another city reaches the home and mine tabs by the switch-city broadcast; the same city is shown again
        saveCityData(located.city, true);
        // getView() is null until the fragment has built its view; the fragment itself is null
        // when its tab was never opened.
        if (TextUtils.equals(oldCityId, located.city.getCityID()) && mHomeFragment != null && mHomeFragment.getView() != null) {
            ((HomeFragment) mHomeFragment).loadMenuInfo();
        }
        if (TextUtils.equals(oldCityId, located.city.getCityID()) && mMineFragment != null && mMineFragment.getView() != null) {
            CommonRepository.getInstance().getUcenterMenu((MyCenterFragment) mMineFragment);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops locating when the activity ends before a fix or a failure arrives.
        locationUtil.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the activity comes back to the front.
        showUnreadNum(ReminderManager.getInstance().getUnreadNum());
    }

    void selectHomePage() {
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newInstance();
        }
        showFragment(mHomeFragment, mRbHome);
    }

    void selectMessagePage() {
        if (mMessageFragment == null) {
            mMessageFragment = IMFragment.newInstance(true);
        }
        showFragment(mMessageFragment, mRbMessage);
    }

    void selectMinePage() {
        if (mMineFragment == null) {
            mMineFragment = new MyCenterFragment();
        }
        showFragment(mMineFragment, mRbMine);
    }

    private void showFragment(Fragment fragment, RadioButton tab) {
        // The buttons are set even when the fragment is already current, so the checked tab always
        // matches the shown one.
        mRbHome.setChecked(tab == mRbHome);
        mRbMessage.setChecked(tab == mRbMessage);
        mRbMine.setChecked(tab == mRbMine);
        // The fragment is already visible, so no transaction is needed.
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The class-name tag is what onCreate looks up after a restore.
            transaction.add(R.id.fl_main_content, fragment, fragment.getClass().getName());
        }
        // Does not throw when the state has already been saved, though the change may then be lost
        // on restore.
        transaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    private void showUnreadNum(int unreadNum) {
        mMessagetips.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        // Example: 150 shows "99+", 5 shows "5", and 0 leaves the badge hidden.
        mMessagetips.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
    }

    @Override
    public void setToolBarColor(boolean isTop) {
        // At the top of the home page the status bar is transparent; once scrolled it turns
        // orange.
        getWindow().setStatusBarColor(getResources().getColor(isTop ? R.color.transparent : R.color.orange));
    }

    /** The located city with its recommended houses. */
    static class LocatedCity {
        final CityModel city;
        final RecomHouseListModel recommend;

        LocatedCity(CityModel city, RecomHouseListModel recommend) {
            this.city = city;
            this.recommend = recommend;
        }
    }

    /**
     * Hands the zipped city and houses to onLocatedCity on the main thread.
     */
    static class LocatedCitySubscriber extends DefaultSubscriber<LocatedCity> {
        private final MainActivity activity;

        LocatedCitySubscriber(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(LocatedCity located) {
            super.onNext(located);
            activity.onLocatedCity(located);
        }
    }

    /** Without a location the home tab keeps the city it shows. */
    static class StartLocateListener implements LocationUtil.LocationListener {
        private final MainActivity activity;

        StartLocateListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLocation(BDLocation location) {
            activity.onLocated(location);
        }

        @Override
        public void onFailed() {
            // A failed location only stops locating.
            activity.locationUtil.destroy();
        }
    }
}
