/*
 * Binds the nine view fields of an AttentionBrokerFragment to views found by id in a source, and
 * returns an Unbinder that later sets those same fields back to null. bind looks up each view
 * through the Finder as a required view, checks its type with castView, and assigns it to the
 * matching field. The returned InnerUnbinder holds the target until its single unbind call.
 * createUnbinder is the one place the unbinder is built, so a subclass can supply an InnerUnbinder
 * subclass whose unbind(T) clears further fields.
 */
package com.taldetor.zdzf.ui.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AttentionBrokerFragment$$ViewBinder<T extends AttentionBrokerFragment> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends AttentionBrokerFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            // A second unbind() call finds target already null and throws, so each unbinder clears
            // its bindings once only.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            // Dropping the reference after clearing releases the fragment and arms the repeat-call
            // check above.
            this.target = null;
        }

        /**
         * Clears exactly the nine fields that bind assigns; a field added to bind must also be
         * nulled here, or the fragment keeps a view reference after unbinding.
         */
        protected void unbind(T target) {
            target.mRecyclerView = null;
            target.mLinBrokerInfo = null;
            target.mLinBrokerInfoList = null;
            target.mImgThumb = null;
            target.mTvName = null;
            target.mTvShopName = null;
            target.mTvServiceZoneTop = null;
            target.mTvRangeNum = null;
            target.mLinContent = null;
        }
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup and returned only after all nine fields are
        // assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup passes a description naming the target field, so a missing view or a wrong
        // type can be reported against that field.
        View view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        View view2 = (View) finder.findRequiredView(source, R.id.lin_broker_info, "field 'mLinBrokerInfo'");
        target.mLinBrokerInfo = (LinearLayout) finder.castView(view2, R.id.lin_broker_info, "field 'mLinBrokerInfo'");
        View view3 = (View) finder.findRequiredView(source, R.id.lin_broker_info_list, "field 'mLinBrokerInfoList'");
        target.mLinBrokerInfoList = (LinearLayout) finder.castView(view3, R.id.lin_broker_info_list, "field 'mLinBrokerInfoList'");
        View view4 = (View) finder.findRequiredView(source, R.id.img_thumb, "field 'mImgThumb'");
        target.mImgThumb = (ImageView) finder.castView(view4, R.id.img_thumb, "field 'mImgThumb'");
        View view5 = (View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) finder.castView(view5, R.id.tv_name, "field 'mTvName'");
        View view6 = (View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
        target.mTvShopName = (TextView) finder.castView(view6, R.id.tv_shop_name, "field 'mTvShopName'");
        View view7 = (View) finder.findRequiredView(source, R.id.tv_service_zone_top, "field 'mTvServiceZoneTop'");
        target.mTvServiceZoneTop = (TextView) finder.castView(view7, R.id.tv_service_zone_top, "field 'mTvServiceZoneTop'");
        View view8 = (View) finder.findRequiredView(source, R.id.tv_range_num, "field 'mTvRangeNum'");
        target.mTvRangeNum = (TextView) finder.castView(view8, R.id.tv_range_num, "field 'mTvRangeNum'");
        View view9 = (View) finder.findRequiredView(source, R.id.lin_content, "field 'mLinContent'");
        target.mLinContent = (LinearLayout) finder.castView(view9, R.id.lin_content, "field 'mLinContent'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
