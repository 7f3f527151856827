package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragmentContract;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragmentPresenter;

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
}
