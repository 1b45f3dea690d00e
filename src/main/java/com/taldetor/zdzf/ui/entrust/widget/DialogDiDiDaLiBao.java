/*
 * Builds a full-width, centred dialog from its own layout, with a close button and a submit
 * button. Submit dismisses the dialog and then opens Web2Activity, passing the given url plus a
 * boolean flag. Every dismissal resets the caller's image view to the jindan drawable. Each click
 * handler reports enter and exit to NBSEventTraceEngine around its work.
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

public class DialogDiDiDaLiBao extends Dialog {

    private LayoutInflater inflater;
    private Context mContext;

    private ImageView close;
    private Button submit;

    private ImageView jindan;
    private String url;


    public DialogDiDiDaLiBao(Context context,ImageView jindan,String url) {
        super(context, R.style.PushAgentDialogStyle);
        mContext = context;
        this.jindan = jindan;
        this.url = url;
        init();
    }


    private void init(){
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // window attributes set below decide the size.
        View layout = inflater.inflate(R.layout.dialog_dididalibao, null);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Listeners are wired on the inflated tree before it becomes the content view, because
        // they need only the tree itself.
        findView(layout);
        setContentView(layout);

        // Runs on every dismiss, whether from close, submit or back, so the image is always reset.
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
                // dismiss runs before the activity starts, so the image reset also happens on the
                // submit path.
                dismiss();
                Intent intent = new Intent(mContext, Web2Activity.class);
                intent.putExtra("url",url);
                // This extra is the only difference from the otherwise matching submit handler in
                // DialogDiDiQuan.
                intent.putExtra("isComeToDidiSpree",true);
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
