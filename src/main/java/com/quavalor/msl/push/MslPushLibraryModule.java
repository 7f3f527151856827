/*
 * Module that creates the push service proxy from the Retrofit bound on the component.
 */
package com.quavalor.msl.push;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MslPushLibraryModule {

    @Provides
    MslPushService providesPushService(Retrofit retrofit) {
        return retrofit.create(MslPushService.class);
    }
}
