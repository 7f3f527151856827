/*
 * Dagger component exposing the profile service built by KrisFlyerServiceModule.
 */
package com.quavalor.msl.krisflyer;

import dagger.Component;

@Component(modules = KrisFlyerServiceModule.class)
public interface KrisFlyerServiceComponent {
    MslKrisFlyerProfileService krisFlyerService();
}
