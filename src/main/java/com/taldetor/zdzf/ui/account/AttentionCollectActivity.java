/*
 * Loads the three lists behind the follow-and-collect screen in one zipped request and hands the
 * combined result to every section fragment that implements OnDataLoad. Loading runs in onResume,
 * so the lists are fetched again whenever the screen comes back into view, and the screen closes
 * there when needLogin reports true. A failed load swaps the scroll view for the no-network view,
 * and a tap on that view runs onResume again to retry. The no-data view shows only when all three
 * lists come back empty.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.AgentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AttentionModel;
import com.taldetor.zdzf.model.HouseCollectionModel;
import com.taldetor.zdzf.model.HouseHistoryModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.account.callback.OnDataLoad;

import rx.Observable;

/**
 * What I follow (menu action com.taldetor.zdzf.ATTENTION_COLLECT): the agents I follow, the houses
 * I collected and the houses I browsed, each section a fragment fed with the three lists, loaded
 * together each time the screen shows.
 */
public class AttentionCollectActivity extends BaseActivity {

    /**
     * Fragment ids searched in show(); every listed fragment gets the same three-item array.
     */
    static final int[] SECTIONS = {R.id.fragment_attention_broker, R.id.fragment_collect_house, R.id.fragment_browse_house};

    RelativeLayout mRelaNoData;
    NestedScrollView mScrollView;
    LinearLayout mRelaNoNetwork;
    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_collect);
        ButterKnife.bind(this);
        // Retry path: calling onResume reruns the login check and the zipped load.
        mRelaNoNetwork.setOnClickListener(v -> onResume());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen finishes before any request goes out when needLogin reports true.
        if (needLogin()) {
            finish();
            return;
        }
        // Empty city id when no location is known yet.
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? ""
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        showProgressBar();
        // zip emits once, after all three requests succeed; a failure in any one goes to onError
        // instead, so the sections never receive a partial set.
        Observable.zip(AgentRepository.getInstance().getAttentionList(cityId, userId),
                AgentRepository.getInstance().getHouseCollectionList(cityId, userId),
                AgentRepository.getInstance().getHouseHistoryList(cityId, userId),
                AttentionCollectZipFunction.create())
                .compose(this.bindToLifecycle())
                .subscribe(new ListsSubscriber(this));
    }

    /**
     * The array order (attention, then collection, then history) is what show() and the fragments
     * index by.
     */
    static Object combineAttentionLists(AttentionModel attention, HouseCollectionModel collection, HouseHistoryModel history) {
        return new Object[]{attention, collection, history};
    }

    void show(Object[] lists) {
        mRelaNoNetwork.setVisibility(View.GONE);
        AttentionModel attention = (AttentionModel) lists[0];
        HouseCollectionModel collection = (HouseCollectionModel) lists[1];
        HouseHistoryModel history = (HouseHistoryModel) lists[2];
        // Empty means every list is null or has no items. Example: two empty lists and one history
        // entry leave the no-data view hidden and show the scroll view.
        boolean empty = (attention == null || attention.getAttentionVoList() == null || attention.getAttentionVoList().isEmpty())
                && (collection == null || collection.getResultList() == null || collection.getResultList().isEmpty())
                && (history == null || history.getHistoryList() == null || history.getHistoryList().isEmpty());
        mRelaNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mScrollView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Fragments that do not implement OnDataLoad, or are missing from the layout, are skipped.
        for (int id : SECTIONS) {
            Fragment f = getSupportFragmentManager().findFragmentById(id);
            if (f instanceof OnDataLoad) {
                ((OnDataLoad) f).loadData(lists);
            }
        }
    }

    static class ListsSubscriber extends DefaultSubscriber<Object> {
        final AttentionCollectActivity activity;

        ListsSubscriber(AttentionCollectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            activity.mScrollView.setVisibility(View.GONE);
            activity.mRelaNoNetwork.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNext(Object o) {
            // The progress bar is dismissed on both paths: on success here and on failure in
            // onError.
            activity.dismissProgressBar();
            activity.show((Object[]) o);
        }
    }
}
