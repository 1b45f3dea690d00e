/*
 * Shows the loan amount from a house evaluation with an estimated monthly repayment, and sends the
 * user's name and mobile with the evaluation as an application. Both models arrive serialized in
 * the start intent; without either, the apply button is disabled and only the fixed texts and the
 * prefilled mobile appear. The repayment comes from monthlyPayment with the fixed YEAR_RATE and
 * YEARS. onViewClicked validates the form before the request, and ApplySubscriber disables the
 * button after a reply.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.apartment.model.InquiryFormModel;
import com.taldetor.zdzf.ui.widget.ShareDialog;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.Locale;

/**
 * The mortgage loan of an evaluated house: what the house can be mortgaged for (from the
 * evaluation), the monthly repayment of that loan, and an application with the user's name and
 * mobile sent to the lender.
 */
public class MortgageActivity extends BaseActivity {

    public static final String INTENT_PARAM_EVALUATE_INFO = "INTENT_PARAM_EVALUATE_INFO";
    public static final String INTENT_PARAM_ASSESSMENT = "INTENT_PARAM_ASSESSMENT";

    /** Yearly rate and length (in years) of the mortgage loan the repayment is worked out for. */
    static final double YEAR_RATE = 0.049;
    static final int YEARS = 10;

    /**
     * Both models travel as Serializable extras and are read back with getSerializableExtra in
     * onCreate.
     */
    public static Intent getStartIntent(Context context, InquiryFormModel evaluateInfo, AssessmentModel assessment) {
        Intent intent = new Intent(context, MortgageActivity.class);
        intent.putExtra(INTENT_PARAM_EVALUATE_INFO, evaluateInfo);
        intent.putExtra(INTENT_PARAM_ASSESSMENT, assessment);
        return intent;
    }

    TextView mortgagePrice;
    TextView txtBuildInfo;
    EditText editName;
    EditText editPhone;
    TextView mTvTitle;
    Button mBtnApply;
    TextView mTvShare;
    TextView mTxtFeature1;
    TextView mTxtFeature2;
    TextView mTxtFeature3;
    TextView mTxtSubTitle;
    TextView mTxtHouseType;

    InquiryFormModel evaluateInfo;
    AssessmentModel assessment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage);
        ButterKnife.bind(this);
        evaluateInfo = (InquiryFormModel) getIntent().getSerializableExtra(INTENT_PARAM_EVALUATE_INFO);
        assessment = (AssessmentModel) getIntent().getSerializableExtra(INTENT_PARAM_ASSESSMENT);
        mTvTitle.setText("房产抵押贷款");
        mTxtSubTitle.setText("最高可贷（万元）");
        mTxtFeature1.setText("额度高：最高可贷评估价的七成");
        mTxtFeature2.setText("放款快：最快三天放款");
        mTxtFeature3.setText("期限长：最长可贷" + YEARS + "年");
        editPhone.setText(isLoginMobile());
        // Returns before any field of either model is read, so the screens below only run with
        // both present.
        if (evaluateInfo == null || assessment == null) {
            mBtnApply.setEnabled(false);
            return;
        }
        txtBuildInfo.setText(assessment.getBuildName() + " " + nullToEmpty(assessment.getHouseArea()) + "㎡");
        mTxtHouseType.setText(roomText(assessment));
        // The HftDyTotalPrice value is preferred and TotalDyPrice is the fallback; the amount is
        // read in ten-thousands of yuan, matching the subtitle.
        String loan = TextUtils.isEmpty(evaluateInfo.getHftDyTotalPrice()) ? evaluateInfo.getTotalDyPrice() : evaluateInfo.getHftDyTotalPrice();
        if (TextUtils.isEmpty(loan)) {
            mortgagePrice.setText("--");
        } else {
            // E.g. "70" shows 70.0; the principal is 700000 at r ≈ 0.0040833 over n = 120 months,
            // f ≈ 1.63068, so the text reads about 7391元 a month.
            double wan = Double.parseDouble(loan);
            mortgagePrice.setText(String.format(Locale.CHINA, "%.1f", wan) + "\n月供约"
                    + String.format(Locale.CHINA, "%.0f", monthlyPayment(wan * 10000, YEAR_RATE, YEARS)) + "元");
        }
    }

    /**
     * Each part appears only when present: room "3", hall "2" and an empty toilet count give
     * "3室2厅".
     */
    private static String roomText(AssessmentModel a) {
        StringBuilder s = new StringBuilder();
        if (!TextUtils.isEmpty(a.getRoomNum())) s.append(a.getRoomNum()).append("室");
        if (!TextUtils.isEmpty(a.getHallNum())) s.append(a.getHallNum()).append("厅");
        if (!TextUtils.isEmpty(a.getToiletNum())) s.append(a.getToiletNum()).append("卫");
        return s.toString();
    }

    /**
     * Equal monthly repayments of a loan of the principal at the yearly rate over the years:
     * P·r·(1+r)^n / ((1+r)^n − 1) with r the monthly rate and n the months.
     */
    static double monthlyPayment(double principal, double yearRate, int years) {
        double r = yearRate / 12;
        int n = years * 12;
        // A zero rate would make f − 1 zero below, so the principal is split evenly: 120000 over
        // 10 years gives 1000 a month.
        if (r == 0) {
            return principal / n;
        }
        // Growth factor of one unit compounded monthly over the whole term.
        double f = Math.pow(1 + r, n);
        return principal * r * f / (f - 1);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Apply: name and a valid mobile go to the lender with the house's evaluation. */
    void onViewClicked() {
        // Values are trimmed, then checked in order: name, empty mobile, mobile pattern; the first
        // failure shows its message and stops.
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            PromptUtil.showToast("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getString(R.string.error_phone_number_is_empty));
            return;
        }
        // String.matches needs the whole trimmed text to match the pattern from resources, not
        // just part of it.
        if (!phone.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        // cityId is null when there is no current city; the application is still sent.
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? null
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        showProgressBar();
        ApartmentRepository.getInstance().applyMortgage(name, phone, cityId, evaluateInfo, assessment)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new ApplySubscriber(this));
    }

    /**
     * Back always finishes; sharing needs an assessment and uses the fixed title with the building
     * line currently shown as its text.
     */
    void onViewClicked(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.tv_share && assessment != null) {
            ShareDialog dialog = new ShareDialog(this);
            dialog.initShareContext(new ShareItemBean("房产抵押贷款", txtBuildInfo.getText().toString(), null,
                    CommonRepository.getInstance().getCurrentApi() == null ? null : CommonRepository.getInstance().getCurrentApi().getPhp_cookie()));
            dialog.show();
        }
    }

    static class ApplySubscriber extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
        private final MortgageActivity activity;

        ApplySubscriber(MortgageActivity activity) {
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
            PromptUtil.showToast(result == null || TextUtils.isEmpty(result.getInfo()) ? "申请已提交，稍后会有专人联系您" : result.getInfo());
            // Disabled after any reply; after an error the button stays enabled so the user can
            // send again.
            activity.mBtnApply.setEnabled(false);
        }
    }
}
