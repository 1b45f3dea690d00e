/*
 * Wires the ten row views of a TrendAdapter.HouseInfoHolder from a source view and returns an
 * Unbinder that later clears them. bind looks up each view by resource id through the Finder,
 * casts it to the field's widget type and assigns it directly to the holder's package-visible
 * field. The quoted field description is passed along with each lookup and cast, so a failed
 * lookup or cast can name the field it was for. The returned unbinder keeps the holder until
 * unbind is called once, then nulls every field that bind set.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.R;

public class TrendAdapter$HouseInfoHolder$$ViewBinder<T extends TrendAdapter.HouseInfoHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup through an overridable hook, so a subclass can
        // return an unbinder that also clears its own extra bindings.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View photoView = finder.findRequiredView(source, R.id.img_house_photo, "field 'imgHousePhoto'");
        target.imgHousePhoto = (ImageView) finder.castView(photoView, R.id.img_house_photo, "field 'imgHousePhoto'");
        View nameView = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
        target.txtName = (TextView) finder.castView(nameView, R.id.txt_name, "field 'txtName'");
        View infoView = finder.findRequiredView(source, R.id.txt_info, "field 'txtInfo'");
        target.txtInfo = (TextView) finder.castView(infoView, R.id.txt_info, "field 'txtInfo'");
        View timeView = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
        target.txtTime = (TextView) finder.castView(timeView, R.id.txt_time, "field 'txtTime'");
        View totalMoneyView = finder.findRequiredView(source, R.id.txt_total_money, "field 'txtTotalMoney'");
        target.txtTotalMoney = (TextView) finder.castView(totalMoneyView, R.id.txt_total_money, "field 'txtTotalMoney'");
        View priceView = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
        target.txtPrice = (TextView) finder.castView(priceView, R.id.txt_price, "field 'txtPrice'");
        View titleView = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
        target.txtTitle = (TextView) finder.castView(titleView, R.id.txt_title, "field 'txtTitle'");
        View trueFlagView = finder.findRequiredView(source, R.id.img_true_flag, "field 'mImgTrueFlag'");
        target.mImgTrueFlag = (ImageView) finder.castView(trueFlagView, R.id.img_true_flag, "field 'mImgTrueFlag'");
        View houseTagView = finder.findRequiredView(source, R.id.house_tag, "field 'mHouseTag'");
        target.mHouseTag = (FlexboxLayout) finder.castView(houseTagView, R.id.house_tag, "field 'mHouseTag'");
        // findRequiredView treats every id here as mandatory, so the item layout must contain all
        // ten ids, this one included.
        View seeMoreView = finder.findRequiredView(source, R.id.tv_see_more_house_list,
                "field 'mTvSeeMoreHouseList'");
        target.mTvSeeMoreHouseList = (TextView) finder.castView(seeMoreView, R.id.tv_see_more_house_list,
                "field 'mTvSeeMoreHouseList'");
        return unbinder;
    }

    /**
     * Protected factory hook; the default unbinder only clears the fields assigned in bind.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TrendAdapter.HouseInfoHolder> implements Unbinder {
        /**
         * Holds the bound holder until the first unbind; null afterwards marks the bindings as
         * cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Makes unbinding one-shot: a second call throws instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Must null exactly the fields assigned in bind; a field added there but not here would
         * stay referenced after unbind.
         */
        protected void unbind(T target) {
            target.imgHousePhoto = null;
            target.txtName = null;
            target.txtInfo = null;
            target.txtTime = null;
            target.txtTotalMoney = null;
            target.txtPrice = null;
            target.txtTitle = null;
            target.mImgTrueFlag = null;
            target.mHouseTag = null;
            target.mTvSeeMoreHouseList = null;
        }
    }
}
