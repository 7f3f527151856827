/*
 * Dagger members injector that fills BookingSummaryActivity's injected fields from stored
 * providers. injectMembers first sets the activity state handler through the base activity's
 * injector. It then sets the currency formatter, presenter and alert dialog factory in turn,
 * taking a value from each provider at injection time. The static inject methods can each be
 * called on their own to set one field, and create builds an injector from the four providers.
 */
package com.quavalor.booking.payment.summary;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingSummaryActivity_MembersInjector implements MembersInjector<BookingSummaryActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<BookingSummaryContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public BookingSummaryActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BookingSummaryContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<BookingSummaryActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BookingSummaryContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new BookingSummaryActivity_MembersInjector(activityStateHandlerProvider, currencyFormatterProvider, presenterProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(BookingSummaryActivity instance) {
    // The base activity's field goes through that class's own injector; the methods below only
    // write fields declared by BookingSummaryActivity.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  public static void injectCurrencyFormatter(BookingSummaryActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  /**
   * Writes the field directly, which requires it to be non-private and in the same package as this
   * injector.
   */
  public static void injectPresenter(BookingSummaryActivity instance,
      BookingSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(BookingSummaryActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
