/*
 * Fills the activity's injected fields from three Providers: the base class's state handler first,
 * then the presenter and the dialog factory. Each injectMembers call asks every Provider for one
 * value, so whether instances are shared depends on how the Providers are scoped.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareDetailsActivity_MembersInjector implements MembersInjector<FareDetailsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareDetailsContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public FareDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<FareDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new FareDetailsActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(FareDetailsActivity instance) {
    // The base class field goes first, through BaseActivity's own injector, then this class's two
    // fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Writes the field directly, which is why the injected fields in the activity cannot be private.
   */
  public static void injectPresenter(
      FareDetailsActivity instance, FareDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(
      FareDetailsActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
