/*
 * Shows a popup "more" menu as an 80dp-wide list of EntrustItemMoreBean items through
 * EntrustHzMoreAdapter. Tapping a row passes the list element at that position to the registered
 * ChooseItemListener. The popup is focusable and outside-touchable, and it has a one-pixel bitmap
 * background, which PopupWindow needs on older platform versions before outside touches will
 * dismiss it.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.entrust.adapter.EntrustHzMoreAdapter;
import com.taldetor.zdzf.ui.entrust.viewholder.EntrustItemMoreBean;
import com.taldetor.zdzf.util.ScreenHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

//【更多】菜单弹窗
public class EntrustHZMorePopupWindow extends PopupWindow {
    /**
     * listView控件
     */
    private ListView listView;
    /**
     * 适配器
     */
    private EntrustHzMoreAdapter adapter;
    /**
     * 菜单项数据
     */
    private List<EntrustItemMoreBean> list;
    /**
     * 接口回调实例
     */
    private ChooseItemListener chooseItem;

    public EntrustHZMorePopupWindow(Context context, final List<EntrustItemMoreBean> list) {
        // The adapter and the click handler share this list reference, so a row's position indexes
        // the same element that the adapter displays.
        this.list = list;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_entrust_hz_more, null);

        listView = (ListView) view.findViewById(R.id.popup_entrust_hz_more_listview);
        adapter = new EntrustHzMoreAdapter(list, context);
        listView.setAdapter(adapter);

        setContentView(view);
        setWidth(ScreenHelper.dip2px(context, 80));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A new 1x1 ARGB_8888 bitmap is fully transparent, so it adds no visible background.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        setFocusable(true);
        setOutsideTouchable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Before a listener is registered, a tap does nothing.
                if (chooseItem != null) chooseItem.chooseItem(list.get(position));
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    //【更多】菜单点击监听
    public void setChoseItemlistener(ChooseItemListener chooseItem) {
        // A null argument is ignored and the previous listener is kept, so a listener cannot be
        // cleared through this method.
        if (chooseItem != null) this.chooseItem = chooseItem;
    }

    public interface ChooseItemListener {
        void chooseItem(EntrustItemMoreBean bean);
    }
}
