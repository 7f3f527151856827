/*
 * Builds the Dagger component once per instance from a context, so repeated calls on that instance
 * return the same singleton repository.
 */
package com.quavalor.inbox.database

import android.content.Context

class InboxDatabaseObjectGraph(context: Context) {
    private var inboxDatabaseComponent: InboxDatabaseComponent =
            DaggerInboxDatabaseComponent.builder()
                    .inboxDatabaseModule(InboxDatabaseModule(context))
                    .build()

    fun getInboxRepository(): InboxRepository = inboxDatabaseComponent.provideInboxRepository()
}
