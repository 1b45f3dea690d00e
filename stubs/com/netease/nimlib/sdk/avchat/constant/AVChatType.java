package com.netease.nimlib.sdk.avchat.constant;

/** Stand-in for the NIM audio/video-call SDK's call type (the avchat module is not served). */
public enum AVChatType {
    UNKNOWN, AUDIO, VIDEO
}
