/*
 * Lets the user find an agent by an 11-digit mobile number and entrust a need to that agent.
 * inputAgentPhone enables search only for a complete number and clears any agent shown for an
 * earlier number. searchAgent first asks SearchRepository for a locally kept agent and sends a
 * request by phone only when none is found. Either way, showAgent fills the card and enables the
 * recommend button, and recommendAgent forwards mAgent to ReleaseEntrustActivity. mAgent is set
 * only by showAgent and cleared only when the number changes.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.PhoneNumFormatEditView;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

/**
 * Appoint an agent one knows: type the agent's mobile, look the agent up, and entrust one's buy,
 * sale or rent to that agent ("推荐给他" opens the entrust form with the agent).
 */
public class AppointAgentActivity extends BaseActivity {

    /** The intent action a menu entry opens this screen by. */
    public static final String ACTION = "com.taldetor.zdzf.APPOINT_AGENT";

    Button mBtnSearch;
    ViewStub mStubAgentMessage;
    PhoneNumFormatEditView mEditAgentPhone;
    Button mBtnRecommend;
    LinearLayout contentView;

    ViewHolder mAgentHolder;
    AgentModel mAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_agent);
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        contentView.setOnTouchListener(new KeyboardTouchListener(this));
        // Both buttons start disabled: search until a full number is typed, and recommend until an
        // agent is shown.
        mBtnSearch.setEnabled(false);
        mBtnRecommend.setEnabled(false);
    }

    /** The search needs a whole mobile number; a changed number drops the agent found before. */
    void inputAgentPhone(CharSequence text) {
        String phone = mEditAgentPhone.getPhoneNumber();
        // The number is checked by length only, so the value from getPhoneNumber must be exactly
        // 11 characters to enable the search.
        mBtnSearch.setEnabled(phone != null && phone.length() == 11);
        // mAgent is cleared and recommend disabled together, so recommend never sends an agent
        // found for a different number.
        if (mAgent != null) {
            mAgent = null;
            mBtnRecommend.setEnabled(false);
            if (mAgentHolder != null) {
                mAgentHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    void searchAgent() {
        final String phone = mEditAgentPhone.getPhoneNumber();
        // The length rule is checked again here, so a call with an incomplete number only shows
        // the error toast.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        KeyboardHelper.hideKeyboard(this);
        // A number searched before is answered from SearchRepository, with no request and no
        // progress bar.
        AgentModel known = SearchRepository.getInstance().getLocalAgent(phone);
        if (known != null) {
            showAgent(known);
            return;
        }
        showProgressBar();
        SearchRepository.getInstance().searchAgentByTel(phone)
                .compose(this.<AgentModel>bindToLifecycle())
                .subscribe(new AgentSubscriber(this, phone));
    }

    static class AgentSubscriber extends DefaultSubscriber<AgentModel> {
        private final AppointAgentActivity activity;
        private final String phone;

        AgentSubscriber(AppointAgentActivity activity, String phone) {
            this.activity = activity;
            this.phone = phone;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(AgentModel agent) {
            super.onNext(agent);
            activity.dismissProgressBar();
            // An agent without an id counts as not found: the toast shows, and nothing is saved or
            // shown.
            if (agent == null || TextUtils.isEmpty(agent.getId())) {
                PromptUtil.showToast("未找到该经纪人");
                return;
            }
            // The agent is saved under the searched number, the same key searchAgent passes to
            // getLocalAgent.
            SearchRepository.getInstance().saveAgent(phone, agent);
            activity.showAgent(agent);
        }
    }

    void showAgent(AgentModel agent) {
        mAgent = agent;
        if (mAgentHolder == null) {
            // A ViewStub can be inflated only once, so the holder made from the first inflate is
            // kept and reused for later agents.
            mAgentHolder = new ViewHolder(mStubAgentMessage.inflate());
        }
        mAgentHolder.itemView.setVisibility(View.VISIBLE);
        mAgentHolder.mTvAgentName.setText(agent.getUserName());
        mAgentHolder.mTvAgentDept.setText(agent.getBrokerSign());
        // Example: grade "4.5" shows "4.5分" and sets the bar to 4.5. An empty grade clears the
        // text but leaves the bar's earlier rating.
        mAgentHolder.mTvAgentGrade.setText(TextUtils.isEmpty(agent.getGrade()) ? "" : agent.getGrade() + "分");
        if (!TextUtils.isEmpty(agent.getGrade())) {
            mAgentHolder.mRatingBar.setRating(Float.parseFloat(agent.getGrade()));
        }
        mAgentHolder.mImgIntegrity.setVisibility(View.GONE);
        Glide.with(this).load(new CustomImageSizeModelFutureStudio(agent.getPortrait()))
                .error(R.drawable.default_agent_head).into(mAgentHolder.mImgAgentPortrait);
        mBtnRecommend.setEnabled(true);
    }

    /** Entrusts the user's need to the agent found: the entrust form opens with the agent. */
    void recommendAgent() {
        if (mAgent == null || needLogin() || !checkCurrentIsRealLocate()) {
            return;
        }
        Intent intent = new Intent(this, ReleaseEntrustActivity.class);
        String caseType = getIntent().getStringExtra("case_type");
        // The case type comes from the intent that opened this screen, and defaults to "1" when
        // missing.
        intent.putExtra("case_type", TextUtils.isEmpty(caseType) ? "1" : caseType);
        intent.putExtra("vip_type", "1");
        intent.putExtra("agent", mAgent);
        startActivity(intent);
    }

    /** The card of the agent found, inflated from the stub on the first result. */
    static class ViewHolder {
        final View itemView;
        ImageView mImgAgentPortrait;
        ImageView mImgIntegrity;
        TextView mTvAgentName;
        TextView mTvAgentDept;
        TextView mTvAgentGrade;
        RatingBar mRatingBar;

        ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
