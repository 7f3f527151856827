/*
 * Room database holding both inbox tables at schema version 1 with a single DAO and schema export
 * turned off.
 */
package com.quavalor.inbox.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

@Database(entities = [(InboxDBMessage::class), (InboxDBNotification::class)], version = 1, exportSchema = false)
abstract class InboxDatabase : RoomDatabase() {

    abstract fun inboxDaoService(): InboxDaoService

    companion object {
        /**
         * Holds the same number as the annotation's version, so the two have to be kept in step.
         */
        const val DATABASE_VERSION = 1
    }
}
