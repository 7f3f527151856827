package com.quavalor.msl.contactus;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ContactUsServiceModule {

    private final Retrofit retrofit;

    public ContactUsServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Named as the committed DaggerContactUsComponent calls it. Unscoped, so each lookup creates a
     * new Retrofit service proxy.
     */
    @Provides
    ContactUsService providesHelpService() {
        return retrofit.create(ContactUsService.class);
    }
}
