/*
 * Converts between the JSON body of a custom IM message and the attachment objects of this
 * package. parse reads the type number, picks the matching attachment class and lets it read the
 * data object. LocationAttchment is built differently from the rest. packData builds the same
 * envelope in the other direction, and CustomAttachment.toJson uses it when a message is written.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads and writes this app's custom IM messages: {"type":N,"data":{...}}, N one of
 * CustomAttachmentType. Registered with the SDK, which reads every stored or received custom message
 * through it; an unknown type or unreadable JSON gives no attachment.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Both parse and packData use these key names, so a change here stops existing stored messages
     * from parsing.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        try {
            // Input that is not a JSON object fails here or on the next line, and the catch turns
            // that into a null attachment.
            JSONObject object = JSON.parseObject(json);
            // getIntValue yields 0 for a missing type key, and 0 matches no case, so such a
            // message gives null.
            int type = object.getIntValue(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Location is handled before the switch because LocationAttchment takes the data
            // object in its constructor instead of going through fromJson; without data it is
            // built empty.
            if (type == CustomAttachmentType.Location) {
                return data == null ? new LocationAttchment() : new LocationAttchment(data);
            }
            CustomAttachment attachment;
            switch (type) {
                case CustomAttachmentType.House:
                    // Each attachment keeps the type number it was parsed from, so toJson writes
                    // the same type back.
                    attachment = new HouseMessageAttachment(type);
                    break;
                case CustomAttachmentType.HousePreview:
                    attachment = new HousePreviewMessageAttachment(type);
                    break;
                case CustomAttachmentType.Sheild:
                    attachment = new SheildAttachment(type);
                    break;
                case CustomAttachmentType.HouseEntrust:
                    attachment = new HouseEntrustMessageAttachment(type);
                    break;
                case CustomAttachmentType.HouseLiaoGuest:
                    attachment = new HouseLiaoGuestMessageAttachment(type);
                    break;
                case CustomAttachmentType.AutoResponse:
                    attachment = new AutoResponseAttachment(type);
                    break;
                case CustomAttachmentType.Complaint:
                    attachment = new ComplaintAttachment(type);
                    break;
                case CustomAttachmentType.CustomerServiceQuestion:
                    attachment = new CustomerServiceQuestionAttachment(type);
                    break;
                case CustomAttachmentType.Empty:
                    attachment = new EmptyAttachment(type);
                    break;
                case CustomAttachmentType.IpCallTips:
                    attachment = new IpCallTipsAttachment(type);
                    break;
                case CustomAttachmentType.ReBackTips:
                    attachment = new ReBackTipsAttachment(type);
                    break;
                case CustomAttachmentType.NotificationTips:
                    attachment = new NotificationTipsAttachment(type);
                    break;
                case CustomAttachmentType.Tips:
                    attachment = new TipsAttachment(type);
                    break;
                // An unknown type, for example 26 or 99, gives null instead of an exception.
                default:
                    return null;
            }
            // fromJson skips parseData when data is null, so a message without a data key yields
            // an attachment with default fields.
            attachment.fromJson(data);
            return attachment;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Example: packData(25, null) gives {"type":25} with no data key, and parse reads that back
     * with data null.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
