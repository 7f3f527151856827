/*
 * Dagger module for the FAQ screens: it builds the help service from the injected Retrofit and
 * binds each FAQ presenter contract to a concrete presenter. A request for a contract presenter
 * therefore gets HelpFaqPresenter or HelpFaqTopicPresenter.
 */
package com.quavalor.parallel.help;

import com.quavalor.msl.help.HelpService;
import com.quavalor.parallel.help.faq.HelpFaqContract;
import com.quavalor.parallel.help.faq.HelpFaqPresenter;
import com.quavalor.parallel.help.faq.HelpFaqTopicContract;
import com.quavalor.parallel.help.faq.HelpFaqTopicPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * What the FAQ screens inject: their presenters and the MSL help service.
 */
@Module
public abstract class HelpModule {

    @Provides
    static HelpService providesHelpService(Retrofit retrofit) {
        // Retrofit generates the implementation from the interface's annotations, using the base
        // URL and converters of whichever Retrofit instance the graph supplies.
        return retrofit.create(HelpService.class);
    }

    @Binds
    abstract HelpFaqContract.Presenter providesHelpFaqPresenter(HelpFaqPresenter presenter);

    @Binds
    abstract HelpFaqTopicContract.Presenter providesHelpFaqTopicPresenter(HelpFaqTopicPresenter presenter);
}
