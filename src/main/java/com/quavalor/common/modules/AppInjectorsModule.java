package com.quavalor.common.modules;

import com.quavalor.foundation.FoundationActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the app's own screens that inject themselves through AndroidInjection.
 */
@Module
public abstract class AppInjectorsModule {

    @ContributesAndroidInjector
    abstract FoundationActivity contributeFoundationActivityInjector();
}
