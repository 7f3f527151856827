/*
 * Room entity for one inbox_message row keyed by id, where the DAO counts read equal to 0 as
 * unread.
 */
package com.quavalor.inbox.database

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "inbox_message")
class InboxDBMessage(
    @field:PrimaryKey val id: String,
    val title: String,
    val description: String,
    val date: String,
    val read: Int,
    val fullDateTime: String
)
