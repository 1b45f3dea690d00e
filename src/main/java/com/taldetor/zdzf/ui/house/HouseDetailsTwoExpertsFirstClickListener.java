/*
 * Starts the agent detail page of the first bid when the first slot of the two-person expert
 * layout is tapped by a logged-in user; only that bid's owner archive id goes into the intent. The
 * subscriber builds it for answers of exactly two bids.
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
         * Opens the profile of the first bidder; the list must hold at least one entry.
         */
        @NBSInstrumented
        class HouseDetailsTwoExpertsFirstClickListener implements View.OnClickListener {
            final HouseDetailsExpertSubscriber owner;
            /**
             * The subscriber's list itself; the first element is read on each click, not when the
             * listener is built.
             */
            final List buildBiddInfoVOList;

            HouseDetailsTwoExpertsFirstClickListener(HouseDetailsExpertSubscriber owner, List buildBiddInfoVOList) {
                this.owner = owner;
                this.buildBiddInfoVOList = buildBiddInfoVOList;
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Nothing opens while needLogin() is true.
                if (!owner.activity.needLogin()) {
                    // The list is raw, so each element is cast to the bid bean type; get(0) throws
                    // on an empty list.
                    Intent intent = AgentDetailActivity.getStartIntent(((ExpertVillageModel.BuildBiddInfoVOListBean) buildBiddInfoVOList.get(0)).getBuildOwnerArchiveId());
                    owner.activity.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();

            }
        }
