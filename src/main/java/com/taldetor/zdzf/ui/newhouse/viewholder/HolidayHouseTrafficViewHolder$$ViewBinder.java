/*
 * Looks up the traffic title, subtitle, picture and description views that
 * HolidayHouseTrafficViewHolder annotates and casts each into its field. It returns an
 * InnerUnbinder made by createUnbinder. That unbinder holds the holder until unbind is first
 * called, then clears the four fields and drops the holder.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HolidayHouseTrafficViewHolder$$ViewBinder<T extends HolidayHouseTrafficViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A missing id or a view of the wrong type makes the finder fail, and the quoted string
        // names the field in the message.
        view = (View) finder.findRequiredView(source, R.id.txt_title_traffic, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.txt_title_traffic, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.txt_subtitle_traffic, "field 'mSubtitle'");
        target.mSubtitle = (TextView) finder.castView(view, R.id.txt_subtitle_traffic, "field 'mSubtitle'");
        view = (View) finder.findRequiredView(source, R.id.img_traffic, "field 'mTrafficPic'");
        target.mTrafficPic = (ImageView) finder.castView(view, R.id.img_traffic, "field 'mTrafficPic'");
        view = (View) finder.findRequiredView(source, R.id.txt_description, "field 'mTrafficDescription'");
        target.mTrafficDescription = (TextView) finder.castView(view, R.id.txt_description, "field 'mTrafficDescription'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder that also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HolidayHouseTrafficViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeat call finds target already null and throws, so the fields are cleared at
            // most once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the four fields that bind assigned.
         */
        protected void unbind(T target) {
            target.mTitle = null;
            target.mSubtitle = null;
            target.mTrafficPic = null;
            target.mTrafficDescription = null;
        }
    }
}
