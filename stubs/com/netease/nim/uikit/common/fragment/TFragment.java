package com.netease.nim.uikit.common.fragment;

import android.support.v4.app.Fragment;

/**
 * Stand-in for the UI kit's base fragment (not served): a support fragment that knows the id of the
 * container it is placed in.
 */
public abstract class TFragment extends Fragment {

    private int containerId;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
