/*
 * Drives the flight search screen. It holds a view set through setView, reacts to its events by
 * consulting feature flags, login state, stored recent searches and airport lookups, and then
 * calls the view back to show controls or navigate. Every Rx subscription goes into one shared
 * CompositeDisposable, which onViewDestroyed clears to cancel pending callbacks into the view.
 * setView has to come first, because every handler calls view directly. Restoring a recent search
 * resolves both airports and falls back to the preference-based default origin if no search is
 * stored or either airport does not resolve.
 */
package com.quavalor.booking.flightsearch;

import android.support.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.database.flightsearch.RecentFlightSearch;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;
import com.quavalor.network.configurations.WebConfiguration;
import com.quavalor.recentsearch.RecentAirportStore;
import com.quavalor.support.preferences.OriginAirportFinder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Pair;

import org.threeten.bp.LocalDate;

public class FlightSearchPresenter implements FlightSearchContract.Presenter {

  private final AirportProvider airportProvider;
  private final CompositeDisposable compositeDisposable;
  private final DateFormatter dateFormatter;
  private final DateProvider dateProvider;
  private final KrisFlyerProvider krisFlyerProvider;
  private final RecentAirportStore recentAirportStore;
  private final RecentFlightSearchStore recentFlightSearchStore;
  private final OriginAirportFinder originAirportFinder;
  private final KrisFlyerLoginHelper krisFlyerLoginHelper;
  private final FlightSearchFeatureFlag flightSearchFeatureFlag;
  private final RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider;

  private final WebConfiguration webConfiguration;
  /**
   * This field is not final because it is assigned after construction through setView.
   */
  private FlightSearchContract.View view;

  @Inject
  public FlightSearchPresenter(KrisFlyerProvider krisFlyerProvider,
                               CompositeDisposable compositeDisposable,
                               OriginAirportFinder originAirportFinder,
                               KrisFlyerLoginHelper krisFlyerLoginHelper,
                               FlightSearchFeatureFlag flightSearchFeatureFlag,
                               RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider,
                               RecentFlightSearchStore recentFlightSearchStore,
                               AirportProvider airportProvider,
                               DateFormatter dateFormatter,
                               DateProvider dateProvider,
                               WebConfiguration webConfiguration,
                               RecentAirportStore recentAirportStore) {

    this.krisFlyerProvider = krisFlyerProvider;
    this.compositeDisposable = compositeDisposable;
    this.originAirportFinder = originAirportFinder;
    this.krisFlyerLoginHelper = krisFlyerLoginHelper;
    this.flightSearchFeatureFlag = flightSearchFeatureFlag;
    this.redemptionFlightSearchDeepLinkProvider = redemptionFlightSearchDeepLinkProvider;
    this.recentFlightSearchStore = recentFlightSearchStore;
    this.airportProvider = airportProvider;
    this.dateFormatter = dateFormatter;
    this.dateProvider = dateProvider;
    this.webConfiguration = webConfiguration;
    this.recentAirportStore = recentAirportStore;
  }

  @Override
  public void setView(FlightSearchContract.View view) {
    this.view = view;
  }

  /**
   * The login state is read only when redeem flights are enabled; otherwise the redeem widget is
   * left unchanged.
   */
  @Override
  public void updateRedeemFlightState() {
    if (flightSearchFeatureFlag.enableRedeemFlights()) {
      Disposable krisflyerLoginDisposable = krisFlyerProvider.isLoggedIn()
        .subscribe(isLoggedIn -> view.updateRedeemFlightsOnLoginStatus(isLoggedIn));

      compositeDisposable.add(krisflyerLoginDisposable);
    }
  }

  @Override
  public void onViewDestroyed() {
    // clear() disposes the current subscriptions but keeps the container usable. Later calls can
    // therefore keep adding subscriptions to the same instance.
    compositeDisposable.clear();
  }

  @Override
  public void onSearchClicked(String origin, String destination) {
    // Navigation waits until the origin and destination have been saved, and only happens on a
    // success emission.
    Disposable recentAirportDisposable = recentAirportStore.saveRecentAirports(origin, destination)
      .subscribe(onSuccess -> view.proceedToFlightSearch(origin, destination));
    compositeDisposable.add(recentAirportDisposable);
  }

  @Override
  public void onSearchUpdated(String origin, String destination, LocalDate departureDate, LocalDate returnDate) {
    // Search is enabled for a return trip only when both codes are non-empty and both dates are
    // set. For example, "SIN" and "LHR" with a departure date but a null return date keeps the
    // button disabled.
    view.toggleSearchButton(origin.length() > 0 && destination.length() > 0 && departureDate != null && returnDate != null);
  }

