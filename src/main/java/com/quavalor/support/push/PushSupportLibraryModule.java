/*
 * Dagger module that provides MslPushService by wrapping the bound Retrofit in an MslPushLibrary
 * and asking it for its push service.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushLibrary;
import com.quavalor.msl.push.MslPushService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PushSupportLibraryModule {

    @Provides
    MslPushLibrary providesMslPushLibrary(Retrofit retrofit) {
        // Unscoped, so every request creates a new library.
        return new MslPushLibrary(retrofit);
    }

    @Provides
    MslPushService providesPushService(MslPushLibrary mslPushLibrary) {
        return mslPushLibrary.pushService();
    }
}
