/*
 * Dagger component exposing MslPushService. Its builder binds the Retrofit instance directly, so
 * the module takes no constructor argument.
 */
package com.quavalor.msl.push;

import dagger.BindsInstance;
import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = MslPushLibraryModule.class)
public interface MslPushLibraryComponent {
    MslPushService pushService();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder retrofit(Retrofit retrofit);

        MslPushLibraryComponent build();
    }
}
