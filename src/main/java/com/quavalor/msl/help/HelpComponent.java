/*
 * Dagger component exposing HelpService; HelpServiceModule makes a new proxy per call.
 */
package com.quavalor.msl.help;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {
    HelpServiceModule.class
})
public interface HelpComponent {
    HelpService helpService();
}
