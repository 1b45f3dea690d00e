/*
 * Fills the seven view fields of a RecHouseViewHolder from a source view and returns an Unbinder
 * that clears them. bind looks up each id with findRequiredView, which throws if the layout lacks
 * that view, then casts it to the field's type. The unbinder holds the target until unbind is
 * called. After that, calling unbind again throws.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class RecHouseViewHolder$$ViewBinder<T extends RecHouseViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup's description string names the field, so a failure message points at the missing
   * binding.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    RecHouseViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rec_house_more, "field 'mRecHouseMore'");
    target.mRecHouseMore = finder.castView(view, R.id.rec_house_more, "field 'mRecHouseMore'");
    view = finder.findRequiredView(source, R.id.rec_house_container, "field 'mRecHouseContainer'");
    target.mRecHouseContainer = finder.castView(view, R.id.rec_house_container, "field 'mRecHouseContainer'");
    view = finder.findRequiredView(source, R.id.pager_rec_house, "field 'mPagerRecHouse'");
    target.mPagerRecHouse = finder.castView(view, R.id.pager_rec_house, "field 'mPagerRecHouse'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mCircleIndicator'");
    target.mCircleIndicator = finder.castView(view, R.id.indicator, "field 'mCircleIndicator'");
    view = finder.findRequiredView(source, R.id.img_expand, "field 'mImgExpand'");
    target.mImgExpand = finder.castView(view, R.id.img_expand, "field 'mImgExpand'");
    view = finder.findRequiredView(source, R.id.rec_house_title, "field 'mTxtReCHouseTitle'");
    target.mTxtReCHouseTitle = finder.castView(view, R.id.rec_house_title, "field 'mTxtReCHouseTitle'");
    view = finder.findRequiredView(source, R.id.img_make_deal, "field 'mImgMakeDeal'");
    target.mImgMakeDeal = finder.castView(view, R.id.img_make_deal, "field 'mImgMakeDeal'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder subtype that clears extra fields.
   */
  protected RecHouseViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new RecHouseViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecHouseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final, so the single-use check and the release of the target always run around the protected
     * unbind(T).
     */
    @Override public final void unbind() {
      // A second call throws IllegalStateException because target was set to null by the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field set in bind, so the holder no longer keeps those views alive.
     */
    protected void unbind(T target) {
      target.mRecHouseMore = null;
      target.mRecHouseContainer = null;
      target.mPagerRecHouse = null;
      target.mCircleIndicator = null;
      target.mImgExpand = null;
      target.mTxtReCHouseTitle = null;
      target.mImgMakeDeal = null;
    }
  }
}
