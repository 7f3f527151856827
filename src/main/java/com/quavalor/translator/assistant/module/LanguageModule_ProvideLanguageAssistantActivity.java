/*
 * Registers a Dagger subcomponent that injects LanguageAssistantActivity and puts its builder into
 * the map of injector factories keyed by activity class. dagger.android reads that map at runtime
 * to find the injector for an activity instance.
 */
package com.quavalor.translator.assistant.module;

import com.quavalor.translator.assistant.main.LanguageAssistantActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent.class)
public abstract class LanguageModule_ProvideLanguageAssistantActivity {

    /**
     * The private constructor keeps the module from being created; Dagger uses only its abstract
     * binding and nested subcomponent.
     */
    private LanguageModule_ProvideLanguageAssistantActivity() {
        /*Intentionally blank*/
    }

    @Binds
    @IntoMap
    @ClassKey(LanguageAssistantActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageAssistantActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LanguageAssistantActivitySubcomponent extends AndroidInjector<LanguageAssistantActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageAssistantActivity> {

        }
    }

}
