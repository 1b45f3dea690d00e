package com.netease.nimlib.sdk.avchat.constant;

/** Stand-in for the NIM audio/video-call SDK's call record state (the avchat module is not served). */
public enum AVChatRecordState {
    Success, Missed, Rejected, Canceled
}
