/*
 * Binds each of the eighteen @BindView fields of a CollectNewHouseViewHolder to the view with the
 * matching id under a source, and returns an Unbinder that later nulls those same fields. bind
 * works through the fields in declaration order. It looks up each id with findRequiredView and,
 * where the field is narrower than View, narrows the result with castView. The InnerUnbinder is
 * created before any lookup and holds the target until unbind clears it. createUnbinder and the
 * inner unbind(T) are the two points a subclass can override to extend both halves together.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * T is bounded by CollectNewHouseViewHolder, so the same binder also fills these fields on any
 * subclass of the holder.
 */
public class CollectNewHouseViewHolder$$ViewBinder<T extends CollectNewHouseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups; if a lookup below throws, it is never returned,
    // the fields already assigned stay set and the later ones stay null.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description when the id is absent under source;
    // viewSpilt is declared as a plain View, so no castView is needed.
    view = finder.findRequiredView(source, R.id.view_spilt, "field 'viewSpilt'");
    target.viewSpilt = view;
    view = finder.findRequiredView(source, R.id.house_item_image, "field 'houseItemImage'");
    // castView narrows the found View to the field's declared ImageView and fails, naming the
    // field, if the layout has an incompatible widget under that id.
    target.houseItemImage = finder.castView(view, R.id.house_item_image, "field 'houseItemImage'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // This is the field target.view, which is separate from the local variable view; the qualified
    // name keeps the assignment off the local.
    target.view = view;
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'houseItemTitle'");
    target.houseItemTitle = finder.castView(view, R.id.house_item_title, "field 'houseItemTitle'");
    view = finder.findRequiredView(source, R.id.imag_state, "field 'imagState'");
    target.imagState = finder.castView(view, R.id.imag_state, "field 'imagState'");
    view = finder.findRequiredView(source, R.id.house_item_info1, "field 'houseItemInfo1'");
    target.houseItemInfo1 = finder.castView(view, R.id.house_item_info1, "field 'houseItemInfo1'");
    view = finder.findRequiredView(source, R.id.house_item_info2, "field 'houseItemInfo2'");
    target.houseItemInfo2 = finder.castView(view, R.id.house_item_info2, "field 'houseItemInfo2'");
    view = finder.findRequiredView(source, R.id.house_item_info3, "field 'houseItemInfo3'");
    target.houseItemInfo3 = finder.castView(view, R.id.house_item_info3, "field 'houseItemInfo3'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'houseItemPrice'");
    target.houseItemPrice = finder.castView(view, R.id.house_item_price, "field 'houseItemPrice'");
    view = finder.findRequiredView(source, R.id.house_item_tag1, "field 'houseItemTag1'");
    target.houseItemTag1 = finder.castView(view, R.id.house_item_tag1, "field 'houseItemTag1'");
    view = finder.findRequiredView(source, R.id.house_item_tag2, "field 'houseItemTag2'");
    target.houseItemTag2 = finder.castView(view, R.id.house_item_tag2, "field 'houseItemTag2'");
    view = finder.findRequiredView(source, R.id.house_item_tag3, "field 'houseItemTag3'");
    target.houseItemTag3 = finder.castView(view, R.id.house_item_tag3, "field 'houseItemTag3'");
    view = finder.findRequiredView(source, R.id.item_content, "field 'itemContent'");
    target.itemContent = finder.castView(view, R.id.item_content, "field 'itemContent'");
    view = finder.findRequiredView(source, R.id.item_delete, "field 'itemDelete'");
    target.itemDelete = finder.castView(view, R.id.item_delete, "field 'itemDelete'");
    view = finder.findRequiredView(source, R.id.item_scrollView, "field 'itemScrollView'");
    // The cast here yields a HorizontalScrollView, so a layout that changes the widget under
    // item_scrollView fails at bind time rather than at first use.
    target.itemScrollView = finder.castView(view, R.id.item_scrollView, "field 'itemScrollView'");
    view = finder.findRequiredView(source, R.id.iv_shelves, "field 'ivShelves'");
    target.ivShelves = finder.castView(view, R.id.iv_shelves, "field 'ivShelves'");
    view = finder.findRequiredView(source, R.id.rel_midlle, "field 'mRelMidlle'");
    target.mRelMidlle = finder.castView(view, R.id.rel_midlle, "field 'mRelMidlle'");
    view = finder.findRequiredView(source, R.id.img_hot_sale_house, "field 'mImgHotSaleHouse'");
    target.mImgHotSaleHouse = finder.castView(view, R.id.img_hot_sale_house, "field 'mImgHotSaleHouse'");
    // The returned unbinder is the only handle that can later clear these fields on this target.
    return unbinder;
  }

  /**
   * Override to return an InnerUnbinder subclass whose unbind(T) also clears any extra fields a
   * subclass binds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound holder so that its view fields can be released once the row is no longer
   * needed.
   */
  protected static class InnerUnbinder<T extends CollectNewHouseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its holder
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing makes the check above trip on reuse and stops the
      // unbinder from keeping the holder reachable.
      target = null;
    }

    /**
     * Nulls the fields in the same order bind set them; an override should call super so that
     * these fields are still cleared.
     */
    protected void unbind(T target) {
      target.viewSpilt = null;
      target.houseItemImage = null;
      target.view = null;
      target.houseItemTitle = null;
      target.imagState = null;
      target.houseItemInfo1 = null;
      target.houseItemInfo2 = null;
      target.houseItemInfo3 = null;
      target.houseItemPrice = null;
      target.houseItemTag1 = null;
      target.houseItemTag2 = null;
      target.houseItemTag3 = null;
      target.itemContent = null;
      target.itemDelete = null;
      target.itemScrollView = null;
      target.ivShelves = null;
      target.mRelMidlle = null;
      target.mImgHotSaleHouse = null;
    }
  }
}
