/*
 * A dropdown filter panel over a translucent backdrop that lists groups of SelectMoreBean through
 * SelectMorePopWindowAdapter. The adapter holds the selections: clear empties them, and confirm
 * asks the adapter to deliver them to the callback registered with setChooseMoreDataListener, then
 * dismisses. However the panel closes, the CheckBox that opened it is unchecked. The context must
 * be an Activity because it is cast to read the display width.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.SelectMoreBean;
import com.taldetor.zdzf.ui.widget.adapter.SelectMorePopWindowAdapter;
import com.taldetor.zdzf.util.PopupWindowUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterMorePopupWindow extends PopupWindow {

    @BindView(R.id.select_more_listview)
    ListView listView;
    @BindView(R.id.filter_confirm_btn)
    TextView confirmBtn;

    private int selectSource = -1;
    private int selectArea = -1;
    private int selectType = -1;
    private List<Integer> selectFrature = new ArrayList<>();

    private List<List<SelectMoreBean>> listDatas;

    private final SelectMorePopWindowAdapter adapter;

    public FilterMorePopupWindow(Context context, final CheckBox checkBox, List<List<SelectMoreBean>> listDatas,int tag) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_select_more, null);
        // Binding must come before listView.setAdapter below, since listView is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, contentView);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置弹出窗体的View
        setContentView(contentView);
        //设置弹出窗体的宽
        setWidth(dm.widthPixels);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x70000000));
        // Outside touches do not close the window. It closes from a tap on the ll_parent backdrop,
        // from confirm, or from the back key, which a focusable popup with a background handles.
        this.setOutsideTouchable(false);
        //设置弹出窗体可获取焦点
        setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        PopupWindowUtil.setPopupWindowTouchModal(this, false);
        // Unchecking here keeps the filter CheckBox in step with the panel for every way of
        // closing.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                checkBox.setChecked(false);
            }
        });

        this.listDatas = listDatas;

        adapter = new SelectMorePopWindowAdapter(context, listDatas,tag);
        listView.setAdapter(adapter);

        LinearLayout ll_parent = (LinearLayout) contentView.findViewById(R.id.ll_parent);
        LinearLayout ll_content = (LinearLayout) contentView.findViewById(R.id.ll_content);

        // A tap on the backdrop closes the panel.
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // 拦截内容区域的点击，避免关闭窗口
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * android7.0及以上按锚点下方的剩余高度设置窗体高度
     */
    @Override
    public void showAsDropDown(View anchor) {
        // From API 24, the height is the screen height minus the anchor's bottom edge, so the
        // panel fills only the space below the anchor. With a 1920-pixel screen and an anchor
        // bottom at 400, the height becomes 1520. Older versions keep MATCH_PARENT.
        if(Build.VERSION.SDK_INT>= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Overloaded by argument type; each overload sets a different callback on the adapter.
     */
    public void setChooseMoreDataListener(SelectMorePopWindowAdapter.ChooseMoreData chooseMoreData) {
        adapter.setChooseMoreData(chooseMoreData);
    }

    public void setChooseMoreDataListener(SelectMorePopWindowAdapter.ApartmentChooseMoreData chooseData) {
        adapter.setApartmentChooseMoreData(chooseData);
    }

    @OnClick(R.id.filter_clear_tv)
    void clear() {
        clearSelect();
    }

    /**
     * Public so callers can reset the selections without the clear view being tapped.
     */
    public void clearSelect(){
        adapter.emptyChoose();
    }

    @OnClick(R.id.filter_confirm_btn)
    void confirm() {
        // The adapter delivers the choices before dismiss, so the listener receives them before
        // onDismiss unchecks the CheckBox.
        adapter.chooseData();
        dismiss();
    }

}
