/*
 * Lists a new house's layouts from NewHouseRepository and filters them by room count on the
 * device. The full result stays in allTypes, and each filter builds a fresh shownTypes from it for
 * the adapter, so switching buttons needs no reload. A tap opens AllHouseTypeViewActivity with the
 * build id and the tapped layout's index in the full list.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.AllHouseTypeModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.AllHouseTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A new house's house types, filtered by rooms: all, one to five, or more. A tap opens the type
 * in {@link AllHouseTypeViewActivity} at its place in the whole list. Opened with "buildId".
 */
public class AllHouseTypeActivity extends BaseActivity {

    ListView listAllHouseType;
    RadioGroup mRadioGroup;
    RadioButton radioAllType;
    RadioButton radioFirstPosition;
    RadioButton radioSecondPosition;
    RadioButton radioThiredPosition;
    RadioButton radioFourPosition;
    RadioButton radioFivePosition;
    RadioButton radioOtherPosition;
    View statusBar;

    String buildId;
    /**
     * The whole server list; the index sent to the view activity counts in this list, not in
     * shownTypes.
     */
    List<AllHouseTypeModel.AllHouseTypeBean> allTypes = new ArrayList<>();
    List<AllHouseTypeModel.AllHouseTypeBean> shownTypes = new ArrayList<>();
    AllHouseTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_house_type);
        ButterKnife.bind(this);
        buildId = getIntent().getStringExtra("buildId");
        adapter = new AllHouseTypeAdapter(this, shownTypes);
        // indexOf finds the tapped bean in allTypes. With a three-room filter whose first row is
        // the fourth layout overall, a tap on that row sends index 3.
        adapter.setOnClickListener((position, houseTypeList, priceList, datas) ->
                startActivity(new Intent(this, AllHouseTypeViewActivity.class).putExtra("buildId", buildId)
                        .putExtra("index", allTypes.indexOf(datas.get(position)))));
        listAllHouseType.setAdapter(adapter);
        loadTypes();
    }

    void loadTypes() {
        showProgressBar();
        NewHouseRepository.getInstance().getBuildLayoutList(buildId)
                .compose(this.<AllHouseTypeModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<AllHouseTypeModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is dismissed on failure as well as on success.
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(AllHouseTypeModel model) {
                        dismissProgressBar();
                        // A null list becomes empty, so filter and indexOf never see null.
                        allTypes = model.getList() == null ? new ArrayList<AllHouseTypeModel.AllHouseTypeBean>() : model.getList();
                        // Reapplies the checked button, so a retry keeps the user's filter.
                        filter(mRadioGroup.getCheckedRadioButtonId());
                    }
                });
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        loadTypes();
    }

    void onClick(View view) {
        filter(view.getId());
    }

    /** Shows the types with the rooms the checked button stands for. */
    void filter(int checkedId) {
        // 0 means all and 6 means more than five rooms. The all button, an unknown id and -1 for
        // no checked button all give 0.
        int rooms;
        if (checkedId == R.id.radio_first_position) {
            rooms = 1;
        } else if (checkedId == R.id.radio_second_position) {
            rooms = 2;
        } else if (checkedId == R.id.radio_thired_position) {
            rooms = 3;
        } else if (checkedId == R.id.radio_four_position) {
            rooms = 4;
        } else if (checkedId == R.id.radio_five_position) {
            rooms = 5;
        } else if (checkedId == R.id.radio_other_position) {
            rooms = 6;
        } else {
            rooms = 0;
        }
        // A new list on each call, passed to the adapter through setData; the list given to the
        // adapter's constructor is left unchanged.
        shownTypes = new ArrayList<>();
        for (AllHouseTypeModel.AllHouseTypeBean type : allTypes) {
            int r;
            try {
                r = Integer.parseInt(type.getRooms());
            } catch (NumberFormatException e) {
                // Null or unparseable room counts become 0, so those layouts appear only under
                // all.
                r = 0;
            }
            // For example, rooms "7" appear under the other button, and rooms "3" appear under the
            // third button and under all.
            if (rooms == 0 || r == rooms || (rooms == 6 && r > 5)) {
                shownTypes.add(type);
            }
        }
        adapter.setData(shownTypes);
    }
}
