/*
 * Full-width drop-down panel for picking a price range or house type from a fixed list, with a
 * pair of custom min/max price fields. Tapping a row reports its position to
 * OnChoosePriceOrHouseType, highlights the row, empties both price fields and dismisses. The
 * confirm button instead passes the raw field text to InputPrice and leaves the panel open.
 * Tapping the blank area dismisses the panel, and any dismissal unchecks the CheckBox that opened
 * it. showCustomPrice shows the custom price block with a unit label.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.adapter.CategoryAdapter1;
import com.taldetor.zdzf.util.CustomerTextWatcher;
import com.taldetor.zdzf.util.PopupWindowUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SelectPriceOrHouseTypePopupWindow extends PopupWindow implements View.OnClickListener {

    private ListView lvCategory;
    private CategoryAdapter1 categoryAdapter;
    private String[] items;
    private OnChoosePriceOrHouseType onChoosePriceOrHouseType;
    private EditText minPrice;
    private EditText maxPrice;
    private RelativeLayout rale_custom_price;
    private final TextView customer_price_unit;
    private Button btn_confirm;

    private InputPrice inputPrice;

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up, the height is reset to the space between the anchor's bottom edge and
        // the bottom of the display. For example, a 1920-pixel display and an anchor ending at
        // y=400 give a height of 1520. Below API 24 the MATCH_PARENT height set in the constructor
        // is kept.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public SelectPriceOrHouseTypePopupWindow(final CheckBox checkBtn, String[] items, Activity activity, OnChoosePriceOrHouseType onChoosePriceOrHouseType) {
        this.items = items;
        this.onChoosePriceOrHouseType = onChoosePriceOrHouseType;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_choose_price_or_housetype_view, null);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.setContentView(contentView);
        this.setWidth(dm.widthPixels);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches do not dismiss the panel; the blank area's click handler does that
        // instead.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        PopupWindowUtil.setPopupWindowTouchModal(this, false);
        contentView.setFocusableInTouchMode(true);
        rale_custom_price = (RelativeLayout) contentView.findViewById(R.id.rela_custom_price);
        customer_price_unit = (TextView) contentView.findViewById(R.id.custom_price_unit);
        lvCategory = (ListView) contentView.findViewById(R.id.lv_category);
        LinearLayout linear_blank = (LinearLayout) contentView.findViewById(R.id.linear_blank);
        linear_blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        minPrice = (EditText) contentView.findViewById(R.id.edt_min_price);
        maxPrice = (EditText) contentView.findViewById(R.id.edt_max_price);
        // Each price field gets its own watcher, built with the customer_price string.
        minPrice.addTextChangedListener(new CustomerTextWatcher(minPrice, activity.getString(R.string.customer_price)));
        maxPrice.addTextChangedListener(new CustomerTextWatcher(maxPrice, activity.getString(R.string.customer_price)));
        btn_confirm = (Button) contentView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        categoryAdapter = new CategoryAdapter1(activity, items);
        lvCategory.setAdapter(categoryAdapter);
        lvCategory.setOnItemClickListener(onItemClickListener);
        //设置高度
        View listItem = categoryAdapter.getView(1, null, lvCategory);
        listItem.measure(0,0);
        // Adding the divider gives the vertical space that one row takes in the list.
        int list_child_item_height = listItem.getMeasuredHeight() + lvCategory.getDividerHeight();

        // With five or more items, the list is capped at five rows and the rest scroll. For
        // example, 110-pixel rows and 2-pixel dividers give a 560-pixel list for 8 items. With
        // fewer items, the list wraps its content.
        if (items.length >= 5) {
            lvCategory.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, list_child_item_height * 5));
        } else {
            lvCategory.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // However the panel closes, the toggle that opened it is unchecked so its state matches.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                checkBtn.setChecked(false);
            }
        });
    }

    /**
     * Also sets the unit label shown beside the min/max fields.
     */
    public void showCustomPrice(String unit) {
        rale_custom_price.setVisibility(View.VISIBLE);
        customer_price_unit.setText(unit);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            // The listener may be null; the highlight, clearing and dismiss still run.
            if(onChoosePriceOrHouseType != null) {
                onChoosePriceOrHouseType.chooseValue(position);
            }
            categoryAdapter.setSelectedPosition(position);
//            分类变化之后自定义价格输入框清空
            maxPrice.setText("");
            minPrice.setText("");
            // dismiss fires the dismiss listener, which unchecks the opening CheckBox.
            dismiss();
            NBSEventTraceEngine.onItemClickExit();
        }
    };

    public void setInputPriceListener(InputPrice inputPrice) {
        this.inputPrice = inputPrice;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The text is passed as typed and may be empty. Nothing here parses or range-checks it,
        // and the panel stays open.
        if(inputPrice != null){
            inputPrice.inputPrice(minPrice.getText().toString(),maxPrice.getText().toString());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setDefaultValue(){
        // Resets to the first row and empty price fields without calling the choice listener.
        setPosition(0);
        minPrice.setText("");
        maxPrice.setText("");
    }

    public void setPosition(int position) {
        // Only moves the highlight; OnChoosePriceOrHouseType is not told.
        categoryAdapter.setSelectedPosition(position);
    }

    public interface OnChoosePriceOrHouseType {
        /**
         * Receives the zero-based position of the tapped row in items.
         */
        public void chooseValue(int position);
    }

    public interface InputPrice{
        /**
         * Receives the min and max field text when confirm is pressed.
         */
        public void inputPrice(String min, String max);
    }
}
