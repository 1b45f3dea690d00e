/*
 * Fills a traffic section from a HolidayBuildDetailModel: a title, an indented short summary, an
 * optional picture that opens a one-photo viewer when tapped, and the full traffic text. The
 * constructor binds the four views and must run before paddingData. Each optional part is hidden
 * with GONE when its model string is null or empty.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.ui.newhouse.PhotoListActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

public class HolidayHouseTrafficViewHolder {
    @BindView(R.id.txt_title_traffic)
    TextView mTitle;
    @BindView(R.id.txt_subtitle_traffic)
    TextView mSubtitle;
    @BindView(R.id.img_traffic)
    ImageView mTrafficPic;
    @BindView(R.id.txt_description)
    TextView mTrafficDescription;

    public HolidayHouseTrafficViewHolder(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void paddingData(final Context activity, @NonNull final HolidayBuildDetailModel detailModel) {
        mTitle.setText(detailModel.getTrafficTitle());

        if (TextUtils.isEmpty(detailModel.getTrafficDescSimple())) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            // Two leading tabs indent the short summary; the full description below is set without
            // them.
            mSubtitle.setText("\t\t" + detailModel.getTrafficDescSimple());
        }

        if (TextUtils.isEmpty(detailModel.getTrafficPic())) {
            mTrafficPic.setVisibility(View.GONE);
        } else {
            // Loads through the application context, with the same default drawable as both
            // placeholder and error image.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(detailModel.getTrafficPic()))
                    .placeholder(R.drawable.default_house_details)
                    .error(R.drawable.default_house_details).into(mTrafficPic);
            mTrafficPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // An anonymous ArrayList subclass builds a one-element list holding the
                    // traffic picture URL, and index 0 selects it in PhotoListActivity. The
                    // NBSEventTraceEngine enter and exit calls bracket the click.
                    activity.startActivity(PhotoListActivity.callToList(activity, new ArrayList<String>() {
                        {
                            add(detailModel.getTrafficPic());
                        }
                    }, 0));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        }

        if (TextUtils.isEmpty(detailModel.getTrafficDescFull())) {
            mTrafficDescription.setVisibility(View.GONE);
        } else {
            mTrafficDescription.setText(detailModel.getTrafficDescFull());
        }
    }
}
