package com.netease.nim.uikit.session;

import com.netease.nim.uikit.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the UI kit's chat customisation (not served): the chat background and the extra
 * actions of the input panel's action bar.
 */
public class SessionCustomization implements Serializable {

    /** The chat background image (a file path or an android.resource:// uri), or null. */
    public String backgroundUri;

    /** The chat background colour, used when there is no background image (0: the default). */
    public int backgroundColor;

    /** Actions added after the kit's own. */
    public ArrayList<BaseAction> actions;
}
