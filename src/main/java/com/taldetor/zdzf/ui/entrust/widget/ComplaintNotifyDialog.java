/*
 * A centred dialog that shows a complaint message and closes when the acknowledge view is tapped.
 * The two-argument constructor stores the text, and onCreate applies it after binding the layout.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;

public class ComplaintNotifyDialog extends Dialog {

    @BindView(R.id.tv_complaint_info)
    TextView mTvComplaintInfo;

    private String complaintInfo;

    public ComplaintNotifyDialog(Context context,String complaintInfo) {
        // The delegated constructor sets up the window before complaintInfo is assigned. This
        // works because the text is read only later, in onCreate.
        this(context, R.style.DefaultDialog);
        this.complaintInfo = complaintInfo;
    }

    public ComplaintNotifyDialog(Context context, int themeResId) {
        super(context, themeResId);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 50dp of left and right padding on the decor view, together with MATCH_PARENT width,
        // keeps the dialog 50dp in from each screen edge.
        window.getDecorView().setPadding(ScreenHelper.dip2px(context, 50), 0, ScreenHelper.dip2px(context, 50), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_complaint_notify_dialog);

        ButterKnife.bind(this);


        // When the dialog is built through the theme-only constructor, complaintInfo is null here.
        mTvComplaintInfo.setText(complaintInfo);
    }

    @OnClick(R.id.tv_know)
    public void onViewClicked() {
        dismiss();
    }
}
