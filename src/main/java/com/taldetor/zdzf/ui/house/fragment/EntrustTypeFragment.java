/*
 * Lets a customer choose, on step 2 only, whether the entrust is served for them or searched on
 * their own. onReleaseInfoLoaded keeps the release bean and ticks the radio button that matches
 * its is_help. onClick writes the tapped choice back to the same bean.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;

/**
 * How the user wants his entrust served (step 2): brokers look for houses for him
 * (ReleaseBean.HELP_TYPE_IS), or he looks at what they send on his own (HELP_TYPE_NON).
 */
public class EntrustTypeFragment extends BaseFragment implements OnRealseLoadedListener {

    TextView mTvEntrustType;
    RadioButton mRbtnEntrust;
    RadioButton mRbtnSelf;
    RadioGroup mRadioRentType;
    Unbinder unbinder;

    ReleaseBean mReleaseBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entrust_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        if (currentStep != 2) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        // A release type of "3" gets the buying prompt; any other type gets the renting one.
        mTvEntrustType.setText("3".equals(releaseBean.getType()) ? "您希望怎样找到想买的房子？" : "您希望怎样找到想租的房子？");
        // Any is_help other than HELP_TYPE_IS, null included, ticks the self option.
        boolean help = ReleaseBean.HELP_TYPE_IS.equals(releaseBean.getIs_help());
        mRbtnEntrust.setChecked(help);
        mRbtnSelf.setChecked(!help);
    }

    /**
     * Relies on onReleaseInfoLoaded having stored mReleaseBean. A view with any other id changes
     * nothing.
     */
    void onClick(View view) {
        if (view.getId() == R.id.rbtn_entrust) {
            mReleaseBean.setIs_help(ReleaseBean.HELP_TYPE_IS);
        } else if (view.getId() == R.id.rbtn_self) {
            mReleaseBean.setIs_help(ReleaseBean.HELP_TYPE_NON);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings made in onCreateView before the view is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
