/*
 * Dagger component that assembles an AuthenticationRepository from a Retrofit and a TokenStore
 * supplied through its builder.
 */
package com.quavalor.msl.authentication;

import dagger.BindsInstance;
import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = AuthenticationModule.class)
public interface AuthenticationComponent {
    AuthenticationRepository getAuthenticationRepository();

    /**
     * Both retrofit and tokenStore must be given before build, so they can be injected into the
     * graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder retrofit(Retrofit retrofit);

        @BindsInstance
        Builder tokenStore(TokenStore tokenStore);

        AuthenticationComponent build();
    }
}
