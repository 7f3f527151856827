/*
 * Dagger module that chains three providers: the database built from the given context, its DAO,
 * then the repository wrapping that DAO. Each is kept single within a component.
 */
package com.quavalor.inbox.database

import android.arch.persistence.room.Room
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InboxDatabaseModule(val context: Context) {
    companion object {
        private const val INBOX_DB = "inbox_db"
    }

    @Provides
    @Singleton
    fun providesInboxDatabase(): InboxDatabase {
        // Opens the inbox_db file. A version change with no migration drops and recreates the
        // tables, and queries may run on the main thread.
        return Room
                .databaseBuilder(context, InboxDatabase::class.java, INBOX_DB)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }

    @Provides
    @Singleton
    fun providesInboxDaoService(inboxDatabase: InboxDatabase): InboxDaoService {
        return inboxDatabase.inboxDaoService()
    }

    @Provides
    @Singleton
    fun providesInboxRepository(inboxDaoService: InboxDaoService): InboxRepository {
        return InboxRepository(inboxDaoService)
    }
}
