/*
 * Shows a grid of regions and sections the user can pick, and records which sections are chosen.
 * The host calls onReleaseInfoLoaded with the release info and a step number. At step 0 the
 * fragment is shown and the grid is built from the agent's regions, or from the current located
 * city when there is no agent. Select and unselect callbacks from the grid keep one shared set in
 * step with the view, and getSelectedSections hands that set to callers.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.widget.FixColumnLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RegionFragment extends BaseFragment implements OnRealseLoadedListener {
    private static final String TAG = "RegionFragment";

    /**
     * Set only by onReleaseInfoLoaded, so it is null until step 0 has been delivered; initView
     * dereferences it and must not run before then.
     */
    private ReleaseBean releaseInfo;

    /**
     * Stores the bean in the arguments bundle under "release_info".
     */
    public static RegionFragment newInstance(ReleaseBean bean) {
        RegionFragment fragment = new RegionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("release_info", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_region, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private FixColumnLayout mRegionView;

    /**
     * Runs only from onReleaseInfoLoaded, after releaseInfo is assigned. It builds the grid from
     * copies of the region list and restores any earlier selection. It also wires the callbacks
     * that keep mSelectedSectionBeans current.
     */
    private void initView(View view) {
        mRegionView = (FixColumnLayout) view.findViewById(R.id.csl_regions);
        CityModel cityRegion;
        AgentModel agent = releaseInfo.getAgent();
        if (agent == null) {
            cityRegion = CommonRepository.getInstance().getCurrentLocate();
        } else {
            cityRegion = getAgentRegions(agent.getRegIds());
        }
        if (cityRegion != null) {
            List<CityModel.RegListBean> regList = cityRegion.getRegList();
            if (regList != null) {
                ArrayList<CityModel.RegListBean> temp = new ArrayList<CityModel.RegListBean>();
                // If getCopy throws for an entry, the stack trace is printed and that entry is
                // left out, so temp can end up shorter than regList.
                for (int i = 0; i < regList.size(); i++) {//复制数据，避免污染原始数据
                    CityModel.RegListBean regListBean = regList.get(i);
                    try {
                        temp.add(regListBean.getCopy());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                // Only the first entry is checked. For example, [unlimited, A, B] becomes [A, B],
                // while an unlimited entry at any later position stays.
                if (temp.size() > 0) {
                    CityModel.RegListBean regListBean = temp.get(0);
                    if (regListBean.isUnlimitedRegion()) {
                        temp.remove(regListBean);
                    }
                }
                mRegionView.addRegions(temp);
                // The restore is queued on the view's message queue and runs after addRegions has
                // returned, so setSelectedSections works on the regions just added. It is skipped
                // when the release info has an empty or null region id.
                mRegionView.post(new Runnable() {
                    @Override
                    public void run() {
                        String reg_id = releaseInfo.getReg_id();
                        if (!TextUtils.isEmpty(reg_id)) {
                            List<String> section_ids = releaseInfo.getSection_ids();
                            mRegionView.setSelectedSections(reg_id, section_ids, mSelectedSectionBeans);
                        }
                    }
                });
            }
        }
        // The listener is attached even when no city or region list was found, so selections
        // always go through the shared set.
        mRegionView.setOnSelectListener(new FixColumnLayout.SelectListener() {
            @Override
            public void onSelectedSucceed(CityModel.RegListBean.SectionsBean section) {
                mSelectedSectionBeans.add(section);
            }

            @Override
            public void onUnSelected(CityModel.RegListBean.SectionsBean section) {
                mSelectedSectionBeans.remove(section);
            }
        });
    }

    /**
     * Wraps the repository's sections for the agent's region ids in a new CityModel, so both
     * branches of initView can read getRegList the same way.
     */
    private CityModel getAgentRegions(String[] regIds) {
        CityModel cm = new CityModel();
        List<CityModel.RegListBean> regList = HouseListRepository.getInstance().getSections(regIds);
        cm.setRegList(regList);
        return cm;
    }

    /**
     * Because this is a HashSet, adding the same section twice keeps one entry, as decided by
     * SectionsBean's equals and hashCode.
     */
    private Set<CityModel.RegListBean.SectionsBean> mSelectedSectionBeans = new HashSet<>();

    /**
     * Returns the live set, not a copy. The set is returned when it is non-empty, and also when it
     * is empty but the view reports a whole region selected. Otherwise it returns null; for
     * example, nothing picked and no region selected gives null.
     */
    public Set<CityModel.RegListBean.SectionsBean> getSelectedSections() {
        if (!mSelectedSectionBeans.isEmpty()) {
            return mSelectedSectionBeans;
        } else if (mRegionView != null && mRegionView.isSelectRegion()) {
            return mSelectedSectionBeans;
        }
        return null;
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        // Step 0 shows this fragment, stores the bean and builds the grid; any other step hides
        // it. commitAllowingStateLoss lets the transaction commit even after state is saved, at
        // the cost of the change possibly being lost on restore.
        if (currentStep == 0) {
            getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
            releaseInfo = releaseBean;
            initView(getView());
        } else {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }
}