  @Override
  public void onOnewaySearchUpdated(String origin, String destination, LocalDate departureDate) {
    // This is the one-way rule: the same checks as for a return trip, without the return date.
    view.toggleSearchButton(origin.length() > 0 && destination.length() > 0 && departureDate != null);
  }

  @Override
  public void checkFlightAvailable(Airport originAirport, String destinationAirportCode) {
    // A destination that the chosen origin lists as excluded is cleared. A destination not on the
    // list is kept as it is.
    if (originAirport.getExcludedDestinations().contains(destinationAirportCode)) {
      view.clearDestinationAirport();
    }
  }

  @Override
  public void setupDefaultOrigin() {
    getDefaultOriginAirportByPreference();
  }

  @Override
  public void setOdInformationOnToggleRedeemFlights(Observable<Boolean> redeemFlightsSource) {
    // Each emission re-evaluates flexible dates, multi-city and origin/destination state. Toggling
    // several times therefore repeats every step each time.
    Disposable redeemFlightstoggleDisposable = redeemFlightsSource.subscribe(isRedeemFlights -> {
          // Flexible dates are hidden only for a redeem search while the flexible-dates flag is
          // off. A non-redeem search always shows them.
          if (isRedeemFlights && !flightSearchFeatureFlag.enableOrbFlexibleDates()) {
            view.hideFlexibleDate();
          } else {
            view.showFlexibleDate();
          }

          toggleMultiCity(isRedeemFlights);
          showOdInfoOnToggleRedeemFlights(isRedeemFlights);
        }
      );

    compositeDisposable.add(redeemFlightstoggleDisposable);
  }

  @Override
  public void fetchRedemptionDeepLinkParams(FlightSearchParams params) {

    // This mutates the caller's params before the deep link parameters are built from them. With
    // the flag off, the link never requests flexible dates.
    if (!flightSearchFeatureFlag.enableOrbFlexibleDates()) {
      params.setShowFlexibleDates(false);
    }

    view.startRedemptionBookingDeepLinkFlow(
      redemptionFlightSearchDeepLinkProvider.getUrl(),
      redemptionFlightSearchDeepLinkProvider.getCookieType(),
      redemptionFlightSearchDeepLinkProvider.createParam(params));
  }

  @Override
  public void populateRecentFlightSearch() {
    RecentFlightSearch recentFlightSearch = recentFlightSearchStore.getRecentFlightSearch();

    if (recentFlightSearch != null) {
      // Airport lookups complete asynchronously, while trip type, dates and passengers below are
      // shown right away.
      showRecentSearchOdInfo(recentFlightSearch);

      // "O" marks a one-way trip
      boolean isOneWay = recentFlightSearch.getTripType().equals("O");
      view.showRecentTripType(isOneWay);
      showRecentSearchDatesAndPassengerCount(recentFlightSearch, isOneWay);

    } else {
      // With no stored search, only the default origin is shown.
      getDefaultOriginAirportByPreference();
    }
  }

  @Override
  public void loadMultiCityPage() {
    // With a profile present, this yields "multiCity=true&mobileKFNumber=" followed by the
    // encrypted number. Without a profile, it is just "multiCity=true".
    String logInParam = krisFlyerProvider.isProfilePresent() ? "multiCity=true&mobileKFNumber=" + krisFlyerProvider.getKrisFlyerProfile()
      .getEncryptedKfNumber() : "multiCity=true";

    view.showMultiCityPage(
      webConfiguration.getMultiCityUrl(),
      logInParam,
      "SQAPPTYPE=mobile");
  }

  @Override
  public void onRedeemFlightsCardClicked() {
    // The login action decides between the fingerprint prompt and the login screen. Any other
    // action does nothing, and nothing happens when the flag is off.
    if (flightSearchFeatureFlag.enableRedeemFlights()) {
      Disposable krisFlyerLoginDisposable = krisFlyerLoginHelper.getLoginAction()
        .subscribe(action -> {
          switch (action) {
            case SHOW_FINGERPRINT_PROMPT:
              view.showFingerprintPromptFromRedeemFlights();
              break;
            case SHOW_LOGIN:
              view.proceedToLoginFromRedeemFlights();
              break;
            default:
              break;
          }
        });

      compositeDisposable.add(krisFlyerLoginDisposable);
    }
  }

