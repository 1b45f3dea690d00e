/*
 * A centered, full-width dialog that shows a text formatted around a number, with the number's
 * digits colored and enlarged. It also has a call view and a close view. A call tap runs the
 * registered FreeCallOnclick and then dismisses; a close tap only dismisses.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;

public class FreeCallDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    private FreeCallOnclick callBack;

    public FreeCallDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public FreeCallDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Window settings are applied in the constructor, so they hold before the dialog is first
        // shown: centered, no decor padding, full width, and a height that fits the content.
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
        setContentView(R.layout.dialog_freecall_notice);
        ButterKnife.bind(this);
    }

    public void setTvContent(int number) {
        // Needs tvContent bound by onCreate, so call it only after the dialog is created.
        SpannableString spannableString = new SpannableString(MyApplication.getContext().getString(R.string.txt_freecall_number,number));
        // Spans start at index 3 and cover as many characters as the number has digits. For
        // example, 12 gives 3 to 5, styling indices 3 and 4.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getContext(), R.color.map_tips)),3,Integer.toString(number).length()+3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan's int size is in pixels, so this is 70 px regardless of screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(70),3,Integer.toString(number).length()+3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
    }

    public void setFreeCallOnclick(FreeCallOnclick callBack) {
        // A null argument is ignored and keeps any earlier callback.
        if (callBack != null) {
            this.callBack = callBack;
        }
    }

    @OnClick(R.id.tv_call)
    void freeCall() {
        // With no callback a tap does nothing, not even dismiss.
        if (callBack != null) {
            callBack.freeCall();
            dismiss();
        }
    }

    @OnClick(R.id.imag_close)
    void close(){
        dismiss();
    }

    public interface FreeCallOnclick {
        void freeCall();
    }
}
