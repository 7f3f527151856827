/*
 * Fills the injectable fields of a MembershipCardDetailsActivity from two providers held since
 * construction. injectMembers first sets the activity state handler through the base activity's
 * injector, then assigns the presenter to the activity's presenter field.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardDetailsActivity_MembersInjector
        implements MembersInjector<MembershipCardDetailsActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;

    private final Provider<MembershipCardDetailsPresenter> presenterProvider;

    public MembershipCardDetailsActivity_MembersInjector(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<MembershipCardDetailsPresenter> presenterProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MembershipCardDetailsActivity> create(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<MembershipCardDetailsPresenter> presenterProvider) {
        return new MembershipCardDetailsActivity_MembersInjector(activityStateHandlerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MembershipCardDetailsActivity instance) {
        // Each injectMembers call asks both providers for a value again, so the providers passed
        // in decide whether the activity receives a shared or a fresh object.
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MembershipCardDetailsActivity instance,
                                       MembershipCardDetailsPresenter presenter) {
        // The field is written directly, so presenter must stay non-private and visible from this
        // package.
        instance.presenter = presenter;
    }
}
