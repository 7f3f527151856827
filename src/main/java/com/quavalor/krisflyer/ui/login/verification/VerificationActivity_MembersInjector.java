/*
 * Fills the injected fields of a VerificationActivity from Dagger providers. injectMembers asks
 * each provider for one value per call and writes the values in a fixed order: the base activity's
 * state handler goes through BaseActivity_MembersInjector, then the presenter, then the dialog
 * factory. The static inject methods set a single field from a value the caller already holds.
 */
package com.quavalor.krisflyer.ui.login.verification;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<VerificationContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public VerificationActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<VerificationContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<VerificationActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<VerificationContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new VerificationActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    // The handler is a base activity field, so its assignment is delegated to that class's
    // injector and done before the subclass fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * The field is written directly from another class, so presenter and dialogFactory on the
   * activity must stay non-private for this to compile.
   */
  public static void injectPresenter(
      VerificationActivity instance, VerificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(
      VerificationActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
