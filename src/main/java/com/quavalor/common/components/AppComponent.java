package com.quavalor.common.components;

import com.quavalor.SqApplication;
import com.quavalor.common.modules.AppModule;
import com.quavalor.featureflag.FeatureFlagModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        FeatureFlagModule.class})
public interface AppComponent {
    // Members-injection entry points for classes the framework creates, so they cannot take
    // constructor injection. Each target must call its method itself, and only its @Inject fields
    // and methods are filled.
    void inject(SqApplication sqApplication);
}
