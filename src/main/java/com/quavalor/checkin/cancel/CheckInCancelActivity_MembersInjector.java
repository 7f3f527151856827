/*
 * Dagger members injector that fills CheckInCancelActivity's @Inject fields from four providers.
 * injectMembers takes one value from each provider at call time and assigns it. It sets the base
 * activity's state handler first, through BaseActivity_MembersInjector, and then the presenter,
 * adapter and dialog factory. The static inject methods write the package-private fields directly,
 * which requires this class to share the activity's package.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInCancelActivity_MembersInjector implements MembersInjector<CheckInCancelActivity> {
    /**
     * Providers are stored rather than their values, so each injectMembers call asks them again;
     * whether two activities share an instance depends on the provider's scope.
     */
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<CheckInCancelContract.Presenter> presenterProvider;
    private final Provider<CheckInCancelListAdapter> adapterProvider;
    private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public CheckInCancelActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<CheckInCancelContract.Presenter> presenterProvider, Provider<CheckInCancelListAdapter> adapterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    }

    /**
     * create only wraps the constructor and does not check the providers, so a null provider fails
     * later, inside injectMembers.
     */
    public static MembersInjector<CheckInCancelActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<CheckInCancelContract.Presenter> presenterProvider, Provider<CheckInCancelListAdapter> adapterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        return new CheckInCancelActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, adapterProvider, alertDialogFactoryProvider);
    }

    @Override
    public void injectMembers(CheckInCancelActivity instance) {
        // The superclass field is set before the subclass fields, matching the order used by the
        // base activity's own injector.
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so a null presenter is stored as is.
     */
    public static void injectPresenter(CheckInCancelActivity instance, CheckInCancelContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(CheckInCancelActivity instance, CheckInCancelListAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAlertDialogFactory(CheckInCancelActivity instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }
}
