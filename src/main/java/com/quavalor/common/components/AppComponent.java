/*
 * Root dependency graph of the app, assembled by Dagger from the listed modules and scoped as a
 * singleton. Its inject methods fill the @Inject fields of objects the Android framework creates
 * itself, such as the application, activities, fragments and views inflated from layouts, because
 * these cannot use constructor injection. Its provision methods expose a few bindings to code that
 * holds the component instead of being injected. ScopeManager, for example, builds each
 * flight-search subcomponent through flightSearchComponentBuilder.
 */
package com.quavalor.common.components;

import com.quavalor.SqApplication;
import com.quavalor.airport.ui.AirportInjectorsModule;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.base.login.BaseLoginModule;
import com.quavalor.base.webview.WebViewInjectorModule;
import com.quavalor.baseui.webview.WebViewFeatureModule;
import com.quavalor.booking.BookingInjectorsModule;
import com.quavalor.booking.FareConditionsModule;
import com.quavalor.booking.FareDetailFlightSearchModule;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.booking.FlightNumbersWidget;
import com.quavalor.booking.FlightSearchComponent;
import com.quavalor.booking.FlightSearchEntryModule;
import com.quavalor.booking.flightsearch.FlightSearchFragment;
import com.quavalor.booking.flightsearch.PassengersCabinClassWidget;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardWidget;
import com.quavalor.checkin.CheckInEntryModule;
import com.quavalor.checkin.CheckInInjectorsModule;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.passengerdetails.EuResidencyConfirmationWidget;
import com.quavalor.checkin.viewboardingpass.BoardingPassView;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.common.ScopeManager;
import com.quavalor.common.modules.AppInjectorsModule;
import com.quavalor.common.modules.AppModule;
import com.quavalor.elibrary.di.ELibraryModuleInjector;
import com.quavalor.featureflag.FeatureFlagModule;
import com.quavalor.flightstatus.FlightStatusInjectorModule;
import com.quavalor.foundation.FoundationModule;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.foundation.home.HomeModule;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.krisflyer.KrisFlyerFeatureModule;
import com.quavalor.krisflyer.ui.login.KrisFlyerUiInjectorModule;
import com.quavalor.krisflyerdashboard.KrisFlyerInjectorModule;
import com.quavalor.krisworld.di.KrisWorldModuleInjector;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule;
import com.quavalor.moremenu.inbox.InboxModule;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.mytrips.MyTripsModule;
import com.quavalor.odpicker.OdPickerModule;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule;
import com.quavalor.parallel.ParallelFeaturesModule;
import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.place.module.PlaceModule;
import com.quavalor.push.firebase.services.FirebasePushServiceInjectorModule;
import com.quavalor.seatmap.SeatMapInjectorsModule;
import com.quavalor.splashscreen.SplashScreenActivity;
import com.quavalor.termsandconditions.TermsAndConditionsActivity;
import com.quavalor.termsandconditions.TermsAndConditionsModule;
import com.quavalor.translator.assistant.module.LanguageModule;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget;
import com.quavalor.ui.widgets.FirstNameWidget;
import com.quavalor.ui.widgets.FormValidationCardEditText;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FormValidationExpiryDateEditText;
import com.quavalor.ui.widgets.FrequentFlyerWidget;
import com.quavalor.ui.widgets.GstInfoWidget;
import com.quavalor.ui.widgets.OdMessageWidget;
import com.quavalor.ui.widgets.TotalFareWidget;
import com.quavalor.ui.widgets.UsApisWidget;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        FeatureFlagModule.class,
        BaseLoginModule.class,
        WebViewInjectorModule.class,
        MyTripsModule.class,
        WebViewFeatureModule.class,
        CheckInEntryModule.class,
        OdPickerModule.class,
        FlightStatusInjectorModule.class,
        FlightSearchEntryModule.class,
        GooglePayFeatureModule.class,
        KrisFlyerFeatureModule.class,
        HomeModule.class,
        TermsAndConditionsModule.class,
        ParallelFeaturesModule.class,
        FareDetailFlightSearchModule.class,
        AppInjectorsModule.class,
        AirportInjectorsModule.class,
        BookingInjectorsModule.class,
        CheckInInjectorsModule.class,
        ParallelFeaturesInjectorsModule.class,
        SeatMapInjectorsModule.class,
        MoreMenuInjectorModule.class,
        ELibraryModuleInjector.class,
        KrisWorldModuleInjector.class,
        ThalesModuleInjector.class,
        KrisFlyerInjectorModule.class,
        FirebasePushServiceInjectorModule.class,
        KrisFlyerUiInjectorModule.class,
        FareConditionsModule.class,
        LanguageModule.class,
        ELibraryModuleInjector.class,
        InboxModule.class,
        FoundationModule.class,
        PlaceModule.class,
        FareDealsModule.class})
public interface AppComponent {
    // Sets the application's @Inject fields; until this call runs, those fields stay null.
    void inject(SqApplication sqApplication);

    // Members injection goes by the declared parameter type: passing a subclass of
    // BaseLoginFragment fills only the fields declared on BaseLoginFragment and its supertypes,
    // not the subclass's own @Inject fields.
    void inject(BaseLoginFragment fragment);

    void inject(FlightInfoWidget flightInfoWidget);

    void inject(FlightNumbersWidget flightNumbersWidget);

    void inject(FlightSearchFragment fragment);

    void inject(PassengersCabinClassWidget widget);

    void inject(FlightCardWidget flightCardWidget);

    void inject(EuResidencyConfirmationWidget widget);

    void inject(BoardingPassView boardingPassView);

    // Needed because the system creates activities with a no-argument constructor, so their
    // dependencies can only arrive through fields.
    void inject(CheckInViewBoardingPassActivity activity);

    void inject(FoundationOverflowActivity foundationOverFlowActivity);

    void inject(HomeFragment fragment);

    void inject(SplashScreenActivity activity);

    void inject(TermsAndConditionsActivity activity);

    // Views created from layout XML go through the framework's inflater constructors, so widgets
    // like this one get their dependencies through members injection instead.
    void inject(DateWidget dateWidget);

    void inject(EmergencyContactDetailsWidget emergencyContactDetailsWidget);

    void inject(FirstNameWidget firstNameWidget);

    void inject(FormValidationCardEditText formValidationCardEditText);

    void inject(FormValidationDropdownField formValidationDropdownField);

    void inject(FormValidationEditText formValidationEditText);

    void inject(FormValidationExpiryDateEditText formValidationExpiryDateEditText);

    void inject(FrequentFlyerWidget frequentFlyerWidget);

    void inject(GstInfoWidget gstInfoWidget);

    void inject(OdMessageWidget odMessageWidget);

    void inject(TotalFareWidget totalFareWidget);

    void inject(UsApisWidget usApisWidget);

    // Each build() on the returned builder gives a new FlightSearchComponent that can use this
    // graph's bindings; ScopeManager relies on this to start a new scope per search.
    FlightSearchComponent.Builder flightSearchComponentBuilder();

    // ScopeManager is @Singleton with an @Inject constructor, so every call returns the same
    // instance for this component.
    ScopeManager scopeManager();

    // A caller gets a shared instance from this and from tokenStore only if the matching binding
    // is scoped; otherwise each call may build a new object.
    CheckInSessionProvider checkInSessionProvider();

    TokenStore tokenStore();
}
