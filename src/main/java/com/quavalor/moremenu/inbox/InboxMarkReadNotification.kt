/*
 * Holds a numeric notification id together with a read flag.
 */
package com.quavalor.moremenu.inbox

data class InboxMarkReadNotification(
        val notificationId: Long,
        val read: Boolean
)
