/*
 * Sets BaseActivity's injected activityStateHandler from a provider. Subclass injectors such as
 * WebViewProgressActivity_MembersInjector call the static injectActivityStateHandler, so this one
 * routine fills the superclass field.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;

    public BaseActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<ActivityStateHandler> activityStateHandlerProvider) {
        return new BaseActivity_MembersInjector(activityStateHandlerProvider);
    }

    /**
     * Gets a value from the provider on every call.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    }

    public static void injectActivityStateHandler(BaseActivity instance,
                                                  ActivityStateHandler activityStateHandler) {
        instance.activityStateHandler = activityStateHandler;
    }
}
