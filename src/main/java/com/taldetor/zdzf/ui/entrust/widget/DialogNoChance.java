/*
 * A full-width, centred dialog with a close button and a submit button whose click behaviour comes
 * from the caller. Close dismisses the dialog, and any dismissal resets the caller's image view to
 * the jindan drawable. Submit runs only the listener passed to the constructor, so the dialog
 * stays open unless that listener dismisses it.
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

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class DialogNoChance extends Dialog {

    private LayoutInflater inflater;
    private Context mContext;

    private ImageView close;
    private Button submit;

    private ImageView jindan;
    private String url;

    private View.OnClickListener onClickListener;


    public DialogNoChance(Context context,ImageView jindan, String url, View.OnClickListener onClickListener) {
        super(context, R.style.PushAgentDialogStyle);
        mContext = context;
        this.jindan = jindan;
        this.url = url;
        this.onClickListener = onClickListener;
        init();
    }


    private void init(){
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The null parent means the root's XML layout params are ignored, and the window
        // attributes below set the size.
        View layout = inflater.inflate(R.layout.dialog_no_chance, null);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        findView(layout);
        setContentView(layout);

        // Fires on every dismissal, including one triggered from inside the caller's submit
        // listener.
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                jindan.setImageResource(R.drawable.jindan);
            }
        });
    }

    private void findView(View layout){
        close = (ImageView) layout.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        submit = (Button) layout.findViewById(R.id.submit);

        // The caller's listener is attached as given. Passing null leaves submit with no click
        // listener.
        submit.setOnClickListener(onClickListener);
    }

}
