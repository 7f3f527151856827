/*
 * Registers a Dagger subcomponent that injects LanguagePickerActivity and binds its builder into
 * the activity-keyed injector factory map used by dagger.android.
 */
package com.quavalor.translator.assistant.module;

import com.quavalor.translator.assistant.picker.LanguagePickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LanguageModule_ProvideLanguagePickerActivity.LanguagePickerActivitySubcomponent.class)
public abstract class LanguageModule_ProvideLanguagePickerActivity {

    private LanguageModule_ProvideLanguagePickerActivity() {
        /*Intentionally blank*/
    }

    /**
     * The class key must be LanguagePickerActivity so that AndroidInjection.inject(this) in that
     * activity's onCreate finds this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(LanguagePickerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguagePickerActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LanguagePickerActivitySubcomponent extends AndroidInjector<LanguagePickerActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguagePickerActivity> {

        }
    }

}
