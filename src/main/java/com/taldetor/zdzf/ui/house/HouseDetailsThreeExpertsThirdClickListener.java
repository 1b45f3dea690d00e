/*
 * Starts the agent detail page of the third bid when its slot in the three-person layout is tapped
 * and needLogin() returns false. The subscriber attaches it only when the answer holds three or
 * more bids, and bids past the third have no slot of their own.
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
         * Opens the third bidder's profile; the list needs at least three entries.
         */
        @NBSInstrumented
        class HouseDetailsThreeExpertsThirdClickListener implements View.OnClickListener {
            final HouseDetailsExpertSubscriber owner;
            /**
             * The raw list of bid beans; only index 2 is read.
             */
            final List buildBiddInfoVOList;

            HouseDetailsThreeExpertsThirdClickListener(HouseDetailsExpertSubscriber owner, List buildBiddInfoVOList) {
                this.owner = owner;
                this.buildBiddInfoVOList = buildBiddInfoVOList;
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A true needLogin() skips the intent entirely.
                if (!owner.activity.needLogin()) {
                    // get(2) throws when fewer than three bids exist, so this view should only be
                    // clickable with three or more.
                    Intent intent = AgentDetailActivity.getStartIntent(((ExpertVillageModel.BuildBiddInfoVOListBean) buildBiddInfoVOList.get(2)).getBuildOwnerArchiveId());
                    owner.activity.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();

            }
        }
