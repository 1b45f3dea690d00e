/*
 * Shows one community expert with four buttons that start a buy, rent, sale or lease entrust
 * through that expert. onCreate wires the buttons, then loads the expert by the bundle's "geId"
 * when it is non-empty. ExpertSubscriber hands a non-null result to showExpert, which fills the
 * card and keeps the agent in mAgent. entrust adds mAgent to every screen it starts, so a button
 * tapped before the load finishes starts the entrust without an agent.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

/**
 * Entrust the community expert (the expert header's "委托TA"): the expert's card, loaded by the
 * expert's id (the bundle's "geId"), and the four entrusts: buy or rent through the expert, sell or
 * let one's house through the expert.
 */
public class ExpertVillageActivity extends BaseActivity {

    String geId;
    AgentModel mAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_village);
        Bundle extras = getIntent().getExtras();
        // No extras or no "geId" leaves geId null. The load below is then skipped and the card
        // keeps its layout defaults.
        geId = extras == null ? null : extras.getString("geId");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // The two target screens read the case type under different keys, so each button passes
        // the key its own screen expects along with "1" or "2".
        findViewById(R.id.tv_buy).setOnClickListener(v -> entrust(ReleaseEntrustActivity.class, "case_type", "1"));
        findViewById(R.id.tv_rent).setOnClickListener(v -> entrust(ReleaseEntrustActivity.class, "case_type", "2"));
        findViewById(R.id.tv_sale).setOnClickListener(v -> entrust(RegisterSaleOrLeaseActivity.class, "INTENT_PARAM_CASE_TYPE", "1"));
        findViewById(R.id.tv_lease).setOnClickListener(v -> entrust(RegisterSaleOrLeaseActivity.class, "INTENT_PARAM_CASE_TYPE", "2"));
        if (!TextUtils.isEmpty(geId)) {
            SearchRepository.getInstance().searchAgentById(geId)
                    .compose(this.<AgentModel>bindToLifecycle())
                    .subscribe(new ExpertSubscriber(this));
        }
    }

    void showExpert(AgentModel agent) {
        // Kept before the views are filled, so later entrust taps carry this agent even if filling
        // the card fails partway.
        mAgent = agent;
        ((TextView) findViewById(R.id.tv_agent_name)).setText(agent.getUserName());
        ((TextView) findViewById(R.id.tv_desc)).setText(agent.getBrokerSign());
        // An empty grade leaves the rating bar as the layout set it.
        if (!TextUtils.isEmpty(agent.getGrade())) {
            ((RatingBar) findViewById(R.id.rating_bar)).setRating(Float.parseFloat(agent.getGrade()));
        }
        Glide.with(this).load(new CustomImageSizeModelFutureStudio(agent.getPortrait()))
                .placeholder(R.drawable.default_agent_head)
                .transform(new GlideCircleTransform(this)).into((ImageView) findViewById(R.id.img_head));
    }

    void entrust(Class<?> screen, String caseTypeKey, String caseType) {
        // Both checks come from BaseActivity. When either stops the tap, nothing is started.
        if (needLogin() || !checkCurrentIsRealLocate()) {
            return;
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra(caseTypeKey, caseType);
        // Every entrust started from here carries vip_type "1", whichever of the four buttons was
        // tapped.
        intent.putExtra("vip_type", "1");
        if (mAgent != null) {
            intent.putExtra("agent", mAgent);
        }
        startActivity(intent);
    }

    static class ExpertSubscriber extends DefaultSubscriber<AgentModel> {
        private final ExpertVillageActivity activity;

        ExpertSubscriber(ExpertVillageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(AgentModel agent) {
            super.onNext(agent);
            // A null result is ignored, so mAgent stays null and entrusts go out without an agent.
            if (agent != null) {
                activity.showExpert(agent);
            }
        }
    }
}
