/*
 * A centered dialog that shows the price estimate held in an InquiryModel: total price, sale
 * price, rent and average price per square meter. The constructor sizes the window. Its views are
 * inflated and bound only in onCreate, so setData must be called after the dialog has been
 * created, for example after show(). Before that the TextView fields are still null.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.apartment.model.InquiryModel;

public class EvaluateDialog extends Dialog {

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price_sale)
    TextView tvPriceSale;
    @BindView(R.id.tv_price_rent)
    TextView tvPriceRent;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;

    public EvaluateDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public EvaluateDialog(Context context, int themeResId) {
        super(context, themeResId);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The padding is 20 raw pixels, not dp, on each side. With width MATCH_PARENT, a
        // 1080-pixel-wide screen leaves 1040 pixels for the content.
        int padding = 20;
        window.getDecorView().setPadding(padding, 0, padding, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_evaluate);

        // Binding happens after setContentView so that the ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    /**
     * 填充数据
     */
    public void setData(InquiryModel model) {
        // A null or empty value leaves the view's existing text unchanged. A value of "0" shows
        // "-", so a total price of "0" shows "-" and "120" shows "120".
        if(!TextUtils.isEmpty(model.getTotalprice())){
            if("0".equals(model.getTotalprice())){
                tvTotalPrice.setText("-");
            }else{
                tvTotalPrice.setText(model.getTotalprice());
            }
        }

        if(!TextUtils.isEmpty(model.getPrice())){
            if("0".equals(model.getPrice())){
                tvPriceSale.setText("-");
            }else{
                tvPriceSale.setText(model.getPrice());
            }
        }

        if(!TextUtils.isEmpty(model.getRent())){
            if("0".equals(model.getRent())){
                tvPriceRent.setText("-");
            }else{
                tvPriceRent.setText(model.getRent());
            }
        }

        // Unlike the other three values, the average price has no zero check, so "0" is shown as
        // "0元/㎡".
        if(!TextUtils.isEmpty(model.getBuildPrice())){
            tvAveragePrice.setText(model.getBuildPrice() + "元/㎡");
        }
    }

    @OnClick(R.id.tv_chose)
    void vlose() {
        dismiss();
    }
    
}
