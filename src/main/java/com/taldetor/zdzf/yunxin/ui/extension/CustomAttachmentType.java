/*
 * Type numbers written to and read from the type key of the custom message envelope;
 * CustomAttachParser maps each one to its attachment class.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

/** The types of this app's custom IM messages. */
public interface CustomAttachmentType {
    /**
     * Changing a value breaks the parsing of messages already stored under the old number.
     */
    int House = 14;
    int HousePreview = 15;
    int Sheild = 16;
    int HouseEntrust = 17;
    int HouseLiaoGuest = 18;
    int AutoResponse = 19;
    int Complaint = 20;
    int CustomerServiceQuestion = 21;
    int Empty = 22;
    int IpCallTips = 23;
    int ReBackTips = 24;
    int NotificationTips = 25;
    int Tips = 98;
    int Location = 105;
}
