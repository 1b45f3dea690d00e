/*
 * Handles the entrust button of the single-expert slot by passing straight to the house details
 * activity's release dialog, between the trace engine's enter and exit calls.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

        /**
         * Opens the release dialog on every click without checking login.
         */
        @NBSInstrumented
        class HouseDetailsExpertEntrustClickListener implements View.OnClickListener {
            /**
             * Only its activity field is used, to reach showReleaseDialog.
             */
            final HouseDetailsExpertSubscriber owner;

            HouseDetailsExpertEntrustClickListener(HouseDetailsExpertSubscriber owner) {
                this.owner = owner;
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                owner.activity.showReleaseDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        }
