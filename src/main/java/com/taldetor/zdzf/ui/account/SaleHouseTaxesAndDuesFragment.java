/*
 * Computes the taxes and fees for selling a home from values typed into a form, then shows them as
 * text and as a ring chart. Three check boxes and two popup pickers update private flags and type
 * codes. onClick routes the calculate button to calculate, which validates the inputs, derives
 * each amount through getDeedTaxRate, getIndividualIncomeTax and getAddedValueTax, and passes them
 * to showTaxesAndDuesDialog. Views are bound in onCreateView, input watchers are attached in
 * onViewCreated, and bindings are released in onDestroy, so the handlers assume they run between
 * those points.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.TaxCircleModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.widget.SaleHouseTaxesAndDuesDialog;
import com.taldetor.zdzf.ui.account.widget.ShowRateRoundView;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.util.CustomerTextWatcher;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.StringUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * The NBSEventTraceEngine enter and exit calls below bracket the click and item-click handler
 * bodies for the tracing agent this annotation marks.
 */
@NBSInstrumented
public class SaleHouseTaxesAndDuesFragment extends BaseFragment {

    /**
     * Each bound field is set by the binder during onCreateView and nulled by unbind in onDestroy,
     * so none may be used after onDestroy.
     */
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.edit_area)
    EditText mEditArea;
    @BindView(R.id.tv_area_unit)
    TextView mTvAreaUnit;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.edit_total_price)
    EditText mEditTotalPrice;
    @BindView(R.id.tv_total_price_unit)
    TextView mTvTotalPriceUnit;
    @BindView(R.id.tv_tax_rate)
    TextView mTvTaxRate;
    @BindView(R.id.edit_tax_rate)
    EditText mEditTaxRate;
    @BindView(R.id.tv_tax_rate_unit)
    TextView mTvTaxRateUnit;
    @BindView(R.id.rela_tax_rate)
    RelativeLayout mRelaTaxRate;
    @BindView(R.id.tv_buy_price)
    TextView mTvBuyPrice;
    @BindView(R.id.edit_buy_price)
    EditText mEditBuyPrice;
    @BindView(R.id.tv_buy_price_unit)
    TextView mTvBuyPriceUnit;
    @BindView(R.id.rela_buy_price)
    RelativeLayout mRelaBuyPrice;
    @BindView(R.id.tv_calculate_type)
    TextView mTvCalculateType;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.check_with_two_years)
    CheckBox mCheckWithTwoYears;
    @BindView(R.id.check_is_first_buy)
    CheckBox mCheckIsFirstBuy;
    @BindView(R.id.check_seller_only_house)
    CheckBox mCheckSellerOnlyHouse;
    @BindView(R.id.btn_calculate)
    Button mBtnCalculate;
    @BindView(R.id.rela_calculate_type)
    RelativeLayout mRelaCalculateType;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.srr_result)
    ShowRateRoundView mSrrResult;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_total_house_price_result)
    TextView mTvTotalHousePriceResult;
    @BindView(R.id.tv_cost_result)
    TextView mTvCostResult;
    @BindView(R.id.tv_stamps_result)
    TextView mTvStampsResult;
    @BindView(R.id.tv_deed_tax_rate_result)
    TextView mTvDeedTaxRateResult;
    @BindView(R.id.tv_personal_tax_result)
    TextView mTvPersonalTaxResult;
    @BindView(R.id.tv_added_tax_result)
    TextView mTvAddedTaxResult;
    @BindView(R.id.tv_land_tax_result)
    TextView mTvLandTaxResult;
    @BindView(R.id.tv_total_tax_result)
    TextView mTvTotalTaxResult;
    @BindView(R.id.sv_parent)
    ScrollView mSvParent;

    private SaleHouseTaxesAndDuesDialog saleHouseTaxesAndDuesDialog;
    /**
     * These flags mirror the three check boxes and are updated only by onCheckedChanged. calculate
     * and the tax helpers read them, never the boxes themselves.
     */
    private boolean isFirstBuy;
    private boolean isSellerOnlyHouse;
    private boolean isTwoYears;

    /**
     * Set to the picked popup position. A value of 1 makes calculate require the purchase price
     * and switches income tax to 20% of the price gain.
     */
    private int calculateType = 0;//0--按总价计算，1--按差价计算
    /**
     * Also set from a popup position. A value of 0 enables the area-based deed tax and the typed
     * income tax rate; a value of 1 fixes deed tax at 3%.
     */
    private int houseType = 0;//0—普通住宅，1--非普通住宅
    /**
     * Each label's index is the code stored in calculateType or houseType, so the order of these
     * arrays must match those codes.
     */
    private String[] calculateTypes;
    private String[] houseTypes;
    /**
     * Created on first use and then reused, so the index passed to setIndex stays with the window
     * between openings.
     */
    private CustomerPopupWindow calculateTypeWindow;
    private CustomerPopupWindow houseTypeWindow;
    private Unbinder unbinder;

    public SaleHouseTaxesAndDuesFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_sale_house_taxes_and_dues, container, false);
        // The bound fields stay null until this runs, and initData in onViewCreated depends on
        // that.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        calculateTypes = new String[]{"按总价计算", "按差价计算"};
        houseTypes = new String[]{"普通住宅", "非普通住宅"};

        // Each of the four numeric inputs gets its own watcher, built with that field and the
        // two_decimal_places string.
        mEditArea.addTextChangedListener(new CustomerTextWatcher(mEditArea, getString(R.string.two_decimal_places)));
        mEditBuyPrice.addTextChangedListener(new CustomerTextWatcher(mEditBuyPrice, getString(R.string.two_decimal_places)));
        mEditTaxRate.addTextChangedListener(new CustomerTextWatcher(mEditTaxRate, getString(R.string.two_decimal_places)));
        mEditTotalPrice.addTextChangedListener(new CustomerTextWatcher(mEditTotalPrice, getString(R.string.two_decimal_places)));
    }

    @OnClick({R.id.btn_calculate, R.id.rela_calculate_type, R.id.rela_house_type,
            R.id.rela_with_two_years, R.id.rela_is_first_buy, R.id.rela_seller_only_house})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_calculate:
                calculate();
                break;
            case R.id.rela_calculate_type:
                showCalculateTypeWindow();
                break;
            case R.id.rela_house_type:
                showHouseTypeWindow();
                break;
            case R.id.rela_with_two_years:
                // Tapping the surrounding row flips its check box. setChecked then fires
                // onCheckedChanged, which updates the flag that calculate reads.
                mCheckWithTwoYears.setChecked(!mCheckWithTwoYears.isChecked());
                break;
            case R.id.rela_is_first_buy:
                mCheckIsFirstBuy.setChecked(!mCheckIsFirstBuy.isChecked());
                break;
            case R.id.rela_seller_only_house:
                mCheckSellerOnlyHouse.setChecked(!mCheckSellerOnlyHouse.isChecked());
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: area, then total price, then
     * purchase price (difference method only), then tax rate, but only in the case where
     * getIndividualIncomeTax reads it. Example: area 80, total 100, ordinary home, first purchase,
     * held under two years, rate 1. The total becomes 1,000,000, deed tax 10,000, income tax
     * 10,000, added-value tax 55,600 and land tax 10,000.
     */
    private void calculate() {
        if (TextUtils.isEmpty(mEditArea.getText().toString())) {
            PromptUtil.showToast("请输入房屋面积");
            return;
        } else if (TextUtils.isEmpty(mEditTotalPrice.getText().toString())) {
            PromptUtil.showToast("请输入房屋总价");
            return;
        } else if (calculateType == 1 && TextUtils.isEmpty(mEditBuyPrice.getText().toString())) {
            PromptUtil.showToast("请输入购房总价");
            return;
        } else if (calculateType == 0 && houseType == 0 && !(isTwoYears && isSellerOnlyHouse)
                && TextUtils.isEmpty(mEditTaxRate.getText().toString().trim())) {
            PromptUtil.showToast("请输入税率");
            return;
        } else {
            String temp;
            temp = mEditTotalPrice.getText().toString().trim();
            //总价
            Double totalPrice = 0d;
            if (!TextUtils.isEmpty(temp)) {
                // Prices are entered in units of 10,000, so an entry of 250 becomes 2,500,000.
                totalPrice = Double.valueOf(temp) * 10000d;
            }

            // Under the total-price method this may be empty. It then stays 0, and
            // getIndividualIncomeTax does not read it on that path.
            temp = mEditBuyPrice.getText().toString().trim();
            //购房总价（差价计算专用）
            Double buyPrice = 0d;
            if (!TextUtils.isEmpty(temp)) {
                buyPrice = Double.valueOf(temp) * 10000d;
            }

            temp = mEditArea.getText().toString().trim();

            //面积
            Double area = 0d;
            if (!TextUtils.isEmpty(temp)) {
                area = Double.valueOf(temp);
            }
            //契税
            Double deedTaxRate = totalPrice * getDeedTaxRate(area);
            //个人所得税
            Double individualIncomeTax = getIndividualIncomeTax(totalPrice, buyPrice);
            //增值税及附加
            Double addedValueTax = getAddedValueTax(totalPrice);
            //土地增值税
            Double landTotalTax = totalPrice * 0.01d;

            // Land tax is a flat 1% of the total price whatever the flags are, and deed tax is the
            // total price times the rate from getDeedTaxRate.
            showTaxesAndDuesDialog(totalPrice, deedTaxRate, addedValueTax, individualIncomeTax, landTotalTax);
        }
    }


    private void showTaxesAndDuesDialog(Double totalPrice,
                                        Double deedTaxRate,
                                        Double addedValueTax,
                                        Double individualIncomeTax,
                                        Double landTotalTax) {

        // The scroll to y 500 happens only while the result panel is still GONE, that is, on the
        // first result. Later calculations refresh the panel without moving the view.
        if (mLlResult.getVisibility() == View.GONE){
            mSvParent.smoothScrollTo(0,500);
        }
        mLlResult.setVisibility(View.VISIBLE);

        //房屋总价
        mTvTotalHousePriceResult.setText(StringUtil.taxTransfomer(totalPrice/10000d) + "万");
        //手续费
        mTvCostResult.setText("5元");
        //印花税
        mTvStampsResult.setText("0元");
        //契税
        mTvDeedTaxRateResult.setText(StringUtil.taxTransfomer(deedTaxRate) + "元");
        //个人所得税
        mTvPersonalTaxResult.setText(StringUtil.taxTransfomer(individualIncomeTax) + "元");
        //增值税及附加
        mTvAddedTaxResult.setText(StringUtil.taxTransfomer(addedValueTax) + "元");
        //土地增值税
        mTvLandTaxResult.setText(StringUtil.taxTransfomer(landTotalTax) + "元");
        //总费用
        double totalTax = 5.0d + StringUtil.taxTransfomerToDouble(deedTaxRate)
                + StringUtil.taxTransfomerToDouble(individualIncomeTax)
                + StringUtil.taxTransfomerToDouble(addedValueTax)
                + StringUtil.taxTransfomerToDouble(landTotalTax);
        // The total is the fixed fee of 5 plus each tax passed through
        // StringUtil.taxTransfomerToDouble. The ring below divides the unconverted amounts by this
        // total.
        mTvTotalTaxResult.setText(StringUtil.taxTransfomer(totalTax) + "元");

        /**
         * 创建各组成部分动画参数类
         */
        //手续费
        TaxCircleModel model1 = new TaxCircleModel(
                "#efd66f",
                270f,
                (float) (360d * (5d / totalTax)));

        //印花税
        TaxCircleModel model0 = new TaxCircleModel(
                "#8ce767",
                model1.getStartdegree() + model1.getEndegree(),
                (float) (360d * (0d / totalTax)));

        //契税
        TaxCircleModel model2 = new TaxCircleModel(
                "#9374ed",
                model0.getStartdegree() + model0.getEndegree(),
                (float) (360d * (deedTaxRate / totalTax)));

        //个人所得税
        TaxCircleModel model3 = new TaxCircleModel(
                "#c8ee72",
                model2.getStartdegree() + model2.getEndegree(),
                (float) (360d * (individualIncomeTax / totalTax)));

        //增值税及附加
        TaxCircleModel model4 = new TaxCircleModel(
                "#cc8bee",
                model3.getStartdegree() + model3.getEndegree(),
                (float) (360d * (addedValueTax / totalTax)));

        //土地增值税
        TaxCircleModel model5 = new TaxCircleModel(
                "#5baaf8",
                model4.getStartdegree() + model4.getEndegree(),
                (float) (360d * (landTotalTax / totalTax)));

        // The list order (fee, stamp duty, deed tax, income tax, added-value tax, land tax)
        // matches the chaining above. The first model starts at 270, and each later one starts at
        // the previous start plus its getEndegree(). Each third argument is 360 times that part's
        // share of totalTax, so a fee of 5 in a total of 100 gives 18.
        ArrayList<TaxCircleModel> taxCircleModels = new ArrayList<>();
        taxCircleModels.add(model1);
        taxCircleModels.add(model0);
        taxCircleModels.add(model2);
        taxCircleModels.add(model3);
        taxCircleModels.add(model4);
        taxCircleModels.add(model5);

        mSrrResult.setTaxCircleModels(taxCircleModels);
    }

    /**
     * Zero when isTwoYears is set, otherwise 5.56% of the total price, so 1,000,000 gives 55,600.
     */
    private Double getAddedValueTax(Double totalPrice) {
        //增值税
        Double addedValueTax;
        if (isTwoYears) {
            addedValueTax = 0d;
        } else {
            addedValueTax = totalPrice * 0.0556d;
        }
        return addedValueTax;
    }

    /**
     * Under the total-price method, an ordinary home uses the typed percentage unless it is both
     * held two years and the seller's only home. Every other total-price case uses a flat 1%.
     * Under the difference method the tax is 20% of total minus purchase price. Selling at
     * 3,000,000 after buying at 2,000,000 gives 200,000.
     */
    private Double getIndividualIncomeTax(Double totalPrice, Double buyPrice) {
        Double individualIncomeTax = 0d;
        if (calculateType == 0) {
            if ((!isTwoYears && houseType == 0) || (isTwoYears && !isSellerOnlyHouse && houseType == 0)) {
                // The rate field holds 1 (%) from the layout; calculate() checks it for
                // emptiness before this branch is reached. A typed 1.5 means 1.5 percent: 1,000,000 × 1.5
                // / 100 = 15,000.
                String temp = mEditTaxRate.getText().toString().trim();
                Double taxRate = Double.valueOf(temp);
                individualIncomeTax = totalPrice * taxRate / 100d;
            } else {
                individualIncomeTax = totalPrice * 0.01d;
            }
        } else {
            Double taxRate;
            double priceSpread = totalPrice - buyPrice;
            // A loss gives 0. A spread of exactly 0 takes the other branch and also yields 0.
            if (priceSpread < 0d) {
                individualIncomeTax = 0d;
            } else {
                taxRate = 0.2d;
                individualIncomeTax = priceSpread * taxRate;
            }
        }
        return individualIncomeTax;
    }

    /**
     * Returns a fraction of the total price. For an ordinary home, area under 90 gives 1% for a
     * first purchase and 90 or more gives 1.5%; a non-first purchase gives 3% either way. A
     * non-ordinary home gives 3%. Area 90 on a first purchase gives 1.5%, so at 1,000,000 the deed
     * tax is 15,000.
     */
    private Double getDeedTaxRate(Double area) {
        Double deedTaxRate;
        switch (houseType) {
            case 0:
                if (area < 90d) {
                    if (isFirstBuy) {
                        deedTaxRate = 0.01d;
                    } else {
                        deedTaxRate = 0.03d;
                    }
                } else {
                    if (isFirstBuy) {
                        deedTaxRate = 0.015d;
                    } else {
                        deedTaxRate = 0.03d;
                    }
                }
                break;
            case 1:
                deedTaxRate = 0.03d;
                break;
            default:
                deedTaxRate = 0.01d;
                break;
        }
        return deedTaxRate;
    }


    /**
     * Only updates the flag for the box's id and does not recalculate. New values take effect the
     * next time calculate runs.
     */
    @OnCheckedChanged({R.id.check_with_two_years, R.id.check_is_first_buy, R.id.check_seller_only_house})
    void onCheckedChanged(CheckBox view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.check_with_two_years:
                isTwoYears = isChecked;
                break;
            case R.id.check_is_first_buy:
                isFirstBuy = isChecked;
                break;
            case R.id.check_seller_only_house:
                isSellerOnlyHouse = isChecked;
                break;
        }
    }


    /**
     * Hides the soft keyboard before showing the picker, which is built once on first use and
     * anchored on mTvCalculateType.
     */
    private void showCalculateTypeWindow() {
        KeyboardHelper.hideKeyboard(getActivity());
        if (calculateTypeWindow == null) {
            calculateTypeWindow = new CustomerPopupWindow(getActivity(), "计征方式", calculateTypes, 0, null, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    calculateTypeWindow.setIndex(position);
                    mTvCalculateType.setText(calculateTypes[position]);
                    // The position doubles as the calculateType code because the labels array is
                    // ordered to match the codes.
                    calculateType = position;
                    // The total-price method shows the tax-rate row and hides the purchase-price
                    // row; the difference method does the reverse. This matches which field
                    // calculate then requires.
                    if (position == 0) {
                        mRelaTaxRate.setVisibility(View.VISIBLE);
                        mRelaBuyPrice.setVisibility(View.GONE);
                    } else {
                        mRelaTaxRate.setVisibility(View.GONE);
                        mRelaBuyPrice.setVisibility(View.VISIBLE);
                    }
                    calculateTypeWindow.dismiss();
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
            calculateTypeWindow.showCancel(false);
        }
        calculateTypeWindow.showAtLocation(mTvCalculateType, Gravity.BOTTOM, 0, 0);
    }

    private void showHouseTypeWindow() {
        KeyboardHelper.hideKeyboard(getActivity());
        if (houseTypeWindow == null) {
            houseTypeWindow = new CustomerPopupWindow(getActivity(), "房屋性质", houseTypes, 0, null, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    houseTypeWindow.setIndex(position);
                    mTvHouseType.setText(houseTypes[position]);
                    // Only the code and the label change here. Row visibility still follows
                    // calculateType alone.
                    houseType = position;
                    houseTypeWindow.dismiss();
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
            houseTypeWindow.showCancel(false);
        }
        houseTypeWindow.showAtLocation(mTvHouseType, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView and nulls the view fields. A second unbind on
        // the same unbinder would throw IllegalStateException.
        unbinder.unbind();
    }
}
