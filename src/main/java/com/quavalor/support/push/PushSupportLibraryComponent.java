/*
 * Dagger component that builds a PushProvider from PushSupportLibraryModule. Its builder binds
 * three instances: a PushStore, a Retrofit and a UidSharedRepository.
 */
package com.quavalor.support.push;

import com.quavalor.support.uid.UidSharedRepository;

import dagger.BindsInstance;
import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = {PushSupportLibraryModule.class})
public interface PushSupportLibraryComponent {
    PushProvider pushProvider();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder pushStore(PushStore pushStore);

        @BindsInstance
        Builder retrofit(Retrofit retrofit);

        @BindsInstance
        Builder uidSharedRepository(UidSharedRepository uidSharedRepository);

        /**
         * Dagger's build() throws if any of the three bound instances was not set.
         */
        PushSupportLibraryComponent build();
    }
}
