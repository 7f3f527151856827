/*
 * Dagger module that registers the assistant and picker activities for injection, binds the
 * presenter interface, and builds one Retrofit client per Google service on a base URL that a
 * system property can override.
 */
package com.quavalor.translator.assistant.module;

import com.quavalor.network.calladapters.ObserveOnSchedulerCallAdapterFactory;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.translator.assistant.main.LanguageAssistantContract;
import com.quavalor.translator.assistant.main.LanguageAssistantPresenter;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;
import com.quavalor.translator.assistant.service.SpeechService;
import com.quavalor.translator.assistant.service.TranslateService;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registers the language assistant screens for injection and builds the translation and speech
 * clients they use.
 */
@dagger.Module
public abstract class LanguageModule {

    /**
     * Lets dagger.android inject LanguageAssistantActivity; the picker below is registered the
     * same way.
     */
    @ContributesAndroidInjector
    abstract LanguageAssistantActivity provideLanguageAssistantActivity();

    @ContributesAndroidInjector
    abstract LanguagePickerActivity provideLanguagePickerActivity();

    /**
     * Any injection of the Presenter interface receives a LanguageAssistantPresenter.
     */
    @Binds
    public abstract LanguageAssistantContract.Presenter providePresenter(LanguageAssistantPresenter presenter);

    /**
     * Singleton: the translate client is built once per component, on first request.
     */
    @Provides
    @Singleton
    public static TranslateService provideTranslateService(final SchedulerConfiguration configuration) {
        return create(baseUrl("https://translation.googleapis.com/"), configuration)
                .create(TranslateService.class);
    }

    @Provides
    @Singleton
    public static SpeechService provideSpeechService(final SchedulerConfiguration configuration) {
        return create(baseUrl("https://texttospeech.googleapis.com/"), configuration)
                .create(SpeechService.class);
    }

    /**
     * The translation and speech services are reached where the setting translator.services.url
     * points; unset or set empty, the given host is used.
     */
    static String baseUrl(String host) {
        // Read on each call, so the property must be set before a service is first created; with
        // Singleton, later changes have no effect.
        String baseUrl = System.getProperty("translator.services.url", "");
        // Both services share this one override, so a set value sends translation and speech
        // requests to the same host.
        return baseUrl.isEmpty() ? host : baseUrl;
    }

    private static Retrofit create(String baseUrl, SchedulerConfiguration configuration) {
        // Retrofit rejects a base URL whose path does not end in a slash, so an override needs
        // one. JSON goes through Gson, and calls subscribe on the IO scheduler.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(
                        configuration.ioScheduler())
                )
                .addCallAdapterFactory(
                        ObserveOnSchedulerCallAdapterFactory.create(
                                configuration.mainScheduler())
                )
                .build();
    }
}
