package com.netease.nim.uikit;

/**
 * Stand-in for the R class of NetEase's IM UI kit (not served). The kit's resources ship with the
 * app (src/main/res), so each of its resource ids is the app's id of the same name.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int actionsLayout = com.taldetor.zdzf.R.id.actionsLayout;
        public static final int audioRecord = com.taldetor.zdzf.R.id.audioRecord;
        public static final int avchat_account = com.taldetor.zdzf.R.id.avchat_account;
        public static final int avchat_avatar = com.taldetor.zdzf.R.id.avchat_avatar;
        public static final int avchat_hangup = com.taldetor.zdzf.R.id.avchat_hangup;
        public static final int avchat_state = com.taldetor.zdzf.R.id.avchat_state;
        public static final int buttonCommonLanguage = com.taldetor.zdzf.R.id.buttonCommonLanguage;
        public static final int buttonMoreFuntionInText = com.taldetor.zdzf.R.id.buttonMoreFuntionInText;
        public static final int buttonSendMessage = com.taldetor.zdzf.R.id.buttonSendMessage;
        public static final int buttonTextMessage = com.taldetor.zdzf.R.id.buttonTextMessage;
        public static final int commonLanguageEmpty = com.taldetor.zdzf.R.id.commonLanguageEmpty;
        public static final int commonLanguageError = com.taldetor.zdzf.R.id.commonLanguageError;
        public static final int commonLanguageLayout = com.taldetor.zdzf.R.id.commonLanguageLayout;
        public static final int commonLanguageList = com.taldetor.zdzf.R.id.commonLanguageList;
        public static final int dialog_contens = com.taldetor.zdzf.R.id.dialog_contens;
        public static final int dialog_negative = com.taldetor.zdzf.R.id.dialog_negative;
        public static final int dialog_positive = com.taldetor.zdzf.R.id.dialog_positive;
        public static final int dialog_title = com.taldetor.zdzf.R.id.dialog_title;
        public static final int editTextMessage = com.taldetor.zdzf.R.id.editTextMessage;
        public static final int imageView = com.taldetor.zdzf.R.id.imageView;
        public static final int img_head = com.taldetor.zdzf.R.id.img_head;
        public static final int linear_content = com.taldetor.zdzf.R.id.linear_content;
        public static final int messageListView = com.taldetor.zdzf.R.id.messageListView;
        public static final int message_item_alert = com.taldetor.zdzf.R.id.message_item_alert;
        public static final int message_item_audio_duration = com.taldetor.zdzf.R.id.message_item_audio_duration;
        public static final int message_item_body = com.taldetor.zdzf.R.id.message_item_body;
        public static final int message_item_content = com.taldetor.zdzf.R.id.message_item_content;
        public static final int message_item_portrait_left = com.taldetor.zdzf.R.id.message_item_portrait_left;
        public static final int message_item_portrait_right = com.taldetor.zdzf.R.id.message_item_portrait_right;
        public static final int message_item_progress = com.taldetor.zdzf.R.id.message_item_progress;
        public static final int message_item_read_receipt = com.taldetor.zdzf.R.id.message_item_read_receipt;
        public static final int message_item_thumb = com.taldetor.zdzf.R.id.message_item_thumb;
        public static final int message_item_time = com.taldetor.zdzf.R.id.message_item_time;
        public static final int message_item_tips_label = com.taldetor.zdzf.R.id.message_item_tips_label;
        public static final int nim_message_item_text_body = com.taldetor.zdzf.R.id.nim_message_item_text_body;
        public static final int textView = com.taldetor.zdzf.R.id.textView;
        public static final int tv_date_time = com.taldetor.zdzf.R.id.tv_date_time;
        public static final int tv_integrity = com.taldetor.zdzf.R.id.tv_integrity;
        public static final int tv_line = com.taldetor.zdzf.R.id.tv_line;
        public static final int tv_message = com.taldetor.zdzf.R.id.tv_message;
        public static final int tv_nickname = com.taldetor.zdzf.R.id.tv_nickname;
        public static final int unread_number_tip = com.taldetor.zdzf.R.id.unread_number_tip;
        public static final int view_spilt = com.taldetor.zdzf.R.id.view_spilt;
    }

    public static final class layout {
        public static final int avchat_activity = com.taldetor.zdzf.R.layout.avchat_activity;
        public static final int center_tips_dialog = com.taldetor.zdzf.R.layout.center_tips_dialog;
        public static final int im_hello_word_item = com.taldetor.zdzf.R.layout.im_hello_word_item;
        public static final int nim_actions_item_layout = com.taldetor.zdzf.R.layout.nim_actions_item_layout;
        public static final int nim_message_item = com.taldetor.zdzf.R.layout.nim_message_item;
        public static final int nim_message_item_audio = com.taldetor.zdzf.R.layout.nim_message_item_audio;
        public static final int nim_message_item_picture = com.taldetor.zdzf.R.layout.nim_message_item_picture;
        public static final int nim_message_item_text = com.taldetor.zdzf.R.layout.nim_message_item_text;
        public static final int nim_message_item_tip = com.taldetor.zdzf.R.layout.nim_message_item_tip;
        public static final int nim_recent_contact_list_item = com.taldetor.zdzf.R.layout.nim_recent_contact_list_item;
    }

    public static final class drawable {
        public static final int icon_message_shielding = com.taldetor.zdzf.R.drawable.icon_message_shielding;
        public static final int nim_avatar_default = com.taldetor.zdzf.R.drawable.nim_avatar_default;
        public static final int nim_bubble_left = com.taldetor.zdzf.R.drawable.nim_bubble_left;
        public static final int nim_bubble_right = com.taldetor.zdzf.R.drawable.nim_bubble_right;
        public static final int nim_image_default = com.taldetor.zdzf.R.drawable.nim_image_default;
        public static final int nim_message_plus_photo = com.taldetor.zdzf.R.drawable.nim_message_plus_photo;
    }

    public static final class string {
        public static final int avchat_unavailable = com.taldetor.zdzf.R.string.avchat_unavailable;
        public static final int input_panel_clear_sheild = com.taldetor.zdzf.R.string.input_panel_clear_sheild;
        public static final int input_panel_photo = com.taldetor.zdzf.R.string.input_panel_photo;
        public static final int input_panel_sheild = com.taldetor.zdzf.R.string.input_panel_sheild;
        public static final int nim_audio_duration = com.taldetor.zdzf.R.string.nim_audio_duration;
        public static final int nim_unsupported_message = com.taldetor.zdzf.R.string.nim_unsupported_message;
        public static final int picker_image_error = com.taldetor.zdzf.R.string.picker_image_error;
        public static final int record_audio = com.taldetor.zdzf.R.string.record_audio;
        public static final int record_audio_end = com.taldetor.zdzf.R.string.record_audio_end;
        public static final int recording_error = com.taldetor.zdzf.R.string.recording_error;
    }

    public static final class style {
        public static final int DefaultDialog = com.taldetor.zdzf.R.style.DefaultDialog;
    }
}
