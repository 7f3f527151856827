package com.quavalor.base.login;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The base login graph; its one input is the launcher of the KrisFlyer dashboard.
 */
@Component
public interface BaseLoginComponent {

    @Component.Builder
    interface Builder {
        BaseLoginComponent build();

        @BindsInstance
        Builder krisFlyerFromBase(LaunchKrisFlyerFromBase krisFlyerFromBase);
    }
}
