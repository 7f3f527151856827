/*
 * Dagger singleton component that supplies InboxRepository through InboxDatabaseModule's
 * providers.
 */
package com.quavalor.inbox.database

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [InboxDatabaseModule::class])
interface InboxDatabaseComponent {

    fun provideInboxRepository(): InboxRepository
}
