/*
 * Supplies MslUidService, made from the injected Retrofit through MslUidLibrary.
 */
package com.quavalor.support.uid;

import com.quavalor.uid.MslUidLibrary;
import com.quavalor.uid.MslUidService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class UidSupportLibraryModule {

    @Provides
    MslUidLibrary providesMslUidLibrary(Retrofit retrofit) {
        return new MslUidLibrary(retrofit);
    }

    /**
     * Unscoped, so each injection gets a fresh library and service.
     */
    @Provides
    MslUidService providesUidService(MslUidLibrary mslUidLibrary) {
        return mslUidLibrary.uidService();
    }
}
