package com.quavalor.msl.inbox

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class InboxServiceModule(private val retrofit: Retrofit) {
    @Provides
    fun providesInboxService(): MslInboxService = retrofit.create(MslInboxService::class.java)
}
