/*
 * A popup that covers the screen below a given top offset, showing a system service error and a
 * tappable area that asks the caller to try again. Its height is the display height minus
 * marginTop, for example 1920 - 200 = 1720 pixels. A tap on the content area calls the listener
 * set through setOnTryAgainButtonClickListener, if one has been set.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * @description:	系统服务错误提示
 */
public class SystemErrorPopupWindow extends PopupWindow {
    private OnTryAgainButtonClickListener listener;

    public SystemErrorPopupWindow(Activity context, int marginTop){
        View parent = LayoutInflater.from(context).inflate(R.layout.popup_system_error2, null);
        setContentView(parent);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(context.getWindowManager().getDefaultDisplay().getHeight() - marginTop);

        update();


        //试一下
        parent.findViewById(R.id.linear_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				// The trace engine's enter and exit calls wrap the handler body, so the click is
				// recorded even when no listener is set.
				NBSEventTraceEngine.onClickEventEnter(view, this);
				if(listener != null) {
                    listener.onClick();
                }
				NBSEventTraceEngine.onClickEventExit();
			}
        });
    }

    /**
     * Replaces any earlier listener; passing null makes taps do nothing.
     */
    public void setOnTryAgainButtonClickListener(OnTryAgainButtonClickListener listener) {
        this.listener = listener;
    }
    
    public interface OnTryAgainButtonClickListener {
        void onClick();
    }
}
