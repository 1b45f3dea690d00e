/*
 * Collects a reason for cancelling an entrustment, using four checkboxes that behave as a single
 * choice plus a free-text field with a live character count. Setup happens in two stages: the
 * constructor sizes the window, and onCreate inflates the layout, binds the views and attaches the
 * listeners. The bound fields are null until onCreate has run, so setCbOne through setCbFour only
 * work after the dialog has been created. The cancel button dismisses the dialog and passes the
 * chosen reason and the typed text to a registered CancelEntrust. The determine button only
 * dismisses.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 取消委托原因dialog
 */
@NBSInstrumented
public class EntrustDialog extends Dialog {
    /**
     * 原因
     */
    @BindView(R.id.cb_one)
    CheckBox cbOne;
    @BindView(R.id.cb_two)
    CheckBox cbTwo;
    @BindView(R.id.cb_three)
    CheckBox cbThree;
    @BindView(R.id.cb_four)
    CheckBox cbFour;
    /**
     * 其他原因输入框
     */
    @BindView(R.id.edit_other)
    EditText editOther;
    /**
     * 文字个数
     */
    @BindView(R.id.text_count)
    TextView text_count;
    /**
     * 选择的原因
     */
    private String reason;
    /**
     * 填写的其他
     */
    private String other;
    private Context mContext;
    // 取消回调
    private CancelEntrust cancelEntrust;

    public EntrustDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * Only window attributes are set here; no content or views exist yet, and those are created in
     * onCreate.
     */
    public EntrustDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entrust_dialog);
        // Binding must follow setContentView, because it looks up views in the dialog's content;
        // init must follow binding, because it uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        cbOne.setOnCheckedChangeListener(new oneSelect());
        cbTwo.setOnCheckedChangeListener(new twoSelect());
        cbThree.setOnCheckedChangeListener(new threeSelect());
        cbFour.setOnCheckedChangeListener(new fourSelect());

        editOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count; for example, typing "abc" shows 3. No limit
                // is enforced here.
                text_count.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Like the other three setters, this needs onCreate to have run, or cbOne is still null.
     */
    public void setCbOne(String one) {
        cbOne.setText(one);
    }

    public void setCbTwo(String two) {
        cbTwo.setText(two);
    }

    public void setCbThree(String three) {
        cbThree.setText(three);
    }

    public void setCbFour(String four) {
        cbFour.setText(four);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_determine})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                // Read at click time; dismiss does not clear the field, so the typed text is still
                // available.
                other = editOther.getText().toString();
                if (cancelEntrust != null) {
                    // The two values are joined with one space; for example, reason "A" and empty
                    // other give "A ". If no box was ever checked, reason is still null and the
                    // string begins with "null".
                    cancelEntrust.OnCancel(reason + " " + other);
                }
                break;
            case R.id.btn_determine:
                dismiss();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Only one callback is kept; a later call replaces it, and null removes it.
     */
    public void setOnCancelEntrust(CancelEntrust cancelEntrust) {
        this.cancelEntrust = cancelEntrust;
    }

    /**
     * When cbOne becomes checked, the listener unchecks the other three boxes and stores cbOne's
     * label as reason. Those unchecks fire the other listeners with the box unchecked, and their
     * else branch only sets it false again, which changes nothing. Unchecking cbOne leaves reason
     * as it was, so the last checked label is kept.
     */
    class oneSelect implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (cbOne.isChecked()) {
                cbOne.setChecked(true);
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                reason = String.valueOf(cbOne.getText());
            } else {
                cbOne.setChecked(false);
            }
        }
    }

    /**
     * Mirrors oneSelect for cbTwo: checking it clears the others and stores its label, and
     * unchecking it keeps the old reason.
     */
    class twoSelect implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (cbTwo.isChecked()) {
                cbTwo.setChecked(true);
                cbOne.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                reason = String.valueOf(cbTwo.getText());
            } else {
                cbTwo.setChecked(false);
            }
        }
    }

    /**
     * Mirrors oneSelect for cbThree.
     */
    class threeSelect implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (cbThree.isChecked()) {
                cbThree.setChecked(true);
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbFour.setChecked(false);
                reason = String.valueOf(cbThree.getText());
            } else {
                cbThree.setChecked(false);
            }
        }
    }

    /**
     * Mirrors oneSelect for cbFour.
     */
    class fourSelect implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (cbFour.isChecked()) {
                cbFour.setChecked(true);
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                reason = String.valueOf(cbFour.getText());
            } else {
                cbFour.setChecked(false);
            }
        }
    }

    // 取消委托回调接口
    public interface CancelEntrust {
        /**
         * Receives the chosen label and the typed text joined by a single space.
         */
        void OnCancel(String reason);
    }
}
