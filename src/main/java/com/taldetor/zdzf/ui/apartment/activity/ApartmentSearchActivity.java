/*
 * Turns typed text into apartment-name suggestions and returns a keyword to the caller as the
 * activity result. searchTextChanged builds a page-1, 20-row query for the current city and
 * subscribes a NamesSubscriber. Its onNext feeds showNames, which rebuilds the shared names list
 * behind the adapter. Tapping a suggestion (selectBuild) or pressing search goes through back,
 * which sets RESULT_OK with INTENT_PARAM_KEYWORD and finishes.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Searches apartments by name: while typing it lists the names of matching apartments of the
 * current city; a chosen name or the typed text goes back to the list as its keyword.
 */
public class ApartmentSearchActivity extends BaseActivity {

    public static final String INTENT_PARAM_KEYWORD = "INTENT_PARAM_KEYWORD";

    EditText mEtSearchContext;
    ListView mListSearch;
    TextView mbtn_search;

    /**
     * Backs the adapter, which is built over this same instance, so the list is only cleared and
     * refilled in place and never reassigned.
     */
    final List<String> names = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_search);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind so mListSearch is bound, and must run before any text
        // change, because showNames uses adapter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        mListSearch.setAdapter(adapter);
    }

    void searchTextChanged(CharSequence text) {
        // Null or whitespace-only text becomes empty, which clears the suggestions and sends no
        // request; for example, "  " trims to "" and leads to showNames(null).
        String keyword = text == null ? "" : text.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showNames(null);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Uses the repository's current city when there is one and otherwise falls back to
        // getLocateCityID.
        map.put("cityId", CommonRepository.getInstance().getCurrentLocate() == null ? getLocateCityID()
                : CommonRepository.getInstance().getCurrentLocate().getCityID());
        map.put("keyWord", keyword);
        // Only the first 20 matches are requested; suggestions are never paged.
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        // Every change starts its own request, and each onNext replaces the whole list, so the
        // response that arrives last wins.
        ApartmentRepository.getInstance().getApartmentList(map).subscribe(new NamesSubscriber(this));
    }

    void showNames(ApartmentListModel model) {
        names.clear();
        if (model != null && model.getList() != null) {
            for (ApartmentListModel.ListBean bean : model.getList()) {
                String name = bean.getHftBuildName();
                // Skips empty names and repeats while keeping first-seen order; the contains check
                // scans at most 20 entries.
                if (!TextUtils.isEmpty(name) && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        // The list was changed in place, so the view only redraws after this notification.
        adapter.notifyDataSetChanged();
    }

    void selectBuild(int position) {
        // position indexes names directly because the adapter shows that list in the same order.
        back(names.get(position));
    }

    void search() {
        // The typed text is returned even when empty, unlike suggestions, which never include
        // empty names.
        back(mEtSearchContext.getText().toString().trim());
    }

    void back(String keyword) {
        setResult(RESULT_OK, new Intent().putExtra(INTENT_PARAM_KEYWORD, keyword));
        finish();
    }

    static class NamesSubscriber extends DefaultSubscriber<ApartmentListModel> {
        private final ApartmentSearchActivity activity;

        NamesSubscriber(ApartmentSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(ApartmentListModel model) {
            activity.showNames(model);
        }
    }
}
