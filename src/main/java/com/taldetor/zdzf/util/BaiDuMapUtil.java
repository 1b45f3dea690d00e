package com.taldetor.zdzf.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.house.MapForDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Turns a Baidu MapView into a fixed preview of one location. It converts the given coordinates,
 * marks them with a scaled location icon, centres the camera and locks gestures. A tap opens
 * MapForDetailActivity with the converted point, which getMapBitmap stores in fields before any
 * tap can read them. The activity must contain views with the ids bmapView and map_title, or
 * nothing happens.
 */
@NBSInstrumented
public class BaiDuMapUtil {
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    private BitmapDescriptor mCurrentMarker;
    private RelativeLayout mapTitle;
    // 精度圈填充颜色
    private static final int accuracyCircleFillColor = 0;
    // 精度圈边框颜色
    private static final int accuracyCircleStrokeColor = 0;

    private MyLocationConfiguration.LocationMode mCurrentMode;
    private Activity myactivity;
    /**
     * Converted coordinates, which the click listener reads at tap time.
     */
    private double buildLatitude;
    private double buildLongitude;

    public void getMapBitmap(String longitude, String latitude, Activity activity) {
        mMapView = (MapView) activity.findViewById(R.id.bmapView);
        mapTitle = (RelativeLayout)activity.findViewById(R.id.map_title);
        // Without both views there is no map section to fill, so the method changes nothing.
        if(mMapView==null||mapTitle==null){
            return;
        }
        myactivity = activity;
        // Missing coordinates hide the whole map section instead of showing an empty map.
        if(TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)){
            mapTitle.setVisibility(View.GONE);
            mMapView.setVisibility(View.GONE);
            return;
        }
        mBaiduMap = mMapView.getMap();
        // Enables the location layer, so the point passed to setMyLocationData below is drawn with
        // the custom marker.
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        Bitmap tempBitmap = NBSBitmapFactoryInstrumentation.decodeResource(activity.getResources(),R.drawable.icon_mylocation);
        mCurrentMarker = BitmapDescriptorFactory
                .fromBitmap(zoomBitmap(tempBitmap));
        // Zero fill and stroke colors are fully transparent ARGB values, so no accuracy circle
        // shows around the marker.
        mBaiduMap
                .setMyLocationConfigeration(new MyLocationConfiguration(
                        mCurrentMode, false, mCurrentMarker,
                        accuracyCircleFillColor, accuracyCircleStrokeColor));
        // Gestures are off, so the map stays fixed on the point. The only interaction is the click
        // handled next.
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                myactivity.startActivity(new Intent(myactivity.getApplicationContext(), MapForDetailActivity.class).putExtra("longitude",buildLongitude).putExtra("latitude",buildLatitude));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // Latitude goes first here. Only emptiness was checked above, so parseDouble throws
        // NumberFormatException for text that is not numeric.
        LatLng ll = CoordTransUtil.map_tx2bd(Double.parseDouble(latitude), Double.parseDouble(longitude));
        buildLongitude = ll.longitude;
        buildLatitude = ll.latitude;
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(45).direction(100)
                .latitude(ll.latitude).longitude(ll.longitude).build();
        mBaiduMap.setMyLocationData(locData);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 17 lies inside the 13 to 19 range set afterwards, so the animated view is not
        // clamped.
        builder.target(ll).zoom(17.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.setMaxAndMinZoomLevel(19f,13f);
    }

    /**
     * Scales by one factor so the bitmap fits inside 40 by 60 pixels and keeps its aspect ratio.
     * For an 80 by 80 icon the factors are 0.5 and 0.75, and the smaller, 0.5, wins, giving 40 by
     * 40. Smaller icons are enlarged the same way.
     */
    private Bitmap zoomBitmap(Bitmap bm) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 设置想要的大小
        int newWidth = 40;
        int newHeight = 60;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        float scale = Math.min(scaleWidth, scaleHeight);
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                true);
        return newbm;
    }
}
