package com.quavalor.msl.inbox.unreadcount

/**
 * Unread notifications and unread messages are reported as two separate counts.
 */
data class MessageUnreadCountResponse(
        val unreadNotificationsCount: Int,
        val unreadMessagesCount: Int
)
