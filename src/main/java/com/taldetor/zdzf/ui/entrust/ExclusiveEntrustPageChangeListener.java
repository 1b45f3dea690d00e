/*
 * Reacts to tab switches in ExclusiveEntrustActivity by writing that activity's currentFragment
 * and caseType fields directly. It then builds the same archiveId, cityId and caseType query that
 * showExistence builds and calls loadHouseData. Before the broker has loaded, brokerInfoModel is
 * null, so a switch only updates the two fields and sends no query. Before the entrust lookup
 * ends, isExistence is false, so the case type follows the selected tab.
 */
package com.taldetor.zdzf.ui.entrust;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.CityModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

/**
 * Page listener for the activity's pager: on each page change it picks the current fragment,
 * settles the case type and reloads the broker's house list.
 */
@NBSInstrumented
class ExclusiveEntrustPageChangeListener implements ViewPager.OnPageChangeListener {
	final ExclusiveEntrustActivity activity;

	ExclusiveEntrustPageChangeListener(ExclusiveEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The page handling sits between the enter and exit trace calls, so an exception in
		// between skips the exit call.
		NBSEventTraceEngine.onPageSelectedEnter(position, this);
		// Assumes fragmentList holds the pager pages in the same order, and throws on an index
		// past its end.
		activity.currentFragment = (ExclusiveEntrustFragment) activity.fragmentList.get(position);
		// An existing entrust keeps the case type from its stored info; otherwise the case type
		// follows the selected fragment.
		if (activity.isExistence) {
			if (activity.entrustInfoVO != null) {
				activity.caseType = activity.entrustInfoVO.getCaseType();
			}
		} else {
			// If the selected fragment's view has not been created yet, its case type is null.
			// caseType then becomes null and the query below goes out without a caseType.
			if (activity.currentFragment != null)
				activity.caseType = activity.currentFragment.getCaseType();
		}

		// No house query is sent without a broker archive id.
		if (activity.brokerInfoModel != null && !TextUtils.isEmpty(activity.brokerInfoModel.getArchiveId())) {
			HashMap<String, String> params = new HashMap<>();
			params.put("archiveId", activity.brokerInfoModel.getArchiveId());
			CityModel cityModel = CommonRepository.getInstance().getCurrentLocate();
			if (cityModel != null) {
				// cityId is left out when there is no current location.
				params.put("cityId", cityModel.getCityID());
			}

			// Map the page's case type to the case type of the house query
			if ("3".equals(activity.caseType)) {
				// Only page types 3 and 4 send a caseType, mapped to 1 and 2; any other type sends
				// none.
				params.put("caseType", "1");
			} else if ("4".equals(activity.caseType)) {
				params.put("caseType", "2");
			}
			activity.loadHouseData(params);
		}
		NBSEventTraceEngine.onPageSelectedExit();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
