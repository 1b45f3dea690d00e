/*
 * Runs a free car ride to a new house on a Baidu map, in two modes chosen by isCarUnderWay. In
 * select mode the origin (cached location or one picked) and the house are drawn, a price is
 * fetched, and callCar orders the car; onCarCalled then records the order in mCallCarDetail and
 * switches to waiting mode. In waiting mode a 5-second poll fetches the run status, showRunStatus
 * moves from the ripple to the driver card and the moving car, and a finished or cancelled order
 * stops the poll. Coordinates sent to the server and stored in the order are Tencent ones,
 * converted with CoordTransUtil; the map itself uses Baidu ones.
 */
package com.taldetor.zdzf.ui.baiduroute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CallCarModel;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.CancelDidiTypeModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.model.PriceCouponModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.RunCarStatusModel;
import com.taldetor.zdzf.model.SafetyConvoyResponeModel;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.model.TripShareDetailModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.widget.WaveView;
import com.taldetor.zdzf.ui.widget.DragView;
import com.taldetor.zdzf.ui.widget.SharePopuwindow;
import com.taldetor.zdzf.util.CoordTransUtil;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The free car to a new house on the map. Without a car under way it shows where the car would go
 * from (the located place, or one picked) and to (the house), with the price, and calls the car;
 * with one under way it shows the call waiting for a driver (ripple and clock), then the driver,
 * his car moving on the map along its track, and the trip; the order can be cancelled, a trip
 * shared and the safety convoy called on.
 */
public class RouteTrackActivity extends BaseActivity {

    /**
     * Extra keys for the order status and for the house the car goes to. Both values travel as
     * Serializable.
     */
    static final String EXTRA_CALL_CAR_DETAIL = "extra_call_car_detail";
    static final String EXTRA_NEW_HOUSE_DETAIL = "extra_new_house_detail";
    /**
     * Request codes for the origin and destination pickers, matched in onActivityResult.
     */
    static final int REQUEST_ORIGIN = 0x201;
    static final int REQUEST_TERMINAL = 0x202;
    /** The car's state (subStatus): waiting for a driver, driver coming, arrived, in the trip, done, cancelled. */
    static final int STATUS_WAIT_ANSWER = 300;
    static final int STATUS_PICK_UP = 400;
    static final int STATUS_ARRIVED = 410;
    static final int STATUS_IN_TRIP = 500;
    static final int STATUS_FINISHED = 600;
    static final int STATUS_CANCELED = 610;
    /**
     * The poll period. It also sets the car animation's length (5 × 1000 − 500 = 4500 ms), so each
     * move ends just before the next position can arrive.
     */
    private static final long POLL_SECONDS = 5;

    MapView mMapView;
    View mLayoutRipple;
    View mLayoutOrigin;
    WaveView mViewWave;
    Chronometer mTxtChronometer;
    TextView mTvCallTips;
    ViewStub mStubDriverInfo;
    ImageView imgLocation;
    LinearLayout layoutPoint;
    View viewCenter;
    TextView textOrigin;
    ImageView imgCurrentLocation;
    LinearLayout layoutOriginPoint;
    View viewCenterTwo;
    TextView textSelecterOrigin;
    TextView textSelecterTerminal;
    LinearLayout layoutSelecterSite;
    RelativeLayout mLayoutFreeCar;
    TextView btnCallCar;
    TextView textPriceCar;
    TextView textAimBuild;
    TextView btnCallCarDetail;
    LinearLayout layoutWaitCallCar;
    LinearLayout mLinearLayout;
    RelativeLayout mRelativeBackLocation;
    ImageButton btnResetLocationSelect;
    ImageButton btnResetLocationWait;
    FrameLayout layoutWaitCarInfo;
    ViewStub mStubNotificationTip;
    ProgressBar mProFresh;
    View statusBar;
    DragView dragView1;
    DragView dragView2;

