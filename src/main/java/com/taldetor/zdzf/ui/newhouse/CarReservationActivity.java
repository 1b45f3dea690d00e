/*
 * Chooses the free-car screen from the server's car status. An order at the house shows its scan
 * code; any other running order with an id moves to the route track and closes this screen;
 * otherwise the reservation form is shown, with the cash pledge page opened over it when the
 * server's tip asks for it. Fragments replace one another in a single container. After the scan,
 * goTakeALook swaps in the consultant page using the saved status. payMoreMoney creates a pay
 * order and pays it through aliPay, and a successful payment is passed on to whichever
 * BaseFragment is in the container.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.BaseWithPayActivity;
import com.taldetor.zdzf.ui.baiduroute.RouteTrackActivity;
import com.taldetor.zdzf.ui.house.PayDidiCashPledgeActivity;

import java.text.DecimalFormat;

/**
 * The free car to look at a new house: asks the server for the user's car status, then shows the
 * reservation form (no car running; with the cash pledge's page on it when the server asks for
 * one), the running order's track, or, for an order at the house, its code to scan
 * ({@link ArrivalOnScanCodeFragment}), whose scan (the server's push) opens the consultant page;
 * and pays the car money they ask for.
 * Opened with the house's detail in {@link #EXTRA_NEW_HOUSE_DETAIL}.
 */
public class CarReservationActivity extends BaseWithPayActivity {

    public static final String EXTRA_NEW_HOUSE_DETAIL = "extra_new_house_detail";
    /**
     * Pay type sent when creating the pay order that payMoreMoney hands to aliPay.
     */
    static final String PAY_TYPE_ALIPAY = "2";
    /** The callStatus of an order whose trip has ended at the house: its code waits for the consultant's scan. */
    static final int CALL_STATUS_AT_HOUSE = 2;

    NewHouseDetailModel mNewHouseDetail;
    /**
     * The latest status from the server, kept for goTakeALook; it is null until the first status
     * arrives.
     */
    CallCarStatusModel mCallCarDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_reservation);
        mNewHouseDetail = (NewHouseDetailModel) getIntent().getSerializableExtra(EXTRA_NEW_HOUSE_DETAIL);
        getCallCarStatus();
    }

    void getCallCarStatus() {
        showProgressBar();
        // The status is requested with a null argument; bindToLifecycle drops a result that
        // arrives after the activity ends.
        NewHouseRepository.getInstance().getCallCarStatus(null)
                .compose(this.<ResultDataWithInfoModel<CallCarStatusModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<CallCarStatusModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<CallCarStatusModel> result) {
                        dismissProgressBar();
                        // A missing data part becomes an empty status, which setCallCarStatus
                        // handles like any other.
                        setCallCarStatus(result.getData() == null ? new CallCarStatusModel() : result.getData());
                    }
                });
    }

    void setCallCarStatus(CallCarStatusModel callCarDetail) {
        mCallCarDetail = callCarDetail;
        // Checked first because 2 is also above 0, so an at-house order with an id would otherwise
        // go to the route track.
        if (callCarDetail.getCallStatus() == CALL_STATUS_AT_HOUSE) {
            showFragment(ArrivalOnScanCodeFragment.newInstance(callCarDetail));
            return;
        }
        // A running order needs both a positive status and an order id; a positive status without
        // an id still shows the form.
        if (callCarDetail.getCallStatus() > 0 && !TextUtils.isEmpty(callCarDetail.getOrderId())) {
            startActivity(RouteTrackActivity.getCallToRouteTrack(this, callCarDetail, mNewHouseDetail));
            finish();
            return;
        }
        showFragment(ReservationFragment.newInstance(callCarDetail, null, mNewHouseDetail));
        if ("1".equals(callCarDetail.getTipMessage())) { // the server asks for the car's cash pledge first
            // Needs the house detail from the intent. The pledge is the status's maximum car money
            // with at most two decimals: 30.0 becomes "30" and 12.5 stays "12.5".
            startActivity(PayDidiCashPledgeActivity.getCallingIntent(this, mNewHouseDetail.getBuildId(),
                    NewHouseDetailActivity.CASE_TYPE_NEW_HOUSE, new DecimalFormat("##.##").format(callCarDetail.getMaxPayCarMoney())));
        }
    }

    void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap happen even when a result arrives after the
        // activity's state has been saved; that swap is then not kept in the saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commitAllowingStateLoss();
    }

    /** After the code is scanned at the house: the consultant who shows it. */
    public void goTakeALook() {
        // Does nothing before the first status arrives.
        if (mCallCarDetail != null) {
            showFragment(ConsultantWithALookFragment.newInstance(mCallCarDetail, true));
        }
    }

    /** Pays the car money the server's pay order asks of the user (at the house, or above what the house covers). */
    public void payMoreMoney(String buildId) {
        showProgressBar();
        // The order is created with the Alipay pay type and handed to aliPay; on error,
        // DefaultSubscriber handles it and the progress bar is dismissed.
        NewHouseRepository.getInstance().createIntentionMoneyPayOrder(PAY_TYPE_ALIPAY)
                .compose(this.<PayOrderResult>bindToLifecycle())
                .subscribe(new DefaultSubscriber<PayOrderResult>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(PayOrderResult order) {
                        dismissProgressBar();
                        aliPay(order);
                    }
                });
    }

    @Override
    protected void onPaySuccess() {
        super.onPaySuccess();
        // Success goes only to the fragment currently in the container, and only if it is a
        // BaseFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onPaySuccess();
        }
    }
}
