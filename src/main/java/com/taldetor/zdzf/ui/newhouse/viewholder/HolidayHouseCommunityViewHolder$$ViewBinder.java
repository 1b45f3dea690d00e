/*
 * Looks up each of the seven views that HolidayHouseCommunityViewHolder marks with @BindView
 * inside a given source, checks its type and stores it in the matching field of the holder. It
 * then returns an unbinder that can clear those fields again. bind fills the target and gets its
 * unbinder from createUnbinder. That InnerUnbinder keeps the target only until its first unbind
 * call.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.TextureMapView;
import com.taldetor.zdzf.R;

public class HolidayHouseCommunityViewHolder$$ViewBinder<T extends HolidayHouseCommunityViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent from source, and castView fails if the found
        // view is not the field's type. The quoted text names the field in those error messages.
        view = (View) finder.findRequiredView(source, R.id.txt_title, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.txt_title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.txt_subtitle, "field 'mSubtitle'");
        target.mSubtitle = (TextView) finder.castView(view, R.id.txt_subtitle, "field 'mSubtitle'");
        view = (View) finder.findRequiredView(source, R.id.layout_pic, "field 'mLayoutPicDes'");
        // mLayoutPicDes is declared as a plain View, so it is stored without the castView step the
        // other fields use.
        target.mLayoutPicDes = view;
        view = (View) finder.findRequiredView(source, R.id.txt_pic_description, "field 'mPicDes'");
        target.mPicDes = (TextView) finder.castView(view, R.id.txt_pic_description, "field 'mPicDes'");
        view = (View) finder.findRequiredView(source, R.id.img_community_pic, "field 'mCommunityPic'");
        target.mCommunityPic = (ImageView) finder.castView(view, R.id.img_community_pic, "field 'mCommunityPic'");
        view = (View) finder.findRequiredView(source, R.id.txt_community_info, "field 'mCommunityInfo'");
        target.mCommunityInfo = (TextView) finder.castView(view, R.id.txt_community_info, "field 'mCommunityInfo'");
        view = (View) finder.findRequiredView(source, R.id.map_view, "field 'mCommunityMap'");
        target.mCommunityMap = (TextureMapView) finder.castView(view, R.id.map_view, "field 'mCommunityMap'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder, for example one that overrides
     * unbind(T) to clear further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HolidayHouseCommunityViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first successful call, so any later call ends here and
            // the fields are cleared at most once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the seven fields that bind assigned, so the holder stops referencing the
         * views.
         */
        protected void unbind(T target) {
            target.mTitle = null;
            target.mSubtitle = null;
            target.mLayoutPicDes = null;
            target.mPicDes = null;
            target.mCommunityPic = null;
            target.mCommunityInfo = null;
            target.mCommunityMap = null;
        }
    }
}
