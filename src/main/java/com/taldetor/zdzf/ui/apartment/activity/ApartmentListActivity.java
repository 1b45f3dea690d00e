/*
 * Lists apartments page by page. One map of query parameters holds the city, page size, page
 * number and every filter, and each filter, sort or search change runs putFilter and then
 * refreshData from page 1. Pull-down refreshes and pull-up loads the next page. ListSubscriber
 * passes each reply to showPage, which replaces the rows or appends to them, and then advances the
 * page. A tapped row is sent to the whole-rent or shared-rent detail page.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.apartment.adapter.ApartmentListAdapter;
import com.taldetor.zdzf.ui.entrust.RecentConsultActivity;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The apartment list (home menu 5, action {@link #ACTION}): whole and shared rent, filtered by
 * region, rent type, rooms and rent, sorted, searched by name and paged; a row opens the whole-rent
 * or the shared-rent detail page as its jumpTemplate (or rent type) says.
 */
public class ApartmentListActivity extends BaseActivity {

    public static final String ACTION = "com.taldetor.zdzf.APARTMENT_LIST";
    /**
     * Request code for the search page. onActivityResult takes the keyword only for this code.
     */
    static final int REQUEST_SEARCH = 1;

    TextView mTvImNum;
    View contentView;
    LinearLayout mLinearTitle;
    CheckBox check_more;
    CheckBox check_quyu;
    CheckBox check_house_type;
    CheckBox check_price;
    ListView listView;
    RefreshLayout refreshLayout;
    ImageView search_clear;
    TextView search_text;
    RelativeLayout rela_enpty_list;
    FrameLayout frame_list;
    FrameLayout mToolbarContainer;
    View statusBar;
    ImageView sort;

    ApartmentListAdapter adapter;
    CityModel city;
    List<CityModel.RegListBean> regions = new ArrayList<>();
    /**
     * The next page to ask for. showPage advances it after each reply, and refreshData sets it
     * back to 1.
     */
    int page = 1;
    /**
     * Holds every request parameter. A filter is removed from the map rather than stored empty, so
     * the request leaves it out.
     */
    final HashMap<String, String> map = new HashMap<>();

