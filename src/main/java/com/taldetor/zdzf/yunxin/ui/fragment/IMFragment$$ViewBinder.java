/*
 * Binds an IMFragment's layout views to its fields, wires their click handlers, and later undoes
 * both. bind looks up each required view by id in source, casts it into the target field, and for
 * the five clickable views stores the view on an InnerUnbinder and attaches a debouncing listener
 * that calls the matching fragment method. The returned InnerUnbinder keeps the target until
 * unbind clears listeners and fields once; a second unbind throws.
 */
package com.taldetor.zdzf.yunxin.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class IMFragment$$ViewBinder<T extends IMFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing, so the inflated layout must contain every id
   * used here; the quoted strings only label that failure. The single local view is reused for
   * every lookup, so a clickable view is handed to the unbinder before view is reassigned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.im_chat_layout, "field 'chatLayout'");
    target.chatLayout = finder.castView(view, R.id.im_chat_layout, "field 'chatLayout'");
    view = finder.findRequiredView(source, R.id.im_chat_message_btn, "field 'chatbtn' and method 'chat'");
    target.chatbtn = finder.castView(view, R.id.im_chat_message_btn, "field 'chatbtn'");
    // Kept on the unbinder because unbind removes the listener through this reference, after
    // target.chatbtn has been nulled.
    unbinder.chatMessageBtnView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, so rapid taps call chat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chat();
      }
    });
    view = finder.findRequiredView(source, R.id.im_depute, "field 'depute' and method 'getsysmessage'");
    target.depute = finder.castView(view, R.id.im_depute, "field 'depute'");
    unbinder.deputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getsysmessage();
      }
    });
    // Assigned without a cast because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.im_status_bar, "field 'viewStatus'");
    target.viewStatus = view;
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.thread_preview, "field 'threadPreview'");
    target.threadPreview = finder.castView(view, R.id.thread_preview, "field 'threadPreview'");
    view = finder.findRequiredView(source, R.id.depute_fragment, "field 'deputeFragment'");
    target.deputeFragment = finder.castView(view, R.id.depute_fragment, "field 'deputeFragment'");
    view = finder.findRequiredView(source, R.id.status_desc_label, "field 'statusDescLabel' and method 'reConnect'");
    target.statusDescLabel = finder.castView(view, R.id.status_desc_label, "field 'statusDescLabel'");
    unbinder.statusDescLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reConnect();
      }
    });
    view = finder.findRequiredView(source, R.id.status_notify_bar, "field 'statusNotifyBar'");
    target.statusNotifyBar = finder.castView(view, R.id.status_notify_bar, "field 'statusNotifyBar'");
    view = finder.findRequiredView(source, R.id.txt_entrust_message_tips, "field 'txtEntrustMessageTips'");
    target.txtEntrustMessageTips = finder.castView(view, R.id.txt_entrust_message_tips, "field 'txtEntrustMessageTips'");
    view = finder.findRequiredView(source, R.id.stub_notification_tip, "field 'mStubNotificationTip'");
    target.mStubNotificationTip = finder.castView(view, R.id.stub_notification_tip, "field 'mStubNotificationTip'");
    view = finder.findRequiredView(source, R.id.tv_entrust, "field 'mTvEntrust' and method 'jumpToEntrust'");
    target.mTvEntrust = finder.castView(view, R.id.tv_entrust, "field 'mTvEntrust'");
    unbinder.entrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpToEntrust();
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_back, "field 'mIbtnBack'");
    target.mIbtnBack = finder.castView(view, R.id.ibtn_back, "field 'mIbtnBack'");
    view = finder.findRequiredView(source, R.id.rc_unread_message_icon, "field 'mImgUnreadMessage'");
    target.mImgUnreadMessage = finder.castView(view, R.id.rc_unread_message_icon, "field 'mImgUnreadMessage'");
    // No field is bound for this view; the unbinder reference is the only handle used later to
    // detach its click listener.
    view = finder.findRequiredView(source, R.id.relyt_system_message, "method 'onClick'");
    unbinder.systemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends IMFragment> implements Unbinder {
    /**
     * Non-null until unbind runs; null means the bindings are already cleared.
     */
    private T target;

    View chatMessageBtnView;

    View deputeView;

    View statusDescLabelView;

    View entrustView;

    View systemMessageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the cleared check and the reset of target always wrap the overridable unbind(T);
     * calling it twice throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the click listeners from the five stored views and nulls every bound field, so the
     * fragment no longer references the destroyed view hierarchy.
     */
    protected void unbind(T target) {
      target.chatLayout = null;
      chatMessageBtnView.setOnClickListener(null);
      target.chatbtn = null;
      deputeView.setOnClickListener(null);
      target.depute = null;
      target.viewStatus = null;
      target.date = null;
      target.threadPreview = null;
      target.deputeFragment = null;
      statusDescLabelView.setOnClickListener(null);
      target.statusDescLabel = null;
      target.statusNotifyBar = null;
      target.txtEntrustMessageTips = null;
      target.mStubNotificationTip = null;
      entrustView.setOnClickListener(null);
      target.mTvEntrust = null;
      target.mIbtnBack = null;
      target.mImgUnreadMessage = null;
      systemMessageView.setOnClickListener(null);
    }
  }
}
