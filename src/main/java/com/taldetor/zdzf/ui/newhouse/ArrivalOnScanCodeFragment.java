/*
 * Shows a scan-to-pay screen built from a CallCarStatusModel passed in its arguments.
 * onViewCreated fills the greeting, amount and tip texts, starts rendering the model's QR code URL
 * into an image on a worker thread, and registers a broadcast receiver. Self-pay clicks and the
 * receiver hand off to the hosting CarReservationActivity. The consultant button opens a dialog,
 * and the phone chosen there is reported through HouseRepository. onDestroyView undoes the
 * binding, the dialog and the receiver, and onPaySuccess closes the activity.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.newhouse.adapter.CallSalesDepeartmentAdapter;
import com.taldetor.zdzf.ui.newhouse.widget.CallSalesDepartmentDialog;
import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.QRCodeUtil;
import com.taldetor.zdzf.util.ScreenHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 到访后扫码支付
 */

public class ArrivalOnScanCodeFragment extends BaseFragment {
    private static final String ARGS_CALL_CAR_DETAIL = "args_call_car_detail";

    @BindView(R.id.img_scan_qr)
    ImageView mImgScanQr;
    @BindView(R.id.txt_welcome_with_username)
    TextView mTxtWelcomeWithUsername;
    @BindView(R.id.txt_welcome_with_company)
    TextView mTxtWelcomeWithCompany;
    @BindView(R.id.txt_uu_pay_tips)
    TextView mTxtUUPayTips;
    @BindView(R.id.txt_un_scan_tips)
    TextView mTxtUnScanTips;
    @BindView(R.id.btn_self_pay)
    TextView mTxtSelfPay;

    private Unbinder unbinder;
    private CallCarStatusModel mCallCarDetail;
    /**
     * Built once, at class load, from the application context's cache directory. It ends with a
     * separator so that setQrCodeImage can append file names directly.
     */
    private static final String QR_CACHE_SAVE_PATH = MyApplication.getContext().getCacheDir() + File.separator + "qr" + File.separator;
    private CallSalesDepartmentDialog callSalesDepartmentDialog;

    public ArrivalOnScanCodeFragment() {
        // The instance survives configuration changes, but its view is still destroyed and
        // recreated. onViewCreated and onDestroyView therefore run again and must keep the
        // receiver registration paired.
        setRetainInstance(true);
    }

