/*
 * Computes the taxes and fees for buying a new home from a unit price and an area typed by the
 * user, then shows each amount and a ring chart of their shares. onCreateView inflates and binds
 * the view, initData attaches input watchers to the two edit fields, and onClick sends the three
 * tappable controls to the house-type picker, the first-purchase toggle or calculate. The picker
 * and the check listener only update houseType and isFirstBuy, which getDeedTaxRate reads later,
 * so a change shows only after the next calculation. calculate works out the amounts, and
 * showTaxesAndDuesDialog writes them into the result views and the ring view.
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
import com.taldetor.zdzf.ui.account.widget.NewHouseTaxesAndDuesDialog;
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
 * 新房 房产交易计算
 */
@NBSInstrumented
public class NewHouseTaxesAndDuesFragment extends BaseFragment {
    /**
     * The binder fills these fields in onCreateView; they are null before that and after unbind.
     */
    @BindView(R.id.edit_unit_price)
    EditText mEditUnitPrice;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.check_is_first_buy)
    CheckBox mCheckIsFirstBuy;
    @BindView(R.id.rela_is_first_buy)
    RelativeLayout mRelaIsFirstBuy;
    @BindView(R.id.btn_calculate)
    Button mBtnCalculate;
    @BindView(R.id.tv_unit_price)
    TextView mTvUnitPrice;
    @BindView(R.id.tv_unit_price_unit)
    TextView mTvUnitPriceUnit;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.edit_area)
    EditText mEditArea;
    @BindView(R.id.tv_area_unit)
    TextView mTvAreaUnit;
    @BindView(R.id.srr_result)
    ShowRateRoundView mSrrResult;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_total_house_price_result)
    TextView mTvTotalHousePriceResult;
    @BindView(R.id.tv_notarialFees_result)
    TextView mTvNotarialFeesResult;
    @BindView(R.id.tv_deedTax_result)
    TextView mTvDeedTaxResult;
    @BindView(R.id.tv_entrustHandlingCharge_result)
    TextView mTvEntrustHandlingChargeResult;
    @BindView(R.id.tv_dealHandlingCharge_result)
    TextView mTvDealHandlingChargeResult;
    @BindView(R.id.tv_maintain_tax_result)
    TextView mTvMaintainTaxResult;
    @BindView(R.id.tv_total_tax_result)
    TextView mTvTotalTaxResult;
    @BindView(R.id.sv_parent)
    ScrollView mSvParent;
    /**
     * Follows the checkbox through onCheckedChanged. It starts false, so the higher
     * non-first-purchase deed tax rate applies until the box is ticked.
     */
    private boolean isFirstBuy;//是否首次购房，默认是非首次购房
    private Unbinder unbinder;
    /**
     * The picker's labels. The chosen index becomes houseType, so index 0 must stay the
     * ordinary-residence entry and index 1 the other, to match the cases in getDeedTaxRate.
     */
    private String[] houseTypes;//房子性质
    /**
     * Created on the first tap and then reused, so the picker keeps its selected index between
     * openings.
     */
    private CustomerPopupWindow houseTypeWindow;

    /**
     * 0 selects the ordinary-residence rules in getDeedTaxRate, which matches the picker's
     * starting index of 0.
     */
    private int houseType = 0;
    private NewHouseTaxesAndDuesDialog newHouseTaxesAndDuesDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_taxes_and_dues, container, false);
        // The unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, because initData uses the bound edit fields.
        initData();
    }

    /**
     * 初始化
     */
    private void initData() {
        houseTypes = new String[]{"普通住宅", "非普通住宅"};
        // Each field gets its own watcher, and both watchers are built from the same string
        // resource.
        mEditUnitPrice.addTextChangedListener(new CustomerTextWatcher(mEditUnitPrice, getString(R.string.two_decimal_places)));
        mEditArea.addTextChangedListener(new CustomerTextWatcher(mEditArea, getString(R.string.two_decimal_places)));
    }


    @OnClick({R.id.rela_house_type, R.id.rela_is_first_buy, R.id.btn_calculate})
    public void onClick(View view) {
        // The trace enter and exit calls bracket the handling, so every branch of the switch has
        // to fall through to the exit call at the end.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.rela_house_type://房产性质
                showHouseTypeWindow();
                break;
            case R.id.rela_is_first_buy://是否是初次购房
                // Tapping the row flips the checkbox, and the checked-change listener then sets
                // isFirstBuy, so this case does not set the field itself.
                mCheckIsFirstBuy.setChecked(!mCheckIsFirstBuy.isChecked());
                break;
            case R.id.btn_calculate://开始计算
                calculate();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 计算购房税费
     */
    private void calculate() {
        // These emptiness checks use the untrimmed text, so input made only of spaces passes them.
        // The trimmed string is then empty, and the value falls back to 0 below.
        if (TextUtils.isEmpty(mEditUnitPrice.getText().toString())) {//房屋单价
            PromptUtil.showToast("请输入房屋单价");
        } else if (TextUtils.isEmpty(mEditArea.getText().toString())) {//房屋面积
            PromptUtil.showToast("请输入房屋面积");
        } else {//计算购房税费
            String unitPricePriceStr = mEditUnitPrice.getText().toString().trim();//房屋单价
            Double unitPricePrice = 0d;//房屋单价
            if (!TextUtils.isEmpty(unitPricePriceStr)) {
                unitPricePrice = Double.parseDouble(unitPricePriceStr);
            }
            String areaStr = mEditArea.getText().toString().trim();//房屋面积
            Double area = 0d;
            if (!TextUtils.isEmpty(areaStr)) {
                area = Double.parseDouble(areaStr);
            }


            // Example: a unit price of 20000 and an area of 100 give a total of 2000000. For an
            // ordinary residence bought for the first time, the deed tax rate is 1.5%. That gives
            // a notarial fee of 6000, a deed tax of 30000, an entrustment fee of 6000, a
            // transaction fee of 500 and a maintenance fund of 60000.
            Double totalPrice = area * unitPricePrice;//总价
            Double notarialFees = totalPrice * 0.003;//公证费 0.3%
            Double deedTax = totalPrice * getDeedTaxRate(area);//契税
            Double entrustHandlingCharge = totalPrice * 0.003;//委托交易手续费0.3%
            // A flat amount chosen by area, not a share of the price, so it is 500 or 1500 even
            // when the total price is 0.
            Double dealHandlingCharge = getDealHandlingCharge(area);//交易手续费
            Double maintainTaxResult = totalPrice * 0.03;//维修基金 3%

            showTaxesAndDuesDialog(totalPrice, notarialFees,  deedTax,  entrustHandlingCharge, dealHandlingCharge, maintainTaxResult);
        }
    }

    /**
     * 显示计算结果
     * @param totalPrice           总价
     * @param notarialFees         公证费
     * @param deedTax              契税
     * @param entrustHandlingCharge 委托交易手续费
     * @param dealHandlingCharge   交易手续费
     * @param maintainTaxResult    维修基金
     */
    private void showTaxesAndDuesDialog(Double totalPrice, Double notarialFees, Double deedTax, Double entrustHandlingCharge, Double dealHandlingCharge, Double maintainTaxResult) {
        // Scrolls only while the result block is still hidden, that is on the first calculation.
        // Later runs update the figures without moving the scroll position.
        if (mLlResult.getVisibility() == View.GONE) {//第一次显示
            mSvParent.smoothScrollTo(0, 500);
        }
        mLlResult.setVisibility(View.VISIBLE);//显示结果
        // The sum of the five amounts, each first passed through StringUtil.taxTransfomerToDouble.
        // It is the divisor for every ring slice below.
        Double totalTax = StringUtil.taxTransfomerToDouble(notarialFees) + StringUtil.taxTransfomerToDouble(deedTax) + StringUtil.taxTransfomerToDouble(entrustHandlingCharge) + StringUtil.taxTransfomerToDouble(dealHandlingCharge) + StringUtil.taxTransfomerToDouble
                (maintainTaxResult);//税费总计
        mTvNotarialFeesResult.setText(StringUtil.taxTransfomer(notarialFees.doubleValue()) + "元");
        mTvDeedTaxResult.setText(StringUtil.taxTransfomer(deedTax.doubleValue()) + "元");
        mTvEntrustHandlingChargeResult.setText(StringUtil.taxTransfomer(entrustHandlingCharge.doubleValue()) + "元");
        mTvDealHandlingChargeResult.setText(StringUtil.taxTransfomer(dealHandlingCharge.doubleValue()) + "元");
        mTvMaintainTaxResult.setText(StringUtil.taxTransfomer(maintainTaxResult.doubleValue()) + "元");
        mTvTotalTaxResult.setText(StringUtil.taxTransfomer(totalTax.doubleValue()) + "元");
        // The total price is divided by 10000 before display, so 2000000 is shown as 200 followed
        // by the ten-thousand unit.
        mTvTotalHousePriceResult.setText(StringUtil.taxTransfomer(totalPrice.doubleValue()/10000.0)+"万");


        //设置画圆环的比例和颜色
        TaxCircleModel taxCircleModel1 = new TaxCircleModel("#efd66f", 270.0F, (float) (360.0 * (notarialFees / totalTax)));
        // Each slice starts at the previous model's start-degree plus its end-degree value,
        // chained from 270 for the first slice. Its second angle is that fee's share of totalTax
        // times 360. In the example, the notarial slice gets about 21 degrees (360 × 6000 /
        // 102500).
        TaxCircleModel taxCircleModel2 = new TaxCircleModel("#8ce767", taxCircleModel1.getStartdegree() + taxCircleModel1.getEndegree(), (float) (360.0 * (deedTax / totalTax)));
        TaxCircleModel taxCircleModel3 = new TaxCircleModel("#9374ed", taxCircleModel2.getStartdegree() + taxCircleModel2.getEndegree(), (float) (360.0 * (entrustHandlingCharge / totalTax)));
        TaxCircleModel taxCircleModel4 = new TaxCircleModel("#c8ee72", taxCircleModel3.getStartdegree() + taxCircleModel3.getEndegree(), (float) (360.0 * (dealHandlingCharge / totalTax)));
        TaxCircleModel taxCircleModel5 = new TaxCircleModel("#cc8bee", taxCircleModel4.getStartdegree() + taxCircleModel4.getEndegree(), (float) (360.0 * (maintainTaxResult / totalTax)));

        ArrayList<TaxCircleModel> taxCircleModels = new ArrayList<>();
        taxCircleModels.add(taxCircleModel1);
        taxCircleModels.add(taxCircleModel2);
        taxCircleModels.add(taxCircleModel3);
        taxCircleModels.add(taxCircleModel4);
        taxCircleModels.add(taxCircleModel5);
        // The ring view receives the five models in the same order in which their start angles
        // were chained.
        mSrrResult.setTaxCircleModels(taxCircleModels);
    }

    /**
     * 交易手续费:
     * 120平米（含）以下500元，超过120平米1500元
     * @param area 建筑面积
     * @return 交易手续费
     */
    private Double getDealHandlingCharge(Double area) {//交易手续费:TransferFee
        // 120 is inclusive: an area of exactly 120 costs 500, while 120.01 costs 1500.
        return area <= 120 ? 500.0 : 1500.0;
    }

    /**
     * 房产性质：普通住宅还是非普通住宅
     * 普通住宅：90平方米以下，首套购房契税为1%，非首套购房契税为3%；
     * 90平方米（含）以上，首套购房契税为1.5%，非首套购房契税为3%
     * 非普通住宅 3%
     * @param area 建筑面积
     * @return 契税税率
     */
    private Double getDeedTaxRate(Double area) {//契税税率
        // Starts at 3%, which is also the rate returned for any houseType other than 0 or 1.
        Double deedTaxRate = 0.03;
        switch (houseType) {
            case 0://普通住宅：90平方米以下，首套1%；90平方米（含）以上，首套1.5%；非首套3%
                // 90 is exclusive here: a first purchase of 89.99 gets 1%, while exactly 90 gets
                // 1.5%. Purchases that are not the first get 3% on either side.
                if (area < 90) {
                    deedTaxRate = isFirstBuy ? 0.01 : 0.03;
                } else {
                    deedTaxRate =isFirstBuy?0.015:0.03;
                }
                break;
            case 1://非普通住宅 3%
                deedTaxRate = 0.03;
                break;
        }
        return deedTaxRate;

    }

    @OnCheckedChanged(R.id.check_is_first_buy)
    void onCheckedChanged(boolean isChecked) {
        // The value is only stored here; the new rate takes effect the next time calculate runs.
        isFirstBuy = isChecked;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings once. The unbinder throws if this runs a second time for the same
        // bind.
        unbinder.unbind();
    }

    // 房屋性质选择弹框
    private void showHouseTypeWindow(){
        //隐藏键盘
        KeyboardHelper.hideKeyboard(getActivity());
        // The picker is built once and reused. Its item listener reads houseTypeWindow, which is
        // assigned before any item can be tapped.
        if (houseTypeWindow == null) {
            houseTypeWindow = new CustomerPopupWindow(getActivity(), "房屋性质", houseTypes, 0, null,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            NBSEventTraceEngine.onItemClickEnter(view, position, this);
                            // Keeps the picker's selected index, the shown label and houseType in
                            // step. The new houseType is used at the next calculation.
                            houseTypeWindow.setIndex(position);
                            mTvHouseType.setText(houseTypes[position]);
                            houseType = position;
                            houseTypeWindow.dismiss();
                            NBSEventTraceEngine.onItemClickExit();
                        }
                    });
            houseTypeWindow.showCancel(false);
        }
        // Anchored to the house-type label with bottom gravity and no offset.
        houseTypeWindow.showAtLocation(mTvHouseType, Gravity.BOTTOM, 0, 0);
    }
}
