/*
 * Builds SplashScreenPresenter instances for Dagger from twelve providers, one per constructor
 * parameter. The constructor and create only keep the providers. get hands them to
 * provideInstance, which calls get on each provider once and passes the twelve values to the
 * presenter's constructor, so every get call builds a new presenter object.
 * newSplashScreenPresenter skips the providers and takes values that are already built. The
 * factory keeps no other state and caches nothing itself.
 */
package com.quavalor.splashscreen;

import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.common.BuildInfoProvider;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;
import com.quavalor.moremenu.inbox.InboxProvider;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.version.VersionUpdateProvider;
import com.quavalor.trip.details.TripProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
    /**
     * Fields follow the presenter's constructor order, with tripProvider before airportProvider,
     * not the order of the presenter's own fields.
     */
    private final Provider<VersionUpdateProvider> versionUpdateProvider;
    private final Provider<BuildInfoProvider> buildInfoProvider;
    private final Provider<KrisFlyerProvider> krisFlyerProvider;
    private final Provider<TripProvider> tripProvider;
    private final Provider<AirportProvider> airportProvider;
    private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;
    private final Provider<DateTimeHelper> dateTimeHelperProvider;
    private final Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;
    private final Provider<InboxProvider> inboxProvider;
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Stores each provider as given; nothing is fetched until get is called.
     */
    public SplashScreenPresenter_Factory(
            Provider<VersionUpdateProvider> versionUpdateProvider,
            Provider<BuildInfoProvider> buildInfoProvider,
            Provider<KrisFlyerProvider> krisFlyerProvider,
            Provider<TripProvider> tripProvider,
            Provider<AirportProvider> airportProvider,
            Provider<FeatureFlagConfigProvider> featureFlagConfigProvider,
            Provider<DateTimeHelper> dateTimeHelperProvider,
            Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
            Provider<InboxProvider> inboxProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Assignments only; a null provider is stored here and fails only when provideInstance
        // calls get on it.
        this.versionUpdateProvider = versionUpdateProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.krisFlyerProvider = krisFlyerProvider;
        this.tripProvider = tripProvider;
        this.airportProvider = airportProvider;
        this.featureFlagConfigProvider = featureFlagConfigProvider;
        this.dateTimeHelperProvider = dateTimeHelperProvider;
        this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
        this.inboxProvider = inboxProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Each call reaches all twelve providers. Whether they hand back shared or new objects, the
     * CompositeDisposable included, is up to the providers.
     */
    @Override
    public SplashScreenPresenter get() {
        return provideInstance(
                versionUpdateProvider,
                buildInfoProvider,
                krisFlyerProvider,
                tripProvider,
                airportProvider,
                featureFlagConfigProvider,
                dateTimeHelperProvider,
                krisFlyerLoginHelperProvider,
                inboxProvider,
                appFeatureFlagProvider,
                settingsPreferenceProvider,
                compositeDisposableProvider);
    }

    public static SplashScreenPresenter provideInstance(
            Provider<VersionUpdateProvider> versionUpdateProvider,
            Provider<BuildInfoProvider> buildInfoProvider,
            Provider<KrisFlyerProvider> krisFlyerProvider,
            Provider<TripProvider> tripProvider,
            Provider<AirportProvider> airportProvider,
            Provider<FeatureFlagConfigProvider> featureFlagConfigProvider,
            Provider<DateTimeHelper> dateTimeHelperProvider,
            Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
            Provider<InboxProvider> inboxProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Java evaluates arguments left to right, so a provider that builds its object on demand
        // does so in this order, from versionUpdateProvider to compositeDisposableProvider.
        return new SplashScreenPresenter(
                versionUpdateProvider.get(),
                buildInfoProvider.get(),
                krisFlyerProvider.get(),
                tripProvider.get(),
                airportProvider.get(),
                featureFlagConfigProvider.get(),
                dateTimeHelperProvider.get(),
                krisFlyerLoginHelperProvider.get(),
                inboxProvider.get(),
                appFeatureFlagProvider.get(),
                settingsPreferenceProvider.get(),
                compositeDisposableProvider.get());
    }

    /**
     * Only wraps the constructor; the same twelve providers reach the new factory in the same
     * order.
     */
    public static SplashScreenPresenter_Factory create(
            Provider<VersionUpdateProvider> versionUpdateProvider,
            Provider<BuildInfoProvider> buildInfoProvider,
            Provider<KrisFlyerProvider> krisFlyerProvider,
            Provider<TripProvider> tripProvider,
            Provider<AirportProvider> airportProvider,
            Provider<FeatureFlagConfigProvider> featureFlagConfigProvider,
            Provider<DateTimeHelper> dateTimeHelperProvider,
            Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
            Provider<InboxProvider> inboxProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SplashScreenPresenter_Factory(
                versionUpdateProvider,
                buildInfoProvider,
                krisFlyerProvider,
                tripProvider,
                airportProvider,
                featureFlagConfigProvider,
                dateTimeHelperProvider,
                krisFlyerLoginHelperProvider,
                inboxProvider,
                appFeatureFlagProvider,
                settingsPreferenceProvider,
                compositeDisposableProvider);
    }

    /**
     * Unlike provideInstance, this takes the twelve values directly and calls no provider, while
     * using the same argument order for the presenter's constructor.
     */
    public static SplashScreenPresenter newSplashScreenPresenter(
            VersionUpdateProvider versionUpdateProvider,
            BuildInfoProvider buildInfoProvider,
            KrisFlyerProvider krisFlyerProvider,
            TripProvider tripProvider,
            AirportProvider airportProvider,
            FeatureFlagConfigProvider featureFlagConfigProvider,
            DateTimeHelper dateTimeHelper,
            KrisFlyerLoginHelper krisFlyerLoginHelper,
            InboxProvider inboxProvider,
            AppFeatureFlag appFeatureFlag,
            SettingsPreferenceProvider settingsPreferenceProvider,
            CompositeDisposable compositeDisposable) {
        return new SplashScreenPresenter(
                versionUpdateProvider,
                buildInfoProvider,
                krisFlyerProvider,
                tripProvider,
                airportProvider,
                featureFlagConfigProvider,
                dateTimeHelper,
                krisFlyerLoginHelper,
                inboxProvider,
                appFeatureFlag,
                settingsPreferenceProvider,
                compositeDisposable);
    }
}
