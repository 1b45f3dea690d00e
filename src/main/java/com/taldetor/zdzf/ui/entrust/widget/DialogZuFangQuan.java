/*
 * Shows a full-width, centered coupon dialog that prints one amount in two text views and, when
 * isMaiFang is true, switches the background image and the type and description texts to a
 * purchase-coupon variant. When isMaiFang is false, those three views keep whatever the
 * dialog_zufangquan layout defines. Every value comes from the constructor, and init runs
 * findView, then initData, then setContentView. As in the other dialogs, both buttons only
 * dismiss, and dismissal resets the caller's ImageView to the jindan drawable.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class DialogZuFangQuan extends Dialog {

    private Context mContext;
    private LayoutInflater inflater;
    private ImageView close, coupon_bg;
    private Button submit;
    private ImageView jindan;
    private TextView money1, money2, coupon_type, coupon_desc;
    /**
     * Shown exactly as passed, in both money text views, with no parsing or formatting.
     */
    private String money;
    /**
     * Chooses the purchase-coupon variant; false leaves the layout's default texts and background.
     */
    private boolean isMaiFang;

    public DialogZuFangQuan(Context context, ImageView jindan, String money, boolean isMaiFang) {
        super(context, R.style.PushAgentDialogStyle);
        mContext = context;
        this.jindan = jindan;
        this.money = money;
        this.isMaiFang = isMaiFang;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_zufangquan, null);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // findView must run before initData, because initData writes to the views that findView
        // looks up; reversing them would hit null fields.
        findView(view);
        initData();
        setContentView(view);
        // Fires on any dismissal, so the jindan image is restored however the dialog closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                jindan.setImageResource(R.drawable.jindan);
            }
        });
    }

    /**
     * Copies the constructor values into the looked-up views; with isMaiFang false, only the two
     * amount views change.
     */
    private void initData() {
        money1.setText(money);
        money2.setText(money);
        if (isMaiFang) {
            // Swaps in the purchase-coupon artwork together with the matching type and description
            // texts.
            coupon_bg.setImageResource(R.drawable.maifangjuan);
            coupon_type.setText("子弹找房买房现金券");
            coupon_desc.setText("买房现金券可用于抵扣买房佣金，可在我的账户-优惠券中查看您获得的全部优惠券");
        }
    }

    private void findView(View view) {
        close = (ImageView) view.findViewById(R.id.close);
        coupon_bg = (ImageView) view.findViewById(R.id.coupon_bg);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // money1 and money2 both receive the same string in initData; for example, passing "50"
        // shows "50" in both places.
        money1 = (TextView) view.findViewById(R.id.money1);
        money2 = (TextView) view.findViewById(R.id.money2);

        coupon_type = (TextView) view.findViewById(R.id.coupon_type);
        coupon_desc = (TextView) view.findViewById(R.id.coupon_desc);
        submit = (Button) view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