    BaiduMap mBaiduMap;
    CallCarStatusModel mCallCarDetail;
    NewHouseDetailModel mNewHouseDetail;
    /** The place the car goes from (Baidu coordinates). */
    BDLocation mOrigin;
    RunCarStatusModel mRunStatus;
    Marker mCarMarker;
    /**
     * Every car position received since drawTrip, in order. The last entry is where the marker is
     * heading. The list is also handed to TrackUtils on a worker thread.
     */
    final List<LatLng> mCarTrack = new ArrayList<>();
    TrackUtils mTrackUtils;
    View mDriverInfo;
    /**
     * At most one polling subscription is live, because startPolling cancels the previous one
     * first.
     */
    private Subscription mPolling;

    /**
     * Used when only the order status is known. With no car under way, the destination then stays
     * empty until one is picked.
     */
    public static Intent getCallToRouteTrack(Context context, CallCarStatusModel callCarDetail) {
        return getCallToRouteTrack(context, callCarDetail, null);
    }

    /** The screen for the car status, going to the new house when no car is under way. */
    public static Intent getCallToRouteTrack(Context context, CallCarStatusModel callCarDetail, NewHouseDetailModel newHouseDetail) {
        Intent intent = new Intent(context, RouteTrackActivity.class);
        intent.putExtra(EXTRA_CALL_CAR_DETAIL, callCarDetail);
        intent.putExtra(EXTRA_NEW_HOUSE_DETAIL, newHouseDetail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_track);
        ButterKnife.bind(this);
        mBaiduMap = mMapView.getMap();
        mTrackUtils = new TrackUtils(this);
        mCallCarDetail = (CallCarStatusModel) getIntent().getSerializableExtra(EXTRA_CALL_CAR_DETAIL);
        mNewHouseDetail = (NewHouseDetailModel) getIntent().getSerializableExtra(EXTRA_NEW_HOUSE_DETAIL);
        // A missing status becomes an empty model, so the code below can call its getters without
        // null checks.
        if (mCallCarDetail == null) {
            mCallCarDetail = new CallCarStatusModel();
        }
        if (isCarUnderWay()) {
            showWaiting();
        } else {
            showSelect();
        }
    }

    boolean isCarUnderWay() {
        // Both parts are needed. onCarCalled sets callStatus to 1 together with the order id, and
        // a finished or cancelled order sets it back to 0.
        return mCallCarDetail.getCallStatus() > 0 && !TextUtils.isEmpty(mCallCarDetail.getOrderId());
    }

    /* ---------------------------------- choosing the trip ---------------------------------- */

    void showSelect() {
        layoutSelecterSite.setVisibility(View.VISIBLE);
        mLayoutFreeCar.setVisibility(View.VISIBLE);
        layoutWaitCallCar.setVisibility(View.GONE);
        layoutWaitCarInfo.setVisibility(View.GONE);
        mLayoutRipple.setVisibility(View.GONE);
        dragView1.setVisibility(View.GONE);
        dragView2.setVisibility(View.GONE);
        // The origin starts as the last cached location and may be null. getPrice and callCar then
        // refuse to go on.
        mOrigin = LocationUtil.getCachedCoordinate();
        textSelecterOrigin.setText(originName(mOrigin));
        if (mNewHouseDetail != null) {
            textSelecterTerminal.setText(mNewHouseDetail.getBuildName());
            textAimBuild.setText(mNewHouseDetail.getBuildName());
        }
        drawSelect();
    }

    /**
     * Prefers the location's short description, then its address, and falls back to "" so a
     * TextView never gets null.
     */
    private static String originName(BDLocation location) {
        if (location == null) {
            return "";
        }
        if (!TextUtils.isEmpty(location.getLocationDescribe())) {
            return location.getLocationDescribe();
        }
        return location.getAddrStr() == null ? "" : location.getAddrStr();
    }

    /** Text change of the origin: the new price. */
    void onOriginLocationChanged() {
        // A new price is fetched only while choosing. With a car under way, the ordered trip's
        // price stays as it was.
        if (!isCarUnderWay()) {
            getPrice();
        }
    }

