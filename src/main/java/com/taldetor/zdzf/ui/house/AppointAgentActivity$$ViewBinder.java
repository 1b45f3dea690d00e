/*
 * Binds the agent-appointment screen's views to an AppointAgentActivity. bind looks up each
 * required view by id in source and casts it into the activity's field. It attaches listeners that
 * forward search and recommend clicks, and each finished edit of the agent phone text, to the
 * activity. The views that carry listeners, and the text watcher itself, are kept in an
 * InnerUnbinder so that unbind can later detach those exact listeners and null the activity's
 * fields. The returned unbinder works once; a second unbind throws.
 */
package com.taldetor.zdzf.ui.house;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.PhoneNumFormatEditView;

public class AppointAgentActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.house.AppointAgentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each listener-bearing view can be recorded in it as soon as
    // that view is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    /* 搜索 */
    view = finder.findRequiredView(source, R.id.search, "field 'mBtnSearch' and method 'searchAgent'");
    target.mBtnSearch = finder.castView(view, R.id.search, "field 'mBtnSearch'");
    unbinder.searchView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so
    // searchAgent is not fired twice by a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchAgent();
        }
      });
    /* 显示电话号码匹配后经纪人信息 */
    view = finder.findRequiredView(source, R.id.stub_agent_message, "field 'mStubAgentMessage'");
    // The stub only gets a field and no listener, so the unbinder does not need to keep it.
    target.mStubAgentMessage = finder.castView(view, R.id.stub_agent_message, "field 'mStubAgentMessage'");
    /* 经纪人手机 */
    view = finder.findRequiredView(source, R.id.agent_phone, "field 'mEditAgentPhone' and method 'inputAgentPhone'");
    target.mEditAgentPhone = finder.castView(view, R.id.agent_phone, "field 'mEditAgentPhone'");
    unbinder.agentPhoneView = view;
    // The watcher is stored, not just created inline, because removeTextChangedListener needs the
    // same instance at unbind time.
    unbinder.agentPhoneViewTextWatcher =
      new TextWatcher() {
        @Override
        public void afterTextChanged(Editable p0) {
          // Only afterTextChanged forwards, so inputAgentPhone sees the whole text once per edit;
          // castParam hands the Editable over as a CharSequence.
          target.inputAgentPhone(
            finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "inputAgentPhone", 0));
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
      };
    ((TextView) view).addTextChangedListener(unbinder.agentPhoneViewTextWatcher);
    /* 推荐给他 */
    view = finder.findRequiredView(source, R.id.btn_recommend, "field 'mBtnRecommend' and method 'recommendAgent'");
    target.mBtnRecommend = finder.castView(view, R.id.btn_recommend, "field 'mBtnRecommend'");
    unbinder.recommendView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.recommendAgent();
        }
      });
    // contentView is bound last and has no listener.
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and every view that had a listener attached, so unbind can reach those views
   * after bind has returned.
   */
  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.AppointAgentActivity> implements Unbinder {
    private T target;

    View searchView;

    View agentPhoneView;

    TextWatcher agentPhoneViewTextWatcher;

    View recommendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "already unbound" flag, so a second call fails instead of touching
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is cleared, and the watcher is removed from the
     * stored phone view rather than from the activity's field.
     */
    protected void unbind(T target) {
      searchView.setOnClickListener(null);
      target.mBtnSearch = null;
      target.mStubAgentMessage = null;
      ((TextView) agentPhoneView).removeTextChangedListener(agentPhoneViewTextWatcher);
      target.mEditAgentPhone = null;
      recommendView.setOnClickListener(null);
      target.mBtnRecommend = null;
      target.contentView = null;
    }
  }
}
