/*
 * Shows a community expert's card entirely from the bean passed in the intent, with no request of
 * its own. getStartIntent builds the intent on the application context, and onCreate fills the
 * name, stars, sale and rent counts, service areas and portrait from the bean. It then wires three
 * actions keyed on the expert's archive id: the agent page and chat, both behind a login check,
 * and a phone call to the expert's mobile. The city id for chat and call is read from the current
 * location at tap time.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

/**
 * One community expert's card, from the expert entry the community section showed: name, stars,
 * houses for sale and for rent, service areas; chat, call and the expert's agent page.
 */
public class ExpertVillageDetailActivity extends BaseActivity {

    public static final String INTENT_PARAM_EXPERT = "INTENT_PARAM_EXPERT";

    public static Intent getStartIntent(ExpertVillageModel.BuildBiddInfoVOListBean bean) {
        // Uses the application context, so the caller needs no Context of its own to build the
        // intent; the caller still starts it.
        Intent intent = new Intent(MyApplication.getContext(), ExpertVillageDetailActivity.class);
        intent.putExtra(INTENT_PARAM_EXPERT, bean);
        return intent;
    }

    ExpertVillageModel.BuildBiddInfoVOListBean mExpert;
    private final CallUtils callUtils = new CallUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_village_detail);
        mExpert = (ExpertVillageModel.BuildBiddInfoVOListBean) getIntent().getSerializableExtra(INTENT_PARAM_EXPERT);
        // Back is wired before the null check, though that path finishes at once anyway.
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // Without an expert nothing can be shown, so the screen closes before any view is filled.
        if (mExpert == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_agent_name)).setText(mExpert.getBuildOwnerName());
        ((TextView) findViewById(R.id.tv_sale_one)).setText("出售:" + mExpert.getSaleNum());
        ((TextView) findViewById(R.id.tv_rent_one)).setText("出租:" + mExpert.getLeaseNum());
        ((TextView) findViewById(R.id.tv_desc)).setText(mExpert.getServiceZones());
        // Stars are set only for a non-empty level; otherwise the layout's default rating stays.
        if (!TextUtils.isEmpty(mExpert.getStarLevel())) {
            ((RatingBar) findViewById(R.id.rating_bar)).setRating(Float.parseFloat(mExpert.getStarLevel()));
        }
        Glide.with(this).load(new CustomImageSizeModelFutureStudio(mExpert.getBuildOwnerPicUrl()))
                .placeholder(R.drawable.default_agent_head)
                .transform(new GlideCircleTransform(this)).into((ImageView) findViewById(R.id.img_head));
        findViewById(R.id.tv_look_more).setOnClickListener(v -> {
            if (!needLogin()) {
                startActivity(AgentDetailActivity.getStartIntent(mExpert.getBuildOwnerArchiveId()));
            }
        });
        findViewById(R.id.linear_im).setOnClickListener(v -> {
            if (!needLogin()) {
                // The trailing three nulls sit where the house page passes its case id, case type
                // and source.
                startchat(mExpert.getBuildOwnerArchiveId(), cityId(), "2", null, null, null);
            }
        });
        findViewById(R.id.linear_call).setOnClickListener(v -> {
            // Unlike chat and the agent page, the call needs no login. Without a mobile there is
            // only a toast.
            if (TextUtils.isEmpty(mExpert.getBuildOwnerMobile())) {
                PromptUtil.showToast("暂时无法获取联系方式");
                return;
            }
            callUtils.callNromal(this, mExpert.getBuildOwnerMobile(), mExpert.getBuildOwnerArchiveId(), "2",
                    cityId(), "2", null, null, null);
        });
    }

    /**
     * Read again on every tap. It is null when no current location is set, and that null is passed
     * on to chat and call.
     */
    private String cityId() {
        return CommonRepository.getInstance().getCurrentLocate() == null ? null
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
    }
}
