/*
 * Holds a message id, as a string, together with a read flag.
 */
package com.quavalor.moremenu.inbox

data class InboxMarkReadMessage(
        val messageId: String,
        val read: Boolean
)