    /** Text change of the destination: the new price. */
    void onTerminalLocationChanged() {
        if (!isCarUnderWay()) {
            getPrice();
        }
    }

    /** The price of a car now from the origin to the house. */
    void getPrice() {
        // Any missing input clears the price text instead of showing a stale price. That covers no
        // origin, no house, no build id, or no logged-in user.
        if (mOrigin == null || mNewHouseDetail == null || TextUtils.isEmpty(mNewHouseDetail.getBuildId())
                || PersonalRepository.getInstance().getUserInfos() == null) {
            textPriceCar.setText("");
            return;
        }
        // The server takes Tencent coordinates. map_bd2tx returns them as "lat,lng", so tx[0] is
        // the latitude and tx[1] the longitude.
        String[] tx = CoordTransUtil.map_bd2tx(mOrigin.getLatitude(), mOrigin.getLongitude()).split(",");
        NewHouseRepository.getInstance().priceCoupon(true, tx[0], tx[1], mNewHouseDetail.getBuildId(), null)
                .compose(this.<PriceCouponModel>bindToLifecycle())
                .subscribe(new PriceSubscriber(this));
    }

    void showPrice(PriceCouponModel price) {
        // The price is always shown with two decimals, for example 12.5 as "12.50", inside the
        // route_track_price text.
        textPriceCar.setText(getString(R.string.route_track_price, String.format(Locale.CHINA, "%.2f", price.getPrice())));
    }

    static class PriceSubscriber extends DefaultSubscriber<PriceCouponModel> {
        private final RouteTrackActivity activity;

        PriceSubscriber(RouteTrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(PriceCouponModel price) {
            super.onNext(price);
            activity.showPrice(price);
        }
    }

    /** Calls the car now, from the origin to the house, for the user's mobile. */
    void callCar() {
        if (needLogin()) {
            return;
        }
        if (mOrigin == null) {
            PromptUtil.showToast(getString(R.string.route_track_no_origin));
            return;
        }
        if (mNewHouseDetail == null || TextUtils.isEmpty(mNewHouseDetail.getBuildId())) {
            PromptUtil.showToast(getString(R.string.route_track_no_terminal));
            return;
        }
        // A phone already on the order is reused. Otherwise the logged-in user's number is used.
        String mobile = TextUtils.isEmpty(mCallCarDetail.getMobilePhone()) ? isLoginMobile() : mCallCarDetail.getMobilePhone();
        // The converted origin is handed to the subscriber, so onCarCalled stores exactly the
        // coordinates that were sent.
        String[] tx = CoordTransUtil.map_bd2tx(mOrigin.getLatitude(), mOrigin.getLongitude()).split(",");
        showProgressBar();
        NewHouseRepository.getInstance().freeCallCar(true, mobile, tx[0], tx[1], originName(mOrigin), null,
                mNewHouseDetail.getBuildId(), null)
                .compose(this.<CallCarModel>bindToLifecycle())
                .subscribe(new CallCarSubscriber(this, mobile, tx));
    }

    /**
     * Turns the new order into the state that waiting mode reads. callStatus 1 and the order id
     * make isCarUnderWay true, while the names and Tencent coordinates feed drawTrip. The house's
     * Baidu position is converted to Tencent here because drawTrip converts it back. A house
     * without a position leaves the destination fields as they were.
     */
    void onCarCalled(CallCarModel callCarModel, String mobile, String[] fromTx) {
        LatLng to = terminalOfHouse();
        String[] toTx = to == null ? null : CoordTransUtil.map_bd2tx(to.latitude, to.longitude).split(",");
        mCallCarDetail.setCallStatus(1);
        mCallCarDetail.setOrderId(callCarModel.getOrderId());
        mCallCarDetail.setRule(callCarModel.getRule());
        mCallCarDetail.setMobilePhone(mobile);
        mCallCarDetail.setStartName(originName(mOrigin));
        // callCar checked mNewHouseDetail before sending the request.
        mCallCarDetail.setEndName(mNewHouseDetail.getBuildName());
        mCallCarDetail.setBuildId(mNewHouseDetail.getBuildId());
        mCallCarDetail.setFlat(Double.parseDouble(fromTx[0]));
        mCallCarDetail.setFlng(Double.parseDouble(fromTx[1]));
        if (toTx != null) {
            mCallCarDetail.setTlat(Double.parseDouble(toTx[0]));
            mCallCarDetail.setTlng(Double.parseDouble(toTx[1]));
        }
        showWaiting();
    }

