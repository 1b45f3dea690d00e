/*
 * Handles a tap on the second slot of the three-person layout: after the login check it starts
 * AgentDetailActivity with the owner archive id of element 1 of the bid list handed over by the
 * subscriber, which builds this listener only for answers of three or more bids.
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
         * Opens the second bidder's profile, as HouseDetailsTwoExpertsSecondClickListener does; the
         * list needs at least two entries.
         */
        @NBSInstrumented
        class HouseDetailsThreeExpertsSecondClickListener implements View.OnClickListener {
            final HouseDetailsExpertSubscriber owner;
            /**
             * Shared with the first and third slot listeners built from the same answer.
             */
            final List buildBiddInfoVOList;

            HouseDetailsThreeExpertsSecondClickListener(HouseDetailsExpertSubscriber owner, List buildBiddInfoVOList) {
                this.owner = owner;
                this.buildBiddInfoVOList = buildBiddInfoVOList;
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (!owner.activity.needLogin()) {
                    // Index 1 requires a list size of two or more, or the click throws.
                    Intent intent = AgentDetailActivity.getStartIntent(((ExpertVillageModel.BuildBiddInfoVOListBean) buildBiddInfoVOList.get(1)).getBuildOwnerArchiveId());
                    owner.activity.startActivity(intent);
                }
                // Closes the trace opened at the top on both paths.
                NBSEventTraceEngine.onClickEventExit();
            }
        }
