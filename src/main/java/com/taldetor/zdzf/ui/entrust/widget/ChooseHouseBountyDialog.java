/*
 * Shows a bottom-anchored, full-width dialog in which the user picks a bounty amount from radio
 * buttons and confirms it to a listener. The constructor fixes the window's placement, size and
 * animation. onCreate inflates the layout, binds the views and calls initData, which registers the
 * check listener and then builds one RadioButton per PriceModel, taken from the current locale or
 * from a three-entry fallback. onCheckedChanged keeps priceModel in step with the checked button.
 * The confirm button dismisses the dialog and hands that priceModel to the OnCheckValueListener
 * given to setOnCheckValueListener.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.PriceModel;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

//房源赏金
public class ChooseHouseBountyDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_cancel)
    ImageButton mBtnDetermine;     //X按钮
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.btn_determine)
    Button mBtnCancel;              //确定
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;

    /**
     * Holds the PriceModel tagged on the checked button. It stays null until some button is
     * checked, and the listener receives that null if the user confirms with nothing checked.
     */
    private PriceModel priceModel;

    private OnCheckValueListener onCheckValueListener;
    private Context mContext;

    public interface OnCheckValueListener {
        void onCheckValue(PriceModel priceModel);
    }

    public ChooseHouseBountyDialog(Context context) {
        this(context, R.style.DefaultDialog);
        mContext = context;
    }

    public ChooseHouseBountyDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        // The window is already available before onCreate, so gravity, size and animation are set
        // once for each dialog instance.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //一开始就将padding置为0, 后面就不用设置了.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // MATCH_PARENT width together with the zero decor padding above makes the dialog span the
        // screen edge to edge, while its height follows the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        //设置弹入和弹出动画
        window.setWindowAnimations(R.style.dialog_bottom_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_house_bounty);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The listener is registered before initBtn, so checking the default button there already
        // fills priceModel without any user tap.
        mRadioGroup.setOnCheckedChangeListener(this);
        List<PriceModel> list = CommonRepository.getInstance().getCurrentLocate().getRewardMoneyList();
        // A null or empty locale list falls back to the 50, 100 and 150 元 options built below.
        if(list == null || list.size() == 0){
            List<PriceModel> list1 = new ArrayList<>();
            list1.add(new PriceModel("50","50元",0));
            list1.add(new PriceModel("100","100元",1));
            list1.add(new PriceModel("150","150元",0));
            initBtn(list1);
        }else{
            initBtn(list);
        }
    }

    private void initBtn(List<PriceModel> list){
        for (int i = 0; i < list.size(); i++) {
            // Inflating against the content view with attachToRoot false only lends default layout
            // params, and those are replaced two lines later.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.radio_btn_house_boundy, (ViewGroup) findViewById(android.R.id.content), false);
            // Width and height pass 80 and 37 through ScreenHelper.dip2px, while the 26 side
            // margins go to setMargins, which takes raw pixels.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ScreenHelper.dip2px(getContext(), 80), ScreenHelper.dip2px(getContext(), 37));
            params.setMargins(26, 0, 26, 0);
            radioButton.setLayoutParams(params);
            radioButton.setText(list.get(i).getCn());
            // The tag carries the whole PriceModel, so onCheckedChanged can recover it from
            // whichever view ends up checked.
            radioButton.setTag(list.get(i));
            mRadioGroup.addView(radioButton);
            // The button is checked after addView, so the RadioGroup unchecks any earlier default;
            // if several entries report isDef, the last one stays checked.
            if (list.get(i).isDef()) {
               radioButton.setChecked(true);
            }
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            // The dialog is dismissed before the listener is notified, and priceModel is passed
            // even when it is null.
            case R.id.btn_determine:
                dismiss();
                if (onCheckValueListener != null) {
                    onCheckValueListener.onCheckValue(priceModel);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Reads the tag of the button the group now reports as checked and keeps it for the
        // confirm click.
        RadioButton childAt = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        priceModel = (PriceModel) childAt.getTag();
    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }
}
