/*
 * Shows a location-sharing message as a title, a subtitle and a map thumbnail. A tap opens the
 * location details screen with the title, subtitle, longitude and latitude. `bindContentView`
 * stores the attachment in a field, and `onItemClick` later reads that same field, so a click uses
 * the attachment from the most recent bind. Margins around the image depend on whether the message
 * was received or sent.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.activity.LocationInformationActivity;
import com.taldetor.zdzf.yunxin.ui.extension.LocationAttchment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

import java.io.File;

public class LocationViewholder extends MsgViewHolderBase {

    private TextView mTvContent;
    private TextView mTvSubTitle;

    private RelativeLayout mRelImg;
    private ImageView mImgPic;
    /**
     * This field stays null until the first bind; `onItemClick` checks for that.
     */
    private LocationAttchment attachment;

    @Override
    protected int getContentResId() {
        return R.layout.location_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvSubTitle = (TextView) findViewById(R.id.tv_sub_title);
        mImgPic = (ImageView) findViewById(R.id.img_pic);
        mRelImg = (RelativeLayout) findViewById(R.id.rel_img);
    }

    @Override
    protected void bindContentView() {
        attachment = (LocationAttchment) message.getAttachment();
        message.getRemoteExtension();
        // A title that is null, empty or only whitespace hides the view with `GONE`, so it takes
        // no space. The subtitle below follows the same rule.
        if (!TextUtils.isEmpty(attachment.getAddTitle()) && !TextUtils.isEmpty(attachment
                .getAddTitle().trim())) {
            mTvContent.setText(attachment.getAddTitle());
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(attachment.getSubTilte()) && !TextUtils.isEmpty(attachment.getSubTilte
                ().trim())) {
            mTvSubTitle.setText(attachment.getSubTilte());
            mTvSubTitle.setVisibility(View.VISIBLE);
        } else {
            mTvSubTitle.setVisibility(View.GONE);
        }
        // A local path and a remote image URL are both tried. If both are present, the second
        // `into` on the same ImageView replaces the first request, so the URL's image is the one
        // shown.
        if (!TextUtils.isEmpty(attachment.getPath())) {
            Glide.with(context).load(attachment.getPath()).error(R.drawable
                    .img_location_default).placeholder(R.drawable.img_location_default).into
                    (mImgPic);
        }
        if (!TextUtils.isEmpty(attachment.getImgUrl())) {
            Glide.with(context).load(attachment.getImgUrl()).error(R.drawable
                    .img_location_default).placeholder(R.drawable.img_location_default).into
                    (mImgPic);
        }
        // Sent messages get a 9dp right margin on the image container; received messages get none.
        if (isReceivedMessage()) {
            setMargins(mRelImg, 0, 0, 0, 0);
        } else {
            setMargins(mRelImg, 0, 0, ScreenUtil.dip2px(9), 0);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (attachment != null) {
            // The stored title, subtitle and coordinates are passed through the activity's intent
            // factory.
            context.startActivity(LocationInformationActivity.call2LocationInformationActivity
                    (context, attachment.getAddTitle(), attachment.getSubTilte(), attachment
                            .getLongitude(), attachment.getLatitude()));
        }
    }

    /**
     * Reports whether a directory named after the given package exists under `/data/data`.
     */
    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    private Bitmap zoomBitmap(Bitmap bm) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 设置想要的大小
        int newWidth = 40;
        int newHeight = 60;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // The smaller of the two ratios keeps the aspect ratio and fits the bitmap inside 40x60.
        // For example, 200x300 gives 0.2 and 0.2, so the result is 40x60. A bitmap of 400x300
        // gives 0.1 and 0.2, so 0.1 is used and the result is 40x30.
        float scale = Math.min(scaleWidth, scaleHeight);
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    /**
     * @param v      需要设置的View
     * @param left   marin left
     * @param top    margin top
     * @param rigth  margin right
     * @param bottom margin bottom
     */
    public static void setMargins(View v, int left, int top, int rigth, int bottom) {
        // Views whose layout params do not support margins are left untouched; `requestLayout`
        // makes new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v
                    .getLayoutParams();
            p.setMargins(left, top, rigth, bottom);
            v.requestLayout();
        }
    }


}
