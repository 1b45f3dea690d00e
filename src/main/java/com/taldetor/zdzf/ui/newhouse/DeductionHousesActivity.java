/*
 * Lists the new houses that accept the deduction voucher and keeps the voucher data that comes
 * back with that list. loadHouses builds the query from the current city and user, when known, and
 * always asks for voucher=1, page 1 and 20 rows. The answer replaces the list adapter and stores
 * model.getVoucher() in mVoucher. onClick reads mVoucher to either open DeductionGateActivity with
 * it or show the user's voucher in DialogDeduction. A RESULT_OK from the gate and the system-error
 * retry both call loadHouses again, so a voucher just bought is picked up.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.DeductionHousesAdapter;
import com.taldetor.zdzf.ui.newhouse.widget.DialogDeduction;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The new houses that take the deduction voucher (the list asked with voucher=1, which also
 * answers the city's offer and the user's voucher); the banner opens the offer's gate, the rebate
 * button shows the user's voucher.
 */
public class DeductionHousesActivity extends BaseActivity {

    /**
     * Request code for DeductionGateActivity, matched in onActivityResult.
     */
    static final int REQUEST_GATE = 1;

    ImageView ivBanner;
    ListView listView;
    Toolbar toolbarActionbar;
    TextView btnRebateType;
    ScrollView scrollView;
    RefreshLayout refreshLayout;

    /**
     * This is null until the first load answers, and both branches of onClick check it.
     */
    NewHouseListModel.VoucherBean mVoucher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deduction_houses);
        ButterKnife.bind(this);
        loadHouses();
    }

    void loadHouses() {
        HashMap<String, String> map = new HashMap<>();
        // When no location or no logged-in user is stored, cityId and youyouUserId are left out of
        // the map rather than sent empty.
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            map.put("cityId", CommonRepository.getInstance().getCurrentLocate().getCityID());
        }
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            map.put("youyouUserId", PersonalRepository.getInstance().getUserInfos().getUserId());
        }
        map.put("voucher", "1");
        // Only the first page is ever requested, so at most 20 houses are listed.
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        showProgressBar();
        NewHouseRepository.getInstance().getHouseList(map, false)
                .compose(this.<NewHouseListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<NewHouseListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // refreshComplete runs on both paths so a pull-to-refresh spinner is
                        // always stopped.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(NewHouseListModel model) {
                        dismissProgressBar();
                        refreshLayout.refreshComplete();
                        // The field is overwritten on every load, even with null. A null value
                        // turns the banner tap into a no-op and the rebate tap into the no-voucher
                        // toast.
                        mVoucher = model.getVoucher();
                        // A null list becomes an empty one so the adapter always gets a list. A
                        // new adapter is set on every load rather than updating the old one.
                        listView.setAdapter(new DeductionHousesAdapter(DeductionHousesActivity.this,
                                model.getList() == null ? new ArrayList<NewHouseListModel.NewHouseListBean>() : model.getList()));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GATE && resultCode == RESULT_OK) {
            loadHouses();
        }
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        loadHouses();
    }

    /** The banner opens the offer's gate; the rebate button shows the user's voucher. */
    void onClick(View view) {
        if (view.getId() == R.id.iv_banner) {
            if (mVoucher != null) {
                startActivityForResult(new Intent(this, DeductionGateActivity.class)
                        .putExtra(DeductionGateActivity.EXTRA_VOUCHER, mVoucher), REQUEST_GATE);
            }
            return;
        }
        // Every view other than the banner lands here. An empty voucher number means the user
        // holds no voucher yet, so there is no QR code to show.
        if (mVoucher == null || TextUtils.isEmpty(mVoucher.getVoucherNo())) {
            toastShort("暂无抵扣券");
            return;
        }
        new DialogDeduction(this, mVoucher.getQrCodeUrl(), mVoucher.getDueTime()).show();
    }
}
