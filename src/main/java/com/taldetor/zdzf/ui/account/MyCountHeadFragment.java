/*
 * Draws an account page's header card from two inputs: the arguments bundle (TYPE, totalPage,
 * currentPage) and a model object given to setData. Either input may arrive before or after the
 * view exists. setArguments and setData redraw only once mTvType is set, and onViewCreated always
 * draws once, so the card ends up current in any order. show turns the type into the label and
 * unit, takes the number and detail line from the model's class, and rebuilds the page dots.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.BalanceModel;
import com.taldetor.zdzf.model.CallRecordsModel;
import com.taldetor.zdzf.model.DiscountCouponModel;
import com.taldetor.zdzf.model.ReportRewardModel;

/**
 * The head card of each page of my account: what the page counts (TYPE 1 balance, 2 free-car
 * money, 3 coupons, 4 commissions, 5 call minutes, 6 report rewards), the number with its unit,
 * a line of detail, the withdraw button on the balance page, and the pages' dots
 * (totalPage, currentPage).
 */
public class MyCountHeadFragment extends Fragment {

    /**
     * Indexed by TYPE; slot 0 is blank and is what an absent or out-of-range type shows. UNITS
     * lines up with it entry for entry.
     */
    static final String[] TYPES = {"", "账户余额", "打车金", "优惠券", "佣金奖励", "剩余通话时长", "举报奖励"};
    static final String[] UNITS = {"", "元", "元", "张", "元", "分钟", "元"};

    TextView mTvType;
    TextView mTvNumber;
    TextView mTvUnit;
    TextView mTvDesc;
    TextView mTvWithdrawDeposit;
    RelativeLayout mRlParentAccount;
    LinearLayout mlayoutIndicator;

    Object data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_count_head, container, false);
        ButterKnife.bind(this, view);
        // Opens WithdrawDepositActivity; show keeps this button visible only when TYPE is 1.
        mTvWithdrawDeposit.setOnClickListener(v -> startActivity(new Intent(getActivity(), WithdrawDepositActivity.class)));
        return view;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // A null view means onCreateView has not run yet; onViewCreated will draw the card then.
        if (mTvType != null) {
            show();
        }
    }

    /**
     * Merges the values into the arguments it has, as setArguments throws once its state is saved;
     * the first values become its arguments.
     */
    public void putArguments(Bundle values) {
        if (getArguments() != null) {
            getArguments().putAll(values);
        } else if (!isStateSaved()) {
            setArguments(values);
        }
    }

    /** The page's model: BalanceModel, CallRecordsModel, DiscountCouponModel or ReportRewardModel. */
    public void setData(Object data) {
        this.data = data;
        if (mTvType != null) {
            show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show();
    }

    void show() {
        Bundle args = getArguments();
        int type = args == null ? 0 : args.getInt("TYPE", 0);
        // Clamping keeps the array lookups in range: a TYPE of 7 or -1 draws like a missing one,
        // with a blank label and unit.
        if (type < 0 || type >= TYPES.length) {
            type = 0;
        }
        mTvType.setText(TYPES[type]);
        mTvUnit.setText(UNITS[type]);
        mTvWithdrawDeposit.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        String number = "0";
        String desc = "";
        // The number and detail come from the model's class, not from TYPE, so a mismatched pair
        // draws one page's label with another page's figures. Unmatched data, including null,
        // leaves "0" and an empty detail line.
        if (data instanceof BalanceModel) {
            BalanceModel b = (BalanceModel) data;
            // Example: a BalanceModel with total "12.5" and withdrawn "3" shows 12.5 and 已提现3元; an
            // empty total shows 0.
            number = TextUtils.isEmpty(b.getTotalMoney()) ? "0" : b.getTotalMoney();
            desc = TextUtils.isEmpty(b.getGetMoney()) ? "" : "已提现" + b.getGetMoney() + "元";
        } else if (data instanceof CallRecordsModel) {
            CallRecordsModel c = (CallRecordsModel) data;
            number = TextUtils.isEmpty(c.getSurplusLength()) ? "0" : c.getSurplusLength();
            desc = TextUtils.isEmpty(c.getEndTime()) ? "" : "有效期至" + c.getEndTime();
        } else if (data instanceof DiscountCouponModel) {
            DiscountCouponModel d = (DiscountCouponModel) data;
            number = TextUtils.isEmpty(d.getRedNum()) ? "0" : d.getRedNum();
        } else if (data instanceof ReportRewardModel) {
            ReportRewardModel r = (ReportRewardModel) data;
            number = TextUtils.isEmpty(r.getMoney()) ? "0" : r.getMoney();
            desc = TextUtils.isEmpty(r.getTaxationMoney()) ? "" : "代扣税" + r.getTaxationMoney() + "元";
        }
        mTvNumber.setText(number);
        mTvDesc.setText(desc);
        int total = args == null ? 0 : args.getInt("totalPage", 0);
        int current = args == null ? 0 : args.getInt("currentPage", 0);
        // Cleared first because show runs on every update; without this, each redraw would append
        // another row of dots.
        mlayoutIndicator.removeAllViews();
        // A single page gets no dots. With totalPage 3 and currentPage 1, three 16-pixel dots are
        // added and the middle one gets the highlighted background.
        if (total > 1) {
            for (int i = 0; i < total; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
                lp.setMargins(6, 0, 6, 0);
                dot.setBackgroundResource(i == current ? R.drawable.bg_btn_28b765_2dp : R.drawable.bg_btn_dddddd_2dp);
                mlayoutIndicator.addView(dot, lp);
            }
        }
    }
}
