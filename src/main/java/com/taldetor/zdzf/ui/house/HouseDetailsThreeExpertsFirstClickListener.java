/*
 * Opens the agent detail page for the lead bid when the first slot of the three-person expert
 * layout is tapped by a logged-in user. It keeps the subscriber's whole bid list and reads element
 * 0 only, passing just that bid's owner archive id to AgentDetailActivity.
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
         * Opens the first bidder's profile, as HouseDetailsTwoExpertsFirstClickListener does, for
         * another view; it needs a non-empty list.
         */
        @NBSInstrumented
        class HouseDetailsThreeExpertsFirstClickListener implements View.OnClickListener {
            final HouseDetailsExpertSubscriber owner;
            /**
             * Holds the very list object the subscriber passed in, so the element is read from it
             * as it stands at click time.
             */
            final List buildBiddInfoVOList;

            HouseDetailsThreeExpertsFirstClickListener(HouseDetailsExpertSubscriber owner, List buildBiddInfoVOList) {
                this.owner = owner;
                this.buildBiddInfoVOList = buildBiddInfoVOList;
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (!owner.activity.needLogin()) {
                    // Without login nothing happens here; needLogin() itself decides any prompt.
                    Intent intent = AgentDetailActivity.getStartIntent(((ExpertVillageModel.BuildBiddInfoVOListBean) buildBiddInfoVOList.get(0)).getBuildOwnerArchiveId());
                    owner.activity.startActivity(intent);
                }
                // Reached whether or not the page opened, closing the trace begun at the top.
                NBSEventTraceEngine.onClickEventExit();
            }
        }
