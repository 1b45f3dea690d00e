/*
 * Drives a booking form for calling a car to a destination building: departure point, destination,
 * departure time, contact phone and an optional note. Three bits in TAG_TAKE_CAR_ENABLE record
 * whether the outset, destination and time are set; text watchers on those views set or clear the
 * bits, and once all three are set the button is enabled and an estimated price is fetched.
 * Tapping the button opens an expenses dialog, and confirming it sends the freeCallCar request; a
 * normal reply fills mCallCarDetail, opens route tracking and finishes the activity. Outset,
 * destination and phone can each be changed through other activities, whose results arrive in
 * onActivityResult and update the shown text.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.CallCarModel;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.model.PriceCouponModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.account.BindingActivity;
import com.taldetor.zdzf.ui.baiduroute.RouteTrackActivity;
import com.taldetor.zdzf.ui.newhouse.widget.DescriptionOfExpensesDialog;
import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;
import com.taldetor.zdzf.util.CoordTransUtil;
import com.taldetor.zdzf.util.InputFilters;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rx.Subscription;

public class ReservationFragment extends BaseFragment
{

    /**
     * Bundle keys written by newInstance and read back once in onViewCreated.
     */
    private static final String ARGS_CALL_CAR_DETAIL = "args_call_car_detail";
    private static final String ARGS_OUTSET_LOCATION = "args_outset_location";
    private static final String ARGS_NEW_HOUSE_INFO = "args_new_house_info";

    /**
     * Request codes that let onActivityResult tell apart the outset picker, destination picker and
     * phone change.
     */
    private static final int REQUEST_GET_OUTSET = 17;
    private static final int REQUEST_GET_BUILD_TO_GO = 18;
    private static final int REQUEST_CHANGE_MOBILE = 19;

    /**
     * Bit flags combined in TAG_TAKE_CAR_ENABLE; booking is allowed only when all three are set, a
     * value of 7.
     */
    private static final int TAG_OUTSET_LOCATION_ENABLE = 1;
    private static final int TAG_DESTINATION_LOCATION_ENABLE = 2;
    private static final int TAG_DEPARTURE_TIME_ENABLE = 4;
    /**
     * Starts with the departure-time bit already set, so a ride for "now" counts as having a time
     * before one is picked; e.g. 4, then outset text gives 5, then destination text gives 7.
     */
    private int TAG_TAKE_CAR_ENABLE = TAG_DEPARTURE_TIME_ENABLE;

    private Unbinder unbinder;

    private CallCarStatusModel mCallCarDetail;
    private NewHouseDetailModel mNewHouseDetail;

    /**
     * Outset picked by the user; when null, the cached coordinate from LocationUtil is used
     * instead.
     */
    private BDLocation mSelectOutsetLocation;

    @BindView(R.id.txt_estimate_price)
    TextView mTxtEstimatePrice;
    @BindView(R.id.txt_take_car_phone)
    TextView mTxtTakeCarPhone;
    @BindView(R.id.txt_outset_location)
    TextView mTxtOutsetLocation;
    @BindView(R.id.txt_destination_location)
    TextView mTxtDestinationLocation;
    @BindView(R.id.btn_take_car)
    Button mBtnTakeCar;
    //出发时间选择
    @BindView(R.id.txt_select_time)
    TextView txtSelectTime;
    private OptionsPickerView selectTimeView;
    /**
     * Null or empty means depart now; otherwise departure time in epoch seconds as a string, built
     * by parseTime.
     */
    private String mSelectedTime;

    @BindView(R.id.edit_extra_info)
    EditText mEditExtraInfo;

    /**
     * Latest price request, unsubscribed in onDestroyView if still active.
     */
    Subscription priceSubscription;

    private DescriptionOfExpensesDialog mDescriptionOfExpensesDialog;

    public ReservationFragment()
    {
        // The instance survives configuration changes, so fields such as mCallCarDetail keep their
        // values when the view is rebuilt.
        setRetainInstance(true);
    }

    /**
     * The models are stored as arguments rather than fields so they survive the fragment being
     * recreated by the system.
     */
    public static ReservationFragment newInstance(CallCarStatusModel callCarStatusModel, BDLocation outsetLocation, NewHouseDetailModel newHouseDetailModel)
    {
        ReservationFragment reservationFragment = new ReservationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_CALL_CAR_DETAIL, callCarStatusModel);
        bundle.putParcelable(ARGS_OUTSET_LOCATION, outsetLocation);
        bundle.putSerializable(ARGS_NEW_HOUSE_INFO, newHouseDetailModel);
        reservationFragment.setArguments(bundle);
        return reservationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_reservation, container, false);
        // Stores the unbinder so onDestroyView can release views and listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // With a retained instance, the fields are already set when the view is rebuilt; arguments
        // are read only the first time, so later choices made through onActivityResult are not
        // overwritten.
        if (mCallCarDetail == null)
        {
            mCallCarDetail = (CallCarStatusModel) getArguments().get(ARGS_CALL_CAR_DETAIL);
            mSelectOutsetLocation = getArguments().getParcelable(ARGS_OUTSET_LOCATION);
            mNewHouseDetail = (NewHouseDetailModel) getArguments().getSerializable(ARGS_NEW_HOUSE_INFO);
        }
        setTakeCarPhone(mCallCarDetail.getMobilePhone());
        //add input filters
        mEditExtraInfo.setFilters(new InputFilter[]{InputFilters.EMOJI_FILTER, InputFilters.SPACE_FILTER, new InputFilter.LengthFilter(40)});
        // Setting the text fires the destination watcher, which sets or clears the destination
        // bit.
        setDestinationInfo();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on each resume, but only fills the outset when its text is still empty.
        getCurrentLocationAndSetInfo();
    }

    private void getCurrentLocationAndSetInfo()
    {
        if (TextUtils.isEmpty(mTxtOutsetLocation.getText()))
        {
            // A fresh location lookup is started only when neither a picked outset nor a cached
            // coordinate exists; on failure nothing is shown, so the outset bit stays clear and
            // the button stays disabled.
            if (mSelectOutsetLocation == null && LocationUtil.getCachedCoordinate() == null)
            {
                new LocationUtil().initLocation(new LocationUtil.LocationListener()
                {
                    @Override
                    public void onLocation(BDLocation bDLocation)
                    {
                        setOutSetInfo(bDLocation);
                    }

                    @Override
                    public void onFailed()
                    {

                    }
                });
            } else
            {
                // The user's picked outset takes precedence over the cached coordinate.
                setOutSetInfo(mSelectOutsetLocation == null ? LocationUtil.getCachedCoordinate() : mSelectOutsetLocation);
            }
        }
    }

    private void setOutSetInfo(BDLocation bDLocation)
    {
        if (LocationUtil.checkLocationIsFailure(bDLocation))
        {
            // Clearing the text fires the outset watcher, which clears the outset bit and disables
            // the button.
            mTxtOutsetLocation.setText(null);
        } else
        {
            mTxtOutsetLocation.setText(bDLocation.getLocationDescribe());
        }
    }

    private void setDestinationInfo()
    {
        if (mNewHouseDetail == null)
        {
            mTxtDestinationLocation.setText(null);
        } else
        {
            mTxtDestinationLocation.setText(mNewHouseDetail.getBuildName());
        }
    }

    private void setTakeCarPhone(String phone)
    {
        mTxtTakeCarPhone.setText(getString(R.string.txt_take_car_phone, phone));
    }

    private void setEstimatePrice(double price)
    {
        // Zero or negative, which the price error path passes, shows the "not estimated" text and
        // color instead of a number.
        if (price <= 0d)
        {
            mTxtEstimatePrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.un_estimate_price));
            mTxtEstimatePrice.setText(getString(R.string.un_estimate_price));
        } else
        {
            mTxtEstimatePrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.has_estimate_price));
            mTxtEstimatePrice.setText(buildEstimatePriceSpannable(price));
        }
    }

    private Spannable buildEstimatePriceSpannable(double price)
    {
        // "#0.##" keeps at most two decimals and drops trailing zeros: 12.0 gives "12", 23.5 gives
        // "23.5".
        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.txt_estimate_price), decimalFormat.format(price)));
        // The first two characters are drawn at 13dp and the rest at 18dp; the true flag makes
        // both sizes density-independent.
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @OnTextChanged(R.id.txt_outset_location)
    void onOutsetLocationChanged()
    {
        // Any non-empty outset text counts as set; emptying it clears the bit.
        if (!TextUtils.isEmpty(mTxtOutsetLocation.getText()))
        {
            setCanTakeCar(TAG_OUTSET_LOCATION_ENABLE);
        } else
        {
            setCannotTakeCar(TAG_OUTSET_LOCATION_ENABLE);
        }
    }

    @OnTextChanged(value = R.id.txt_select_time)
    void onDepartureTimeChanged()
    {
        // Always sets the bit, even for the "now" label, so any picked time counts and a new price
        // is fetched for it.
        setCanTakeCar(TAG_DEPARTURE_TIME_ENABLE);
    }

    @OnTextChanged(value = R.id.txt_destination_location)
    void onDestinationLocationChanged()
    {
        if (!TextUtils.isEmpty(mTxtDestinationLocation.getText()))
        {
            setCanTakeCar(TAG_DESTINATION_LOCATION_ENABLE);
        } else
        {
            setCannotTakeCar(TAG_DESTINATION_LOCATION_ENABLE);
        }
    }

    @OnClick(R.id.btn_take_car)
    void callTakeCar()
    {
        // The request is sent only after the user confirms the expenses dialog.
        showDescriptionOfExpensesDialog();
    }

    private void onTakeCar()
    {
        showProgressBar();
        BDLocation cachedLoc;
        // Same outset choice as elsewhere: the picked location, else the cached coordinate.
        if (mSelectOutsetLocation == null)
            cachedLoc = LocationUtil.getCachedCoordinate();
        else
            cachedLoc = mSelectOutsetLocation;
        // map_bd2tx returns a comma-separated pair; element 0 is sent with the latitude and
        // element 1 with the longitude.
        String[] fTxCoordinate = CoordTransUtil.map_bd2tx(cachedLoc.getLatitude(), cachedLoc.getLongitude()).split(",");
        String extraInfo = null;
        try
        {

            // UTF-8 is a charset every Java platform must support, so the catch doesn't run in
            // practice; if it did, extraInfo would stay null.
            extraInfo = URLEncoder.encode(mEditExtraInfo.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // The first argument is true when no departure time was picked, meaning an immediate ride.
        NewHouseRepository.getInstance().freeCallCar(TextUtils.isEmpty(mSelectedTime), mCallCarDetail.getMobilePhone(), fTxCoordinate[0], fTxCoordinate[1], cachedLoc.getLocationDescribe(), mSelectedTime, mNewHouseDetail.getBuildId(), extraInfo)
                .compose(this.<CallCarModel>bindToLifecycle()).subscribe(new DefaultSubscriber<CallCarModel>()
        {
            @Override
            public void onCompleted()
            {
                super.onCompleted();
                dismissProgressBar();
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                dismissProgressBar();
            }

            @Override
            public void onNext(CallCarModel callCarModel)
            {
                super.onNext(callCarModel);
                dismissProgressBar();
                // Either of these two status codes with a non-empty page address opens that page
                // in Web2Activity, with a title chosen by the code, and skips route tracking.
                if ((20052 == callCarModel.getStatusCode() || 20051 == callCarModel.getStatusCode()) && !TextUtils.isEmpty(callCarModel.getErrDescH5()))
                {
                    Intent intent = new Intent(getContext(), Web2Activity.class);
                    intent.putExtra("url", callCarModel.getErrDescH5());
                    String title = "";
                    if (20052 == callCarModel.getStatusCode())
                        title = "暂停服务说明";
                    else if (20051 == callCarModel.getStatusCode())
                        title = "录音录像安全保护";

                    intent.putExtra("title", title);
                    startActivity(intent);
                    return;
                }

                BDLocation cachedLoc;
                if (mSelectOutsetLocation == null)
                    cachedLoc = LocationUtil.getCachedCoordinate();
                else
                    cachedLoc = mSelectOutsetLocation;
                // Both ends are converted with map_bd2tx; the destination passes positionX as the
                // latitude argument and positionY as the longitude argument.
                String[] fTxCoordinate = CoordTransUtil.map_bd2tx(cachedLoc.getLatitude(), cachedLoc.getLongitude()).split(",");
                String[] tTxCoordinate = CoordTransUtil.map_bd2tx(Double.valueOf(mNewHouseDetail.getPositionX()), Double.valueOf(mNewHouseDetail.getPositionY())).split(",");

                // The detail model is filled with the new order and both endpoints before it is
                // handed to RouteTrackActivity.
                mCallCarDetail.setCallStatus(1);
                mCallCarDetail.setOrderId(callCarModel.getOrderId());
                mCallCarDetail.setRule(callCarModel.getRule());
                mCallCarDetail.setFlat(Double.parseDouble(fTxCoordinate[0]));
                mCallCarDetail.setFlng(Double.parseDouble(fTxCoordinate[1]));
                mCallCarDetail.setTlat(Double.parseDouble(tTxCoordinate[0]));
                mCallCarDetail.setTlng(Double.parseDouble(tTxCoordinate[1]));
                startActivity(RouteTrackActivity.getCallToRouteTrack(getActivity(), mCallCarDetail));
                // Finishing the host activity means Back from route tracking does not return to
                // this form.
                getActivity().finish();
            }
        });
    }

    @OnClick(R.id.txt_outset_location)
    void onSetOutsetLocation()
    {
        startActivityForResult(new Intent(getActivity(), LocationOriginActivity.class), REQUEST_GET_OUTSET);
    }

    @OnClick(R.id.txt_destination_location)
    void onSelectDestinationLocation()
    {
        // The current building id is passed when known so the picker can start from it.
        if (mNewHouseDetail == null || TextUtils.isEmpty(mNewHouseDetail.getBuildId()))
            startActivityForResult(new Intent(getActivity(), ChoseGotoActivity.class), REQUEST_GET_BUILD_TO_GO);
        else
            startActivityForResult(new Intent(getActivity(), ChoseGotoActivity.class).putExtra("buildId", mNewHouseDetail.getBuildId()), REQUEST_GET_BUILD_TO_GO);
    }

    /**
     * 选择出发时间
     */
    @OnClick(R.id.txt_select_time)
    void onSelectGoTime()
    {
        // Current hour and minute are taken from "HH:mm" text; e.g. 09:05 gives hour 9 and minute
        // 5, from which TimeUtils builds the choices.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date curDate = new Date();
        String str = formatter.format(curDate);
        String[] split = str.split(":");
        int hour = Integer.valueOf(split[0]);
        int min = Integer.valueOf(split[1]);
        ArrayList<String> completeDayList = TimeUtils.getWholeDay(hour, min);
        // The lists are nested: hours per day entry, then minutes per day and hour, matching the
        // picker's three columns.
        ArrayList<ArrayList<String>> completeHourList = TimeUtils.getWholeHour(completeDayList, hour, min);
        ArrayList<ArrayList<ArrayList<String>>> completeMinList = TimeUtils.getWholeMin(completeDayList, completeHourList, hour, min);
        showPickerView(completeDayList, completeHourList, completeMinList);
    }

    /**
     * 修改手机号
     */
    @OnClick(R.id.btn_change_phone)
    void changePhone()
    {
        Intent intent = new Intent(getActivity(), BindingActivity.class);
        // The extras tell BindingActivity to change the take-car phone; the result is read under
        // REQUEST_CHANGE_MOBILE.
        intent.putExtra("tag", "changePhoneNum");
        intent.putExtra("changeTakeCarPhone", true);
        startActivityForResult(intent, REQUEST_CHANGE_MOBILE);
    }

    private void setCanTakeCar(int flag)
    {
        // OR only adds the flag; the three-way test then checks every bit, so with 5 (outset and
        // time) adding 2 gives 7 and enables booking.
        TAG_TAKE_CAR_ENABLE |= flag;
        if ((TAG_TAKE_CAR_ENABLE & TAG_OUTSET_LOCATION_ENABLE) != 0 && (TAG_TAKE_CAR_ENABLE & TAG_DESTINATION_LOCATION_ENABLE) != 0 && (TAG_TAKE_CAR_ENABLE & TAG_DEPARTURE_TIME_ENABLE) != 0)
        {
            // Each time all bits are present a fresh price is fetched, so a change of time, outset
            // or destination refreshes the estimate.
            getPriceCoupon();
            mBtnTakeCar.setEnabled(true);
        } else
        {
            mBtnTakeCar.setEnabled(false);
        }
    }

    private void getPriceCoupon()
    {
        BDLocation cachedLoc;
        if (mSelectOutsetLocation == null)
            cachedLoc = LocationUtil.getCachedCoordinate();
        else
            cachedLoc = mSelectOutsetLocation;
        String[] fTxCoordinate = CoordTransUtil.map_bd2tx(cachedLoc.getLatitude(), cachedLoc.getLongitude()).split(",");
        // The boolean is true for an immediate ride, as in the booking request; the result only
        // updates the price text.
        priceSubscription = NewHouseRepository.getInstance().priceCoupon(TextUtils.isEmpty(mSelectedTime), fTxCoordinate[0], fTxCoordinate[1], mNewHouseDetail.getBuildId(), mSelectedTime)
                .compose(this.<PriceCouponModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<PriceCouponModel>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        // A failed request shows the "not estimated" state.
                        setEstimatePrice(0d);
                    }

                    @Override
                    public void onNext(PriceCouponModel priceCouponModel)
                    {
                        super.onNext(priceCouponModel);
                        setEstimatePrice(priceCouponModel.getPrice());
                    }
                });
    }

    private void setCannotTakeCar(int flag)
    {
        // XOR is applied only if the bit is set, so it never turns a clear bit on; e.g. 7 with
        // flag 2 gives 5.
        if ((TAG_TAKE_CAR_ENABLE & flag) == flag)
            TAG_TAKE_CAR_ENABLE ^= flag;
        // Any cleared requirement disables the button at once.
        if (mBtnTakeCar.isEnabled())
            mBtnTakeCar.setEnabled(false);
    }

    private void showDescriptionOfExpensesDialog()
    {
        mDescriptionOfExpensesDialog = new DescriptionOfExpensesDialog(getActivity());
        mDescriptionOfExpensesDialog.show();
        // Integer division by 1000 truncates: 5500 gives "5".
        mDescriptionOfExpensesDialog.setPayMoreTipsWithDistance(Integer.toString(mCallCarDetail.getEndRoadKm() / 1000));
        mDescriptionOfExpensesDialog.setPayMoreTipsWithMoney(mCallCarDetail.getMaxPayCarMoney());
        mDescriptionOfExpensesDialog.setOnSelectedOkListener(new DescriptionOfExpensesDialog.OnSelectedOkListener()
        {
            @Override
            public void onSelectedOk()
            {
                // The dialog is closed before booking starts, so confirming runs onTakeCar once
                // per tap.
                mDescriptionOfExpensesDialog.dismiss();
                onTakeCar();
            }
        });
    }

    /**
     * Safe to call when the dialog was never created or is already closed.
     */
    private void dismissDescriptionOfExpensesDialog()
    {
        if (mDescriptionOfExpensesDialog != null && mDescriptionOfExpensesDialog.isShowing())
            mDescriptionOfExpensesDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and leave the current choices unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode)
        {
            case REQUEST_GET_OUTSET:
                if (data != null)
                {
                    BDLocation locationResult = data.getParcelableExtra("result_origin_loc");
                    if (locationResult != null)
                    {
                        mSelectOutsetLocation = locationResult;
                        // Updating the text fires the outset watcher, which re-runs the enable
                        // check.
                        setOutSetInfo(mSelectOutsetLocation);
                    }
                }
                break;
            case REQUEST_GET_BUILD_TO_GO:
                if (data != null)
                {
                    NewHouseListModel.NewHouseListBean newHouseInfo = (NewHouseListModel.NewHouseListBean) data.getSerializableExtra("result_new_house_info");
                    // A new detail model holding only the id, name and position replaces the old
                    // one; these are the fields read by booking, pricing and the destination text.
                    mNewHouseDetail = new NewHouseDetailModel();
                    mNewHouseDetail.setBuildId(newHouseInfo.getBuildId());
                    mNewHouseDetail.setBuildName(newHouseInfo.getBuildName());
                    mNewHouseDetail.setPositionX(newHouseInfo.getPositionX());
                    mNewHouseDetail.setPositionY(newHouseInfo.getPositionY());
                    setDestinationInfo();
                }
                break;
            case REQUEST_CHANGE_MOBILE:
                if (data != null)
                {
                    String mobile = data.getStringExtra("result_binding_mobile");
                    if (!TextUtils.isEmpty(mobile))
                    {
                        // The model is updated too, so the new number is the one sent with the
                        // booking request.
                        mCallCarDetail.setMobilePhone(mobile);
                        setTakeCarPhone(mobile);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showPickerView(final ArrayList<String> dayList, final ArrayList<ArrayList<String>> hourList, final ArrayList<ArrayList<ArrayList<String>>> minList)
    {
        // The picker is created once per view lifetime and refilled each time with the lists
        // computed for the current time.
        if (selectTimeView == null)
        {
            selectTimeView = new OptionsPickerView<>(getActivity());
        }
        selectTimeView.setPicker(dayList, hourList, minList, true);
        selectTimeView.setTitle("选择出发时间");
        selectTimeView.setCyclic(false);
        selectTimeView.setSelectOptions(0);
        selectTimeView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3)
            {
                // The "现在" day entry means an immediate ride: the time is cleared so requests
                // treat it as now.
                if ("现在".equals(dayList.get(options1)))
                {
                    mSelectedTime = null;
                    txtSelectTime.setText("现在");
                    return;
                }
                String hourText = hourList.get(options1).get(option2);
                String minText = minList.get(options1).get(option2).get(options3);

                // The last character of each hour and minute label is dropped before parsing, so
                // labels must be digits followed by one suffix character.
                mSelectedTime = parseTime(dayList.get(options1), hourText.substring(0, hourText.length() - 1), minText.substring(0, minText.length() - 1));
                // Setting the text fires the departure-time watcher, which sets its bit and
                // refreshes the price.
                txtSelectTime.setText(dayList.get(options1) + hourText + minText);
            }
        });
        selectTimeView.show();
    }

    private String parseTime(String day, String hour, String minute)
    {
        int addDay = 0;
        // The day labels "今天", "明天" and "后天" map to offsets of 0, 1 and 2 days; any other label
        // leaves the offset at 0.
        switch (day)
        {
            case "今天":
                addDay = 0;
                break;
            case "明天":
                addDay = 1;
                break;
            case "后天":
                addDay = 2;
                break;
            default:
                break;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minute));

        // Calendar is lenient by default, so a day past the month's end rolls over; e.g. the 31st
        // plus 1 becomes the 1st of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + addDay);
        // Milliseconds are divided by 1000, giving epoch seconds as the time string sent to the
        // server.
        return Long.toString(calendar.getTimeInMillis() / 1000L);
    }

    @Override
    public void onDestroyView()
    {
        // The dialog is closed so it doesn't stay on screen after the view is gone.
        dismissDescriptionOfExpensesDialog();
        // The picker was built with the current activity; dropping it makes the retained fragment
        // build a new one for the next view.
        selectTimeView = null;
        // Detaches listeners and nulls the view fields set by ButterKnife.bind in onCreateView.
        unbinder.unbind();
        if (priceSubscription != null && !priceSubscription.isUnsubscribed())
            priceSubscription.unsubscribe();
        super.onDestroyView();
    }
}
