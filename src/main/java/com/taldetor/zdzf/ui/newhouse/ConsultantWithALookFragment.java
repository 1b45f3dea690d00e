/*
 * Shows a CallCarStatusModel's trip and consultant details: start and end names, consultant photo
 * and introduction, and the amounts, with the total computed as getPayMoney plus getPayUserMoney
 * and each part also shown on its own. onCreateView binds the views, onViewCreated reads the model
 * and the welcome flag from the arguments, and setContentInformation fills everything in.
 * onPaySuccess sets isPaySuccess and runs setContentInformation again, which turns the pay button
 * into a finish button. The contact buttons log a call, place a phone call, start a voice call or
 * open a chat through the host activity, and onDestroyView dismisses the welcome dialog and clears
 * the bindings.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.FunctionRepository;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.CallTypeModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.newhouse.widget.CallPhoneDialog;
import com.taldetor.zdzf.ui.newhouse.widget.ConsultantDialog;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.text.DecimalFormat;

public class ConsultantWithALookFragment extends BaseFragment {

    private static final String ARGS_CALL_CAR_DETAIL = "args_call_car_detail";
    private static final String ARGS_IS_SHOW_WELCOME = "args_is_show_welcome";

    @BindView(R.id.txt_pay_more_tips)
    TextView mTxtPayMoreTips;
    @BindView(R.id.txt_outset_location)
    TextView mTxtOutsetLocation;
    @BindView(R.id.txt_destination_location)
    TextView mTxtDestinationLocation;
    @BindView(R.id.btn_pay_more_or_go_next)
    Button mBtnPayMoreOrGoNext;

    @BindView(R.id.img_consultant_header)
    ImageView mImgConsultantHeader;
    @BindView(R.id.txt_consultant_name)
    TextView mTxtConsultantName;
    @BindView(R.id.txt_consultant_introduction)
    TextView mTxtConsultantIntroduction;
    @BindView(R.id.txt_total_money)
    TextView mTxtTotalMoney;
    @BindView(R.id.txt_uu_pay_money)
    TextView mTxtUUPayMoney;
    @BindView(R.id.txt_need_pay_money)
    TextView mTxtNeedPayMoney;
    @BindView(R.id.txt_intention_money_tips)
    TextView mTxtIntentionMoneyTips;

    private CallCarStatusModel mCallCarDetail;

    private CallUtils callUtils = new CallUtils();
    private boolean isShowWelcome;
    private ConsultantDialog mConsultantDialog;

    private Unbinder unbinder;
    private boolean isPaySuccess;
    private CallPhoneDialog mCallPhoneDialog;

    /**
     * Retaining the instance keeps fields such as isPaySuccess when the host activity is
     * re-created; mCallCarDetail and isShowWelcome are read again from the arguments in
     * onViewCreated.
     */
    public ConsultantWithALookFragment() {
        setRetainInstance(true);
    }

    /**
     * The model goes into the arguments Bundle as a Serializable, so it must be serializable, and
     * onViewCreated reads it back with a cast.
     */
    public static ConsultantWithALookFragment newInstance(@NonNull CallCarStatusModel callCarStatusModel,
                                                          boolean isShowWelcome) {

        ConsultantWithALookFragment consultantWithALookFragment = new ConsultantWithALookFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGS_CALL_CAR_DETAIL, callCarStatusModel);
        args.putBoolean(ARGS_IS_SHOW_WELCOME, isShowWelcome);
        consultantWithALookFragment.setArguments(args);

        return consultantWithALookFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_consultant_with_a_look, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is non-null only when the fragment was built by newInstance; reading here
        // means every newly created view gets the argument values.
        mCallCarDetail = (CallCarStatusModel) getArguments().get(ARGS_CALL_CAR_DETAIL);
        isShowWelcome = getArguments().getBoolean(ARGS_IS_SHOW_WELCOME);

        setContentInformation();
    }

    //填充基本信息
    private void setContentInformation() {

        // Must run after binding because it writes to the bound views. It is called again from
        // onPaySuccess, so each branch sets both states explicitly, text and visibility alike,
        // instead of relying on the layout defaults.
        mTxtOutsetLocation.setText(mCallCarDetail.getStartName());
        mTxtDestinationLocation.setText(mCallCarDetail.getEndName());
        mTxtConsultantName.setText(mCallCarDetail.getConsultantName());
        mTxtConsultantIntroduction.setText(getString(R.string.txt_consultant_introduction, mCallCarDetail.getEndName()));

        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(mCallCarDetail.getConsultantPhoto()))
                .placeholder(R.drawable.default_agent_portrait)
                .error(R.drawable.default_agent_portrait)
                .into(mImgConsultantHeader);
        // "#0.##" keeps at most two decimals and drops trailing zeros: 12.5 shows as "12.5", 30.0
        // as "30".
        DecimalFormat df = new DecimalFormat("#0.##");

        // The button asks for more payment only while an amount is outstanding and payment has not
        // succeeded. For example, getPayUserMoney 12.5 shows the pay-more text with "12.5", while
        // 0 or a completed payment shows the go-next text and hides the tip.
        if (mCallCarDetail.getPayUserMoney() > 0 && !isPaySuccess) {
            mBtnPayMoreOrGoNext.setText(getString(R.string.btn_txt_pay_more, df.format(mCallCarDetail.getPayUserMoney())));
            mTxtPayMoreTips.setVisibility(View.VISIBLE);
        } else {
            mBtnPayMoreOrGoNext.setText(R.string.txt_go_next_house);
            mTxtPayMoreTips.setVisibility(View.GONE);
        }

        // The total is the sum of both parts: 30 and 12.5 give 42.5, which displays as "42.5元".
        mTxtTotalMoney.setText(String.format("%s元", df.format(mCallCarDetail.getPayMoney() + mCallCarDetail.getPayUserMoney())));
        mTxtUUPayMoney.setText(String.format("%s元", df.format(mCallCarDetail.getPayMoney())));
        mTxtNeedPayMoney.setText(String.format("%s元", df.format(mCallCarDetail.getPayUserMoney())));

        // After a successful payment, the intention-money tip is blanked instead of showing the
        // model's text.
        if (isPaySuccess) {
            mTxtIntentionMoneyTips.setText("");
        } else {
            mTxtIntentionMoneyTips.setText(mCallCarDetail.getIntentionMoneyTips());
        }

        // getMaxRoadKm is divided by 1000 in integer arithmetic, so 12500 becomes "12" and the
        // remainder is dropped before formatting.
        showPayMoreTips(Integer.toString(mCallCarDetail.getMaxRoadKm() / 1000), mCallCarDetail.getMaxPayCarMoney());

        //判断是否显示欢迎弹窗
        if (isShowWelcome) {
            // The dialog opens only while the flag is true, and showConsultantDialog clears it
            // first, so the re-render from onPaySuccess does not open it again.
            showConsultantDialog();
        }
    }

    //显示欢迎弹窗
    private void showConsultantDialog() {
        isShowWelcome = false;
        mConsultantDialog = new ConsultantDialog(getActivity());
        mConsultantDialog.show();
        mConsultantDialog.setConsultantName(mCallCarDetail.getConsultantName());
        mConsultantDialog.setPayMoney(mCallCarDetail.getPayMoney());
        mConsultantDialog.setConsultantCompany(mCallCarDetail.getEndName());
        mConsultantDialog.setConsultantHeader(mCallCarDetail.getConsultantPhoto());
    }

    //设置前6个字高亮的提示文本
    private void showPayMoreTips(String distance, double extraPrice) {
        String tipText;

        DecimalFormat df = new DecimalFormat("#0.##");
        // The tip text takes the distance string and the formatted extra price; for example, "12"
        // and 50.0 become "12" and "50".
        tipText = getString(R.string.txt_pay_more_tips, distance, df.format(extraPrice));

        SpannableString spannableString = new SpannableString(tipText);
        // The first six characters (0 to 6) are colored title_orange, so the formatted tip must be
        // at least six characters long. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over
        // text inserted at its edges.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.title_orange)),
                0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTxtPayMoreTips.setText(spannableString);
    }

    @OnClick(R.id.btn_pay_more_or_go_next)
    void onPayMoreOrNext() {

        // Uses the same condition as setContentInformation, so the action matches the button text:
        // pay more through CarReservationActivity, or finish the activity. When payment is still
        // due but the host is another activity, the click does nothing.
        if (mCallCarDetail.getPayUserMoney() > 0 && !isPaySuccess) {
            if (getActivity() instanceof CarReservationActivity) {
                ((CarReservationActivity) getActivity()).payMoreMoney(mCallCarDetail.getBuildId());
            }
        } else {
            getActivity().finish();
        }
    }

    @OnClick(R.id.ibtn_call)
    void callToConsultant() {
        // The call is logged to the server before dialing, and both steps use
        // getConsultantPhone400. The "ld_" + consultant id passed here is the same peer id that
        // the voice and chat handlers use.
        updateCallInfo(mCallCarDetail.getConsultantPhone400());
      callUtils.callNromal(getActivity(), mCallCarDetail.getConsultantPhone400(),
              "ld_" + mCallCarDetail.getConsultantId(),
              "2", null, "6", null, null,null);
    }

    private void updateCallInfo(String originPhone) {
        UserModel mUserModel = PersonalRepository.getInstance().getUserInfos();
        // With no stored user model, the user id sent is null.
        String userID = mUserModel != null ? mUserModel.getUserId() : null;
        String cityID = CommonRepository.getInstance().getCurrentLocate().getCityID();
        HouseRepository.getInstance()
                .updateCallInfo("6",
                        mCallCarDetail.getBuildId(),
                        cityID,
                        "",
                        originPhone, "1", userID)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Casts the host to BaseActivity, which throws ClassCastException if the host is another type;
     * messageToConsultant does the same.
     */
    @OnClick(R.id.ibtn_voice)
    void voiceToConsultant() {

        ((BaseActivity) getActivity()).callYunXinPhone("ld_" + mCallCarDetail.getConsultantId(),
                null, "6", null, null,null);
    }

    @OnClick(R.id.ibtn_message)
    void messageToConsultant() {

        ((BaseActivity) getActivity()).startchat("ld_" + mCallCarDetail.getConsultantId(),
                null, "6", null, null,null);
    }

    @Override
    public void onPaySuccess() {
        super.onPaySuccess();
        // Setting the flag before re-rendering switches the button to the go-next text, hides the
        // pay-more tip and blanks the intention tip. Because the instance is retained, the flag
        // survives activity re-creation.
        this.isPaySuccess = true;
        setContentInformation();
    }

    //获取呼叫类型
    @Deprecated
    private void getCallType() {
        FunctionRepository.getInstance()
                .getCallType("4", "6",
                        null, null, mCallCarDetail.getConsultantId())
                .compose(this.<CallTypeModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<CallTypeModel>() {
                    @Override
                    public void onNext(CallTypeModel result) {
                        super.onNext(result);

                    }
                });
    }

    @Override
    public void onDestroyView() {

        // Dismissed before the view goes away, so the dialog is not left attached to a closing
        // window.
        if (mConsultantDialog != null && mConsultantDialog.isShowing()) {
            mConsultantDialog.dismiss();
        }

        super.onDestroyView();

        // Clears the view fields and listeners set in onCreateView; each onCreateView creates a
        // new unbinder, so this runs once per bound view.
        unbinder.unbind();
    }
}
