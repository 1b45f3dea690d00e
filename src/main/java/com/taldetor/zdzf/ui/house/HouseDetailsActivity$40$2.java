package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

        /**
         * Opens the release dialog on every click without checking login.
         */
        @NBSInstrumented
        class HouseDetailsActivity$40$2 implements View.OnClickListener {
            final HouseDetailsActivity$40 owner;

            HouseDetailsActivity$40$2(HouseDetailsActivity$40 owner) {
                this.owner = owner;
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                owner.activity.showReleaseDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        }
