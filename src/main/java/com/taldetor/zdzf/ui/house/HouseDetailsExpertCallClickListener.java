/*
 * Handles the call button of a bid entry on the house details screen. After the login check it
 * records on the activity whether the house's own archive id equals the bid owner's, opens the IM
 * chat with the bid owner, and then places an IM call through the activity's callUtils with the
 * city, vip case id, case type and resource of the loaded house.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.model.ExpertVillageModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

        /**
         * Chat and call button for a bid entry; it requires login, then opens IM and places a call
         * to the bid owner.
         */
        @NBSInstrumented
        class HouseDetailsExpertCallClickListener implements View.OnClickListener {
            /**
             * Used only to reach the activity, whose login check, fields and helpers do all the
             * work of the click.
             */
            final HouseDetailsExpertSubscriber owner;

            /**
             * Only its owner archive id is read, for the comparison, the chat and the call.
             */
            final ExpertVillageModel.BuildBiddInfoVOListBean bean;

            HouseDetailsExpertCallClickListener(HouseDetailsExpertSubscriber owner, ExpertVillageModel.BuildBiddInfoVOListBean bean) {
                this.owner = owner;
                this.bean = bean;
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A true needLogin() leaves this branch empty, so nothing but the trace calls
                // runs.
                if (owner.activity.needLogin()) {

                }else {
                    // mHouseDetails is dereferenced here before the null check below, so it must
                    // already be loaded.
                    if (owner.activity.mHouseDetails.getArchiveId().equals(bean.getBuildOwnerArchiveId())){
                        //顾问发布的
                        owner.activity.fromExpert = "0";
                    }else {
                        //非顾问发布的
                        owner.activity.fromExpert = "1";
                    }
                    // fromExpert is already set when the chat opens.
                    owner.activity.imChat(bean.getBuildOwnerArchiveId());
                    if (owner.activity.mHouseDetails != null) {
                        // Case types "2" and "3" both count as lease and are sent as "2"; any
                        // other type is passed through unchanged.
                        boolean isLease = "2".equals(owner.activity.mHouseDetails.getCaseType()) || "3".equals(owner.activity.mHouseDetails.getCaseType());
                        owner.activity.callUtils.callIMPhone(owner.activity, bean.getBuildOwnerArchiveId(),
                                owner.activity.mHouseDetails.getCityId(), "2",
                                owner.activity.mHouseDetails.getVipCaseId(), isLease ? "2" : owner.activity.mHouseDetails.getCaseType(), owner.activity.mHouseDetails.getResource());
                    }

                }
                NBSEventTraceEngine.onClickEventExit();

            }
        }
