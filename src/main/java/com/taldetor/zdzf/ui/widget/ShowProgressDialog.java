/*
 * A centered, full-width dialog with a title, a message, optional buttons and a progress bar, for
 * showing the progress of work such as a download. The constructor sets the window's gravity, size
 * and transparent background, and lets a touch outside cancel it. onCreate inflates the layout and
 * looks up every view. The setters and getters use those looked-up views, so they only work once
 * the dialog has been created, for example after show(); before that the fields are null.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taldetor.zdzf.R;

public class ShowProgressDialog extends Dialog {
    private TextView tvTitle, tvContent, tvCancel, tvOk;
    private View view_w, view_h;
    private Context mContext;
    private ProgressBar progressDownload;
    public ShowProgressDialog(Context context) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        // Zero decor padding lets the layout's own width reach the screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_progress_show);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        view_w = (View) findViewById(R.id.view_w);
        view_h = (View) findViewById(R.id.view_h);
        progressDownload= (ProgressBar) findViewById(R.id.progress_download);
    }

    public ShowProgressDialog setTitle(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;

    }

    /**
     * isCenter can only switch to center gravity; passing false keeps whatever gravity the view
     * already has.
     */
    public ShowProgressDialog setMessage(String message, boolean isCenter) {
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(message);
        if (isCenter)
            tvContent.setGravity(Gravity.CENTER);
        return this;

    }

    /**
     * Shows the confirm button and the horizontal divider. The vertical divider between the two
     * buttons appears only if the cancel button is already visible at this moment, so the order of
     * calls matters.
     */
    public ShowProgressDialog setPositiveButton(String text, View.OnClickListener listener) {
        tvOk.setText(text);
        tvOk.setOnClickListener(listener);
        tvOk.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        if (tvCancel.getVisibility() == View.VISIBLE)
            view_h.setVisibility(View.VISIBLE);
        return this;

    }

    /**
     * Changes only the text; unlike setPositiveButton it does not change any visibility.
     */
    public void setNegativeButtonText(String text) {
        tvCancel.setText(text);
    }

    public ShowProgressDialog setNegativeButtonOnClickListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
        return this;
    }
    /**
     * Passes the value straight to the ProgressBar, which clamps it to its own range.
     */
    public void setProgress(int progress){
        progressDownload.setProgress(progress);
    }
    public ProgressBar getProgressBar(){
        return progressDownload;
    }
    public TextView getContent(){
        return tvContent;
    }
}
