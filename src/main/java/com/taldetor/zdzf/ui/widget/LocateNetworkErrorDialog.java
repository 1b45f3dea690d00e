/*
 * A cancelable dialog for location network errors with a message and two buttons. The open button
 * calls OnButtonClickedListener, and the determine button dismisses the dialog. The layout is
 * inflated and the views are found in onCreate, which Dialog calls when it is first shown, so
 * setButtonName and setMessage must only be called after show.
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

public class LocateNetworkErrorDialog extends Dialog {
    private TextView mTvMessage;
    private Button mBtnOpen;
    private OnButtonClickedListener listener;

    public LocateNetworkErrorDialog(Context context) {
        // Falls back to the DefaultDialog style when no theme is passed.
        this(context, R.style.DefaultDialog);
    }

    public LocateNetworkErrorDialog(Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        // Width matches the screen while 50 px of padding on each side keeps the content off the
        // screen edges.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
    }

    public void setOnButtonClickedListener(OnButtonClickedListener listener) {
        // Stored and checked for null at click time, so setting it after show also takes effect.
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_locate_network_error);
        mBtnOpen = (Button) findViewById(R.id.btn_open);
        // Clicking open leaves the dialog showing; the listener decides whether to dismiss it.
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
                LocateNetworkErrorDialog.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public interface OnButtonClickedListener {
        void onOpenButtonClick();
    }

    public void setButtonName(String name) {
        // Depends on mBtnOpen, which is assigned only in onCreate.
        mBtnOpen.setText(name);
    }

    public void setMessage(String msg) {
        // Depends on mTvMessage, which is assigned only in onCreate, so call this after show.
        mTvMessage.setText(msg);
    }
}
