/*
 * Pairs the unread notification count with the unread message count.
 */
package com.quavalor.moremenu.inbox

data class InboxMessageUnreadCount(
        val unreadNotificationsCount: Int,
        val unreadMessagesCount: Int
)
