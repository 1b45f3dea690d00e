/*
 * Lets the user pick a destination house from a paged, pull-to-refresh list of the current city's
 * houses that offer the free car. The request filter lives in one map: refreshData resets its page
 * number and showPage advances it. Each load sends a copy of the map, and HouseListSubscriber
 * passes the result back to showPage along with whether it was the first page. The tick follows
 * checkedBuildId: a tap sets it, the adapter recomputes every house's checked flag from it on each
 * data change, and makeSure reads those flags back to return the house.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Where the free car goes (ReservationFragment, RouteTrackActivity): the city's new houses that
 * offer the free car ("canUsecar"), paged; one is ticked (at first the house given in "buildId")
 * and "sure" gives it back in {@link #RESULT_NEW_HOUSE_INFO}.
 */
public class ChoseGotoActivity extends BaseActivity {

    public static final String EXTRA_BUILD_ID = "buildId";
    public static final String RESULT_NEW_HOUSE_INFO = "result_new_house_info";

    RelativeLayout relaEnptyList;
    RelativeLayout frameList;
    ListView listView;
    RefreshLayout refreshLayout;
    TextView btnSure;

    HouseAdapter adapter;
    /**
     * The list filter: city, the free-car flag, page size 20, and the page number set before each
     * load.
     */
    final HashMap<String, String> map = new HashMap<>();
    /**
     * The next page to load, starting at 1; it advances only when a page brings houses.
     */
    int page = 1;
    /**
     * May be null or an id that is not loaded yet; then no house is ticked until one is tapped or
     * its page arrives.
     */
    String checkedBuildId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_goto);
        ButterKnife.bind(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        checkedBuildId = getIntent().getStringExtra(EXTRA_BUILD_ID);
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // Uses the repository's current city, or getLocateCityID() when none is set.
        map.put("cityId", city == null ? getLocateCityID() : city.getCityID());
        map.put("canUsecar", "1");
        map.put("pageSize", "20");
        adapter = new HouseAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Only the id is stored; notifyDataSetChanged turns it into the ticked flags.
            checkedBuildId = adapter.getItem(position).getBuildId();
            adapter.notifyDataSetChanged();
        });
        // Pulling down reloads from page 1; pulling up loads the next page.
        refreshLayout.setPullListener(new PullActions(this::refreshData, this::loadData));
        refreshData();
    }

    void refreshData() {
        page = 1;
        loadData();
    }

    void loadData() {
        map.put("pageNum", String.valueOf(page));
        showProgressBar();
        // The repository gets a copy, so later changes to the map's page number stay out of a
        // request already in flight.
        NewHouseRepository.getInstance().getHouseList(new HashMap<>(map), false)
                .compose(this.<NewHouseListModel>bindToLifecycle())
                .subscribe(new HouseListSubscriber(this, page == 1));
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        refreshData();
    }

    void showPage(List<NewHouseListModel.NewHouseListBean> list, boolean first) {
        if (first) {
            // A first page replaces the list; later pages are appended.
            adapter.clearData();
        }
        if (list != null && !list.isEmpty()) {
            // An empty page leaves the number unchanged, so the next pull asks for the same page
            // again.
            page++;
            adapter.addData(list);
        }
        // The empty state is checked after merging, so an empty later page keeps the houses
        // already shown; with no houses, the empty view shows and "sure" is disabled.
        boolean empty = adapter.getCount() == 0;
        frameList.setVisibility(empty ? View.GONE : View.VISIBLE);
        relaEnptyList.setVisibility(empty ? View.VISIBLE : View.GONE);
        btnSure.setEnabled(!empty);
    }

    /**
     * Reads the flags set by notifyDataSetChanged and returns the first ticked house, or null when
     * the checked id matches no loaded house.
     */
    NewHouseListModel.NewHouseListBean getCheckedHouse() {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).isChecked()) {
                return adapter.getItem(i);
            }
        }
        return null;
    }

    void makeSure() {
        NewHouseListModel.NewHouseListBean house = getCheckedHouse();
        if (house == null) {
            PromptUtil.showToast("请选择要去的楼盘");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT_NEW_HOUSE_INFO, house));
        finish();
    }

    /**
     * onNext and onError both end the refresh animation, and onCompleted also closes an error
     * prompt left by an earlier failure.
     */
    static class HouseListSubscriber extends DefaultSubscriber<NewHouseListModel> {
        private final ChoseGotoActivity activity;
        private final boolean first;

        HouseListSubscriber(ChoseGotoActivity activity, boolean first) {
            this.activity = activity;
            this.first = first;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            activity.dismissProgressBar();
            activity.dismissSystemErrorPopupWindow();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            activity.refreshLayout.refreshComplete();
            // Shows the retry prompt over the list; its retry calls refreshData and reloads from
            // page 1.
            activity.showSystemErrorPopupWindow(activity.frameList);
        }

        @Override
        public void onNext(NewHouseListModel model) {
            super.onNext(model);
            activity.dismissProgressBar();
            // A null list is accepted; showPage then only updates the empty state.
            activity.showPage(model.getList(), first);
            activity.refreshLayout.refreshComplete();
        }
    }

    /** The houses, each with its name, address and price; the ticked one is the checked build id's. */
    class HouseAdapter extends BaseAdapter {
        private final List<NewHouseListModel.NewHouseListBean> houses = new ArrayList<>();
        private final LayoutInflater inflater;

        HouseAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        void addData(List<NewHouseListModel.NewHouseListBean> list) {
            houses.addAll(list);
            notifyDataSetChanged();
        }

        void clearData() {
            houses.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return houses.size();
        }

        @Override
        public NewHouseListModel.NewHouseListBean getItem(int position) {
            return houses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void notifyDataSetChanged() {
            // Every change recomputes the ticks from checkedBuildId. Houses without an id are
            // never ticked; if several houses share the checked id, all are ticked and makeSure
            // takes the first.
            for (NewHouseListModel.NewHouseListBean house : houses) {
                house.setChecked(house.getBuildId() != null && house.getBuildId().equals(checkedBuildId));
            }
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, and every field is set on each call, so a reused row never shows
            // the previous house's data.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_chose_goto, parent, false);
            }
            NewHouseListModel.NewHouseListBean house = houses.get(position);
            ((TextView) convertView.findViewById(R.id.house_item_title)).setText(house.getBuildName());
            ((TextView) convertView.findViewById(R.id.house_item_info1)).setText(house.getBuildAddr());
            ((TextView) convertView.findViewById(R.id.house_item_price)).setText(house.getPriceText());
            ImageView check = convertView.findViewById(R.id.img_check);
            // The check image's selected state is what shows the tick.
            check.setSelected(house.isChecked());
            return convertView;
        }
    }
}
