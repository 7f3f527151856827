package com.quavalor.common.components;

import com.quavalor.featureflag.FeatureFlagModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        FeatureFlagModule.class})
public interface AppComponent {
}
