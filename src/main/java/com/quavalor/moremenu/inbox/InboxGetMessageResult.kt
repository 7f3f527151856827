/*
 * Wraps a possibly null get-messages response in a single value object.
 */
package com.quavalor.moremenu.inbox

import com.quavalor.msl.inbox.getmessages.InboxGetMessagesResponse

data class InboxGetMessageResult(val inboxGetMessagesResponse: InboxGetMessagesResponse?)
