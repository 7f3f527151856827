/*
 * Dagger binding that supplies FoundationPresenter wherever FoundationContract.Presenter is
 * injected.
 */
package com.quavalor.foundation;

import dagger.Binds;
import dagger.Module;

/**
 * Bindings of the main screen.
 */
@Module
public abstract class FoundationModule {

    @Binds
    abstract FoundationContract.Presenter bindsFoundationPresenter(FoundationPresenter presenter);
}
