/*
 * Shows a full-width, vertically centered dialog from the dialog_not_winning layout and, whenever
 * it is dismissed, resets a caller-supplied ImageView to the jindan drawable. The constructor runs
 * init, which sizes the window, wires the close and submit views, and then sets the content. Both
 * views only dismiss, so leaving by either button ends in the same image reset through the dismiss
 * listener.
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

public class DialogNotWinning extends Dialog {

    private Context mContext;
    private LayoutInflater inflater;
    private ImageView close;
    private Button submit;
    /**
     * Owned by the caller; this dialog only writes its image, and only when it is dismissed.
     */
    private ImageView jindan;

    public DialogNotWinning(Context context, ImageView jindan) {
        super(context, R.style.PushAgentDialogStyle);
        mContext = context;
        this.jindan = jindan;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's own root size is not applied; the window
        // attributes set below decide the dialog's size instead.
        View view = inflater.inflate(R.layout.dialog_not_winning, null);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        // Clearing the decor padding lets the MATCH_PARENT width span the whole window rather than
        // being inset by the theme's padding.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        findView(view);
        setContentView(view);
        // Runs on every dismissal, including those from both buttons, so the image reset is not
        // repeated in each click handler.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                jindan.setImageResource(R.drawable.jindan);
            }
        });
    }

    private void findView(View view) {
        close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracing engine's enter and exit calls bracket the handler so the click is
                // recorded; dismiss runs between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        submit = (Button) view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
