/*
 * Builds PassengerDetailsAdultPresenter instances for Dagger from sixteen providers. These cover
 * form validation, title and phone-type view models, KrisFlyer and booking session access,
 * passenger helpers, country lookup, a CompositeDisposable and two feature flags. create wraps the
 * providers in a factory, and each get() goes through provideInstance. provideInstance asks every
 * provider for a value and passes the results by position to the presenter constructor.
 * newPassengerDetailsAdultPresenter skips providers and serves callers that already hold the
 * sixteen dependencies. The factory holds only providers, so no presenter or dependency is built
 * until get() runs.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.LeadPassengerTransformer;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.PhoneTypeViewModelFactory;
import com.quavalor.booking.passengerdetails.SelectedContactDetailFinder;
import com.quavalor.booking.passengerdetails.TitleViewModelFactory;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerHelper;
import com.quavalor.checkin.passengerdetails.info.TravellingPassengerSelectedModelProvider;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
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
 * Each instance holds one provider for each of the presenter's sixteen constructor arguments, and
 * every get() builds a new presenter from them.
 */
public final class PassengerDetailsAdultPresenter_Factory implements Factory<PassengerDetailsAdultPresenter> {
  /**
   * Every field is a final provider fixed at construction, and none of them is asked for a value
   * until get() or provideInstance runs.
   */
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider;

  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  private final Provider<TitleViewModelFactory> titleViewModelFactoryProvider;

  private final Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider;

  private final Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<LeadPassengerTransformer> leadPassengerTransformerProvider;

  private final Provider<NomineePassengerHelper> nomineePassengerHelperProvider;

  private final Provider<SelectedContactDetailFinder> selectedContactDetailFinderProvider;

  private final Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  /**
   * The CompositeDisposable arrives through a provider like every other dependency. Whether
   * successive presenters share one instance or get fresh ones depends on how that binding is
   * scoped, not on this class.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider;

  /**
   * Stores the sixteen providers unchanged and calls none of them, so a provider that cannot
   * supply its value fails later, on get(), not here. Every call site passes these by position, so
   * parameter order must stay in step with create, provideInstance and the field assignments.
   */
  public PassengerDetailsAdultPresenter_Factory(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<LeadPassengerTransformer> leadPassengerTransformerProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider,
      Provider<SelectedContactDetailFinder> selectedContactDetailFinderProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider) {  
    this.formValidatorProvider = formValidatorProvider;
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.titleViewModelFactoryProvider = titleViewModelFactoryProvider;
    this.travellingPassengerSelectedModelProvider = travellingPassengerSelectedModelProvider;
    this.phoneTypeViewModelFactoryProvider = phoneTypeViewModelFactoryProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.leadPassengerTransformerProvider = leadPassengerTransformerProvider;
    this.nomineePassengerHelperProvider = nomineePassengerHelperProvider;
    this.selectedContactDetailFinderProvider = selectedContactDetailFinderProvider;
    this.passengerEdgeCasesHelperProvider = passengerEdgeCasesHelperProvider;
    this.countryProvider = countryProvider;
    this.disposablesProvider = disposablesProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.passengerDetailsFeatureFlagProvider = passengerDetailsFeatureFlagProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's stored providers, so both paths
   * build the presenter the same way.
   */
  @Override
  public PassengerDetailsAdultPresenter get() {  
    // Each call returns a newly constructed presenter and asks all sixteen providers again;
    // nothing is cached between calls.
    return provideInstance(formValidatorProvider, formValidatorObservableBuilderProvider, formValidatorObservableMapBuilderProvider, titleViewModelFactoryProvider, travellingPassengerSelectedModelProvider, phoneTypeViewModelFactoryProvider, krisFlyerProvider, bookingSessionProvider, leadPassengerTransformerProvider, nomineePassengerHelperProvider, selectedContactDetailFinderProvider, passengerEdgeCasesHelperProvider, countryProvider, disposablesProvider, krisFlyerFeatureFlagProvider, passengerDetailsFeatureFlagProvider);
  }

  /**
   * Static so that code holding the providers but no factory instance can still build a presenter.
   */
  public static PassengerDetailsAdultPresenter provideInstance(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<LeadPassengerTransformer> leadPassengerTransformerProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider,
      Provider<SelectedContactDetailFinder> selectedContactDetailFinderProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider) {
    // Java evaluates the arguments left to right, so formValidatorProvider is asked first and
    // passengerDetailsFeatureFlagProvider last. If a provider's get() throws, the providers after
    // it are never asked, the exception propagates, and no presenter is built.
    return new PassengerDetailsAdultPresenter(formValidatorProvider.get(), formValidatorObservableBuilderProvider.get(), formValidatorObservableMapBuilderProvider.get(), titleViewModelFactoryProvider.get(), travellingPassengerSelectedModelProvider.get(), phoneTypeViewModelFactoryProvider.get(), krisFlyerProvider.get(), bookingSessionProvider.get(), leadPassengerTransformerProvider.get(), nomineePassengerHelperProvider.get(), selectedContactDetailFinderProvider.get(), passengerEdgeCasesHelperProvider.get(), countryProvider.get(), disposablesProvider.get(), krisFlyerFeatureFlagProvider.get(), passengerDetailsFeatureFlagProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved until that factory's get() is
   * called.
   */
  public static PassengerDetailsAdultPresenter_Factory create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<LeadPassengerTransformer> leadPassengerTransformerProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider,
      Provider<SelectedContactDetailFinder> selectedContactDetailFinderProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider) {
    // Arguments are forwarded in the same positional order the constructor expects.
    return new PassengerDetailsAdultPresenter_Factory(formValidatorProvider, formValidatorObservableBuilderProvider, formValidatorObservableMapBuilderProvider, titleViewModelFactoryProvider, travellingPassengerSelectedModelProvider, phoneTypeViewModelFactoryProvider, krisFlyerProvider, bookingSessionProvider, leadPassengerTransformerProvider, nomineePassengerHelperProvider, selectedContactDetailFinderProvider, passengerEdgeCasesHelperProvider, countryProvider, disposablesProvider, krisFlyerFeatureFlagProvider, passengerDetailsFeatureFlagProvider);
  }

  /**
   * Takes already-resolved dependencies, not providers, and forwards them in constructor order;
   * nothing is looked up, cached or checked here.
   */
  public static PassengerDetailsAdultPresenter newPassengerDetailsAdultPresenter(
      FormValidator formValidator,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
      TitleViewModelFactory titleViewModelFactory,
      TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider,
      PhoneTypeViewModelFactory phoneTypeViewModelFactory,
      KrisFlyerProvider krisFlyerProvider,
      BookingSessionProvider bookingSessionProvider,
      LeadPassengerTransformer leadPassengerTransformer,
      NomineePassengerHelper nomineePassengerHelper,
      SelectedContactDetailFinder selectedContactDetailFinder,
      PassengerEdgeCasesHelper passengerEdgeCasesHelper,
      SaaCountryProvider countryProvider,
      CompositeDisposable disposables,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      PassengerDetailsFeatureFlag passengerDetailsFeatureFlag) {
    return new PassengerDetailsAdultPresenter(formValidator, formValidatorObservableBuilderProvider, formValidatorObservableMapBuilderProvider, titleViewModelFactory, travellingPassengerSelectedModelProvider, phoneTypeViewModelFactory, krisFlyerProvider, bookingSessionProvider, leadPassengerTransformer, nomineePassengerHelper, selectedContactDetailFinder, passengerEdgeCasesHelper, countryProvider, disposables, krisFlyerFeatureFlag, passengerDetailsFeatureFlag);
  }
}
