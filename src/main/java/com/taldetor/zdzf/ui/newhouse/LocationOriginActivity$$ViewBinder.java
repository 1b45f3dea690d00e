/*
 * Binds the location screen's toolbar, search, map, location, loading and POI list views into
 * LocationOriginActivity fields, and attaches debounced click listeners to edit_search and
 * img_moveto_current. Both listeners route to the activity's onClick: the first to its no-argument
 * form, the second to the form that takes the clicked view. The returned InnerUnbinder holds those
 * two views so that unbind can detach their listeners and then null every bound field. A second
 * unbind on the same unbinder throws.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.taldetor.zdzf.R;

public class LocationOriginActivity$$ViewBinder<T extends LocationOriginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
    target.toolbarContainer = finder.castView(view, R.id.toolbar_container, "field 'toolbarContainer'");
    view = finder.findRequiredView(source, R.id.text_poi_search, "field 'textPoiSearch'");
    target.textPoiSearch = finder.castView(view, R.id.text_poi_search, "field 'textPoiSearch'");
    // The description names both the field and the method because this one lookup feeds both the
    // field assignment and the click listener.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onClick'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    // The view is also kept on the unbinder, because unbind detaches the listener through this
    // reference rather than through the activity field.
    unbinder.editSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, so the handler cannot tell which view was clicked.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mMapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mMapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.img_current_location, "field 'imgCurrentLocation'");
    target.imgCurrentLocation = finder.castView(view, R.id.img_current_location, "field 'imgCurrentLocation'");
    view = finder.findRequiredView(source, R.id.img_moveto_current, "field 'imgMovetoCurrent' and method 'onClick'");
    target.imgMovetoCurrent = finder.castView(view, R.id.img_moveto_current, "field 'imgMovetoCurrent'");
    unbinder.movetoCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on so the handler can branch on it.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMLPLoading, "field 'ivMLPLoading'");
    target.ivMLPLoading = finder.castView(view, R.id.ivMLPLoading, "field 'ivMLPLoading'");
    view = finder.findRequiredView(source, R.id.lvPoiList, "field 'lvAroundPoi'");
    target.lvAroundPoi = finder.castView(view, R.id.lvPoiList, "field 'lvAroundPoi'");
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    return unbinder;
  }

  /**
   * Protected factory: a subclass can override it to return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LocationOriginActivity> implements Unbinder {
    private T target;

    View editSearchView;

    View movetoCurrentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is nulled once the bindings have been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached just before the field for the same view is nulled.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbarActionbar = null;
      target.toolbarContainer = null;
      target.textPoiSearch = null;
      editSearchView.setOnClickListener(null);
      target.editSearch = null;
      target.mMapView = null;
      target.imgCurrentLocation = null;
      movetoCurrentView.setOnClickListener(null);
      target.imgMovetoCurrent = null;
      target.ivMLPLoading = null;
      target.lvAroundPoi = null;
      target.layoutLocation = null;
    }
  }
}