  @Override
  public void checkLoginStateAndUpdateRedeemWidget(boolean isRedeemFlightSelected) {
    // isRedeemFlightSelected is passed through unchanged, so the view decides how login state and
    // selection combine.
    if (flightSearchFeatureFlag.enableRedeemFlights()) {
      Disposable loginStateDisposable = krisFlyerProvider.isLoggedIn()
        .subscribe(isLoggedIn -> view.setRedeemFlightsOptionState(isLoggedIn, isRedeemFlightSelected));

      compositeDisposable.add(loginStateDisposable);
    }
  }

  /**
   * Multi-city is shown only for a non-redeem search with its flag on. Both redeem mode and a
   * disabled flag hide it.
   */
  private void toggleMultiCity(Boolean isRedeemFlights) {
    if (!isRedeemFlights && flightSearchFeatureFlag.enableMultiCity()) {
      view.showMultiCity();
    } else {
      view.hideMultiCity();
    }
  }

  /**
   * Switching to redeem clears origin/destination and passenger/cabin values. Switching back
   * restores them from the recent search, which may start new subscriptions.
   */
  private void showOdInfoOnToggleRedeemFlights(Boolean isRedeemFlights) {
    if (isRedeemFlights) {
      view.resetODValues();
      view.resetPaxCabinClassValues();
    } else {
      populateRecentFlightSearch();
    }
  }


  /**
   * combineLatest emits only after both lookups have emitted, and again whenever either one emits.
   * Each resulting pair either shows the route or falls back to the default origin.
   */
  private void showRecentSearchOdInfo(RecentFlightSearch recentFlightSearch) {
    Disposable odInfoDisposable = Observable
      .combineLatest(getAirportByAirportCode(recentFlightSearch.getOriginAirportCode()),
        getAirportByAirportCode(recentFlightSearch.getDestinationAirportCode()),
        (originAirportSearchResult, destinationAirportSearchResult) -> new Pair<>(originAirportSearchResult.getAirport(), destinationAirportSearchResult.getAirport()))
      .subscribe(originDestinationPair -> {
          // If either code does not resolve to an airport, the stored route is dropped in favour
          // of the default origin.
          if (originDestinationPair.getFirst() != null && originDestinationPair.getSecond() != null) {
            view.showOriginDestination(originDestinationPair.getFirst(), originDestinationPair.getSecond());
          } else {
            getDefaultOriginAirportByPreference();
          }
        }
      );

    compositeDisposable.add(odInfoDisposable);
  }

  private void showRecentSearchDatesAndPassengerCount(RecentFlightSearch recentFlightSearch, boolean isOneWay) {
    // Stored dates are text in "yyyy-MM-dd" form and are parsed back to LocalDate here.
    LocalDate recentSearchDepartureDate = dateFormatter.formatLocalDate(recentFlightSearch.getDepartureDate(), "yyyy-MM-dd");
    // A departure date before today skips both the dates and the passenger counts. The return date
    // is never checked against today.
    if (isValidDate(recentSearchDepartureDate)) {
      LocalDate recentSearchReturnDate = null;
      if (!isOneWay) {
        // For a one-way trip the return date stays null.
        recentSearchReturnDate = dateFormatter.formatLocalDate(recentFlightSearch.getReturnDate(), "yyyy-MM-dd");
      }
      view.showRecentFlightSearch(isOneWay, recentSearchDepartureDate, recentSearchReturnDate, recentFlightSearch.isShowFlexibleDates());
      view.showPassengersCabinClass(
        recentFlightSearch.getAdultCount(),
        recentFlightSearch.getChildCount(),
        recentFlightSearch.getInfantCount(),
        recentFlightSearch.getCabinClass()
      );
    }
  }

  /**
   * A date counts as valid when it is today or later. For example, yesterday gives false, today
   * gives true, and null gives false.
   */
  private boolean isValidDate(@Nullable LocalDate recentFlightSearchDate) {
    return recentFlightSearchDate != null && (recentFlightSearchDate.isAfter(dateProvider.today()) || recentFlightSearchDate.isEqual(dateProvider.today()));
  }

  private void getDefaultOriginAirportByPreference() {
    Disposable defaultAirportDisposable = originAirportFinder.getDefaultAirportByPreference()
      .subscribe(searchResult -> view.showDefaultOrigin(searchResult.getAirport()));

    compositeDisposable.add(defaultAirportDisposable);
  }

  /**
   * Every lookup uses the same fixed first argument, with only the airport code varying.
   */
  private Observable<AirportSearchResult> getAirportByAirportCode(String airportCode) {
    return airportProvider.findAirport("BO", airportCode);
  }
}
