/*
 * A full-width, centred dialog that shows the rule layout and has only a close button. Unlike the
 * other dialogs here it takes no image view and registers no dismiss listener, so closing it
 * changes nothing outside itself.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class DialogGameRule extends Dialog {

    private LayoutInflater inflater;
    private Context mContext;

    private ImageView close;


    public DialogGameRule(Context context) {
        super(context, R.style.PushAgentDialogStyle);
        mContext = context;
        init();
    }


    private void init(){
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root view's XML layout params are not used; the
        // window attributes below set the size.
        View layout = inflater.inflate(R.layout.dialog_game_rule, null);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor padding lets the MATCH_PARENT width reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        findView(layout);
        setContentView(layout);
    }

    private void findView(View layout){
        close = (ImageView) layout.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trace-engine enter and exit calls wrap dismiss so the click is recorded
                // around it.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
