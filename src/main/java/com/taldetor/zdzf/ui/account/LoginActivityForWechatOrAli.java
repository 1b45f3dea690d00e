package com.taldetor.zdzf.ui.account;

/**
 * The log-in screen the app opens by name (DefaultSubscriber on an expired token, the menus that
 * need a user): the WeChat, Alipay or mobile choice of {@link LoginActivityForWeChat}, whose
 * binder ButterKnife finds through the superclass.
 */
public class LoginActivityForWechatOrAli extends LoginActivityForWeChat {
}
