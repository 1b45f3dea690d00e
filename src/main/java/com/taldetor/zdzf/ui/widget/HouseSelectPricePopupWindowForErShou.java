/*
 * A drop-down price filter window: the user either taps a preset range row or types a custom
 * minimum and maximum and presses confirm. The constructor inflates the layout and wires the
 * views. When an average-price list is given, the left list switches between price types and swaps
 * the data shown in the right list; otherwise only total-price rows are shown. A row tap is
 * reported through OnChoosePriceRange and closes the window, while confirm is reported through
 * InputPrice. totalOrAverage is shared by every path and tells the callbacks which mode is active,
 * and updateLayout keeps both lists at most six rows tall.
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

/**
 * 二手房价格选择弹窗（均价/总价）
 */
@NBSInstrumented
public class HouseSelectPricePopupWindowForErShou extends PopupWindow implements View.OnClickListener {

    private OnChoosePriceRange onChoosePriceRange;
    /**
     * Active mode sent to both callbacks: 1 means total price, any other left-list position means
     * average; it starts at 0 and is forced to 1 when there is no average list.
     */
    private int totalOrAverage = 0;
    private List<HouseListQueryCondition.PriceQueryCondition> totalPriceRange;
    private List<HouseListQueryCondition.PriceQueryCondition> averagePriceRange;
    private String[] priceType;
    private PriceTypeQueryAdapter priceTypeAdapter;
    private PriceRangeQueryAdapter priceRangeAdapter;
    private TextView mCustomPriceUnit;
    private EditText mEdtMinPrice;
    private EditText mEdtMaxPrice;
    private String priceUnit = "万元";
    private TextView mBtnConfirm;
    private RelativeLayout mRelaCustomPrice;
    private Activity mActivity;
    /**
     * Pixel height of the area above the window; it is subtracted when sizing the window and the
     * lists.
     */
    private int mTopHeight;
    private ListView mListViewLeft;
    private ListView mListViewRight;
    private LinearLayout mLinData;

