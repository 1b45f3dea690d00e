/*
 * Shows a single address input only on step 2 when the usage value is "3", and hides itself in
 * every other case. Both loader callbacks apply the same rule, one reading a ReleaseBean and the
 * other a HouseRegManager. The host reads the typed address through getBuildAddress, between the
 * binding made in onCreateView and its release in onDestroyView.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;

public class BuildAddressFragment extends BaseFragment  implements OnRealseLoadedListener, OnLoadedListener {

    @BindView(R.id.edit_content)
    EditText mEditContent;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_build_address, container, false);
        // The unbinder is kept so onDestroyView can clear the bound field.
        unbinder= ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        // Example: step 2 with usage "3" shows the fragment, while step 2 with usage "1", or step
        // 3 with usage "3", hides it. commitAllowingStateLoss lets the transaction run even after
        // the activity has saved its state.
        if (currentStep==2&&"3".equals(releaseBean.getUseageVal())){
            getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        }else{
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager releaseBean, int currentStep, HouseDetailsModel houseDetailModel) {
        // The same rule as the release callback, but the usage comes from HouseRegManager.getUsed;
        // the detail model is not read.
        if (currentStep==2&&"3".equals(releaseBean.getUsed())){
            getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        }else{
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    /**
     * Leading and trailing whitespace is trimmed, so input made only of spaces returns an empty
     * string. The field is only valid between onCreateView and onDestroyView.
     */
    public String getBuildAddress() {
        return mEditContent.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null if onCreateView never ran; the field is unbound before the
        // superclass tears the view down.
        if (unbinder!= null){
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
