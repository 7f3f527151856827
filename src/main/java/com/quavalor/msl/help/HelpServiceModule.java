package com.quavalor.msl.help;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HelpServiceModule {

    private final Retrofit retrofit;

    public HelpServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Unscoped, so each lookup creates a new Retrofit service proxy.
     */
    @Provides
    HelpService providesHelpService() {
        return retrofit.create(HelpService.class);
    }
}
