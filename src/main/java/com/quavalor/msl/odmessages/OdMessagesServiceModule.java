/*
 * Dagger module that provides the messages service, created from the Retrofit passed in, and the
 * request factory.
 */
package com.quavalor.msl.odmessages;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OdMessagesServiceModule {

    private final Retrofit retrofit;

    public OdMessagesServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Unscoped, so each lookup creates a new Retrofit service proxy.
     */
    @Provides
    OdMessagesService providesOdMessagesService() {
        return retrofit.create(OdMessagesService.class);
    }

    /**
     * Also unscoped: each injection gets a new OdMessagesRequestFactory built with its no-arg
     * constructor.
     */
    @Provides
    OdMessagesRequestFactory providesOdMessagesRequestFactory() {
        return new OdMessagesRequestFactory();
    }
}
