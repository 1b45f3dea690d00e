/*
 * Binds the views of a HouseFragment layout to the fragment's fields and wires their clicks to
 * fragment methods. bind looks up each required id in source, casts it into the target field and,
 * for three of the views, installs a listener. A tap on the city label calls selectCity, a tap on
 * a grid item calls navigateToWeb with its position, and a tap on the search row calls
 * navigateToSearch. The returned InnerUnbinder keeps the views that got listeners, so that unbind
 * can detach them and null the fields once the view is torn down.
 */
package com.taldetor.zdzf.ui.business;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.house.adapter.CircleIndicator;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class HouseFragment$$ViewBinder<T extends HouseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each listener-bearing view can be recorded in
    // it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_city_name, "field 'mTvCityName' and method 'selectCity'");
    target.mTvCityName = finder.castView(view, R.id.txt_city_name, "field 'mTvCityName'");
    unbinder.txtCityName = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap opens the city list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_gridView, "field 'menuGridView' and method 'navigateToWeb'");
    target.menuGridView = finder.castView(view, R.id.menu_gridView, "field 'menuGridView'");
    unbinder.menuGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        NBSEventTraceEngine.onItemClickEnter(p1,p2,this);
        target.navigateToWeb(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    view = finder.findRequiredView(source, R.id.home_banner, "field 'bannerPager'");
    target.bannerPager = finder.castView(view, R.id.home_banner, "field 'bannerPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'circleIndicator'");
    target.circleIndicator = finder.castView(view, R.id.indicator, "field 'circleIndicator'");
    // The search row gets no target field, only a click handler, so its view is held solely by the
    // unbinder.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'navigateToSearch'");
    unbinder.llSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToSearch();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus only the views whose listeners must be cleared; bannerPager and
   * circleIndicator have no listener and are just nulled on the target.
   */
  protected static class InnerUnbinder<T extends HouseFragment> implements Unbinder {
    private T target;

    View txtCityName;

    View menuGridView;

    View llSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind; after the first call target is null, so the second one
      // throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      txtCityName.setOnClickListener(null);
      target.mTvCityName = null;
      ((AdapterView<?>) menuGridView).setOnItemClickListener(null);
      target.menuGridView = null;
      target.bannerPager = null;
      target.circleIndicator = null;
      llSearch.setOnClickListener(null);
    }
  }
}
