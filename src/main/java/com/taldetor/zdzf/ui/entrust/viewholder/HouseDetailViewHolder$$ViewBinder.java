/*
 * Fills every view field of a HouseDetailViewHolder from an inflated layout and returns a handle
 * that clears them again. bind looks up all 24 ids with findOptionalView, so an id missing from
 * the layout leaves its field null instead of failing. This lets one holder serve layouts that
 * carry only some of these views. castView still checks types: a view found under an id but of the
 * wrong class makes ButterKnife throw IllegalStateException naming the field. The Unbinder that
 * bind returns is the InnerUnbinder from createUnbinder, and its unbind nulls the same 24 fields.
 */
package com.taldetor.zdzf.ui.entrust.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * The bound is HouseDetailViewHolder, so subclasses of the holder bind through this class too.
 * Fields are written directly on target, so they must stay non-private.
 */
public class HouseDetailViewHolder$$ViewBinder<T extends HouseDetailViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup but returned only at the end. If a castView
        // throws midway, fields already assigned stay set and no Unbinder reaches the caller.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findOptionalView(source, R.id.house_item_image);
        target.houseItemImage = finder.castView(view, R.id.house_item_image, "field 'houseItemImage'");
        view = finder.findOptionalView(source, R.id.house_item_vr);
        target.houseItemVr = finder.castView(view, R.id.house_item_vr, "field 'houseItemVr'");
        view = finder.findOptionalView(source, R.id.house_item_video);
        target.houseItemVideo = finder.castView(view, R.id.house_item_video, "field 'houseItemVideo'");
        view = finder.findOptionalView(source, R.id.house_item_title);
        target.houseItemTitle = finder.castView(view, R.id.house_item_title, "field 'houseItemTitle'");
        view = finder.findOptionalView(source, R.id.house_item_info1);
        target.houseItemInfo1 = finder.castView(view, R.id.house_item_info1, "field 'houseItemInfo1'");
        view = finder.findOptionalView(source, R.id.house_item_price);
        target.houseItemPrice = finder.castView(view, R.id.house_item_price, "field 'houseItemPrice'");
        // The id here is unit_price, which does not follow the house_item_ pattern of the field's
        // neighbours. Renaming either the id or the field must keep this pair and the holder's
        // annotation in step.
        view = finder.findOptionalView(source, R.id.unit_price);
        target.houseItemUnitPrice = finder.castView(view, R.id.unit_price, "field 'houseItemUnitPrice'");
        view = finder.findOptionalView(source, R.id.house_item_price_unit);
        target.houseItemPriceUnit = finder.castView(view, R.id.house_item_price_unit, "field 'houseItemPriceUnit'");
        view = finder.findOptionalView(source, R.id.house_item_tag_isOwner);
        target.houseItemTagIsOwner = finder.castView(view, R.id.house_item_tag_isOwner, "field 'houseItemTagIsOwner'");
        view = finder.findOptionalView(source, R.id.iv_shelves);
        target.ivShelves = finder.castView(view, R.id.iv_shelves, "field 'ivShelves'");
        view = finder.findOptionalView(source, R.id.house_item_tag1);
        target.houseItemTag1 = finder.castView(view, R.id.house_item_tag1, "field 'houseItemTag1'");
        view = finder.findOptionalView(source, R.id.house_item_tag2);
        target.houseItemTag2 = finder.castView(view, R.id.house_item_tag2, "field 'houseItemTag2'");
        view = finder.findOptionalView(source, R.id.house_item_tag3);
        target.houseItemTag3 = finder.castView(view, R.id.house_item_tag3, "field 'houseItemTag3'");
        view = finder.findOptionalView(source, R.id.house_item_tag4);
        target.houseItemTag4 = finder.castView(view, R.id.house_item_tag4, "field 'houseItemTag4'");
        view = finder.findOptionalView(source, R.id.img_true_flag);
        target.imgTrueFlag = finder.castView(view, R.id.img_true_flag, "field 'imgTrueFlag'");
        view = finder.findOptionalView(source, R.id.item_content);
        target.itemContent = finder.castView(view, R.id.item_content, "field 'itemContent'");
        view = finder.findOptionalView(source, R.id.item_delete);
        target.itemDelete = finder.castView(view, R.id.item_delete, "field 'itemDelete'");
        view = finder.findOptionalView(source, R.id.item_scrollView);
        target.itemScrollView = finder.castView(view, R.id.item_scrollView, "field 'itemScrollView'");
        // These six fields receive the ViewStub placeholders themselves, not the layouts the stubs
        // inflate into.
        view = finder.findOptionalView(source, R.id.stub_house_look);
        target.stubHouseLook = finder.castView(view, R.id.stub_house_look, "field 'stubHouseLook'");
        view = finder.findOptionalView(source, R.id.stub_status_info);
        target.stubStatusInfo = finder.castView(view, R.id.stub_status_info, "field 'stubStatusInfo'");
        view = finder.findOptionalView(source, R.id.stub_house_evaluation);
        target.stubHouseEvaluation = finder.castView(view, R.id.stub_house_evaluation, "field 'stubHouseEvaluation'");
        view = finder.findOptionalView(source, R.id.stub_set_price);
        target.stubSetPrice = finder.castView(view, R.id.stub_set_price, "field 'stubSetPrice'");
        view = finder.findOptionalView(source, R.id.stub_pay);
        target.stubPay = finder.castView(view, R.id.stub_pay, "field 'stubPay'");
        view = finder.findOptionalView(source, R.id.stub_service_evaluation);
        target.stubServiceEvaluation = finder.castView(view, R.id.stub_service_evaluation, "field 'stubServiceEvaluation'");
        return unbinder;
    }

    /**
     * This is protected so a subclass binder can return its own InnerUnbinder subtype whose
     * unbind(T) clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends HouseDetailViewHolder> implements Unbinder {
        /**
         * The target is non-null from construction until the first unbind. The null it gets
         * afterwards is what marks the bindings as cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws rather than doing nothing, because the first call nulled
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // The target is cleared after the fields are nulled, so the unbinder also stops
            // holding the holder once it is done.
            target = null;
        }

        /**
         * Nulls each field that bind assigned, in the same order. A field added to bind must also
         * be added here, or it keeps its view after unbinding.
         */
        protected void unbind(T target) {
            target.houseItemImage = null;
            target.houseItemVr = null;
            target.houseItemVideo = null;
            target.houseItemTitle = null;
            target.houseItemInfo1 = null;
            target.houseItemPrice = null;
            target.houseItemUnitPrice = null;
            target.houseItemPriceUnit = null;
            target.houseItemTagIsOwner = null;
            target.ivShelves = null;
            target.houseItemTag1 = null;
            target.houseItemTag2 = null;
            target.houseItemTag3 = null;
            target.houseItemTag4 = null;
            target.imgTrueFlag = null;
            target.itemContent = null;
            target.itemDelete = null;
            target.itemScrollView = null;
            target.stubHouseLook = null;
            target.stubStatusInfo = null;
            target.stubHouseEvaluation = null;
            target.stubSetPrice = null;
            target.stubPay = null;
            target.stubServiceEvaluation = null;
        }
    }
}
