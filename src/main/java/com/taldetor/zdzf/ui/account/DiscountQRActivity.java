/*
 * call2DiscountQRActivity builds the launch intent with the coupon and share ids. onCreate closes
 * the screen when needLogin() reports true; otherwise it loads the coupon's receive info for those
 * ids. show() fills the views and turns the voucher URL into a QR image, written to the cache
 * directory and read back. The chat icon opens a chat with the sharing agent's archive id.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.MyAccountRepository;
import com.taldetor.zdzf.model.CouponReceiveInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.QRCodeUtil;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.io.File;

/**
 * A coupon's QR code to show the agent who shared it: the coupon (kind, amount, validity), the
 * agent (photo, name, mobile, shop, houses for sale and rent, services) and the QR code made from
 * the coupon's voucher address.
 */
public class DiscountQRActivity extends BaseActivity {

    static final String EXTRA_COUPON_ID = "couponId";
    static final String EXTRA_SHARE_ARCHIVE_ID = "shareArchiveId";

    TextView mTvSaleHouseNum;
    TextView mTvSaleHouseNumUnit;
    RelativeLayout mRelSale;
    TextView mTvRentHouseNum;
    TextView mTvRentHouseNumUnit;
    RelativeLayout mRelRent;
    TextView mTvServiceHouseNum;
    TextView mTvServiceHouseNumUnit;
    RelativeLayout mRelService;
    TextView mTvDiscountType;
    TextView mTvMoneyType;
    TextView mTvMoney;
    ImageView mImgIm;
    ImageView mImgScanQr;
    TextView mTvUserName;
    TextView mTvUserMobile;
    TextView mTvDeptName;
    TextView mTvValidTime;
    ImageView mImgUserPhoto;
    TextView mTvMoneyDiscount;
    View statusBar;

    String shareArchiveId;

    /**
     * Returns an intent only; the caller starts it.
     */
    public static Intent call2DiscountQRActivity(Context context, String couponId, String shareArchiveId) {
        return new Intent(context, DiscountQRActivity.class)
                .putExtra(EXTRA_COUPON_ID, couponId).putExtra(EXTRA_SHARE_ARCHIVE_ID, shareArchiveId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_qr);
        ButterKnife.bind(this);
        // When needLogin() returns true the screen closes at once and nothing is loaded.
        if (needLogin()) {
            finish();
            return;
        }
        shareArchiveId = getIntent().getStringExtra(EXTRA_SHARE_ARCHIVE_ID);
        // The lambda reads the shareArchiveId field at click time; the "2" and the three nulls are
        // passed to startchat unchanged.
        mImgIm.setOnClickListener(v -> startchat(shareArchiveId, getLocateCityID(), "2", null, null, null));
        showProgressBar();
        // The coupon id is read straight from the intent and not kept in a field.
        MyAccountRepository.getInstance().getCouponReceiveInfo(getIntent().getStringExtra(EXTRA_COUPON_ID), shareArchiveId)
                .compose(this.<CouponReceiveInfoModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<CouponReceiveInfoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(CouponReceiveInfoModel info) {
                        dismissProgressBar();
                        show(info);
                    }
                });
    }

    void show(CouponReceiveInfoModel info) {
        mTvDiscountType.setText(info.getDiscountType());
        mTvMoneyType.setText("¥");
        mTvMoney.setText(info.getCouponMoney());
        // Example: couponMoney "50" gives "抵扣50元".
        mTvMoneyDiscount.setText("抵扣" + info.getCouponMoney() + "元");
        // An empty validity date leaves the field blank rather than showing the label alone.
        mTvValidTime.setText(TextUtils.isEmpty(info.getValidTime()) ? "" : "有效期至" + info.getValidTime());
        mTvUserName.setText(info.getUserName());
        mTvUserMobile.setText(info.getUserMobile());
        mTvDeptName.setText(info.getDeptName());
        mTvSaleHouseNum.setText(info.getSaleHouseNum());
        mTvSaleHouseNumUnit.setText("套");
        mTvRentHouseNum.setText(info.getLeaseHouseNum());
        mTvRentHouseNumUnit.setText("套");
        mTvServiceHouseNum.setText(info.getServicNum());
        mTvServiceHouseNumUnit.setText("次");
        // The agent photo is loaded, cropped to a circle, only when a URL is present.
        if (!TextUtils.isEmpty(info.getUserPhoto())) {
            Glide.with(this).load(info.getUserPhoto()).transform(new GlideCircleTransform(this)).into(mImgUserPhoto);
        }
        if (!TextUtils.isEmpty(info.getVoucherUrl())) {
            // One fixed cache file name, so each QR image overwrites the previous one.
            File qr = new File(getCacheDir(), "coupon_qr.png");
            // Draws a 400 by 400 image into the file. The view is updated only when createQRImage
            // returns true; on failure the QR view keeps whatever it showed before.
            if (QRCodeUtil.createQRImage(info.getVoucherUrl(), 400, 400, null, qr.getPath())) {
                // The file just written is decoded on this thread before being shown.
                mImgScanQr.setImageBitmap(BitmapFactory.decodeFile(qr.getPath()));
            }
        }
    }
}
