/*
 * onCreate builds the layout in code: a title row, a ListView and a close row, the two rows 48dp
 * high each. It then pins the window to the bottom through DialogCompat. setData fills the list
 * with a CallSalesDepeartmentAdapter, which is given the outer context, the building id and this
 * dialog.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.ui.newhouse.adapter.CallSalesDepeartmentAdapter;
import com.taldetor.zdzf.util.DialogCompat;

import java.util.List;

/**
 * A sheet at the bottom listing a building's sales consultants (chat, call); a close row ends it.
 */
public class CallSalesDepartmentDialog extends Dialog {

    private ListView listView;
    private final Context activity; // the adapter's taps cast their context to the activity, not the dialog's themed one

    public CallSalesDepartmentDialog(Context context) {
        super(context, R.style.DefaultDialog);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 48dp converted to pixels, rounded to the nearest pixel: density 3.0 gives 144 px, and
        // 1.5 gives 72.
        int rowHeight = (int) (48 * density + 0.5f);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("置业顾问");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));

        listView = new ListView(context);
        // The height wraps its content, so the sheet grows with the number of consultants.
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(0xFF999999);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        close.setGravity(Gravity.CENTER);
        close.setBackgroundColor(0xFFF2F2F2);
        // The close row only dismisses; it sends nothing to the adapter.
        close.setOnClickListener(v -> dismiss());
        content.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));

        setContentView(content);
        // Called after setContentView, so the window already holds the content when it is moved to
        // the bottom.
        DialogCompat.makeDialogWindowBottom(this);
    }

    /**
     * Lists the consultants of building buildId; onClick400Phone hears of each number the user
     * calls. Call after show().
     */
    public void setData(List<AgentModel> consultants, String buildId, CallSalesDepeartmentAdapter.OnClick400Phone onClick400Phone) {
        // The adapter gets this dialog as well as the outer context.
        CallSalesDepeartmentAdapter adapter = new CallSalesDepeartmentAdapter(activity, consultants, buildId, this);
        adapter.setOnClick400Phone(onClick400Phone);
        listView.setAdapter(adapter);
    }
}
