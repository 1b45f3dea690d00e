package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the UI kit's module proxy (not served): what the chat's panels ask of the screen that
 * holds them.
 */
public interface ModuleProxy {

    /** Sends the message; false when it may not be sent. */
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    /** Redraws the input panel's actions after the contact was blocked (true) or unblocked (false). */
    void refreshActionLayout(boolean isSheild);
}
