package com.quavalor.support.push;

import com.quavalor.support.uid.UidSharedRepository;

import retrofit2.Retrofit;

/**
 * Entry point of the push library: registration and subscriptions go out only once a UID exists.
 */
public class PushSupportLibrary {

    private final PushSupportLibraryComponent component;

    public PushSupportLibrary(Retrofit retrofit, PushStore pushStore, UidSharedRepository uidSharedRepository) {
        component = DaggerPushSupportLibraryComponent.builder()
                .retrofit(retrofit)
                .pushStore(pushStore)
                .uidSharedRepository(uidSharedRepository)
                .build();
    }

    public PushProvider pushProvider() {
        return component.pushProvider();
    }
}
