package com.quavalor.moremenu;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the last unread inbox count (messages and notifications together) for the running app, so
 * the More menu can show its badge before a fresh count arrives.
 */
@Singleton
public class UnreadMessageCountSession {

    private int unreadMessageCount = 0;

    @Inject
    public UnreadMessageCountSession() {
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
