/*
 * Dagger members injector that fills CheckInCancelConfirmActivity's @Inject fields from three
 * providers. injectMembers takes a value from each provider at call time. It assigns the base
 * activity's state handler first, through BaseActivity_MembersInjector, then the presenter, then
 * the dialog factory. The static inject methods write the package-private fields directly, so they
 * work only from within this package.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInCancelConfirmActivity_MembersInjector implements MembersInjector<CheckInCancelConfirmActivity> {
    /**
     * Only the providers are kept here; each call to injectMembers asks them again for their
     * current values.
     */
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<CheckInCancelConfirmContract.Presenter> presenterProvider;
    private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public CheckInCancelConfirmActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<CheckInCancelConfirmContract.Presenter> presenterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    }

    /**
     * create only wraps the constructor and does not validate the providers, so a null provider
     * fails later, inside injectMembers.
     */
    public static MembersInjector<CheckInCancelConfirmActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<CheckInCancelConfirmContract.Presenter> presenterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        return new CheckInCancelConfirmActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, alertDialogFactoryProvider);
    }

    @Override
    public void injectMembers(CheckInCancelConfirmActivity instance) {
        // The base class's field is injected before this activity's own fields.
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    }

    /**
     * Assigns the field directly with no null check.
     */
    public static void injectPresenter(CheckInCancelConfirmActivity instance, CheckInCancelConfirmContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAlertDialogFactory(CheckInCancelConfirmActivity instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }
}
