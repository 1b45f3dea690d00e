/*
 * Wires the chat screen's views into the fields of a P2PMessageActivity and returns an Unbinder
 * that undoes the wiring. bind finds each view by its resource id in the source, casts it to the
 * field's type and stores it on the target. Three of the views also get click listeners that call
 * activity methods. Those views are kept on the unbinder so their listeners can be detached later.
 * unbind clears the fields and listeners once; a second call throws.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class P2PMessageActivity$$ViewBinder<T extends P2PMessageActivity> implements ViewBinder<T> {

    /**
     * Holds the target and the three clickable views. The view fields are set only inside bind, so
     * unbind(T) needs bind to have finished first.
     */
    protected static class InnerUnbinder<T extends P2PMessageActivity> implements Unbinder {
        View backView;
        View entrustView;
        View callView;
        private T target;

        protected InnerUnbinder(T t) {
            this.target = t;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            // A null target marks bindings already released, so each bind allows exactly one
            // successful unbind.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T t) {
            t.mStubRecHouse = null;
            t.titleName = null;
            t.mTvPropertyName = null;
            // Removing the listener drops the anonymous class that holds the activity, so a view
            // that lives on no longer keeps the activity reachable.
            this.callView.setOnClickListener(null);
            t.imgBtnCall = null;
            this.entrustView.setOnClickListener(null);
            t.mImgEntrust = null;
            t.statusBar = null;
            this.backView.setOnClickListener(null);
        }
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        // findRequiredView throws if the id is not in the layout, and castView throws if the view
        // is not of the field's type. The quoted text names the field in that error.
        View stub_rec_house = (View) finder.findRequiredView(source, R.id.stub_rec_house, "field 'mStubRecHouse'");
        target.mStubRecHouse = (ViewStub) finder.castView(stub_rec_house, R.id.stub_rec_house, "field 'mStubRecHouse'");
        View chat_title = (View) finder.findRequiredView(source, R.id.chat_title, "field 'titleName'");
        target.titleName = (TextView) finder.castView(chat_title, R.id.chat_title, "field 'titleName'");
        View tv_property_name = (View) finder.findRequiredView(source, R.id.tv_property_name, "field 'mTvPropertyName'");
        target.mTvPropertyName = (TextView) finder.castView(tv_property_name, R.id.tv_property_name, "field 'mTvPropertyName'");
        View img_im_title_call = (View) finder.findRequiredView(source, R.id.img_im_title_call, "field 'imgBtnCall' and method 'showAgentMessageTypeChoiceDialog'");
        target.imgBtnCall = (ImageButton) finder.castView(img_im_title_call, R.id.img_im_title_call, "field 'imgBtnCall'");
        innerUnbinder.callView = img_im_title_call;
        // DebouncingOnClickListener drops further clicks until the current one has been handled on
        // the main thread, so a quick double tap opens the dialog once.
        img_im_title_call.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.showAgentMessageTypeChoiceDialog();
            }
        });
        View img_entrust = (View) finder.findRequiredView(source, R.id.img_entrust, "field 'mImgEntrust' and method 'jumpToEntrust'");
        target.mImgEntrust = (ImageView) finder.castView(img_entrust, R.id.img_entrust, "field 'mImgEntrust'");
        innerUnbinder.entrustView = img_entrust;
        img_entrust.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.jumpToEntrust();
            }
        });
        View status_bar = (View) finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // No cast is needed because the field is a plain View.
        target.statusBar = status_bar;
        // The back view is bound only for its click and has no field on the target.
        View back = (View) finder.findRequiredView(source, R.id.back, "method 'finishThisWindow'");
        innerUnbinder.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.finishThisWindow();
            }
        });
        return innerUnbinder;
    }

    /**
     * A separate factory, so a subclass can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
