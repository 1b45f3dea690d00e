/*
 * Builds a full-width, centred dialog from its own layout, with close and submit buttons. Submit
 * dismisses the dialog and then starts Web2Activity with only the url extra. A dismiss listener
 * restores the caller's image view to the jindan drawable however the dialog closes. Click
 * handlers are bracketed by NBSEventTraceEngine enter and exit calls.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.Web2Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class DialogDiDiQuan extends Dialog {

    private LayoutInflater inflater;
    private Context mContext;

    private ImageView close;
    private Button submit;

    private ImageView jindan;
    private String url;


    public DialogDiDiQuan(Context context,ImageView jindan,String url) {
        super(context, R.style.PushAgentDialogStyle);
        mContext = context;
        this.jindan = jindan;
        this.url = url;
        init();
    }


    private void init(){
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the inflated root's XML layout params are dropped, so the window
        // attributes below control the size.
        View layout = inflater.inflate(R.layout.dialog_didiquan, null);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero decor padding together with MATCH_PARENT width lets the content span the full
        // window width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        findView(layout);
        setContentView(layout);

        // The image is reset on every dismissal, including back-press and the dismiss called by
        // submit.
        this.setOnDismissListener(new OnDismissListener() {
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

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // dismiss comes first, so the dialog is closed and the image reset before
                // Web2Activity opens.
                dismiss();
                Intent intent = new Intent(mContext, Web2Activity.class);
                // The url is passed unchanged and can be null if the caller gave null.
                intent.putExtra("url",url);
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
