/*
 * Thin wrapper that forwards each inbox operation to the DAO, one call per method. Its only
 * additions are grouping and intent-named entry points: deleteAll empties both tables, while
 * clearMessagesOnLogout empties only messages.
 */
package com.quavalor.inbox.database

class InboxRepository(private val inboxDaoService: InboxDaoService) {

    fun getMessages(): List<InboxDBMessage> {
        return inboxDaoService.getMessages()
    }

    fun insertMessages(inboxDBMessageList: List<InboxDBMessage>) {
        inboxDaoService.insertMessages(inboxDBMessageList)
    }

    fun getNotifications(): List<InboxDBNotification> {
        return inboxDaoService.getNotifications()
    }

    fun insertNotifications(inboxDBNotificationList: List<InboxDBNotification>) {
        inboxDaoService.insertNotifications(inboxDBNotificationList)
    }

    /**
     * Notifications are deleted before messages as two separate DAO calls, so a failure in the
     * second leaves notifications already cleared.
     */
    fun deleteAll() {
        deleteNotifications()
        deleteMessages()
    }

    /**
     * Notifications stay stored across logout, and only the inbox_message table is emptied.
     */
    fun clearMessagesOnLogout() {
        deleteMessages()
    }

    fun updateNotificationReadStatus(id: String, read: Int) {
        inboxDaoService.updateNotificationReadStatus(id, read)
    }

    fun updateMessageReadStatus(id: String, read: Int) {
        inboxDaoService.updateMessageReadStatus(id, read)

    }

    /**
     * Counts notification rows whose read is 0, as defined by the DAO query.
     */
    fun getUnreadCountNotification(): Int {
        return inboxDaoService.getUnreadInboxNotificationCount()
    }

    fun getUnreadCountMessage(): Int {
        return inboxDaoService.getUnreadInboxMessageCount()
    }

    private fun deleteMessages() {
        inboxDaoService.deleteMessages()
    }


    private fun deleteNotifications() {
        inboxDaoService.deleteNotifications()
    }
}