    static class CallCarSubscriber extends DefaultSubscriber<CallCarModel> {
        private final RouteTrackActivity activity;
        private final String mobile;
        private final String[] fromTx;

        CallCarSubscriber(RouteTrackActivity activity, String mobile, String[] fromTx) {
            this.activity = activity;
            this.mobile = mobile;
            this.fromTx = fromTx;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(CallCarModel callCarModel) {
            super.onNext(callCarModel);
            activity.dismissProgressBar();
            activity.onCarCalled(callCarModel, mobile, fromTx);
        }
    }

    /* ---------------------------------- the car under way ---------------------------------- */

    void showWaiting() {
        layoutSelecterSite.setVisibility(View.GONE);
        mLayoutFreeCar.setVisibility(View.GONE);
        layoutWaitCallCar.setVisibility(View.VISIBLE);
        layoutWaitCarInfo.setVisibility(View.VISIBLE);
        mLayoutRipple.setVisibility(View.VISIBLE);
        dragView1.setVisibility(View.VISIBLE);
        dragView2.setVisibility(View.VISIBLE);
        mTvCallTips.setText(R.string.route_track_calling);
        btnCallCarDetail.setText(R.string.route_track_cancel);
        mViewWave.start();
        mTxtChronometer.setBase(SystemClock.elapsedRealtime());
        mTxtChronometer.start();
        drawTrip();
        startPolling();
    }

    /**
     * interval(0, …) polls at once and then every 5 seconds. observeOn puts each tick on the main
     * thread, because pollRunStatus touches views.
     */
    void startPolling() {
        stopPolling();
        mPolling = Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> pollRunStatus(), Throwable::printStackTrace);
    }

    void stopPolling() {
        if (mPolling != null) {
            mPolling.unsubscribe();
            mPolling = null;
        }
    }

    /**
     * Sends the order id, its rule and the cached location, or nulls when there is none. Each tick
     * sends its own request.
     */
    void pollRunStatus() {
        BDLocation here = LocationUtil.getCachedCoordinate();
        mProFresh.setVisibility(View.VISIBLE);
        NewHouseRepository.getInstance().getRunCarStatus(mCallCarDetail.getOrderId(), mCallCarDetail.getRule(),
                here == null ? null : here.getLatitude(), here == null ? null : here.getLongitude())
                .compose(this.<RunCarStatusModel>bindToLifecycle())
                .subscribe(new RunStatusSubscriber(this));
    }

    static class RunStatusSubscriber extends DefaultSubscriber<RunCarStatusModel> {
        private final RouteTrackActivity activity;

        RunStatusSubscriber(RouteTrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            // A failed poll only hides the refresh spinner. The next tick simply tries again.
            super.onError(e);
            activity.mProFresh.setVisibility(View.GONE);
        }

        @Override
        public void onNext(RunCarStatusModel status) {
            super.onNext(status);
            activity.mProFresh.setVisibility(View.GONE);
            activity.showRunStatus(status);
        }
    }

