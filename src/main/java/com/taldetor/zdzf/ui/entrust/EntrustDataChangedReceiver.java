/*
 * Refreshes the owning EntrustActivity's list whenever a broadcast arrives, by telling its
 * parentAdapter that the data changed. It does nothing if that adapter is not set yet.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EntrustDataChangedReceiver extends BroadcastReceiver{
    final EntrustActivity activity;

    EntrustDataChangedReceiver(EntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored: any broadcast this receiver gets triggers a refresh.
        if (activity.parentAdapter != null){
            activity.parentAdapter.notifyDataSetChanged();
        }
    }
}
