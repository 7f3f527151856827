/*
 * Supplies the AuthenticationService, created with retrofit.create from the Retrofit that the
 * component binds.
 */
package com.quavalor.msl.authentication;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AuthenticationModule {

    @Provides
    AuthenticationService providesLoginService(Retrofit retrofit) {
        return retrofit.create(AuthenticationService.class);
    }
}
