/*
 * A centred, full-width red-envelope dialog with two panels. The before panel shows an agent
 * avatar, a name, a tip and an open button; the after panel shows an amount, a type and a
 * description. Callers fill it in with setters that return this, switch panels with
 * setAfterOpenView and spin the open button with rotateyAnimRun. Clicks reach an
 * OnSelectWhichListener: the open button calls onSelectedOpen, and both imknow and the close
 * layout call onSelectedCancle. Views are bound in onCreate, so the setters must run after the
 * dialog has been created.
 */
package com.taldetor.zdzf.ui.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class RedBagDialog extends Dialog {

    @BindView(R.id.red_bag_bg)
    LinearLayout red_bag_bg;

    @BindView(R.id.layout_red_close)
    LinearLayout layoutRedClose;

    @BindView(R.id.img_angent_header)
    ImageView imgAngentHeader;

    @BindView(R.id.tv_angent_name)
    TextView tvAngentName;

    @BindView(R.id.tv_tips_type)
    TextView tvTipsType;

    @BindView(R.id.tv_red_open)
    TextView tvRedOpen;

    @BindView(R.id.layout_red_bag_before)
    LinearLayout layoutRedBagBefore;

    @BindView(R.id.red_bag_money)
    TextView redBagMoney;

    @BindView(R.id.red_bag_type)
    TextView redBagType;

    @BindView(R.id.red_bag_center_tips)
    TextView redBagCenterTips;

    @BindView(R.id.red_bag_imknow)
    TextView redBagImknow;

    @BindView(R.id.layout_red_bag_after)
    LinearLayout layoutRedBagAfter;

    /**
     * onClick calls this without a null check, so the listener must be set before the user can
     * click.
     */
    private OnSelectWhichListener listener;

    /**
     * 事件点击接口
     *
     */
    public interface OnSelectWhichListener {

        /**
         * 点击开按钮事件
         */

        void onSelectedOpen();

        /**
         * 点击了取消按钮的事件
         */
        void onSelectedCancle();

    }

    /**
     * One handler serves three ids, and imknow and the close layout lead to the same cancel
     * callback.
     */
    @OnClick({R.id.tv_red_open, R.id.red_bag_imknow, R.id.layout_red_close})
    public void onClick(View view) {
        // The enter and exit calls bracket the switch so that the instrumentation library can
        // trace this click.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_red_open:
                listener.onSelectedOpen();
                break;
            case R.id.red_bag_imknow:
                listener.onSelectedCancle();
                break;
            case R.id.layout_red_close:
                listener.onSelectedCancle();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public RedBagDialog(Context context) {
        // Uses the DefaultDialog style when no theme is given.
        this(context, R.style.DefaultDialog);

    }

    public RedBagDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The window is sized here in the constructor, before onCreate, so every instance is full
        // width and centred no matter what content is set later.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bag_dialog);
        ButterKnife.bind(this);
    }

    /**
     * 设置经纪人头像
     */
    public RedBagDialog setAngentHeader(String url) {
        // Loads the image through Glide using the application context and a custom size model,
        // shows the placeholder until the image arrives and crops it to a circle. imgAngentHeader
        // must already be bound by onCreate.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(url))
                .placeholder(R.drawable.red_bag_agentheader)
                .transform(new GlideCircleTransform(MyApplication.getContext()))
                .into(imgAngentHeader);
        return this;

    }

    /**
     * 设置经纪人姓名
     */
    public RedBagDialog setAngentName(String name) {
        tvAngentName.setText(name);
        return this;

    }

    /**
     * 设置红包标题提示
     */
    public RedBagDialog setTipsType(String type) {
        tvTipsType.setText(type);
        return this;

    }

    /**
     * 设置开完红包后的状态
     */
    @SuppressLint("NewApi")
    public RedBagDialog setAfterOpenView(boolean isvisible) {
        // Passing false does nothing; it does not return the dialog to the before panel. Passing
        // true hides the before panel, shows the after panel and swaps the background drawable.
        if (isvisible) {
            layoutRedBagBefore.setVisibility(View.GONE);
            layoutRedBagAfter.setVisibility(View.VISIBLE);
            red_bag_bg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_bag_after));
        }
        return this;

    }

    /**
     * 红包金额表示
     */
    public RedBagDialog setMoney(String money) {
        // Appends the yuan sign, so "8.8" is shown as "8.8元". A null argument is concatenated as
        // "null元".
        redBagMoney.setText(money + "元");
        return this;

    }

    /**
     * 设置红包种类
     */
    public RedBagDialog setRed_Bag_Type(String red_bag_type) {
        redBagType.setText(red_bag_type);
        return this;

    }

    /**
     * 设置红包打开之后的文字描述
     */
    public RedBagDialog setRed_Bag_Center_Tips(String redbagcentertips) {
        redBagCenterTips.setText(redbagcentertips);
        return this;

    }

    public RedBagDialog rotateyAnimRun() {
        // Turns the open button once around its Y axis, from 0 to 360 degrees, over 500 ms. The
        // animator is not kept, so the spin cannot be cancelled from here.
        ObjectAnimator.ofFloat(tvRedOpen, "rotationY", 0.0F, 360.0F)
                .setDuration(500)
                .start();
        return this;

    }

    /**
     * Replaces any listener set earlier; the one set last receives every later click.
     */
    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }
}
