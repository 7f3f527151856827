package com.quavalor.common.components;

import com.quavalor.SqApplication;
import com.quavalor.airport.ui.AirportInjectorsModule;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.base.login.BaseLoginModule;
import com.quavalor.base.webview.WebViewInjectorModule;
import com.quavalor.baseui.webview.WebViewFeatureModule;
import com.quavalor.common.modules.AppInjectorsModule;
import com.quavalor.common.modules.AppModule;
import com.quavalor.featureflag.FeatureFlagModule;
import com.quavalor.flightstatus.FlightStatusInjectorModule;
import com.quavalor.foundation.FoundationModule;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.foundation.home.HomeModule;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.krisflyer.KrisFlyerFeatureModule;
import com.quavalor.krisflyer.ui.login.KrisFlyerUiInjectorModule;
import com.quavalor.krisflyerdashboard.KrisFlyerInjectorModule;
import com.quavalor.moremenu.MoreMenuInjectorModule;
import com.quavalor.moremenu.inbox.InboxModule;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.mytrips.MyTripsModule;
import com.quavalor.parallel.ParallelFeaturesModule;
import com.quavalor.push.firebase.services.FirebasePushServiceInjectorModule;
import com.quavalor.splashscreen.SplashScreenActivity;
import com.quavalor.termsandconditions.TermsAndConditionsActivity;
import com.quavalor.termsandconditions.TermsAndConditionsModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        FeatureFlagModule.class,
        BaseLoginModule.class,
        WebViewInjectorModule.class,
        MyTripsModule.class,
        WebViewFeatureModule.class,
        FlightStatusInjectorModule.class,
        GooglePayFeatureModule.class,
        KrisFlyerFeatureModule.class,
        HomeModule.class,
        TermsAndConditionsModule.class,
        ParallelFeaturesModule.class,
        AppInjectorsModule.class,
        AirportInjectorsModule.class,
        MoreMenuInjectorModule.class,
        KrisFlyerInjectorModule.class,
        FirebasePushServiceInjectorModule.class,
        KrisFlyerUiInjectorModule.class,
        InboxModule.class,
        FoundationModule.class})
public interface AppComponent {
    // Members-injection entry points for classes the framework creates, so they cannot take
    // constructor injection. Each target must call its method itself, and only its @Inject fields
    // and methods are filled.
    void inject(SqApplication sqApplication);

    void inject(BaseLoginFragment fragment);

    void inject(FoundationOverflowActivity foundationOverFlowActivity);

    void inject(HomeFragment fragment);

    void inject(SplashScreenActivity activity);

    void inject(TermsAndConditionsActivity activity);

    // Accessors for objects needed outside injected classes. They return the same bindings that
    // injection would supply.
    TokenStore tokenStore();
}
