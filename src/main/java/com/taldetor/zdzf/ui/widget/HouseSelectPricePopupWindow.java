/*
 * Shows a dropdown popup where the user picks a price filter, either from a list of preset ranges
 * or by typing a custom minimum and maximum. When an average-price list is passed in, a left list
 * switches between price types, and totalOrAverage carries the chosen type to both callbacks.
 * Without that list, only the total-price ranges appear and the type is fixed at 1. Picking a
 * range reports (type, position) and dismisses the popup, while the confirm button reports the
 * typed text and leaves the popup open. The list area is capped at six rows and shrinks to fit the
 * visible window height on every global layout.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseListQueryCondition;
import com.taldetor.zdzf.ui.widget.adapter.PriceRangeQueryAdapter;
import com.taldetor.zdzf.ui.widget.adapter.PriceTypeQueryAdapter;
import com.taldetor.zdzf.util.CustomerTextWatcher;
import com.taldetor.zdzf.util.PopupWindowUtil;
import com.taldetor.zdzf.util.ScreenHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class HouseSelectPricePopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout mLinData;
    private ListView mListViewLeft;
    private ListView mListViewRight;
    /**
     * 定制价格区间
     */
    private RelativeLayout mRelaCustomPrice;
    /**
     * 定制价格单位
     */
    private TextView mCustomPriceUnit;
    /**
     * 最小值
     */
    private EditText mEdtMinPrice;
    /**
     * 最大值
     */
    private EditText mEdtMaxPrice;
    /**
     * 完成
     */
    private TextView mBtnConfirm;

    /**
     * Preset ranges shown when the type is 1, or always when no average list was given.
     */
    private List<HouseListQueryCondition.PriceQueryCondition> totalPriceRange;
    /**
     * Null means a single-list popup, which changes the constructor branch, setPriceUnit and the
     * layout sizing.
     */
    private List<HouseListQueryCondition.PriceQueryCondition> averagePriceRange;

    /**
     * Labels for the left type list; its indexes become totalOrAverage, so index 1 must be the
     * total-price entry.
     */
    private String[] priceType;

    private OnChoosePriceRange onChoosePriceRange;
    // 0代表均价  1代表总价
    private int totalOrAverage = 0;

    /**
     * Stays null in the single-list case, so every use checks for null first.
     */
    private PriceTypeQueryAdapter priceTypeAdapter;
    /**
     * Always created in the constructor, so the methods below use it without a null check.
     */
    private PriceRangeQueryAdapter priceRangeAdapter;

    private InputPrice inputPrice;
    /**
     * Height above the popup; it is subtracted both from the screen height and from the visible
     * frame when the lists are sized.
     */
    private int mTopHeight;
    private Activity mActivity;

    private String priceUnit = "万元";

    /**
     * The CheckBox is unchecked on every dismissal, so it should be the toggle that opens this
     * popup. topHeight should be the anchor's bottom edge for the height math to fill the screen.
     */
    public HouseSelectPricePopupWindow(final Activity activity, List<HouseListQueryCondition.PriceQueryCondition> totalPriceRange, List<HouseListQueryCondition.PriceQueryCondition> averagePriceRange, final CheckBox checkBtn, OnChoosePriceRange OnChoosePriceRange, int topHeight) {
        this.totalPriceRange = totalPriceRange;
        this.onChoosePriceRange = OnChoosePriceRange;
        this.averagePriceRange = averagePriceRange;
        mActivity = activity;
        mTopHeight = topHeight;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_choose_price_newhouse, null);
        DisplayMetrics dm = new DisplayMetrics();
        // 取得窗口属性
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The translucent background dims whatever the content view leaves uncovered below the
        // lists.
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setOutsideTouchable(false);

        this.setFocusable(true);
        PopupWindowUtil.setPopupWindowTouchModal(this,false);
        view.setFocusableInTouchMode(true);

        mLinData = (LinearLayout) view.findViewById(R.id.lin_data);
        mListViewLeft = (ListView) view.findViewById(R.id.listview_left);
        mListViewRight = (ListView) view.findViewById(R.id.listview_right);
        mRelaCustomPrice = (RelativeLayout) view.findViewById(R.id.rela_custom_price);
        mCustomPriceUnit = (TextView) view.findViewById(R.id.custom_price_unit);
        mEdtMinPrice = (EditText) view.findViewById(R.id.edt_min_price);
        mEdtMaxPrice = (EditText) view.findViewById(R.id.edt_max_price);
        mBtnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        mBtnConfirm.setOnClickListener(this);
        mEdtMinPrice.addTextChangedListener(new CustomerTextWatcher(mEdtMinPrice, activity.getString(R.string.customer_price)));
        mEdtMaxPrice.addTextChangedListener(new CustomerTextWatcher(mEdtMaxPrice, activity.getString(R.string.customer_price)));
        // Outside touches are disabled above, so tapping this blank area is how the user closes
        // the popup without choosing.
        View mLinearBlank = view.findViewById(R.id.linear_blank);
        mLinearBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                checkBtn.setChecked(false);
            }
        });

        // In two-list mode the type stays 0 (average) until the left list is tapped.
        if (averagePriceRange != null) {
            mListViewLeft.setVisibility(View.VISIBLE);
            mEdtMinPrice.setHint("最小均价");
            mEdtMaxPrice.setHint("最大均价");
            priceType = activity.getResources().getStringArray(R.array.newhouse_price_type);
            priceTypeAdapter = new PriceTypeQueryAdapter(activity, priceType);
            mListViewLeft.setAdapter(priceTypeAdapter);

            priceRangeAdapter = new PriceRangeQueryAdapter(activity, averagePriceRange);
            mListViewRight.setAdapter(priceRangeAdapter);
        } else {
            // In single-list mode the type is fixed at 1, and the left list gets no adapter.
            totalOrAverage = 1;
            priceRangeAdapter = new PriceRangeQueryAdapter(activity, totalPriceRange);
            mListViewRight.setAdapter(priceRangeAdapter);
        }
        mListViewLeft.setOnItemClickListener(priceTypeItemClickListener);
        mListViewRight.setOnItemClickListener(priceRangeItemClickListener);
        // The explicit height overrides the earlier WRAP_CONTENT so the popup reaches the bottom
        // of the screen.
        setHeight(ScreenHelper.getScreenHeight(MyApplication.getContext()) - topHeight);
        // Runs after the adapters are set, because updateLayout returns early when the right list
        // has no adapter.
        updateLayout();
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
        // Below API 24 the platform drop-down placement is used. From 24 on, the position is
        // computed by hand in screen coordinates.
        if (Build.VERSION.SDK_INT < 24) {
            super.showAsDropDown(anchor);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int anchorLoc = location[0];
            int y = location[1];
            // The popup's top goes at the anchor's bottom edge at x 0. For example, an anchor at
            // screen y 200 with height 48 gives y 248.
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, anchor.getHeight() + y);
            update();
        }
        }catch (Exception e){
            // A failed show is only printed, so the popup simply stays hidden.
            e.printStackTrace();
        }
    }

    /**
     * 监听价格类型的点击
     */
    AdapterView.OnItemClickListener priceTypeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            // The tapped index is stored directly as the type, so later range picks and confirms
            // report it.
            totalOrAverage = position;
            priceTypeAdapter.setSelectedPosition(position);

            // Index 1 loads the total ranges, and any other index loads the average ranges.
            priceRangeAdapter.setDatas(position == 1 ? totalPriceRange : averagePriceRange);

            mCustomPriceUnit.setText(position == 1 ? "万元" : "元");
            mEdtMinPrice.setHint(position == 1 ? "最小总价" : "最小均价");
            mEdtMaxPrice.setHint(position == 1 ? "最大总价" : "最大均价");
            // Typed bounds are cleared because they were in the old type's unit.
            mEdtMinPrice.setText(null);
            mEdtMaxPrice.setText(null);
            // Row 0 is highlighted again, since the old row index refers to the other list.
            priceRangeAdapter.setSelectedPosition(0);
            NBSEventTraceEngine.onItemClickExit();
        }
    };
    /**
     * 监听价格区间的点击
     */
    AdapterView.OnItemClickListener priceRangeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            // The listener gets the row index and the current type, not the range values, so it
            // must look them up in the matching list.
            if (onChoosePriceRange != null)
                onChoosePriceRange.chooseValue(totalOrAverage, position);
            priceRangeAdapter.setSelectedPosition(position);
            // A preset choice replaces any typed bounds. dismiss then unchecks the toggle.
            mEdtMinPrice.setText("");
            mEdtMaxPrice.setText("");
            dismiss();
            NBSEventTraceEngine.onItemClickExit();
        }
    };

    public void setInputPriceListener(InputPrice inputPrice) {
        this.inputPrice = inputPrice;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (inputPrice != null) {
            // The raw text is passed on, and may be empty or only one bound. Parsing and the
            // min/max order are left to the listener.
            inputPrice.inputPrice(totalOrAverage, mEdtMinPrice.getText().toString(), mEdtMaxPrice.getText().toString());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface OnChoosePriceRange {
        void chooseValue(int type, int position);
    }

    public interface InputPrice {
        void inputPrice(int type, String minPrice, String maxPrice);

    }

    /**
     * In two-list mode the argument is ignored and the unit is forced to 元, matching the average
     * default. It is used only as given in single-list mode.
     */
    public void setPriceUnit(String priceUnit) {
        if (averagePriceRange != null) {
            mCustomPriceUnit.setText("元");
        } else {
            mCustomPriceUnit.setText(priceUnit);
        }
    }

    /**
     * Resets to the first type and range and clears both inputs. The adapter data and hints are
     * not switched back.
     */
    public void setDefaultValue() {
        setPosition(0);
        mEdtMinPrice.setText("");
        mEdtMaxPrice.setText("");
    }

    /**
     * The same index goes to both lists, so a position past the end of the type list selects
     * nothing valid there.
     */
    public void setPosition(int position) {
        if (priceTypeAdapter != null) {
            priceTypeAdapter.setSelectedPosition(position);
        }
        priceRangeAdapter.setSelectedPosition(position);
    }

    private void updateLayout() {
        if(mListViewRight==null|| mListViewRight.getAdapter()==null) {
            return;
        }
        // At most six rows count toward the height. With four rows the height is 4 × dip2px(40.5).
        // Longer lists scroll.
        int itemNum = mListViewRight.getAdapter().getCount();
        // 最多按6项计算高度
        if (itemNum >= 6) {
            itemNum = 6;
        }
        final int finalTotalHeight = ScreenHelper.dip2px(MyApplication.getContext(),40.5f) * itemNum;
        // With no type list, the right list takes the full width at the capped height.
        if (priceTypeAdapter == null || priceTypeAdapter.getCount() <= 0) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()), finalTotalHeight);
            mListViewRight.setLayoutParams(linearParams);
        }
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()), finalTotalHeight);
        mLinData.setLayoutParams(linearLayout);
        Log.i("mLinData", mLinData.getHeight() + "");

        final View decorView = mActivity.getWindow().getDecorView();
        // Runs after each layout pass, including when the soft keyboard opens, so the lists can
        // shrink to what stays visible.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                //可见区域高度
                int heightDiffer = r.bottom - r.top;
                // For example, a visible frame of 1800px, a top height of 300 and a custom row of
                // 150 leave 1350. The smaller of this and the capped row height is used.
                int newTotalHeight = heightDiffer - mTopHeight - mRelaCustomPrice.getHeight();
                //列表的高度
                LinearLayout.LayoutParams linearLayoutParams;
                if (priceTypeAdapter != null && priceTypeAdapter.getCount() > 0) {
                    // With both lists, each gets half the screen width and the same height.
                    linearLayoutParams = new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()) / 2, newTotalHeight >= finalTotalHeight  ? finalTotalHeight  : newTotalHeight);
                    mListViewLeft.setLayoutParams(linearLayoutParams);
                } else {
                    linearLayoutParams = new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()), newTotalHeight >= finalTotalHeight  ? finalTotalHeight  : newTotalHeight);
                }
                mListViewRight.setLayoutParams(linearLayoutParams);
                //数据区域的高度
                mLinData.setLayoutParams(new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()), newTotalHeight >= finalTotalHeight  ? finalTotalHeight  : newTotalHeight));
                Log.i("mLinData", mLinData.getHeight() + "");
            }
        });
    }

}
