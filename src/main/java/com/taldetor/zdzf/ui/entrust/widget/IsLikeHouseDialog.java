/*
 * A centered, full-width dialog with two exclusive choices, agree and disagree, each a row holding
 * a check box, plus a confirm view. Tapping a row checks its box, unchecks the other and swaps the
 * row backgrounds. Confirming passes "1" or "0" to the registered OnChecked and then dismisses.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;

/**
 * 选择是否满意房源的弹窗
 */

public class IsLikeHouseDialog extends Dialog {

    @BindView(R.id.check_agree)
    CheckBox checkAgree;
    @BindView(R.id.check_disagree)
    CheckBox checkDisagree;
    @BindView(R.id.rela_agree)
    RelativeLayout rela_agree;
    @BindView(R.id.rela_disagree)
    RelativeLayout rela_disagree;

    /**
     * Optional; when it is null, confirm still dismisses but reports nothing.
     */
    private OnChecked onChecked;
    private Context mContext;

    public IsLikeHouseDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public IsLikeHouseDialog(Context context, int themeResId) {
        super(context, themeResId);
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
        setContentView(R.layout.islikehouse_dialog_layout);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rela_agree,R.id.rela_disagree })
    void changeCheckbox(View v) {
        switch (v.getId()) {
            // Checks agree, unchecks disagree and highlights the agree row; the disagree case
            // mirrors this.
            case R.id.rela_agree:
                checkAgree.setChecked(true);
                checkDisagree.setChecked(false);
                rela_agree.setBackgroundResource(R.drawable.bg_checked_btn);
                rela_disagree.setBackgroundResource(R.drawable.bg_unchecked_btn);
                // After the first row choice, both boxes stop taking taps directly. From then on
                // only the rows change the selection, and exactly one box stays checked.
                checkAgree.setClickable(false);
                checkDisagree.setClickable(false);
                break;
            case R.id.rela_disagree:
                checkAgree.setChecked(false);
                checkDisagree.setChecked(true);
                rela_agree.setBackgroundResource(R.drawable.bg_unchecked_btn);
                rela_disagree.setBackgroundResource(R.drawable.bg_checked_btn);
                checkAgree.setClickable(false);
                checkDisagree.setClickable(false);
                break;
        }
    }

    @OnClick(R.id.ensure)
    void ensure() {
        if (onChecked != null) {
            // Reports "1" only when agree is checked; disagree, or no choice yet, gives "0".
            String checked = "0";
            if (checkAgree.isChecked()) {
                checked = "1";
            }  else {
                checked = "0";
            }
            onChecked.onChecked(checked);
        }
        // Runs whether or not a listener is set.
        dismiss();
    }

    public void setOnChecked(OnChecked onChecked) {
        // Replaces any earlier listener; null turns reporting off.
        this.onChecked = onChecked;
    }

    public interface OnChecked {
        void onChecked(String checked);
    }
}
