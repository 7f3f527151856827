/*
 * Room DAO over the message and notification tables: bulk replace-inserts, whole-table reads and
 * deletes, per-id read-flag updates and unread counts. Room generates the implementation from
 * these annotations.
 */
package com.quavalor.inbox.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

@Dao
interface InboxDaoService {

    @Query("SELECT * from inbox_message")
    fun getMessages(): List<InboxDBMessage>

    /**
     * Rows whose id already exists are replaced whole, so re-inserting a fetched list refreshes
     * them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(inboxDBMessageList: List<InboxDBMessage>)

    @Query("SELECT * from inbox_notification")
    fun getNotifications(): List<InboxDBNotification>

    /**
     * Matches on the primary key, so at most one row is found.
     */
    @Query("SELECT * from inbox_notification where id = :notificationId")
    fun getNotification(notificationId: String): InboxDBNotification

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(inboxDBMessageList: List<InboxDBNotification>)

    /**
     * Returns the number of rows updated, matched by primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNotification(inboxDBNotification: InboxDBNotification): Int

    @Query("DELETE FROM inbox_notification")
    fun deleteNotifications()

    @Query("DELETE FROM inbox_message")
    fun deleteMessages()

    /**
     * SQLite column names ignore case, so Id refers to the id column, and an unknown id updates
     * nothing.
     */
    @Query("UPDATE inbox_notification SET read = :read WHERE Id = :id")
    fun updateNotificationReadStatus(id: String, read: Int)

    @Query("UPDATE inbox_message SET read = :read WHERE Id = :id")
    fun updateMessageReadStatus(id: String, read: Int)

    /**
     * Only read equal to 0 counts as unread, so rows with read values 0, 1 and 0 give 2.
     */
    @Query("SELECT COUNT(read) FROM inbox_message WHERE read = 0")
    fun getUnreadInboxMessageCount(): Int

    @Query("SELECT COUNT(read) FROM inbox_notification WHERE read = 0")
    fun getUnreadInboxNotificationCount(): Int
}