    /** Shows the car's state: the call waiting, the driver and his car, the trip, its end. */
    void showRunStatus(RunCarStatusModel status) {
        // Kept so the driver phone's click listener reads the latest number at click time.
        mRunStatus = status;
        // A server tip replaces the status line for every state. The finished and cancelled cases
        // below then overwrite it with their own text.
        if (!TextUtils.isEmpty(status.getTipInfo())) {
            mTvCallTips.setText(status.getTipInfo());
        }
        switch (status.getRunCarStatus()) {
            // While waiting for a driver, only the tip changes, and the ripple and clock keep
            // running.
            case STATUS_WAIT_ANSWER:
                mTvCallTips.setText(TextUtils.isEmpty(status.getTipInfo()) ? getString(R.string.route_track_calling) : status.getTipInfo());
                return;
            case STATUS_FINISHED:
            // End of the order: polling and the waiting animations stop, and callStatus 0 makes
            // isCarUnderWay false again. The cancel button is also hidden.
            case STATUS_CANCELED:
                stopPolling();
                mViewWave.stop();
                mTxtChronometer.stop();
                mTvCallTips.setText(status.getRunCarStatus() == STATUS_FINISHED ? R.string.route_track_finished : R.string.route_track_canceled);
                mCallCarDetail.setCallStatus(0);
                btnCallCarDetail.setVisibility(View.GONE);
                return;
            // Any other state, 400, 410 and 500 included, is treated as having a driver and falls
            // through to the driver card and the car.
            default:
                break;
        }
        // Stopping the wave and clock again on later polls repeats what the first driver status
        // already did.
        mViewWave.stop();
        mLayoutRipple.setVisibility(View.GONE);
        mTxtChronometer.stop();
        showDriver(status);
        // Once the trip has begun, the cancel button is hidden.
        if (status.getRunCarStatus() == STATUS_IN_TRIP) {
            btnCallCarDetail.setVisibility(View.GONE);
        }
        // The driver's coordinates are placed on the map as they arrive, without conversion.
        moveCar(new LatLng(status.getDlat(), status.getDlng()));
    }

