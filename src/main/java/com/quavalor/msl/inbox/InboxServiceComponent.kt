package com.quavalor.msl.inbox

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [InboxServiceModule::class])
interface InboxServiceComponent {
    fun inboxService(): MslInboxService
}
