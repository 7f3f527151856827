/*
 * Builds a PassengerDetailsChildPresenter from thirteen dependencies, each reached through a
 * javax.inject Provider. `create` or the constructor stores the providers without resolving any of
 * them. Each `get()` call goes through `provideInstance`, which asks every provider for a value
 * and passes the results to the presenter constructor. So each `get()` returns a new presenter
 * instance. `newPassengerDetailsChildPresenter` skips the providers and builds a presenter from
 * instances the caller already holds.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.PhoneTypeViewModelFactory;
import com.quavalor.booking.passengerdetails.TitleViewModelFactory;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerHelper;
import com.quavalor.checkin.passengerdetails.info.TravellingPassengerSelectedModelProvider;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements dagger's Factory so the presenter can be supplied wherever a Provider of it is
 * expected; the factory keeps no presenter between calls.
 */
public final class PassengerDetailsChildPresenter_Factory implements Factory<PassengerDetailsChildPresenter> {
  /**
   * Each field holds one of the thirteen providers; none is read until `get()` runs, so a provider
   * that cannot yet supply its value causes no failure at construction time.
   */
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider;

  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  private final Provider<TitleViewModelFactory> titleViewModelFactoryProvider;

  private final Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider;

  private final Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<NomineePassengerHelper> nomineePassengerHelperProvider;

  private final Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  /**
   * Only the provider is stored here; the factory calls it once per presenter built, so each
   * presenter receives whatever CompositeDisposable the binding returns at that moment.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  /**
   * Stores the providers exactly as given, with no null checks; a null provider is only noticed as
   * a NullPointerException when `get()` later dereferences it.
   */
  public PassengerDetailsChildPresenter_Factory(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    // Assignment order here does not matter, but the parameter order must match `create` and
    // `provideInstance`, which pass the providers positionally.
    this.formValidatorProvider = formValidatorProvider;
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.titleViewModelFactoryProvider = titleViewModelFactoryProvider;
    this.travellingPassengerSelectedModelProvider = travellingPassengerSelectedModelProvider;
    this.phoneTypeViewModelFactoryProvider = phoneTypeViewModelFactoryProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.nomineePassengerHelperProvider = nomineePassengerHelperProvider;
    this.passengerEdgeCasesHelperProvider = passengerEdgeCasesHelperProvider;
    this.countryProvider = countryProvider;
    this.disposablesProvider = disposablesProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
  }

  /**
   * Delegates to the static `provideInstance` so that instance-based and static construction share
   * one path.
   */
  @Override
  public PassengerDetailsChildPresenter get() {
    // Forwards the stored providers in declaration order; the order must stay aligned with the
    // `provideInstance` parameter list.
    return provideInstance(
        formValidatorProvider,
        formValidatorObservableBuilderProvider,
        formValidatorObservableMapBuilderProvider,
        titleViewModelFactoryProvider,
        travellingPassengerSelectedModelProvider,
        phoneTypeViewModelFactoryProvider,
        krisFlyerProvider,
        bookingSessionProvider,
        nomineePassengerHelperProvider,
        passengerEdgeCasesHelperProvider,
        countryProvider,
        disposablesProvider,
        krisFlyerFeatureFlagProvider);
  }

  /**
   * Resolves every provider and constructs the presenter; static so callers holding the providers
   * can build a presenter without first creating a factory.
   */
  public static PassengerDetailsChildPresenter provideInstance(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<TravellingPassengerSelectedModelProvider>
          travellingPassengerSelectedModelProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    // Java evaluates these arguments left to right, so formValidatorProvider is resolved first and
    // krisFlyerFeatureFlagProvider last; if any `get()` throws, the later providers are never
    // called and no presenter is built. The argument order must follow the presenter constructor's
    // parameter order.
    return new PassengerDetailsChildPresenter(
        formValidatorProvider.get(),
        formValidatorObservableBuilderProvider.get(),
        formValidatorObservableMapBuilderProvider.get(),
        titleViewModelFactoryProvider.get(),
        travellingPassengerSelectedModelProvider.get(),
        phoneTypeViewModelFactoryProvider.get(),
        krisFlyerProvider.get(),
        bookingSessionProvider.get(),
        nomineePassengerHelperProvider.get(),
        passengerEdgeCasesHelperProvider.get(),
        countryProvider.get(),
        disposablesProvider.get(),
        krisFlyerFeatureFlagProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it performs no resolution and
   * returns a new factory on every call.
   */
  public static PassengerDetailsChildPresenter_Factory create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<TravellingPassengerSelectedModelProvider>
          travellingPassengerSelectedModelProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    // Passes the providers through unchanged and in the same positions as the constructor expects.
    return new PassengerDetailsChildPresenter_Factory(
        formValidatorProvider,
        formValidatorObservableBuilderProvider,
        formValidatorObservableMapBuilderProvider,
        titleViewModelFactoryProvider,
        travellingPassengerSelectedModelProvider,
        phoneTypeViewModelFactoryProvider,
        krisFlyerProvider,
        bookingSessionProvider,
        nomineePassengerHelperProvider,
        passengerEdgeCasesHelperProvider,
        countryProvider,
        disposablesProvider,
        krisFlyerFeatureFlagProvider);
  }

  /**
   * Builds a presenter directly from resolved instances, for callers that already have them and
   * need no provider indirection. Despite its name, the `disposablesProvider` parameter here is a
   * CompositeDisposable itself, not a Provider.
   */
  public static PassengerDetailsChildPresenter newPassengerDetailsChildPresenter(
      FormValidator formValidator,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
      TitleViewModelFactory titleViewModelFactory,
      TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider,
      PhoneTypeViewModelFactory phoneTypeViewModelFactory,
      KrisFlyerProvider krisFlyerProvider,
      BookingSessionProvider bookingSessionProvider,
      NomineePassengerHelper nomineePassengerHelper,
      PassengerEdgeCasesHelper passengerEdgeCasesHelper,
      SaaCountryProvider countryProvider,
      CompositeDisposable disposablesProvider,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag) {
    // Same constructor call as `provideInstance`, minus the `get()` calls; both must be kept in
    // step if the presenter's constructor changes.
    return new PassengerDetailsChildPresenter(
        formValidator,
        formValidatorObservableBuilderProvider,
        formValidatorObservableMapBuilderProvider,
        titleViewModelFactory,
        travellingPassengerSelectedModelProvider,
        phoneTypeViewModelFactory,
        krisFlyerProvider,
        bookingSessionProvider,
        nomineePassengerHelper,
        passengerEdgeCasesHelper,
        countryProvider,
        disposablesProvider,
        krisFlyerFeatureFlag);
  }
}
