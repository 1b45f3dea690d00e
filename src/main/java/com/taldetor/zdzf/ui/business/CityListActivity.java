/*
 * Lets the user pick a city from a sectioned list, and locates the phone to fill in the located
 * city. Picking a city runs two requests in parallel through Observable.zip, a city lookup and a
 * recommended-house query, and joins their results into one CityChoice. That choice is saved and
 * the activity closes with RESULT_OK. Locating feeds the phone's city and district into the same
 * pair of requests, and the result is stored in CommonRepository as the real located city. The
 * nested subscribers and listeners hold the activity and call back into its methods, so every
 * result lands on the main thread.
 */
package com.taldetor.zdzf.ui.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.model.CityItemModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.RecomHouseListModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.business.adapter.CityListAdapter;
import com.taldetor.zdzf.ui.widget.QuickLocationBar;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.List;

import butterknife.ButterKnife;
import de.halfbit.pinnedsection.PinnedSectionListView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Choosing the city: the located city (tapped, it becomes the city; when locating failed, tapped,
 * the phone is located again), the hot cities and every open city under its letter, reached by
 * the letter bar. The city chosen becomes the current city with its recommended houses; the home
 * page follows it through the switch-city broadcast.
 */
public class CityListActivity extends BaseActivity {

    PinnedSectionListView mListCity;
    QuickLocationBar mQuickLocationBar;
    View statusBar;