    void showDriver(RunCarStatusModel status) {
        // Inflated once and then reused. A ViewStub cannot be inflated a second time.
        if (mDriverInfo == null) {
            mDriverInfo = mStubDriverInfo.inflate();
        }
        ((TextView) mDriverInfo.findViewById(R.id.tv_driver_name)).setText(status.getDriverName());
        ((TextView) mDriverInfo.findViewById(R.id.tv_driver_car)).setText(
                getString(R.string.route_track_car, nonNull(status.getDriverCarType()), nonNull(status.getDriverCard())));
        TextView phone = (TextView) mDriverInfo.findViewById(R.id.tv_driver_phone);
        phone.setText(status.getDriverPhone());
        phone.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mRunStatus.getDriverPhone())) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mRunStatus.getDriverPhone())));
            }
        });
    }

    /**
     * Keeps "null" out of the formatted strings when the server leaves a field empty.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /** Puts the car on its track; from its last place it drives there on a worker thread. */
    void moveCar(LatLng to) {
        // A position of (0, 0) means none was reported. It is skipped, so the track and marker
        // stay unchanged.
        if (to.latitude == 0 && to.longitude == 0) {
            return;
        }
        // The first position only places a centred marker. There is no line or animation until a
        // second position arrives.
        if (mCarMarker == null) {
            mCarMarker = (Marker) mBaiduMap.addOverlay(new MarkerOptions().position(to).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromView(markerView(getString(R.string.route_track_marker_car), Color.rgb(0x33, 0x99, 0xFF)))));
            mCarTrack.add(to);
            return;
        }
        // The marker's previous target is read before the new point is added, so the animation
        // runs from the last point to the new one.
        LatLng from = mCarTrack.get(mCarTrack.size() - 1);
        mCarTrack.add(to);
        if (mCarTrack.size() >= 2) {
            // Only the newest segment, the last two points, is drawn on each poll. It is copied
            // out because subList is a view of the list the worker thread also receives.
            mBaiduMap.addOverlay(new PolylineOptions().points(new ArrayList<>(mCarTrack.subList(mCarTrack.size() - 2, mCarTrack.size())))
                    .color(Color.rgb(0x33, 0x99, 0xFF)).width(8));
        }
        // The size and marker are captured in locals, so the thread works with the values of this
        // call even if drawTrip later resets the fields.
        int size = mCarTrack.size();
        Marker marker = mCarMarker;
        new Thread(() -> mTrackUtils.startMoveTrack(from, to, POLL_SECONDS * 1000 - 500, size, marker, mCarTrack)).start();
    }

    /** Cancels the order, after the server's note on what cancelling now costs. */
    void cancelOrder() {
        // Cancelling takes two steps. The server first returns the cancel terms shown in
        // confirmCancel, and only the dialog's positive button calls doCancel.
        BDLocation here = LocationUtil.getCachedCoordinate();
        NewHouseRepository.getInstance().getCancelDidiType(mCallCarDetail.getOrderId(),
                here == null ? null : here.getLatitude(), here == null ? null : here.getLongitude())
                .compose(this.<CancelDidiTypeModel>bindToLifecycle())
                .subscribe(new CancelTypeSubscriber(this));
    }

    void confirmCancel(CancelDidiTypeModel type) {
        // A missing or empty server tip falls back to the app's own cancel text.
        String tip = type == null || TextUtils.isEmpty(type.getDialogTip()) ? getString(R.string.route_track_cancel_tip) : type.getDialogTip();
        new AlertDialog.Builder(this)
                .setMessage(tip)
                .setNegativeButton(R.string.route_track_keep, null)
                .setPositiveButton(R.string.route_track_cancel, (d, w) -> doCancel())
                .show();
    }

    void doCancel() {
        showProgressBar();
        NewHouseRepository.getInstance().cancelDidiOrder(mCallCarDetail.getOrderId(),
                PersonalRepository.getInstance().getUserInfos().getUserId())
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new CancelSubscriber(this));
    }

    /**
     * Cleans up the same way a finished order does, then shows the server's message or the default
     * text and closes the screen.
     */
    void onCanceled(String info) {
        stopPolling();
        mViewWave.stop();
        mTxtChronometer.stop();
        mCallCarDetail.setCallStatus(0);
        PromptUtil.showToast(TextUtils.isEmpty(info) ? getString(R.string.route_track_canceled) : info);
        finish();
    }

    static class CancelTypeSubscriber extends DefaultSubscriber<CancelDidiTypeModel> {
        private final RouteTrackActivity activity;

        CancelTypeSubscriber(RouteTrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(CancelDidiTypeModel type) {
            super.onNext(type);
            activity.confirmCancel(type);
        }
    }

    static class CancelSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
        private final RouteTrackActivity activity;

        CancelSubscriber(RouteTrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(ResultDataWithInfoModel<Object> result) {
            super.onNext(result);
            activity.dismissProgressBar();
            activity.onCanceled(result.getInfo());
        }
    }

    /* ---------------------------------- the map ---------------------------------- */

    private View markerView(String text, int color) {
        // A plain coloured label. BitmapDescriptorFactory.fromView renders it into the marker's
        // bitmap.
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(12, 6, 12, 6);
        return view;
    }

    /**
     * An anchor of (0.5, 1) puts the label's bottom centre on the point, so the label sits above
     * the place. The car marker is centred instead.
     */
    private void addPoint(LatLng point, String text, int color) {
        mBaiduMap.addOverlay(new MarkerOptions().position(point).anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(markerView(text, color))));
    }

    /**
     * The house's positionX is used as latitude and positionY as longitude, both as Baidu
     * coordinates. null is returned when either is empty, and the destination is then not drawn.
     */
    LatLng terminalOfHouse() {
        if (mNewHouseDetail == null || TextUtils.isEmpty(mNewHouseDetail.getPositionX()) || TextUtils.isEmpty(mNewHouseDetail.getPositionY())) {
            return null;
        }
        return new LatLng(Double.valueOf(mNewHouseDetail.getPositionX()), Double.valueOf(mNewHouseDetail.getPositionY()));
    }

    void drawSelect() {
        // clear() removes every overlay, so both points are drawn again each time the origin or
        // house changes.
        mBaiduMap.clear();
        if (mOrigin != null) {
            LatLng from = new LatLng(mOrigin.getLatitude(), mOrigin.getLongitude());
            addPoint(from, getString(R.string.route_track_marker_from), Color.rgb(0x2E, 0xB8, 0x72));
            // The map centres on the origin at zoom 15. Without an origin, the view is left where
            // it was.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(from, 15));
        }
        LatLng to = terminalOfHouse();
        if (to != null) {
            addPoint(to, getString(R.string.route_track_marker_to), Color.rgb(0xFF, 0x80, 0x19));
        }
    }

    /** The trip of the order: its origin and destination (kept in Tencent coordinates). */
    void drawTrip() {
        // Resetting the marker and track means the next car position starts a fresh track without
        // animation.
        mBaiduMap.clear();
        mCarMarker = null;
        mCarTrack.clear();
        textOrigin.setText(mCallCarDetail.getStartName());
        textAimBuild.setText(mCallCarDetail.getEndName());
        // The stored coordinates are Tencent ones and are converted back for the map. (0, 0)
        // counts as not set.
        if (mCallCarDetail.getFlat() != 0 || mCallCarDetail.getFlng() != 0) {
            LatLng from = CoordTransUtil.map_tx2bd(mCallCarDetail.getFlat(), mCallCarDetail.getFlng());
            addPoint(from, getString(R.string.route_track_marker_from), Color.rgb(0x2E, 0xB8, 0x72));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(from, 15));
        }
        if (mCallCarDetail.getTlat() != 0 || mCallCarDetail.getTlng() != 0) {
            addPoint(CoordTransUtil.map_tx2bd(mCallCarDetail.getTlat(), mCallCarDetail.getTlng()),
                    getString(R.string.route_track_marker_to), Color.rgb(0xFF, 0x80, 0x19));
        }
    }

    /**
     * Only pans the map to the cached location. The origin of the trip is not changed.
     */
    void backToLocation() {
        BDLocation here = LocationUtil.getCachedCoordinate();
        if (here == null) {
            PromptUtil.showToast(getString(R.string.route_track_no_origin));
            return;
        }
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(here.getLatitude(), here.getLongitude())));
    }

    /* ---------------------------------- the controls ---------------------------------- */

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back_location:
                finish();
                break;
            case R.id.text_selecter_origin:
                // The picker is opened by class name. Its result comes back under REQUEST_ORIGIN
                // with the extra "result_origin_loc".
                startActivityForResult(new Intent().setClassName(this, "com.taldetor.zdzf.ui.newhouse.LocationOriginActivity"), REQUEST_ORIGIN);
                break;
            case R.id.text_selecter_terminal:
            case R.id.text_aim_build:
                // The destination can be changed only while choosing. The current build id is
                // passed when there is one.
                if (!isCarUnderWay()) {
                    Intent intent = new Intent().setClassName(this, "com.taldetor.zdzf.ui.newhouse.ChoseGotoActivity");
                    if (mNewHouseDetail != null && !TextUtils.isEmpty(mNewHouseDetail.getBuildId())) {
                        intent.putExtra("buildId", mNewHouseDetail.getBuildId());
                    }
                    startActivityForResult(intent, REQUEST_TERMINAL);
                }
                break;
            case R.id.btn_call_car:
                callCar();
                break;
            case R.id.btn_call_car_detail:
                // In waiting mode this button is labelled as cancel, set in showWaiting.
                cancelOrder();
                break;
            case R.id.btn_reset_location_select:
            case R.id.btn_reset_location_wait:
                backToLocation();
                break;
            default:
                break;
        }
    }

    /** The floating buttons: the safety convoy near the car (1) and sharing the trip (2). */
    void gotoSafeActivity(View view) {
        // Both requests send the city, the order's build, phone and id, and the cached location,
        // or nulls when there is none. The city comes from the current place, falling back to
        // getLocateCityID().
        BDLocation here = LocationUtil.getCachedCoordinate();
        Double lat = here == null ? null : here.getLatitude();
        Double lng = here == null ? null : here.getLongitude();
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? getLocateCityID()
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        if (view.getId() == R.id.drag_view1) {
            NewHouseRepository.getInstance().getSafetyConvoy(cityId, mCallCarDetail.getBuildId(), mCallCarDetail.getMobilePhone(),
                    mCallCarDetail.getOrderId(), lat, lng)
                    .compose(this.<List<SafetyConvoyResponeModel>>bindToLifecycle())
                    .subscribe(new ConvoySubscriber(this));
        } else {
            NewHouseRepository.getInstance().getTripShareDetail(cityId, mCallCarDetail.getBuildId(), mCallCarDetail.getMobilePhone(),
                    mCallCarDetail.getOrderId(), lat, lng)
                    .compose(this.<TripShareDetailModel>bindToLifecycle())
                    .subscribe(new TripShareSubscriber(this));
        }
    }

    void showConvoy(List<SafetyConvoyResponeModel> convoy) {
        if (convoy == null || convoy.isEmpty()) {
            PromptUtil.showToast(getString(R.string.route_track_no_convoy));
            return;
        }
        // Each entry reads "name  distance". Tapping an entry dials that entry's phone, if it has
        // one.
        String[] items = new String[convoy.size()];
        for (int i = 0; i < convoy.size(); i++) {
            SafetyConvoyResponeModel m = convoy.get(i);
            items[i] = nonNull(m.getName()) + "  " + nonNull(m.getDistance());
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.route_track_convoy)
                .setItems(items, (d, which) -> {
                    String phone = convoy.get(which).getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                })
                .show();
    }

    void shareTrip(TripShareDetailModel trip) {
        // The share text is built from the driver, car type, plate and destination name. Missing
        // parts become "".
        String content = getString(R.string.route_track_share_content, nonNull(trip.getDriverName()),
                nonNull(trip.getCarType()), nonNull(trip.getCarNo()), nonNull(mCallCarDetail.getEndName()));
        SharePopuwindow popup = new SharePopuwindow(this);
        popup.initShareContext(new ShareItemBean(getString(R.string.route_track_share_title), content, null, null));
        popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    static class ConvoySubscriber extends DefaultSubscriber<List<SafetyConvoyResponeModel>> {
        private final RouteTrackActivity activity;

        ConvoySubscriber(RouteTrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(List<SafetyConvoyResponeModel> convoy) {
            super.onNext(convoy);
            activity.showConvoy(convoy);
        }
    }

    static class TripShareSubscriber extends DefaultSubscriber<TripShareDetailModel> {
        private final RouteTrackActivity activity;

        TripShareSubscriber(RouteTrackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(TripShareDetailModel trip) {
            super.onNext(trip);
            activity.shareTrip(trip);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result, or without data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ORIGIN) {
            // A new origin replaces the old one and redraws the map with the current house.
            BDLocation origin = data.getParcelableExtra("result_origin_loc");
            if (origin != null) {
                mOrigin = origin;
                drawSelect();
                textSelecterOrigin.setText(originName(origin));
            }
        } else if (requestCode == REQUEST_TERMINAL) {
            NewHouseListModel.NewHouseListBean house = (NewHouseListModel.NewHouseListBean) data.getSerializableExtra("result_new_house_info");
            if (house != null) {
                // The destination becomes a new house model holding only the id, name and position
                // that the rest of this screen reads.
                mNewHouseDetail = new NewHouseDetailModel();
                mNewHouseDetail.setBuildId(house.getBuildId());
                mNewHouseDetail.setBuildName(house.getBuildName());
                mNewHouseDetail.setPositionX(house.getPositionX());
                mNewHouseDetail.setPositionY(house.getPositionY());
                drawSelect();
                textAimBuild.setText(house.getBuildName());
                textSelecterTerminal.setText(house.getBuildName());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView must receive the activity's resume, pause and destroy calls.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Polling is stopped first, so no tick calls into the destroyed activity. The map is
        // destroyed last, before super.
        stopPolling();
        mViewWave.stop();
        mTxtChronometer.stop();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