    static final String[] RENT_TYPES = {"不限", "整租", "合租"};
    static final String[] ROOMS = {"不限", "一室", "二室", "三室", "四室及以上"};
    static final String[] PRICES = {"不限", "1500元以下", "1500-3000元", "3000-5000元", "5000元以上"};
    /**
     * This runs in parallel with PRICES by index. The null for "不限" makes putFilter drop the rent
     * filter.
     */
    static final String[] PRICE_VALUES = {null, "0-1500", "1500-3000", "3000-5000", "5000-"};
    static final String[] SORTS = {"默认排序", "租金从低到高", "租金从高到低"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_list);
        ButterKnife.bind(this);
        city = CommonRepository.getInstance().getCurrentLocate();
        // When no current city is stored, the located city's id is used.
        map.put("cityId", city == null ? getLocateCityID() : city.getCityID());
        // Each request asks for 20 rows. showPage stops paging by the total count, not by this
        // size.
        map.put("pageSize", "20");
        regions.clear();
        // The all-regions entry goes at index 0, so the region dialog's first choice shows the
        // default "区域" label.
        CityModel.RegListBean all = new CityModel.RegListBean();
        all.setRegName("不限");
        regions.add(all);
        if (city != null && city.getRegList() != null) {
            regions.addAll(city.getRegList());
        }
        adapter = new ApartmentListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The row is marked through the adapter before the detail page opens.
            adapter.clickItemUpd(position);
            openItem(adapter.getItem(position));
        });
        // Pulling down reloads from page 1. Pulling up loads the page in page.
        refreshLayout.setPullListener(new PullActions(this::refreshData, this::loadData));
        search_clear.setVisibility(View.GONE);
        refreshData();
    }

    void refreshData() {
        page = 1;
        loadData();
    }

    void loadData() {
        map.put("pageNum", String.valueOf(page));
        // The map is copied for each request, so a filter changed while a request is running does
        // not alter the parameters already sent.
        ApartmentRepository.getInstance().getApartmentList(new HashMap<>(map))
                .subscribe(new ListSubscriber(this, page == 1));
    }

    void showPage(ApartmentListModel model, boolean first) {
        List<ApartmentListModel.ListBean> list = model == null || model.getList() == null
                ? new ArrayList<ApartmentListModel.ListBean>() : model.getList();
        if (first) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        // The page advances after each reply, so the first page leaves page at 2.
        page++;
        rela_enpty_list.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        // Paging stops when there is no model, when the rows reach the total, or when a page comes
        // back empty. With a total of 45 and 20 rows per page, the third page brings the count to
        // 45 and paging stops.
        boolean noMore = model == null || adapter.getCount() >= model.getTotal() || list.isEmpty();
        refreshLayout.refreshComplete(noMore);
    }

    /** Whole rent opens ApartmentDetailZZActivity, shared rent ApartmentDetailHZActivity. */
    void openItem(ApartmentListModel.ListBean bean) {
        String skip = bean.getSkipJudgeValue();
        // With no skip value, rent type "1" means whole rent. Otherwise skip values "1" and "3"
        // mean whole rent, and "2" and "4" mean shared rent.
        boolean whole = TextUtils.isEmpty(skip) ? "1".equals(bean.getRentType()) : ("1".equals(skip) || "3".equals(skip));
        // A skip value outside "1" to "4" opens nothing. For example, "5" leaves the tap doing
        // nothing.
        if (!TextUtils.isEmpty(skip) && !"1".equals(skip) && !"2".equals(skip) && !"3".equals(skip) && !"4".equals(skip)) {
            return;
        }
        if (whole) {
            startActivity(ApartmentDetailZZActivity.getCallToApartmentDetail(this, bean.getUuid(), bean.getRoomUuid(), bean.getSubscribeId()));
        } else {
            startActivity(ApartmentDetailHZActivity.getCallToApartmentHZDetail(this, bean.getUuid(), bean.getRoomUuid(), bean.getSubscribeId()));
        }
    }

    /** The filter tabs: each opens its choice list, and a choice reloads page 1. */
    void onCheckedChanged(CheckBox checkBox, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        // The tab is unchecked at once so that it can be tapped again. The listener then runs
        // again with false and returns early.
        checkBox.setChecked(false);
        if (checkBox == check_quyu) {
            String[] names = new String[regions.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = regions.get(i).getRegName();
            }
            new AlertDialog.Builder(this).setItems(names, (d, which) -> {
                // The first region entry is the all-regions one, and putFilter drops hftRegId when
                // its id is empty.
                putFilter("hftRegId", regions.get(which).getRegId());
                check_quyu.setText(which == 0 ? "区域" : names[which]);
            }).show();
        } else if (checkBox == check_more) {
            new AlertDialog.Builder(this).setItems(RENT_TYPES, (d, which) -> {
                // Choice 1 sends "1" (整租) and choice 2 sends "2" (合租). These match the rent types
                // of the two detail pages.
                putFilter("rentType", which == 0 ? null : String.valueOf(which));
                check_more.setText(which == 0 ? "方式" : RENT_TYPES[which]);
            }).show();
        } else if (checkBox == check_house_type) {
            new AlertDialog.Builder(this).setItems(ROOMS, (d, which) -> {
                // Choice 4, "四室及以上", sends "4".
                putFilter("bedRoomNum", which == 0 ? null : String.valueOf(which));
                check_house_type.setText(which == 0 ? "户型" : ROOMS[which]);
            }).show();
        } else if (checkBox == check_price) {
            new AlertDialog.Builder(this).setItems(PRICES, (d, which) -> {
                // The value sent is the range string, such as "1500-3000" or "5000-", not the
                // label shown.
                putFilter("monthRent", PRICE_VALUES[which]);
                check_price.setText(which == 0 ? "租金" : PRICES[which]);
            }).show();
        }
    }

    void putFilter(String key, String value) {
        // A null or empty value removes the key. Every call reloads from page 1, whether the value
        // was set or removed.
        if (TextUtils.isEmpty(value)) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        refreshData();
    }

    void setSort() {
        // Sort "1" is rent from low to high and "2" is high to low. The default choice removes the
        // key.
        new AlertDialog.Builder(this).setItems(SORTS, (d, which) -> putFilter("sort", which == 0 ? null : String.valueOf(which))).show();
    }

    void clearSearchText() {
        search_text.setText("");
        search_clear.setVisibility(View.GONE);
        // Clearing the search drops keyWord and reloads from page 1.
        putFilter("keyWord", null);
    }

    void gotoSearch() {
        startActivityForResult(new Intent(this, ApartmentSearchActivity.class), REQUEST_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyword is taken only on RESULT_OK with data. An empty keyword hides the clear
        // button and drops the filter.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            String keyword = data.getStringExtra(ApartmentSearchActivity.INTENT_PARAM_KEYWORD);
            search_text.setText(keyword);
            search_clear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
            putFilter("keyWord", keyword);
        }
    }

    void jumpIm() {
        // The consult list opens only when needLogin() returns false.
        if (!needLogin()) {
            startActivity(new Intent(this, RecentConsultActivity.class));
        }
    }

    void closeImage() {
        finish();
    }

    /** One page of the list. */
    static class ListSubscriber extends DefaultSubscriber<ApartmentListModel> {
        private final ApartmentListActivity activity;
        /**
         * Fixed when the request is made from whether page was 1, so a slow reply still replaces
         * or appends correctly.
         */
        private final boolean first;

        ListSubscriber(ApartmentListActivity activity, boolean first) {
            this.activity = activity;
            this.first = first;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On error the page is not advanced, so the next pull-up asks for the same page again.
            activity.refreshLayout.refreshComplete();
        }

        @Override
        public void onNext(ApartmentListModel model) {
            activity.showPage(model, first);
        }
    }
}
