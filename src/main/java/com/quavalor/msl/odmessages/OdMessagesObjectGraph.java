/*
 * Wraps one Retrofit instance in its own OdMessages component and forwards both accessor calls to
 * that component.
 */
package com.quavalor.msl.odmessages;

import retrofit2.Retrofit;

public class OdMessagesObjectGraph {

    private final OdMessagesServiceComponent component;
    private final Retrofit retrofit;

    public OdMessagesObjectGraph(Retrofit retrofit) {
        this.retrofit = retrofit;
        // Every graph builds a separate component whose module wraps the Retrofit passed in, so
        // two graphs share no component state.
        component = DaggerOdMessagesServiceComponent.builder()
            .odMessagesServiceModule(new OdMessagesServiceModule(retrofit))
            .build();
    }

    public OdMessagesService odMessagesService() {
        return component.odMessagesService();
    }

    public OdMessagesRequestFactory odMessagesRequestFactory() {
        return component.odMessagesRequestFactory();
    }
}
