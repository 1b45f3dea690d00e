/*
 * Offers two choices on step 2, the user's own broker alone or the platform's matching, and
 * records the choice in the shared ReleaseBean's agent and vip fields. onReleaseInfoLoaded
 * remembers the bean's broker in mAgent, hides the fragment if no broker has been seen, and marks
 * the current choice. The two click listeners route to chooseOwnAgent and choosePlatformAgents,
 * which restore or clear the bean's agent. Because mAgent survives that clearing, the user can
 * always switch back.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;

/**
 * Who gets the entrust (step 2), shown when the user came from a broker: that broker alone (an
 * exclusive entrust, vip "1"), or the brokers the platform finds (vip "0").
 */
public class AgentFragment extends BaseFragment implements OnRealseLoadedListener {

    private TextView mTxtRobotAlert;
    private View mFirstView;
    private TextView mFirstText;
    private View mSecondView;
    private TextView mSecondText;
    private ReleaseBean mReleaseBean;
    /** The broker the user came from, kept while he chooses the platform's brokers. */
    private AgentModel mAgent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTxtRobotAlert = (TextView) view.findViewById(R.id.txt_robot_alert);
        mFirstView = view.findViewById(R.id.linear_agent_first);
        mFirstText = (TextView) view.findViewById(R.id.tv_agent_first);
        mSecondView = view.findViewById(R.id.linear_agent_second);
        mSecondText = (TextView) view.findViewById(R.id.tv_agent_second);
        // Each listener captures this fragment and both rows with their labels, then hands them to
        // the static handler below along with the clicked view.
        mFirstView.setOnClickListener(AgentFragmentFirstClickListener.create(this, mFirstView, mFirstText, mSecondView, mSecondText));
        mSecondView.setOnClickListener(AgentFragmentSecondClickListener.create(this, mFirstView, mFirstText, mSecondView, mSecondText));
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        // Only a non-null agent is copied. After choosePlatformAgents nulls the bean's agent, a
        // later load still has mAgent and keeps showing both choices.
        if (releaseBean.getAgent() != null) {
            mAgent = releaseBean.getAgent();
        }
        // The fragment is hidden on other steps, and also on step 2 if no loaded bean has carried
        // a broker since this fragment was created.
        if (currentStep != 2 || mAgent == null) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        mTxtRobotAlert.setText("您希望谁来为您服务？");
        mFirstText.setText("只委托" + mAgent.getUserName() + "（独家委托）");
        mSecondText.setText("让平台为我匹配更多经纪人");
        // Exclusive needs both a broker on the bean and vip "1". If vip is null or "0" while the
        // bean still names the broker, the second row is marked, but the agent stays on the bean
        // until a click.
        boolean exclusive = releaseBean.getAgent() != null && "1".equals(releaseBean.getVip());
        select(exclusive ? mFirstView : mSecondView, exclusive ? mFirstText : mSecondText,
                exclusive ? mSecondView : mFirstView, exclusive ? mSecondText : mFirstText);
    }

    /**
     * One row and its label are set selected and the other pair cleared, so exactly one choice
     * shows as picked.
     */
    private static void select(View on, TextView onText, View off, TextView offText) {
        on.setSelected(true);
        onText.setSelected(true);
        off.setSelected(false);
        offText.setSelected(false);
    }

    /** The broker alone. */
    static void chooseOwnAgent(AgentFragment fragment, View firstView, TextView firstText, View secondView, TextView secondText, View view) {
        // Clicks before the first step-2 load do nothing, and the selection does not change.
        if (fragment.mReleaseBean == null) {
            return;
        }
        select(firstView, firstText, secondView, secondText);
        // This puts back the remembered broker, which choosePlatformAgents may have cleared.
        fragment.mReleaseBean.setAgent(fragment.mAgent);
        fragment.mReleaseBean.setVip("1");
    }

    /** The platform's brokers. */
    static void choosePlatformAgents(AgentFragment fragment, View firstView, TextView firstText, View secondView, TextView secondText, View view) {
        if (fragment.mReleaseBean == null) {
            return;
        }
        select(secondView, secondText, firstView, firstText);
        // The bean no longer names a broker, but mAgent keeps it so chooseOwnAgent can restore it.
        fragment.mReleaseBean.setAgent(null);
        fragment.mReleaseBean.setVip("0");
    }
}
