/*
 * Tells Dagger which class to inject for each of the three login-screen presenter interfaces.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragmentContract;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragmentPresenter;
import com.quavalor.krisflyer.ui.login.verification.VerificationContract;
import com.quavalor.krisflyer.ui.login.verification.VerificationPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * The presenters of the KrisFlyer login screens.
 */
@Module
public abstract class KrisFlyerUiModule {

    @Binds
    abstract KrisFlyerLoginContract.Presenter providesKrisFlyerLoginPresenter(KrisFlyerLoginPresenter presenter);

    @Binds
    abstract FingerprintDialogFragmentContract.Presenter providesFingerprintDialogFragmentPresenter(FingerprintDialogFragmentPresenter presenter);

    @Binds
    abstract VerificationContract.Presenter providesVerificationPresenter(VerificationPresenter presenter);
}
