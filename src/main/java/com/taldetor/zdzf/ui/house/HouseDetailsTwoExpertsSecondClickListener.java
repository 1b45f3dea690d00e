/*
 * Handles a tap on the second slot of the two-person expert layout: once needLogin() returns false
 * it opens AgentDetailActivity for the owner archive id of the second bid. The subscriber attaches
 * it only to answers of exactly two bids.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.view.View;

import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

        /**
         * Opens the profile of the second bidder; the list needs at least two entries.
         */
        @NBSInstrumented
        class HouseDetailsTwoExpertsSecondClickListener implements View.OnClickListener {
            final HouseDetailsExpertSubscriber owner;
            /**
             * Read at click time, so the index is checked against the list as it is then.
             */
            final List buildBiddInfoVOList;

            HouseDetailsTwoExpertsSecondClickListener(HouseDetailsExpertSubscriber owner, List buildBiddInfoVOList) {
                this.owner = owner;
                this.buildBiddInfoVOList = buildBiddInfoVOList;
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (!owner.activity.needLogin()) {
                    // get(1) throws IndexOutOfBoundsException when fewer than two bids exist.
                    Intent intent = AgentDetailActivity.getStartIntent(((ExpertVillageModel.BuildBiddInfoVOListBean) buildBiddInfoVOList.get(1)).getBuildOwnerArchiveId());
                    // The page is started from the house details activity, not from the clicked
                    // view's context.
                    owner.activity.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        }
