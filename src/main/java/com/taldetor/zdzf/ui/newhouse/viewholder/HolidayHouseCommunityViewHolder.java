/*
 * Fills one detail-page section from a HolidayBuildDetailModel: a title, an optional indented
 * description, an optional tappable picture, a multi-line facility summary and a Baidu map centred
 * on the building. The constructor binds the views and takes the map controller. paddingData
 * pushes the model into the views and calls getCommunityInfo and configMap. The @OnLifecycleEvent
 * methods forward create, resume, pause and destroy to the TextureMapView, but only once the
 * holder is registered as an observer on a Lifecycle. onCreate uses the Bundle kept from
 * construction.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.ui.house.HousesPOIActivity;
import com.taldetor.zdzf.ui.newhouse.PhotoListActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;

@NBSInstrumented
public class HolidayHouseCommunityViewHolder implements LifecycleObserver {

    @BindView(R.id.txt_title)
    TextView mTitle;
    @BindView(R.id.txt_subtitle)
    TextView mSubtitle;
    @BindView(R.id.layout_pic)
    View mLayoutPicDes;
    @BindView(R.id.txt_pic_description)
    TextView mPicDes;
    @BindView(R.id.img_community_pic)
    ImageView mCommunityPic;
    @BindView(R.id.txt_community_info)
    TextView mCommunityInfo;
    @BindView(R.id.map_view)
    TextureMapView mCommunityMap;

    /**
     * Taken from mCommunityMap once in the constructor; configMap does all of its map setup
     * through this controller.
     */
    private BaiduMap mBaiduMap;
    private Context context;
    /**
     * Stored only so that onCreate, which runs later on the lifecycle event, can pass it to the
     * map view; it may be null.
     */
    private Bundle savedInstanceState;

    public HolidayHouseCommunityViewHolder(@NonNull View contentView, Bundle savedInstanceState) {
        // Binding must come first, because mCommunityMap stays null until here and the getMap call
        // below reads it.
        ButterKnife.bind(this, contentView);
        context = contentView.getContext();
        this.savedInstanceState = savedInstanceState;
        mBaiduMap = mCommunityMap.getMap();
    }

    /**
     * Each optional part is hidden with GONE when its model string is null or empty, since
     * TextUtils.isEmpty treats both the same. The title is always set.
     */
    public void paddingData(final Context activity, @NonNull final HolidayBuildDetailModel detailModel) {
        mTitle.setText(detailModel.getBuildTitle());

        if (TextUtils.isEmpty(detailModel.getBuildDesc())) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            // The two leading tab characters indent the description paragraph.
            mSubtitle.setText("\t\t" + detailModel.getBuildDesc());
        }

        if (TextUtils.isEmpty(detailModel.getInnerPic())) {
            mLayoutPicDes.setVisibility(View.GONE);
        } else {
            // The picture loads asynchronously through the application context rather than the
            // activity passed in. The same default drawable is shown while loading and on failure.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(detailModel.getInnerPic()))
                    .placeholder(R.drawable.default_house_details)
                    .error(R.drawable.default_house_details).into(mCommunityPic);
            mPicDes.setText(detailModel.getBuildPicFont());
            mCommunityPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The anonymous ArrayList subclass builds a one-element list holding the inner
                    // picture URL, and index 0 opens the photo list on that picture. The
                    // NBSEventTraceEngine enter and exit calls bracket the click.
                    activity.startActivity(PhotoListActivity.callToList(activity, new ArrayList<String>() {
                        {
                            add(detailModel.getInnerPic());
                        }
                    }, 0));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        mCommunityInfo.setText(getCommunityInfo(detailModel));
        configMap(activity, detailModel);
    }

    private void configMap(final Context context, final HolidayBuildDetailModel detailModel) {
        // Both coordinates must be present. If either is null, the map view is hidden and none of
        // the setup below runs, so no map click listener is installed.
        if (detailModel.getLat() == null || detailModel.getLng() == null) {
            mCommunityMap.setVisibility(View.GONE);
        } else {
            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            // The marker icon is decoded from resources and scaled to 14 by 21 dp, converted to
            // pixels by DensityUtil, before it becomes the my-location icon.
            Bitmap tempBitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.iocn_map);
            tempBitmap = ImageRepository.getInstance().zoomBitmap(tempBitmap, DensityUtil.dp2px(14), DensityUtil.dp2px(21));
            mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false,
                    BitmapDescriptorFactory.fromBitmap(tempBitmap)));
            // 去掉放大缩小的按钮
            mCommunityMap.showZoomControls(false);

            // 传入经纬度
            LatLng ll = new LatLng(detailModel.getLat(), detailModel.getLng());

            // The building's own coordinates are fed to the my-location layer as the location
            // data, which is how the custom icon ends up drawn on the building. Accuracy and
            // direction are fixed builder values.
            MyLocationData locData = new MyLocationData.Builder().accuracy(45)
                    .direction(100).latitude(ll.latitude).longitude(ll.longitude).build();
            mBaiduMap.setMyLocationData(locData);

            // 显示定位场所名称
            LinearLayout mLayoutPoiInfo = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.layout_poi_house_detail, null);
            // 绑定数据
            TextView mTextName = (TextView) mLayoutPoiInfo.findViewById(R.id.text_build_name);
            // The info window shows the building name from the inflated layout_poi_house_detail
            // view, anchored at the same point as the icon.
            mTextName.setText(detailModel.getBuildName());

            InfoWindow mInfoWindow = new InfoWindow(mLayoutPoiInfo, ll, 15);
            mBaiduMap.showInfoWindow(mInfoWindow);

            // Animates to the building at zoom 17, then limits zoom to the range 13 to 19, which
            // contains 17.
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(17.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            mBaiduMap.setMaxAndMinZoomLevel(19, 13);

            // A tap on empty map area opens HousesPOIActivity for the building's coordinates with
            // a fixed category string. onMapPoiClick returns false and does nothing itself, so
            // taps on map POIs are not handled here.
            mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    context.startActivity(HousesPOIActivity.getCall2PoiActivity(context,
                            detailModel.getLat(), detailModel.getLng(), "公交", false));

                }

                @Override
                public boolean onMapPoiClick(MapPoi mapPoi) {
                    return false;
                }
            });
        }
    }

    /**
     * The parking total always forms the first line. Each later field adds a newline-prefixed line
     * only when it is non-empty. Example: with heating style set and the other three fields empty,
     * the result is two lines, parking then heating.
     */
    private CharSequence getCommunityInfo(@NonNull HolidayBuildDetailModel detailModel) {
        StringBuilder info = new StringBuilder();
        info.append("车位总数：").append(detailModel.getParkingPlace());

        if (!TextUtils.isEmpty(detailModel.getHotStyle())) {
            info.append("\n供暖方式：").append(detailModel.getHotStyle());
        }

        if (!TextUtils.isEmpty(detailModel.getParkingRate())) {
            info.append("\n车位配比：").append(detailModel.getParkingRate());
        }

        if (!TextUtils.isEmpty(detailModel.getPropertyFee())) {
            info.append("\n物  业  费：").append(detailModel.getPropertyFee());
        }

        if (!TextUtils.isEmpty(detailModel.getInnerCase())) {
            info.append("\n内部配套：").append(detailModel.getInnerCase());
        }
        // The StringBuilder is returned directly as a CharSequence, without calling toString.
        return info;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Hands the map view the Bundle captured in the constructor.
        mCommunityMap.onCreate(context, savedInstanceState);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mCommunityMap.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        mCommunityMap.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The map view gets its destroy call here, after pause in the lifecycle order.
        mCommunityMap.onDestroy();
    }


}
