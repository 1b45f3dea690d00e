package com.netease.nim.demo.main.reminder;

/**
 * Stand-in for the NIM demo's reminder manager (not served): keeps the unread count of the chats
 * for the tabs' red dots.
 */
public final class ReminderManager {

    private static final ReminderManager INSTANCE = new ReminderManager();

    private int unreadNum;

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        // Only stored here; the demo's manager also tells its registered listeners.
        this.unreadNum = unreadNum;
    }
}
