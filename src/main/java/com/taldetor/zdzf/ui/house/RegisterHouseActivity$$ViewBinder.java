/*
 * Binds the house registration screen: the banner image and container, the list and the details
 * link are looked up by resource id and stored on the activity, and taps on the link call
 * findOutTheDetails. The returned InnerUnbinder keeps the link view and, on one unbind call,
 * clears its listener and all four fields; a repeated call throws.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;

public class RegisterHouseActivity$$ViewBinder<T extends RegisterHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RegisterHouseActivity$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_banner, "field 'mImgBanner'");
    target.mImgBanner = finder.castView(view, R.id.img_banner, "field 'mImgBanner'");
    view = finder.findRequiredView(source, R.id.rela_banner, "field 'mRelaBanner'");
    target.mRelaBanner = finder.castView(view, R.id.rela_banner, "field 'mRelaBanner'");
    // mListView is cast to the field's declared type, so the listView id must refer to a view of
    // that type or castView fails, naming the field.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    // The link is both a field and a click source, so the view is also stored on the unbinder for
    // later listener removal.
    view = finder.findRequiredView(source, R.id.tv_find_out_the_details, "field 'mTvFindOutTheDetails' and method 'findOutTheDetails'");
    target.mTvFindOutTheDetails = finder.castView(view, R.id.tv_find_out_the_details, "field 'mTvFindOutTheDetails'");
    viewBinding.findOutTheDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findOutTheDetails();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RegisterHouseActivity> implements Unbinder {
    private T target;

    View findOutTheDetailsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind and acts as the bound flag, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgBanner = null;
      target.mRelaBanner = null;
      target.mListView = null;
      // The listener is removed via the unbinder's own reference, which stays valid even after the
      // activity field is nulled on the next line.
      findOutTheDetailsView.setOnClickListener(null);
      target.mTvFindOutTheDetails = null;
    }
  }
}
