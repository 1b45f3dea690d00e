/*
 * Shows a popup sized to its content, with a text and a close icon. A tap on the close icon or on
 * the body emits the popup on onClickClose or onClick and then dismisses it. These are
 * PublishSubjects, so only subscribers attached before the tap receive the event. setContent
 * replaces the text.
 */
package com.taldetor.zdzf.ui.house.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldetor.zdzf.R;

import rx.subjects.PublishSubject;

public class LiaoGuestPopuwindow extends PopupWindow{
    private ImageView mImgClose;
    private TextView mTvContent;
    private LinearLayout mLinPopu;
    /**
     * Created together with the popup so callers can subscribe before it is shown.
     */
    private PublishSubject<Object> onClickClose = PublishSubject.create();
    private PublishSubject<Object> onClick = PublishSubject.create();
    public LiaoGuestPopuwindow(Context context) {
        super();
        View v = LayoutInflater.from(context).inflate(R.layout.popuwindow_liao_guest,null);
        setContentView(v);
        mImgClose = (ImageView) v.findViewById(R.id.img_close);
        mTvContent = (TextView) v.findViewById(R.id.tv_content);
        mLinPopu = (LinearLayout) v.findViewById(R.id.lin_popu);
        mImgClose.setOnClickListener(v1 -> {
            onClickClose.onNext(this);
            dismiss();
        });
        mLinPopu.setOnClickListener(view -> {
            onClick.onNext(LiaoGuestPopuwindow.this);
            dismiss();
        });
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // When not focusable, the popup does not take key input, which stays with the window
        // behind it.
        setFocusable(false);
    }

    public PublishSubject<Object> getOnClickClose() {
        return onClickClose;
    }

    public PublishSubject<Object> getOnClick() {
        return onClick;
    }

    public void setContent(String content){
        mTvContent.setText(content);
    }
}
