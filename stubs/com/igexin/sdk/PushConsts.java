package com.igexin.sdk;

/**
 * Stand-in for the Getui SDK's PushConsts: the keys and "action" values of the broadcasts the push
 * service sends to the app's receiver.
 */
public class PushConsts {
    public static final String CMD_ACTION = "action";
    public static final int GET_CLIENTID = 10002;
}
