package com.quavalor.common.components;

import com.quavalor.featureflag.FeatureFlagModule;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.parallel.ParallelFeaturesModule;
import com.quavalor.termsandconditions.TermsAndConditionsModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        FeatureFlagModule.class,
        GooglePayFeatureModule.class,
        ParallelFeaturesModule.class,
        TermsAndConditionsModule.class})
public interface AppComponent {
}
