package com.quavalor.base.login;

import dagger.Binds;
import dagger.Module;

/**
 * Screens with a login avatar get BaseLoginPresenter.
 */
@Module
public abstract class BaseLoginModule {

    @Binds
    abstract BaseLoginContract.Presenter providesBaseLoginPresenter(BaseLoginPresenter baseLoginPresenter);
}
