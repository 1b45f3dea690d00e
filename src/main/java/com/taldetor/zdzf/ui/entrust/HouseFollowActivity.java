/*
 * Shows the follow-up record of one entrust, passed in as a serializable ListBean. showHouse fills
 * the header from that object at once. loadFollowInfo then requests the push count, showing count
 * and track list, and showFollowInfo renders them. The broker archive id sent with the request,
 * and used to open a chat, always comes from the first entrust user.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.HouseFollowModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.adapter.HouseFollowAdapterTime;
import com.taldetor.zdzf.util.PromptUtil;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;

/**
 * 跟进记录 of an exclusive entrust: the house, how many brokers it was pushed to and how many
 * showings there were, and the follow-ups day by day.
 */
public class HouseFollowActivity extends BaseActivity {

    private static final String EXTRA_HOUSE = "extra_house";

    TextView toolbarTitle;
    Toolbar toolbarActionbar;
    TextView tvHouseType;
    TextView tvHouseTime;
    TextView tvCustomerService;
    ImageView ivIcon;
    TextView tvHouseTitle;
    TextView tvHouseArea;
    TextView tvHouseFloor;
    LinearLayout llHouseDetail;
    TextView tvHousePrice;
    TextView tvHouseUnit;
    TextView tvDaikan;
    TextView tvLookNumber;
    TextView tvPushNumber;
    ListView list;
    View line;
    View statusBar;

    private EntrustListModel.ListBean house;
    private HouseFollowAdapterTime adapter;

    public static Intent getCallingIntent(Context context, EntrustListModel.ListBean house) {
        Intent intent = new Intent(context, HouseFollowActivity.class);
        intent.putExtra(EXTRA_HOUSE, house);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_follow);
        ButterKnife.bind(this);
        toolbarTitle.setText("跟进记录");
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        // The extra must be present: showHouse and loadFollowInfo dereference house without a
        // check.
        house = (EntrustListModel.ListBean) getIntent().getSerializableExtra(EXTRA_HOUSE);
        showHouse();
        adapter = new HouseFollowAdapterTime(this);
        list.setAdapter(adapter);
        loadFollowInfo();
    }

    private void showHouse() {
        String caseType = house.getCaseType();
        // "1" to "3" get their own labels, and any other value, including null, shows "求购"'s
        // counterpart "求租".
        tvHouseType.setText("1".equals(caseType) ? "出售" : "2".equals(caseType) ? "出租" : "3".equals(caseType) ? "求购" : "求租");
        tvHouseTime.setText(house.getInfoCreateTime());
        // Uses the building name when there is one, otherwise the entrust subject.
        tvHouseTitle.setText(TextUtils.isEmpty(house.getBuildName()) ? house.getInfoSubject() : house.getBuildName());
        tvHouseArea.setText(TextUtils.isEmpty(house.getHouseArea()) ? "" : house.getHouseArea() + "㎡");
        // Floor and total floors combine, for example "5" and "18" into "5/18层". With only the
        // total it shows "/18层".
        StringBuilder floor = new StringBuilder();
        if (!TextUtils.isEmpty(house.getHouseFloor())) floor.append(house.getHouseFloor());
        if (!TextUtils.isEmpty(house.getHouseFloors())) floor.append("/").append(house.getHouseFloors()).append("层");
        tvHouseFloor.setText(floor.toString());
        tvHousePrice.setText(house.getHouseTotalPrice());
        // Case types "1" and "3" show "万". Others show the entrust's own price unit, or "元/月" when
        // it has none.
        tvHouseUnit.setText("1".equals(caseType) || "3".equals(caseType) ? "万" : (TextUtils.isEmpty(house.getPriceUnitCn()) ? "元/月" : house.getPriceUnitCn()));
        Glide.with(this).load(house.getThumbUrl()).placeholder(R.drawable.house_list_empty).error(R.drawable.house_list_empty).into(ivIcon);
    }

    private void loadFollowInfo() {
        showProgressBar();
        PublishdoneRepository.getInstance().getHouseFollowInfo(house.getVipCaseId(), house.getCaseType(), house.getCityId(),
                PersonalRepository.getInstance().getUserInfos().getUserId(), brokerArchiveId())
                .compose(this.<HouseFollowModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<HouseFollowModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(HouseFollowModel model) {
                        dismissProgressBar();
                        showFollowInfo(model);
                    }
                });
    }

    void showFollowInfo(HouseFollowModel model) {
        // Empty counts show "0" instead of a blank.
        tvPushNumber.setText(TextUtils.isEmpty(model.getPushCount()) ? "0" : model.getPushCount());
        tvLookNumber.setText(TextUtils.isEmpty(model.getDaikanSum()) ? "0" : model.getDaikanSum());
        List<HouseFollowModel.TrackListBean> trackList = model.getTrackList();
        boolean empty = trackList == null || trackList.isEmpty();
        tvDaikan.setText(empty ? "暂无跟进记录" : "跟进记录");
        line.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // addData appends to the list, and follow info is loaded only once, from onCreate.
            adapter.addData(trackList);
        }
    }

    private String brokerArchiveId() {
        List<EntrustListModel.ListBean.EntrustUsersBean> users = house.getEntrustUsers();
        // Returns "" when there are no entrust users; only the first user is ever consulted.
        return users == null || users.isEmpty() ? "" : users.get(0).getBrokerArchiveId();
    }

    /** The broker who serves this exclusive entrust. */
    public void onClick() {
        String archiveId = brokerArchiveId();
        if (TextUtils.isEmpty(archiveId)) {
            PromptUtil.showToast("暂无服务经纪人");
            return;
        }
        // A non-empty archive id implies a non-empty user list, so get(0) cannot fail here.
        SessionHelper.startP2PSession(this, archiveId, house.getCaseType(), house.getEntrustUsers().get(0).getPushLogId());
    }
}
