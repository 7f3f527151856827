/*
 * Fills the injected fields of the Google Pay details activity through Dagger's MembersInjector
 * contract. It holds one Provider per dependency. On each injectMembers call it pulls a fresh
 * value from every provider, first handing the ActivityStateHandler to the base activity's
 * injector and then assigning the presenter and dialog factory directly. The activity's fields are
 * package-private, which lets the static inject methods write them from this same package.
 */
package com.quavalor.booking.payment.details.googlepay;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePayPaymentDetailsActivity_MembersInjector implements MembersInjector<GooglePayPaymentDetailsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<GooglePayPaymentDetailsContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public GooglePayPaymentDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<GooglePayPaymentDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<GooglePayPaymentDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<GooglePayPaymentDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new GooglePayPaymentDetailsActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, dialogFactoryProvider);
  }

  /**
   * Base-class state is injected before this class's own fields, following superclass-first order.
   * Each call asks every Provider for a value, so what is shared across activities depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(GooglePayPaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Plain field writes with no null check; a null presenter would fail later, in onCreateView.
   */
  public static void injectPresenter(
      GooglePayPaymentDetailsActivity instance, GooglePayPaymentDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(
      GooglePayPaymentDetailsActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
