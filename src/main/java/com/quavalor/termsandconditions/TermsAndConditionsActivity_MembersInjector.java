/*
 * Fills the injected fields of TermsAndConditionsActivity from four providers: the base activity's
 * state handler, the dispatching activity injector, the dialog factory and the presenter.
 * injectMembers asks each provider for a value at injection time, so the bindings' scoping decides
 * whether instances are shared. The static inject methods write the package-visible fields
 * directly and can be called one at a time.
 */
package com.quavalor.termsandconditions;

import android.app.Activity;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<TermsAndConditionsContract.Presenter> presenterProvider;

  /**
   * Providers are stored, not resolved. Nothing is fetched until injectMembers runs.
   */
  public TermsAndConditionsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<TermsAndConditionsContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<TermsAndConditionsContract.Presenter> presenterProvider) {
    return new TermsAndConditionsActivity_MembersInjector(activityStateHandlerProvider, activityInjectorProvider, dialogFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // The base-class field is set first, through the base injector. This class's own fields follow
    // in declaration order.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectActivityInjector(TermsAndConditionsActivity instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    // Because the field is written directly, the activity's injected fields cannot be private.
    instance.activityInjector = activityInjector;
  }

  public static void injectDialogFactory(TermsAndConditionsActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Setting the presenter here does not attach the view. The activity still calls setView in
   * onCreate.
   */
  public static void injectPresenter(TermsAndConditionsActivity instance,
      TermsAndConditionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
