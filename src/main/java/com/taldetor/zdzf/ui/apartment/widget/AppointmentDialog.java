/*
 * A centered, full-width booking dialog that collects a name, phone and message and, for
 * shared-rent listings, a room choice from a grid. The constructor fixes the window layout.
 * onCreate then inflates dialog_appointment, binds the views, and calls initData, which either
 * builds the room grid adapter or hides the room section depending on isHeZu. Callers must use the
 * setters only after the dialog has been created, since neither the views nor the adapter exist
 * before onCreate. A tap on commit reads the fields and passes them to the registered
 * OnAppointmentListener, while close only dismisses.
 */
package com.taldetor.zdzf.ui.apartment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ApartmentDetailModel;
import com.taldetor.zdzf.ui.apartment.adapter.AppointmentDialogGridViewAdapter;
import com.taldetor.zdzf.ui.apartment.model.ChoseHouseTypeBean;
import com.taldetor.zdzf.util.KeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDialog extends Dialog {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.gv_houses)
    GridView gvHouses;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_message)
    EditText edMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_houses)
    RelativeLayout relHouses;
    private AppointmentDialogGridViewAdapter adapter;
    /**
     * Reused across setRoomList calls: it is cleared, refilled, then handed to the adapter.
     */
    private List<ChoseHouseTypeBean> mList = new ArrayList<>();
    private OnAppointmentListener listener;
    private Context mContext;
    private boolean isHeZu;

    public interface OnAppointmentListener {
        void onCommit(ChoseHouseTypeBean bean, String name, String phone, String message);
    }

    public AppointmentDialog(Context context, boolean isHeZu) {
        this(context, R.style.DefaultDialog, isHeZu);
    }

    /**
     * A MATCH_PARENT width with zero decor padding makes the dialog span the screen edge to edge,
     * and the WRAP_CONTENT height lets it grow with the form.
     */
    public AppointmentDialog(Context context, int theme, boolean isHeZu) {
        super(context, theme);
        mContext = context;
        this.isHeZu = isHeZu;
        Window window =getWindow();             //获得窗口（Window）对象
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // On each finger-down, the soft keyboard is hidden when KeyboardHelper.isHideInput reports
        // it for the focused view and the touch. The cast requires the dialog's context to be an
        // Activity. The event is passed on in either case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (KeyboardHelper.isHideInput(view, ev)) {
                KeyboardHelper.HideSoftInput(view.getWindowToken(), (Activity) mContext);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment);
        // Views must be bound before initData, because initData touches gvHouses or relHouses.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        if (isHeZu) {
            adapter = new AppointmentDialogGridViewAdapter(mContext);
            gvHouses.setAdapter(adapter);
        } else {
            relHouses.setVisibility(View.GONE);
        }
    }

    /**
     * Each room becomes a ChoseHouseTypeBean labelled with its house number plus 房间, so 101 gives
     * "101房间". Its second argument is true only when the room status is the String "2". A null
     * list leaves the current data unchanged. adapter exists only in isHeZu dialogs after
     * onCreate, so this method needs both conditions.
     */
    public void setRoomList(List<ApartmentDetailModel.ApartmentRoomListBean> roomList) {
        if (roomList == null) {
            return;
        }
        if (mList != null) {
            mList.clear();
        }
        for (int i = 0; i < roomList.size(); i++) {
            ApartmentDetailModel.ApartmentRoomListBean bean = roomList.get(i);
            mList.add(new ChoseHouseTypeBean(bean.getHouseNum() + "房间", "2".equals(bean.getRoomStatus()), bean.getUuid(), bean.getHouseNum()));
        }
        adapter.setData(mList);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * This also goes through the adapter, so it needs an isHeZu dialog that has already been
     * created.
     */
    public void setSelectRoom(boolean isEdit, String roomId) {
        adapter.setIsAppointmented(isEdit, roomId);
    }

    public void setName(String name) {
        edName.setText(name);
    }

    public void setPhone(String phone) {
        edPhone.setText(phone);
    }

    public void setMsg(String message) {
        edMessage.setText(message);
    }

    /**
     * false hides the commit button and makes the name, phone and message fields non-editable, and
     * true reverses this.
     */
    public void setIsEdit(boolean isEdit) {
        tvCommit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        edName.setClickable(isEdit);
        edPhone.setClickable(isEdit);
        edName.setFocusable(isEdit);
        edName.setEnabled(isEdit);
        edPhone.setFocusable(isEdit);
        edPhone.setEnabled(isEdit);
        edMessage.setFocusable(isEdit);
        edMessage.setEnabled(isEdit);
    }

    public void setOnAppointmentListener(OnAppointmentListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener is set. Shared-rent dialogs pass the adapter's checked bean,
     * and other dialogs pass null for it. The three texts are passed exactly as entered, with no
     * trimming or checks.
     */
    @OnClick(R.id.tv_commit)
    void commit() {
        if (listener != null) {
            if (isHeZu) {
                ChoseHouseTypeBean checkHouseTypeBean = adapter.getCheckHouseTypeBean();
                listener.onCommit(checkHouseTypeBean, edName.getText().toString(), edPhone.getText().toString(), edMessage.getText().toString());
            } else {
                listener.onCommit(null, edName.getText().toString(), edPhone.getText().toString(), edMessage.getText().toString());
            }
        }
    }

    @OnClick(R.id.dialog_close)
    void close() {
        dismiss();
    }
}
