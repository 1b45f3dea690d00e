package com.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * Stand-in for the UI kit's input-panel action (not served): an icon and a title in the action bar
 * of the chat's input panel; the panel gives it the chat's container and its index, which makes the
 * request codes of the screens it starts its own.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    /** A request code of this action's own (the low byte is the caller's). */
    protected int makeRequestCode(int requestCode) {
        // A caller's code above 255 keeps only its low byte here: 300 becomes 44, so with index 0
        // the result is 256 + 44 = 300. The UI kit's BaseAction instead throws
        // IllegalArgumentException for any code that uses more than the lower 8 bits.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    /** Whether the request code was made by this action. */
    public boolean ownsRequestCode(int requestCode) {
        return (requestCode >> 8) == index + 1;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public abstract void onClick();
}