    CityListAdapter cityListAdapter;
    /**
     * Created lazily on the first locate and reused on later retries. It is destroyed after each
     * fix, on failure and in onDestroy, so it may already be destroyed when it is reused.
     */
    private LocationUtil locationUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ButterKnife.bind(this);
        // Sizes the status bar view to the system status bar's height, so the list starts below
        // it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        cityListAdapter = new CityListAdapter(this);
        cityListAdapter.setOnReLocateClickListener(new ReLocateClickListener(this));
        cityListAdapter.setOnHotCityClickedListener(new HotCityClickListener(this));
        CityModel current = CommonRepository.getInstance().getCurrentLocate();
        // The current city is marked among the hot cities only once a city has been chosen here,
        // because onCreate reads the flag that onCityChosen sets.
        if (current != null && PrefUtils.getIsSelectLocate(this)) {
            cityListAdapter.setSelectHotCity(current.getCityName());
        }
        mListCity.setAdapter(cityListAdapter);
        mQuickLocationBar.setOnTouchLetterChangedListener(new TouchLetterListener(this));
        mQuickLocationBar.setTextDialog((TextView) findViewById(R.id.txt_letter_dialog));
        // Locates automatically only when no located city exists yet, passing retry false so no
        // progress dialog appears.
        if (CommonRepository.getInstance().getRealLocate() == null) {
            initializeLocate(false);
        }
    }

    /** A row of the list: a city is chosen; the other rows have their own listeners. */
    void selectCity(AdapterView<?> parent, View view, int position, long id) {
        CityItemModel item = cityListAdapter.getItem(position);
        // Only rows of type 0 choose a city, and a null item from the adapter is skipped.
        if (item != null && item.getType() == 0) {
            selectCity(item.getText());
        }
    }

    /** Makes the city of that name the current one, with its recommended houses, and closes. */
    void selectCity(String name) {
        // An empty or null name returns before any progress is shown, so the dialog is never left
        // open.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        showProgressBar();
        // Zip emits only when both requests emit, and an error in either goes to onError.
        // bindToLifecycle drops a result that arrives after the activity has ended.
        Observable.zip(CommonRepository.getInstance().getCityByName(name, null, null),
                CommonRepository.getInstance().getRecomHouseList(name, null, null), CityChoice::new)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CityChoice>bindToLifecycle())
                .subscribe(new CityChoiceSubscriber(this));
    }

    void onCityChosen(CityChoice choice) {
        CityModel old = CommonRepository.getInstance().getCurrentLocate();
        // Search history is cleared only when the old city has an ID that differs from the new
        // one. With no old city or an empty ID, the history is kept.
        if (old != null && !TextUtils.isEmpty(old.getCityID()) && !old.getCityID().equals(choice.city.getCityID())) {
            // another city: the history of the searches of the old one goes
            SearchRepository.getInstance().clearSearchHistory();
        }
        PrefUtils.setIsSelectLocate(this, true);
        saveRecommendHouseList(choice.recommend, true);
        saveCityData(choice.city, true);
        // RESULT_OK is set only after the choice is saved, so the caller can read the new city
        // when it gets the result.
        setResult(RESULT_OK);
        finish();
    }

    /** Locates the phone; its city becomes the located city of the list. */
    void initializeLocate(boolean retry) {
        // Only a user-requested retry shows progress, and onLocatedCity or onLocateFailed
        // dismisses it.
        if (retry) {
            showProgressBar(getString(R.string.city_locating));
        }
        if (locationUtil == null) {
            locationUtil = new LocationUtil();
        }
        locationUtil.initLocation(new LocateListener(this));
    }

    void onLocated(BDLocation location) {
        // Location stops at the first fix, so each initializeLocate call handles at most one
        // location. A fix without a city name counts as a failure.
        locationUtil.destroy();
        String cityName = location.getCity();
        if (TextUtils.isEmpty(cityName)) {
            onLocateFailed();
            return;
        }
        // Unlike a manual choice, the district is passed to both requests here.
        Observable.zip(CommonRepository.getInstance().getCityByName(cityName, null, location.getDistrict()),
                CommonRepository.getInstance().getRecomHouseList(cityName, null, location.getDistrict()), CityChoice::new)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CityChoice>bindToLifecycle())
                .subscribe(new LocatedCitySubscriber(this));
    }

    void onLocatedCity(CityChoice choice) {
        dismissProgressBar();
        // The located city is stored as the real locate, not the current city, so locating never
        // changes the chosen city.
        CommonRepository.getInstance().setRealLocateLocate(choice.city);
        CommonRepository.getInstance().setRealLocateRecommendHouse(choice.recommend);
        cityListAdapter.setData(null, false);
    }

    /** The located row shows the failure, which can be tapped to locate again. */
    void onLocateFailed() {
        dismissProgressBar();
        if (locationUtil != null) {
            locationUtil.destroy();
        }
        List<CityItemModel> list = cityListAdapter.getCityItemList();
        for (CityItemModel item : list) {
            // Type 2 rows are the located-city rows. Marking them failed lets a tap on them
            // trigger a new locate.
            if (item.getType() == 2) {
                item.setLocateStatus(false);
            }
        }
        cityListAdapter.setData(list, true);
    }

    @Override
    protected void onDestroy() {
        // Stops a locate that may still be pending when the activity goes away.
        if (locationUtil != null) {
            locationUtil.destroy();
        }
        super.onDestroy();
    }

    /** A city with its recommended houses. */
    static class CityChoice {
        final CityModel city;
        final RecomHouseListModel recommend;

        CityChoice(CityModel city, RecomHouseListModel recommend) {
            this.city = city;
            this.recommend = recommend;
        }
    }

    static class CityChoiceSubscriber extends DefaultSubscriber<CityChoice> {
        private final CityListActivity activity;

        CityChoiceSubscriber(CityListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(CityChoice choice) {
            // Progress is dismissed before onCityChosen, which finishes the activity. On error the
            // activity stays open for another choice.
            super.onNext(choice);
            activity.dismissProgressBar();
            activity.onCityChosen(choice);
        }
    }

    static class LocatedCitySubscriber extends DefaultSubscriber<CityChoice> {
        private final CityListActivity activity;

        LocatedCitySubscriber(CityListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // If the located city's data cannot be fetched, it is shown the same way as a failed
            // locate.
            activity.onLocateFailed();
        }

        @Override
        public void onNext(CityChoice choice) {
            super.onNext(choice);
            activity.onLocatedCity(choice);
        }
    }

    static class LocateListener implements LocationUtil.LocationListener {
        private final CityListActivity activity;

        LocateListener(CityListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLocation(BDLocation location) {
            activity.onLocated(location);
        }

        @Override
        public void onFailed() {
            // Only a failure reported by the location service shows a toast. An empty city name or
            // a failed fetch updates the row silently.
            PromptUtil.showToast(activity.getString(R.string.city_locate_failed));
            activity.onLocateFailed();
        }
    }
}
