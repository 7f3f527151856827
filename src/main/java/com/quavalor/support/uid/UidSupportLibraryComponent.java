/*
 * Dagger component that builds UidSharedRepository from three instances the caller hands to the
 * builder (context, Retrofit and the UID store), plus what UidSupportLibraryModule provides.
 */
package com.quavalor.support.uid;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = {UidSupportLibraryModule.class})
public interface UidSupportLibraryComponent {
    UidSharedRepository uidSharedRepository();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder context(Context context);

        @BindsInstance
        Builder retrofit(Retrofit retrofit);

        @BindsInstance
        Builder uidStore(UidStore uidStore);

        UidSupportLibraryComponent build();
    }
}
