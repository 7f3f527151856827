package com.quavalor.msl.inbox

import retrofit2.Retrofit

class MslInboxObjectGraph(private val retrofit: Retrofit) {
    var inboxServiceComponent: InboxServiceComponent = DaggerInboxServiceComponent.builder()
            .inboxServiceModule(InboxServiceModule(retrofit))
            .build()

    fun inboxService() : MslInboxService {
        return inboxServiceComponent.inboxService()
    }
}