    public HouseSelectPricePopupWindowForErShou(Activity anchor,
                                                List<HouseListQueryCondition.PriceQueryCondition> totalPriceRange,
                                                List<HouseListQueryCondition.PriceQueryCondition> averagePriceRange, final CheckBox checkBtn,
                                                OnChoosePriceRange OnChoosePriceRange, int topHeight) {
        this.totalPriceRange = totalPriceRange;
        this.onChoosePriceRange = OnChoosePriceRange;
        this.averagePriceRange = averagePriceRange;
        this.mActivity = anchor;
        this.mTopHeight = topHeight;

        // Inflated with no parent because the PopupWindow owns the content view rather than a
        // ViewGroup.
        final View view = LayoutInflater.from(anchor).inflate(
                R.layout.layout_choose_price_newhouse, null);
        DisplayMetrics dm = new DisplayMetrics();
        anchor.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The translucent black fills the window area under the lists, which dims the screen below
        // the filter bar.
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setOutsideTouchable(false);
        // Focusable so the two price EditTexts can take keyboard input inside the popup.
        setFocusable(true);
        PopupWindowUtil.setPopupWindowTouchModal(this, false);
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
        mEdtMinPrice.addTextChangedListener(new CustomerTextWatcher(mEdtMinPrice, anchor.getString(R.string.customer_price)));
        mEdtMaxPrice.addTextChangedListener(new CustomerTextWatcher(mEdtMaxPrice, anchor.getString(R.string.customer_price)));
        // The empty area below the lists acts as a tap-to-close zone.
        View mLinearBlank = view.findViewById(R.id.linear_blank);
        mLinearBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Every dismissal unchecks the filter toggle that opened the window, whether it came from
        // a row tap, the blank area or the system.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                checkBtn.setChecked(false);
            }
        });

        // A non-null average list selects two-column mode, with price types on the left and
        // average ranges on the right.
        if(averagePriceRange != null){
            mListViewLeft.setVisibility(View.VISIBLE);
            mEdtMinPrice.setHint("最小均价");
            mEdtMaxPrice.setHint("最大均价");

            priceType = anchor.getResources().getStringArray(R.array.newhouse_price_type);
            priceTypeAdapter = new PriceTypeQueryAdapter(anchor, priceType);
            mListViewLeft.setAdapter(priceTypeAdapter);

            priceRangeAdapter = new PriceRangeQueryAdapter(anchor, averagePriceRange);
            mListViewRight.setAdapter(priceRangeAdapter);
        }else{
            // Total-only mode: priceTypeAdapter stays null, and setPosition and updateLayout check
            // for that before using it.
            totalOrAverage = 1;
            priceRangeAdapter = new PriceRangeQueryAdapter(anchor, totalPriceRange);
            mListViewRight.setAdapter(priceRangeAdapter);
        }

        mListViewLeft.setOnItemClickListener(priceTypeItemClickListener);
        mListViewRight.setOnItemClickListener(priceRangeItemClickListener);

        // Fills the screen below the top bar, for example 1920 - 300 - 60 = 1560 px for a 1920 px
        // screen, a 300 px top and a 60 px status bar.
        this.setHeight(ScreenHelper.getScreenHeight(MyApplication.getContext())
                - topHeight
                - ScreenHelper.getStatusBarHeight(MyApplication.getContext()));
        // Must run after the adapters are set, because it sizes the lists from the right adapter's
        // row count.
        updateLayout();
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            if (Build.VERSION.SDK_INT < 24) {
                super.showAsDropDown(anchor);
            } else {
                int[] a = new int[2];
                anchor.getLocationOnScreen(a);
                int x = a[0];
                int y = a[1];

                showAtLocation(anchor, Gravity.NO_GRAVITY,
                        0,
                        anchor.getHeight() + y);
                update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 左边listview的itemclick
     */
    AdapterView.OnItemClickListener priceTypeItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            totalOrAverage = position;
            priceTypeAdapter.setSelectedPosition(position);
            priceRangeAdapter.setDatas( position == 1 ? totalPriceRange : averagePriceRange);
            mCustomPriceUnit.setText(position == 1 ? "万元" : "元");
            mEdtMinPrice.setHint(position == 1 ? "最小总价" : "最小均价");
            mEdtMaxPrice.setHint(position == 1 ? "最大总价" : "最大均价");
            mEdtMinPrice.setText(null);
            mEdtMaxPrice.setText(null);
            priceRangeAdapter.setSelectedPosition(0);
            NBSEventTraceEngine.onItemClickExit();
        }
    };

    /**
     * 右边listview的itemclick
     */
    AdapterView.OnItemClickListener priceRangeItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            if (onChoosePriceRange != null) {
                onChoosePriceRange.chooseValue(totalOrAverage, position);
            }
            priceRangeAdapter.setSelectedPosition(position);
            // Clears the custom fields so a preset choice is not shown next to leftover typed
            // bounds.
            mEdtMinPrice.setText("");
            mEdtMaxPrice.setText("");
            dismiss();
            NBSEventTraceEngine.onItemClickExit();
        }
    };

    public interface OnChoosePriceRange {
        void chooseValue(int totalOrAverage, int position);
    }

    private InputPrice inputPrice;

    public void setInputPriceListener(InputPrice inputPrice) {
        this.inputPrice = inputPrice;
    }

    /**
     * 自定义价格的回调接口
     */
    public interface InputPrice {
        void inputPrice(int setType, String minPriceStr, String maxPriceStr);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (inputPrice != null) {
            inputPrice.inputPrice(totalOrAverage,
                    mEdtMinPrice.getText().toString(),
                    mEdtMaxPrice.getText().toString());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setPriceUnit(String priceUnit) {
        // In two-column mode the label is always 元 and the argument is ignored.
        if(averagePriceRange != null){
            mCustomPriceUnit.setText("元");
        }else{
            mCustomPriceUnit.setText(priceUnit);
        }
    }

    /**
     * Resets only the highlights and the text fields; totalOrAverage and the data in the right
     * list keep their current mode.
     */
    public void setDefaultValue() {
        setPosition(0);
        mEdtMinPrice.setText("");
        mEdtMaxPrice.setText("");
    }

    /**
     * Applies the same index to both lists; priceRangeAdapter is always set by the constructor,
     * while priceTypeAdapter exists only in two-column mode.
     */
    public void setPosition(int position) {
        if(priceTypeAdapter != null){
            priceTypeAdapter.setSelectedPosition(position);
        }
        priceRangeAdapter.setSelectedPosition(position);
    }

    /**
     * 动态改变mListViewLeft和mListViewRight的高度
     */
    private void updateLayout(){
        if(mListViewRight != null && mListViewRight.getAdapter() != null){
            int itemNum = mListViewRight.getAdapter().getCount();
            if(itemNum >= 6){
                itemNum = 6;
            }
            final int finalTotalHeight = itemNum * ScreenHelper.dip2px(MyApplication.getContext(), 40.5f);
            LinearLayout.LayoutParams params = null;
            if(priceTypeAdapter != null && priceTypeAdapter.getCount() > 0){
                params = new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext())/2, finalTotalHeight);
                mListViewLeft.setLayoutParams(params);
            }else{
                params = new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()), finalTotalHeight);
            }
            mListViewRight.setLayoutParams(params);
            mLinData.setLayoutParams(new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()), finalTotalHeight));
            Log.i("mLinData", "" + mLinData.getHeight());

            // When the visible frame shrinks, for example when the keyboard opens, the height
            // becomes the frame height minus mTopHeight minus the custom-price bar. With 1200 -
            // 300 - 200 = 700 px and a 729 px target, the lists get 700 px.
            final View decorView  = mActivity.getWindow().getDecorView();
            decorView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            LinearLayout.LayoutParams params = null;
                            Rect r = new Rect();
                            decorView.getWindowVisibleDisplayFrame(r);
                            int screenHeight = r.bottom - r.top;
                            int realTotalHeight = screenHeight -
                                    mTopHeight - mRelaCustomPrice.getHeight();
                            if(priceTypeAdapter != null && priceTypeAdapter.getCount() > 0){
                                params = new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext())/2,
                                        realTotalHeight >= finalTotalHeight ? finalTotalHeight : realTotalHeight);
                                mListViewLeft.setLayoutParams(params);
                            }else{
                                params = new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()),
                                        realTotalHeight >= finalTotalHeight ? finalTotalHeight : realTotalHeight);
                            }
                            mListViewRight.setLayoutParams(params);
                            mLinData.setLayoutParams(new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(MyApplication.getContext()),
                                    realTotalHeight >= finalTotalHeight ? finalTotalHeight : realTotalHeight));
                            Log.i("mLinData", "" + mLinData.getHeight());
                        }
                    });
        }
    }
}
