package com.quavalor.support.uid;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * Entry point of the UID library: the UID comes from the store, else from the backend.
 */
public class UidSupportLibrary {

    private final UidSupportLibraryComponent component;

    public UidSupportLibrary(Context context, Retrofit retrofit, UidStore uidStore) {
        component = DaggerUidSupportLibraryComponent.builder()
                .context(context)
                .retrofit(retrofit)
                .uidStore(uidStore)
                .build();
    }

    public UidSharedRepository uidSharedRepository() {
        return component.uidSharedRepository();
    }
}
