package com.quavalor.base.login;

/**
 * Builds the base login graph around the given KrisFlyer launcher.
 */
public class BaseLoginLibrary {
    private final BaseLoginComponent component;

    public BaseLoginLibrary(LaunchKrisFlyerFromBase launchKrisFlyerFromBase) {
        component = DaggerBaseLoginComponent.builder().krisFlyerFromBase(launchKrisFlyerFromBase).build();
    }
}
