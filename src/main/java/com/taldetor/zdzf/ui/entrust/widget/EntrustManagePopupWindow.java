/*
 * Shows a 100dp-wide popup list of string titles through EntrustManageAdapter, optionally with a
 * checked index handed to the adapter. Both constructors share the same setup and differ only in
 * how the adapter is built. The caller supplies row-click handling through setOnItemClick, and
 * setCheckedIndex forwards a new index to the adapter. The popup is focusable and
 * outside-touchable, with a transparent one-pixel background so that outside touches can dismiss
 * it.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.entrust.adapter.EntrustManageAdapter;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.List;

public class EntrustManagePopupWindow extends PopupWindow {
    private ListView listView;
    private EntrustManageAdapter adapter;

    public EntrustManagePopupWindow(@NonNull Context context, List<String> title) {
        View parent = LayoutInflater.from(context).inflate(R.layout.popup_entrust_manage, null);
        setContentView(parent);
        setWidth(ScreenHelper.dip2px(context, 100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent 1x1 bitmap gives the popup a non-null background, which outside-touch
        // dismissal needs on older platform versions.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        adapter = new EntrustManageAdapter(context, title);
        listView = (ListView) parent.findViewById(R.id.list);
        listView.setAdapter(adapter);

        setFocusable(true);
        setOutsideTouchable(true);
        // Applies the current settings to the popup; it has no visible effect until the popup is
        // showing.
        update();
    }

    /**
     * Same as the first constructor, except that checkedIndex is passed straight to the adapter.
     */
    public EntrustManagePopupWindow(@NonNull Context context, List<String> title, int checkedIndex) {
        View parent = LayoutInflater.from(context).inflate(R.layout.popup_entrust_manage, null);
        setContentView(parent);
        setWidth(ScreenHelper.dip2px(context, 100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        adapter = new EntrustManageAdapter(context, title, checkedIndex);
        listView = (ListView) parent.findViewById(R.id.list);
        listView.setAdapter(adapter);

        setFocusable(true);
        setOutsideTouchable(true);
        update();
    }



    /**
     * A null listener is ignored, so a listener that is already set stays in place; the listener
     * receives positions in the title list.
     */
    public void setOnItemClick(AdapterView.OnItemClickListener listener) {
        if (listener != null) listView.setOnItemClickListener(listener);
    }

    /**
     * Only forwards the index to the adapter; any redraw of the list is left to the adapter.
     */
    public void setCheckedIndex(int position) {
        adapter.setCheckedIndex(position);
    }
}
