/*
 * Loads the city's house-registration info once in onCreate and shows it. load sends the current
 * city id, and InfoSubscriber passes the answer to setData. setData fills the list and decides
 * whether the banner and its details link appear. mModel keeps the answer so findOutTheDetails can
 * open the banner's URL in Web2Activity.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.RegistHouseActivityModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.house.adapter.RegisterHouseAdapter;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;

import java.util.ArrayList;

/**
 * 我要卖房/出租: the city's ways to register a house (sell, let, the user's registered houses),
 * with the city's banner about registering, whose details open as a web page.
 */
public class RegisterHouseActivity extends BaseActivity {

    ImageView mImgBanner;
    RelativeLayout mRelaBanner;
    ListViewForScrollView mListView;
    TextView mTvFindOutTheDetails;

    RegistHouseActivityModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_house);
        ButterKnife.bind(this);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("登记房源");
        // Hidden until setData finds a banner image, so a failed or slow load never shows an empty
        // banner.
        mRelaBanner.setVisibility(View.GONE);
        // An empty adapter lets the list render before data arrives; setData replaces it with a
        // new one.
        mListView.setAdapter(new RegisterHouseAdapter(this, new ArrayList<IndexBean>()));
        load();
    }

    private void load() {
        // With no current location the request goes out with an empty city id.
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? ""
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        showProgressBar();
        PublishdoneRepository.getInstance().getRegistHouseInfo(cityId)
                .compose(this.<RegistHouseActivityModel>bindToLifecycle())
                .subscribe(new InfoSubscriber(this));
    }

    static class InfoSubscriber extends DefaultSubscriber<RegistHouseActivityModel> {
        private final RegisterHouseActivity activity;

        InfoSubscriber(RegisterHouseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(RegistHouseActivityModel model) {
            // Calls super.onNext first, then closes the progress bar and shows the data.
            super.onNext(model);
            activity.dismissProgressBar();
            activity.setData(model);
        }
    }

    void setData(RegistHouseActivityModel model) {
        // Kept so that findOutTheDetails can read the banner URL later.
        mModel = model;
        // A null list from the model is shown as an empty one.
        mListView.setAdapter(new RegisterHouseAdapter(this, model.getIndexBeenList() == null
                ? new ArrayList<IndexBean>() : model.getIndexBeenList()));
        RegistHouseActivityModel.BannerInfoBean banner = model.getBannerInfo();
        // The banner shows only with a non-empty image source, and the image falls back to
        // bg_register_banner while loading and on error. The details link shows only when the
        // banner also has a URL.
        if (banner != null && !TextUtils.isEmpty(banner.getBannerSrc())) {
            mRelaBanner.setVisibility(View.VISIBLE);
            Glide.with(this).load(banner.getBannerSrc()).placeholder(R.drawable.bg_register_banner)
                    .error(R.drawable.bg_register_banner).into(mImgBanner);
            mTvFindOutTheDetails.setVisibility(TextUtils.isEmpty(banner.getBannerUrl()) ? View.GONE : View.VISIBLE);
        } else {
            mRelaBanner.setVisibility(View.GONE);
        }
    }

    /** The banner's page. */
    void findOutTheDetails() {
        // Returns when the data has not loaded, when there is no banner, or when its URL is empty;
        // these are the same cases in which the link is hidden.
        if (mModel == null || mModel.getBannerInfo() == null || TextUtils.isEmpty(mModel.getBannerInfo().getBannerUrl())) {
            return;
        }
        Intent intent = new Intent(this, Web2Activity.class);
        intent.putExtra("url", mModel.getBannerInfo().getBannerUrl());
        intent.putExtra("navigation", true);
        intent.putExtra("title", "登记房源");
        startActivity(intent);
    }
}
