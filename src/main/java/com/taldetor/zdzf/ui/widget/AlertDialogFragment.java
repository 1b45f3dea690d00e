/*
 * Shows a message in a centred alert dialog built from the center_tips_dialog layout and reports a
 * confirm back to the hosting activity. newInstance stores the message in the fragment arguments.
 * onCreateDialog reads it to fill the text, and reads it again when the positive button is tapped,
 * passing the same string to the activity's showMessage before dismissing. The lifecycle overrides
 * and click handlers wrap their work in NBS trace calls.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class AlertDialogFragment extends DialogFragment {
    public static AlertDialogFragment newInstance(String message) {
        AlertDialogFragment custom = new AlertDialogFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the message is still available when the fragment is
        // recreated from saved state.
        args.putString("message", message);
        custom.setArguments(args);
        return custom;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //创建的View
        View _view = LayoutInflater.from(getActivity()).inflate(R.layout.center_tips_dialog, null);

        TextView mBtnSure = (TextView) _view.findViewById(R.id.dialog_positive);
        TextView mBtnCancel = (TextView) _view.findViewById(R.id.dialog_negative);
        TextView mTvMsg = (TextView) _view.findViewById(R.id.dialog_contens);
        mTvMsg.setText(getArguments().getString("message"));

        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The hosting activity must implement DialogFragmentDataImp; otherwise this cast
                // throws ClassCastException on tap.
                DialogFragmentDataImp messages = (DialogFragmentDataImp) getActivity();
                messages.showMessage(getArguments().getString("message"));
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Cancel only dismisses; the activity is not told.
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The buttons come from the custom view, so the builder sets no buttons of its own.
        return new AlertDialog.Builder(getActivity())
                .setView(_view)
                .create();
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }


    /**
     * DialogFragment回调接口
     */
    public interface DialogFragmentDataImp {
        // 处理确认后的逻辑
        public void showMessage(String id);
    }
	public NBSTraceUnit _nbs_trace;
}