    /**
     * The model is stored as a Serializable argument and read back in onViewCreated.
     */
    public static ArrivalOnScanCodeFragment newInstance(@Nullable CallCarStatusModel callCarDetail) {
        ArrivalOnScanCodeFragment fragment = new ArrivalOnScanCodeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_CALL_CAR_DETAIL, callCarDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_arrival_on_scan_code, container, false);
        // The Unbinder is kept for onDestroyView. After that call mImgScanQr becomes null, which
        // the QR loading thread checks for.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCallCarDetail = (CallCarStatusModel) getArguments().get(ARGS_CALL_CAR_DETAIL);
        setQrCodeImage(mCallCarDetail.getQrCodeUrl());
        mTxtWelcomeWithUsername.setText(String.format("%s，您好！", PersonalRepository.getInstance().getUserInfos().getNickName()));
        mTxtWelcomeWithCompany.setText(String.format("%s欢迎您！", mCallCarDetail.getEndName()));
        // The pattern '#0.##' keeps at least one integer digit and at most two decimals, then
        // appends the unit. For example, 12.5 gives "12.5元", 8.0 gives "8元" and 0 gives "0元".
        DecimalFormat nf=new DecimalFormat("#0.##元");
        String payMoney=nf.format(mCallCarDetail.getPayMoney());
        // payMoney is substituted into the string resource, and the colour and size spans below
        // start where it first appears in the result.
        String uuPayTis = getContext().getString(R.string.txt_scan_uu_pay_money, payMoney);
        SpannableString spannableStr = new SpannableString(uuPayTis);
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.orange)),uuPayTis.indexOf(payMoney),30,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new AbsoluteSizeSpan(ScreenHelper.sp2px(getActivity(),17)),uuPayTis.indexOf(payMoney),30,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtUUPayTips.setText(spannableStr);
        mTxtUnScanTips.setText(mCallCarDetail.getIntentionMoneyTips());
        // The button label shows the sum of getPayUserMoney and getPayMoney in the same format.
        // For example, 20 and 12.5 give 32.5元 inside the parentheses.
        mTxtSelfPay.setText(String.format("自付用车费用(%s)",nf.format(mCallCarDetail.getPayUserMoney()+mCallCarDetail.getPayMoney())));
        registerCarReservationReceiver();
    }

    @OnClick(R.id.btn_self_pay)
    void onSelfPay() {
        if(!PreventButtonContinueClickUtil.isFastDoubleClick()) {
            // When the host is any other activity, the click does nothing.
            if(getActivity() instanceof  CarReservationActivity) {
                ((CarReservationActivity) getActivity()).payMoreMoney(mCallCarDetail.getBuildId());
            }
        }
    }

    /**
     * Reacts to every broadcast that matches the filter without reading the intent. goTakeALook is
     * called only when the host is a CarReservationActivity.
     */
    private BroadcastReceiver scanQRCodeReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(getActivity() instanceof  CarReservationActivity) {
                ((CarReservationActivity) getActivity()).goTakeALook();
            }
        }
    };
    private void registerCarReservationReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.taldetor.zdzf.car_reservation_action");
        intentFilter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(scanQRCodeReceiver,intentFilter);
    }

    @OnClick(R.id.btn_rec_consultant)
    void recommendConsultant(){
        if(!needLogin()){
            // A null or empty consultant list shows a toast instead of opening an empty dialog.
            if((mCallCarDetail.getRecConsultant()!=null)&&(mCallCarDetail.getRecConsultant().size()>0)){
                callSalesDepartmentDialog=new CallSalesDepartmentDialog(getActivity());
                callSalesDepartmentDialog.show();
                // Each phone chosen in the dialog is reported through updateCallInfo with the flag
                // "1".
                callSalesDepartmentDialog.setData(mCallCarDetail.getRecConsultant(), mCallCarDetail.getBuildId(), new CallSalesDepeartmentAdapter.OnClick400Phone() {
                    @Override
                    public void updateInfo(String phone) {
                        updateCallInfo(phone, "1");
                    }
                });
            }else{
                PromptUtil.showToast("该楼盘暂无置业顾问");
            }
        }
    }

    private void updateCallInfo(final String phone, final String mobile_call400){
        UserModel userModel =PersonalRepository.getInstance().getUserInfos();
        String UserId=userModel==null?null:userModel.getUserId();
        // bindToLifecycle ties the request to the fragment's lifecycle. Because onError has an
        // empty body, a failed report shows nothing to the user.
        HouseRepository.getInstance().updateCallInfo("6", mCallCarDetail.getBuildId(),CommonRepository.getInstance().getCurrentLocate().getCityID(), "", phone, mobile_call400,UserId).compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle()).subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
            @Override
            public void onError(Throwable e) {

            }

        });
    }

    @Override
    public void onPaySuccess() {
        super.onPaySuccess();
        // After the base class handles the success, the host activity is finished, which also
        // destroys this fragment.
        getActivity().finish();
    }

    private void setQrCodeImage(final String url){
        // A null or empty URL leaves the image view unchanged.
        if(!TextUtils.isEmpty(url)){
            final File rootFile = new File(QR_CACHE_SAVE_PATH);
            if(!rootFile.exists()){
                rootFile.mkdirs();
            }
            final String filePath=QR_CACHE_SAVE_PATH+System.currentTimeMillis()+".png";
            // Encoding runs off the main thread; only decoding the file and setting the bitmap are
            // posted back to the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean isOk = QRCodeUtil.createQRImage(url, 380, 380, null, filePath);
                    // getActivity() returns null when the fragment is not attached, so a result
                    // that arrives late is dropped.
                    if(isOk&&getActivity()!=null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // mImgScanQr is null once onDestroyView has unbound the views,
                                // which can happen while this thread is still running.
                                if(mImgScanQr!=null) {
                                    mImgScanQr.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeFile(filePath));
                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears every bound field and click listener. A second unbind on the same
        // Unbinder would throw IllegalStateException.
        unbinder.unbind();
        if(callSalesDepartmentDialog!=null&&callSalesDepartmentDialog.isShowing()){
            callSalesDepartmentDialog.dismiss();
        }
        getActivity().unregisterReceiver(scanQRCodeReceiver);
        super.onDestroyView();
    }
}
