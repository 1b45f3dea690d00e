/*
 * Connects the tools grid view to mGridViewTools and sets an item-click listener on it. The
 * listener passes the clicked position to navigateToActivity. The unbinder keeps the grid view so
 * unbind can remove that listener after the field is cleared. A second unbind throws.
 */
package com.taldetor.zdzf.ui.business.viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

// Generated code from Butter Knife. Do not modify!
public class HomeToolsViewHolder$$ViewBinder<T extends HomeToolsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gridview_tools, "field 'mGridViewTools' and method 'navigateToActivity'");
    target.mGridViewTools = finder.castView(view, R.id.gridview_tools, "field 'mGridViewTools'");
    unbinder.gridViewToolsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // The enter and exit calls bracket the handler, so the tracing engine sees the whole
          // navigateToActivity call for that position.
          NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
          target.navigateToActivity(p2);
          NBSEventTraceEngine.onItemClickExit();
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomeToolsViewHolder> implements Unbinder {
    private T target;

    View gridViewToolsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind turns any repeat call into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) gridViewToolsView).setOnItemClickListener(null);

      target.mGridViewTools = null;
    }
  }
}
