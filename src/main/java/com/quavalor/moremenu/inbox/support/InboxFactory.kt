/*
 * Converts inbox data both ways between the rows stored through InboxRepository and the
 * InboxGetMessagesResponse shape wrapped in InboxGetMessageResult. getInboxGetMessageResult
 * rebuilds a result from stored notifications and messages. The two convert methods turn a fetched
 * result back into rows for storage. Fields are passed by position in the order id, title,
 * description or body, date, read.
 */
package com.quavalor.moremenu.inbox.support

import com.quavalor.inbox.database.InboxDBMessage
import com.quavalor.inbox.database.InboxDBNotification
import com.quavalor.inbox.database.InboxRepository
import com.quavalor.moremenu.inbox.InboxGetMessageResult
import com.quavalor.msl.inbox.getmessages.InboxGetMessagesResponse

import javax.inject.Inject

class InboxFactory @Inject constructor(private val inboxRepository: InboxRepository) {


    /**
     * Reads both tables from the repository and wraps them in one result, keeping each list in
     * repository order. Empty tables give empty lists, not null.
     */
    fun getInboxGetMessageResult(): InboxGetMessageResult {
        val dbNotificationList: List<InboxDBNotification> = inboxRepository.getNotifications()
        val dbMessageList: List<InboxDBMessage> = inboxRepository.getMessages()
        var notificationList: MutableList<InboxGetMessagesResponse.Notification> = mutableListOf()
        var messageList: MutableList<InboxGetMessagesResponse.Message> = mutableListOf()

        dbNotificationList.forEach {
            // Each stored description goes into the third constructor slot. The convert methods
            // fill the same slot from body, so a round trip keeps the text.
            notificationList?.add(
                    InboxGetMessagesResponse.Notification(
                            it.id, it.title, it.description, it.date,
                            it.read
                    )
            )
        }
        dbMessageList.forEach {
            messageList?.add(
                    InboxGetMessagesResponse.Message(
                            it.id, it.title, it.description, it.date,
                            it.read
                    )
            )
        }
        val inboxMessage = InboxGetMessageResult(
                InboxGetMessagesResponse(notificationList, messageList)
        )
        return inboxMessage
    }

    /**
     * Throws if the result carries no response, so call it only on results that have one. Each
     * notification maps to exactly one row, with an empty string as the last field.
     */
    fun convertNotificationResultToDBNotifications(data: InboxGetMessageResult): List<InboxDBNotification> {
        return data.inboxGetMessagesResponse!!.notifications.map {
            InboxDBNotification(it.id, it.title, it.body, it.date, it.read, "")
        }
    }

    /**
     * Uses the same mapping and precondition as the notification conversion, applied to messages.
     */
    fun convertMessageResultToDBMessage(data: InboxGetMessageResult): List<InboxDBMessage> {
        return data.inboxGetMessagesResponse!!.messages.map {
            InboxDBMessage(it.id, it.title, it.body, it.date, it.read, "")
        }
    }
}
