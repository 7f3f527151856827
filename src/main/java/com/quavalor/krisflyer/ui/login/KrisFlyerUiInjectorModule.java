package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Declares, through dagger.android's ContributesAndroidInjector, one injector subcomponent each
 * for the login activity, the fingerprint dialog fragment and the verification activity. All three
 * install KrisFlyerUiModule, so its bindings are available when each of these screens is injected.
 */
@Module
public abstract class KrisFlyerUiInjectorModule {

    @ContributesAndroidInjector(modules = {KrisFlyerUiModule.class})
    abstract KrisFlyerLoginActivity contributesKrisFlerLoginActivity();

    @ContributesAndroidInjector(modules = {KrisFlyerUiModule.class})
    abstract FingerprintDialogFragment contributesFingerprintDialogFragmentInjector();

    @ContributesAndroidInjector(modules = {KrisFlyerUiModule.class})
    abstract VerificationActivity contributesVerificationActivity();
}
