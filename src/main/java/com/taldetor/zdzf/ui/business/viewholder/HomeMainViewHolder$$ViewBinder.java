/*
 * Wires a home menu holder to its layout. It finds six views by id, assigns them to the holder's
 * fields, and attaches listeners that forward grid item clicks and radio button check changes to
 * the holder's handler methods. The four views that get listeners are also kept in the unbinder,
 * so unbind can detach those listeners before it nulls the holder's fields.
 */
package com.taldetor.zdzf.ui.business.viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class HomeMainViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.business.viewholder.HomeMainViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rgp_service, "field 'mRgpService'");
    target.mRgpService = finder.castView(view, R.id.rgp_service, "field 'mRgpService'");
    view = finder.findRequiredView(source, R.id.girdview_service, "field 'mGirdViewService' and method 'navigateToActivity'");
    target.mGirdViewService = finder.castView(view, R.id.girdview_service, "field 'mGirdViewService'");
    // The unbinder holds this view so unbind can remove its item click listener without going
    // through the holder's field.
    unbinder.girdViewServiceView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // The grid position p2 is passed on unchanged, so the handler receives an index into the
        // grid's adapter; the trace engine's enter and exit calls wrap the handler.
        NBSEventTraceEngine.onItemClickEnter(p1,p2,this);
        target.navigateToActivity(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    view = finder.findRequiredView(source, R.id.gridview_count_info, "field 'mGirdCountInfo' and method 'navigateToActivityForCountInfo'");
    target.mGirdCountInfo = finder.castView(view, R.id.gridview_count_info, "field 'mGirdCountInfo'");
    unbinder.countInfoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        NBSEventTraceEngine.onItemClickEnter(p1,p2,this);
        target.navigateToActivityForCountInfo(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    // The message container gets no listener, so it has no matching unbinder field.
    view = finder.findRequiredView(source, R.id.scroll_home_message, "field 'mScrollHomeMessage'");
    target.mScrollHomeMessage = finder.castView(view, R.id.scroll_home_message, "field 'mScrollHomeMessage'");
    // The listener passes only the new checked state, so the handler runs both when the button is
    // checked and when it is unchecked, including the unchecking done by RadioGroup.clearCheck.
    view = finder.findRequiredView(source, R.id.rbtn_service_want_house, "field 'mRbtnServiceWantHouse' and method 'checkedServiceWantHouse'");
    target.mRbtnServiceWantHouse = finder.castView(view, R.id.rbtn_service_want_house, "field 'mRbtnServiceWantHouse'");
    unbinder.wantHouseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedServiceWantHouse( p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_service_other, "field 'mRbtnServiceOther' and method 'checkedServiceOther'");
    target.mRbtnServiceOther = finder.castView(view, R.id.rbtn_service_other, "field 'mRbtnServiceOther'");
    unbinder.otherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedServiceOther( p1);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.business.viewholder.HomeMainViewHolder> implements Unbinder {
    private T target;

    View girdViewServiceView;

    View countInfoView;

    View wantHouseView;

    View otherView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after the first call, which makes a repeated unbind throw rather than
     * run twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, using the views that bind stored in this
     * unbinder, so unbind depends on bind having finished.
     */
    protected void unbind(T target) {
      target.mRgpService = null;
      ((AdapterView<?>) girdViewServiceView).setOnItemClickListener(null);
      target.mGirdViewService = null;
      ((AdapterView<?>) countInfoView).setOnItemClickListener(null);
      target.mGirdCountInfo = null;
      target.mScrollHomeMessage = null;
      ((CompoundButton) this.wantHouseView).setOnCheckedChangeListener(null);
      target.mRbtnServiceWantHouse = null;
      ((CompoundButton) this.otherView).setOnCheckedChangeListener(null);
      target.mRbtnServiceOther = null;
    }
  }
}
