package com.quavalor.msl.inbox.markreadnotification

/**
 * Equality and hashing use both fields, so differing read values compare unequal.
 */
data class InboxMarkReadNotification(val read: Boolean, val notificationId: Long)
