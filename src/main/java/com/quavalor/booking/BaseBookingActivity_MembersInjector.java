/*
 * Supplies a BaseBookingActivity with its ActivityStateHandler. create wraps the provider, and
 * each injectMembers call fetches a handler from it and passes it to the base activity's injector.
 */
package com.quavalor.booking;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBookingActivity_MembersInjector implements MembersInjector<BaseBookingActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;

    public BaseBookingActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
    }

    public static MembersInjector<BaseBookingActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider) {
        return new BaseBookingActivity_MembersInjector(activityStateHandlerProvider);
    }

    @Override
    public void injectMembers(BaseBookingActivity instance) {
        // get() is called once per injected instance, so whether activities share one handler
        // depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    }
}
