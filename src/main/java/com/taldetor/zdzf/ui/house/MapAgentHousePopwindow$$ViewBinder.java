/*
 * Wires the popup's layout views into the MapAgentHousePopwindow fields through ButterKnife's
 * Finder, and returns an Unbinder that later clears them. bind looks up each required view by id
 * and casts it into the matching target field. It attaches debounced click listeners to the filter
 * text and the fill icon, and both forward to target.onClick. InnerUnbinder keeps those two
 * clickable views so that unbind can detach their listeners before nulling every field, and unbind
 * works once per bind.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class MapAgentHousePopwindow$$ViewBinder<T extends MapAgentHousePopwindow> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so the clickable views can be recorded in it as they are
        // found. createUnbinder is protected so a subclass can supply its own InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the description string when the id is absent from source, so
        // every field bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_house_name, "field 'mTvBuildName'");
        target.mTvBuildName = finder.castView(view, R.id.tv_house_name, "field 'mTvBuildName'");
        view = finder.findRequiredView(source, R.id.tv_house_filter, "field 'mTvHouseFilter' and method 'onClick'");
        target.mTvHouseFilter = finder.castView(view, R.id.tv_house_filter, "field 'mTvHouseFilter'");
        // Kept so unbind can clear this view's listener after the target field itself has been
        // nulled.
        unbinder.houseFilterView = view;
        // The debouncing listener ignores repeated clicks until the first one has been handled,
        // then calls doClick, which routes to the popup's shared onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.icon_fill_pop, "field 'mIconFillPop' and method 'onClick'");
        target.mIconFillPop = finder.castView(view, R.id.icon_fill_pop, "field 'mIconFillPop'");
        unbinder.iconFillPopView = view;
        // Same forwarding as above; onClick tells the two sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'mTvAgentName'");
        target.mTvAgentName = finder.castView(view, R.id.tv_agent_name, "field 'mTvAgentName'");
        view = finder.findRequiredView(source, R.id.tv_entrust_agent, "field 'mTvEntrustAgent'");
        target.mTvEntrustAgent = finder.castView(view, R.id.tv_entrust_agent, "field 'mTvEntrustAgent'");
        view = finder.findRequiredView(source, R.id.tv_touch_agent, "field 'mTvTouchAgent'");
        target.mTvTouchAgent = finder.castView(view, R.id.tv_touch_agent, "field 'mTvTouchAgent'");
        view = finder.findRequiredView(source, R.id.tv_agent_grade, "field 'mTvAgentGrade'");
        target.mTvAgentGrade = finder.castView(view, R.id.tv_agent_grade, "field 'mTvAgentGrade'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'mImgHead'");
        target.mImgHead = finder.castView(view, R.id.img_head, "field 'mImgHead'");
        view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
        target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
        view = finder.findRequiredView(source, R.id.listview_map_agent_house, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.listview_map_agent_house, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.rela_enpty_list, "field 'mRelaNoHouse'");
        target.mRelaNoHouse = finder.castView(view, R.id.rela_enpty_list, "field 'mRelaNoHouse'");
        view = finder.findRequiredView(source, R.id.icon_integrity, "field 'mIconIntegrity'");
        target.mIconIntegrity = finder.castView(view, R.id.icon_integrity, "field 'mIconIntegrity'");
        view = finder.findRequiredView(source, R.id.image_month_pay, "field 'mImageMonthPay'");
        target.mImageMonthPay = finder.castView(view, R.id.image_month_pay, "field 'mImageMonthPay'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MapAgentHousePopwindow> implements Unbinder {
        private T target;

        /**
         * These are the two views that carry click listeners. bind sets them and only unbind reads
         * them.
         */
        View houseFilterView;
        View iconFillPopView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: after the first unbind it is null, so a second
            // call throws instead of touching fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTvBuildName = null;

            // The listener is cleared before the field is nulled, so the view no longer reaches
            // back to the popup through the anonymous listener.
            houseFilterView.setOnClickListener(null);
            target.mTvHouseFilter = null;

            iconFillPopView.setOnClickListener(null);
            target.mIconFillPop = null;

            target.mTvAgentName = null;
            target.mTvEntrustAgent = null;
            target.mTvTouchAgent = null;
            target.mTvAgentGrade = null;
            target.mImgHead = null;
            target.mRatingBar = null;
            target.mListView = null;
            target.refreshLayout = null;
            target.mRelaNoHouse = null;
            target.mIconIntegrity = null;
            target.mImageMonthPay = null;
        }
    }
}
