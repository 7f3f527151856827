/*
 * Fills the splash activity's @Inject fields for Dagger from four providers, one per field,
 * including the state handler declared on BaseActivity. injectMembers takes values from the
 * providers held since construction. The static inject methods write one already built value
 * straight into a field. That works because the activity's fields are package-private and this
 * class shares its package. create only wraps the constructor.
 */
package com.quavalor.splashscreen;

import android.app.Activity;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector
        implements MembersInjector<SplashScreenActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;
    private final Provider<SplashScreenContract.Presenter> presenterProvider;

    public SplashScreenActivity_MembersInjector(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider,
            Provider<SplashScreenContract.Presenter> presenterProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SplashScreenActivity> create(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider,
            Provider<SplashScreenContract.Presenter> presenterProvider) {
        return new SplashScreenActivity_MembersInjector(
                activityStateHandlerProvider,
                activityInjectorProvider,
                dialogFactoryProvider,
                presenterProvider);
    }

    /**
     * Calls get on each provider once per injection, so every activity instance asks each provider
     * anew. The BaseActivity field is set first, then this class's three fields.
     */
    @Override
    public void injectMembers(SplashScreenActivity instance) {
        BaseActivity_MembersInjector.injectActivityStateHandler(
                instance, activityStateHandlerProvider.get());
        injectActivityInjector(instance, activityInjectorProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * No check is made on the value; whatever is passed, null included, replaces the field.
     */
    public static void injectActivityInjector(
            SplashScreenActivity instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectDialogFactory(
            SplashScreenActivity instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    /**
     * The presenter set here is the one onCreate later hands the activity to through setView.
     */
    public static void injectPresenter(
            SplashScreenActivity instance, SplashScreenContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
