/*
 * A cancelable dialog that shows a location error message with two buttons. The open button
 * forwards to OnButtonClickedListener, and the determine button closes the dialog. Its views are
 * only looked up in onCreate, which Dialog runs on the first show, so setButtonName and setMessage
 * work only after the dialog has been shown.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class LocateErrorDialog2 extends Dialog {
    private TextView mTvMessage;
    private Button mBtnOpen;
    private OnButtonClickedListener listener;

    public LocateErrorDialog2(Context context) {
        // Uses the app's DefaultDialog style when no theme is given.
        this(context, R.style.DefaultDialog);
    }

    public LocateErrorDialog2(Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        // A full-width window with 50 px of horizontal padding leaves a margin on each side of the
        // dialog.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
    }

    public void setOnButtonClickedListener(OnButtonClickedListener listener) {
        // The listener is read when the button is clicked, so it can be set before or after show.
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_locate_error2);
        mBtnOpen = (Button) findViewById(R.id.btn_open);
        // This button does not dismiss the dialog; any closing is left to the listener.
        mBtnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null){
                    listener.onOpenButtonClick();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mTvMessage = (TextView) findViewById(R.id.tv_locate_tip);

        findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                LocateErrorDialog2.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public interface OnButtonClickedListener {
        void onOpenButtonClick();
    }

    public void setButtonName(String name) {
        // mBtnOpen is null until onCreate has run.
        mBtnOpen.setText(name);
    }

    public void setMessage(String msg) {
        // mTvMessage is null until onCreate has run, so call this after show.
        mTvMessage.setText(msg);
    }
}
