/*
 * Fills the payment-details activity's dependency fields from Dagger providers. The constructor
 * and `create` only store one `Provider` per dependency. Each `injectMembers` call then asks every
 * provider for a value and hands it to a static setter, which assigns the activity field directly.
 * The activity-state handler is routed through `BaseActivity_MembersInjector` because that field
 * belongs to the base activity. Every field is set before `injectMembers` returns, so the activity
 * should not touch them earlier.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's `MembersInjector`, so one instance can inject any number of activities, one
 * per `injectMembers` call.
 */
public final class BookingPaymentDetailsActivity_MembersInjector implements MembersInjector<BookingPaymentDetailsActivity> {
  /**
   * Providers are held rather than values, so each injection calls `get()` again, and the
   * dependency's scope decides whether a shared or fresh object comes back.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<BookingPaymentDetailsContract.Presenter> presenterProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * The arguments must arrive in this order; swapping two providers of assignable types would put
   * values into the wrong fields.
   */
  public BookingPaymentDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BookingPaymentDetailsContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  /**
   * Factory equivalent of the constructor, with the same argument order.
   */
  public static MembersInjector<BookingPaymentDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BookingPaymentDetailsContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new BookingPaymentDetailsActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, adapterFactoryProvider, dialogFactoryProvider, countryConverterProvider, bookingFeatureFlagProvider, scrollViewHelperProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(BookingPaymentDetailsActivity instance) {
    // The base-class field is set first, through the base injector, since this class has no setter
    // for it.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Each remaining line pairs one provider with its static setter; a new dependency needs a
    // field, a constructor argument, a setter and a line here.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
    injectBookingFeatureFlag(instance, bookingFeatureFlagProvider.get());
    injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * The static setters write the activity's fields directly, so those fields cannot be private,
   * and they are public so other injectors can reuse them.
   */
  public static void injectPresenter(BookingPaymentDetailsActivity instance,
      BookingPaymentDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(BookingPaymentDetailsActivity instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDialogFactory(BookingPaymentDetailsActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectCountryConverter(BookingPaymentDetailsActivity instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void injectBookingFeatureFlag(BookingPaymentDetailsActivity instance,
      BookingFeatureFlag bookingFeatureFlag) {
    instance.bookingFeatureFlag = bookingFeatureFlag;
  }

  public static void injectScrollViewHelper(BookingPaymentDetailsActivity instance,
      ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }

  public static void injectKeyboardManager(BookingPaymentDetailsActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
