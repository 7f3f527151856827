/*
 * Runs the splash startup work and picks the screen the view shows next. onViewCreated checks the
 * app version, then in turn updates the locale, reads the unread inbox count, loads airports,
 * fetches the profile, clears stored trip details and reads the first offline trip. That trip's
 * details decide between the trips screen and the foundation screen. Several steps swallow their
 * own errors so startup goes on. Every step shares the view set by setView and the
 * compositeDisposable, and onViewPaused cancels all work added to the latter.
 */
package com.quavalor.splashscreen;

import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.common.BuildInfoProvider;
import com.quavalor.database.trip.TripDetailsWrapper;
import com.quavalor.database.trip.entity.Segment;
import com.quavalor.database.trip.entity.Trip;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.krisflyer.KrisFlyerProfileResult;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;
import com.quavalor.moremenu.inbox.InboxMessageUnreadCount;
import com.quavalor.moremenu.inbox.InboxProvider;
import com.quavalor.msl.airport.AirportFetchResult;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.version.VersionCheckResult;
import com.quavalor.support.version.VersionUpdateProvider;
import com.quavalor.trip.details.TripProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

public class SplashScreenPresenter implements SplashScreenContract.Presenter {
    private final VersionUpdateProvider versionUpdateProvider;
    private final BuildInfoProvider buildInfoProvider;
    private final KrisFlyerProvider krisFlyerProvider;
    private final AirportProvider airportProvider;
    private final TripProvider tripProvider;
    /**
     * Null until setView runs. The activity sets it in onCreate, so the view calls reached from
     * onViewCreated depend on that order.
     */
    private SplashScreenContract.View view;
    private final FeatureFlagConfigProvider featureFlagConfigProvider;
    private final DateTimeHelper dateTimeHelper;
    private final KrisFlyerLoginHelper krisFlyerLoginHelper;
    private final InboxProvider inboxProvider;
    private final AppFeatureFlag appFeatureFlag;
    private final SettingsPreferenceProvider settingsPreferenceProvider;
    /**
     * Holds both the startup chain and any trip detail lookup, so one clear in onViewPaused
     * cancels both.
     */
    private final CompositeDisposable compositeDisposable;

    @Inject
    public SplashScreenPresenter(VersionUpdateProvider versionUpdateProvider,
                          BuildInfoProvider buildInfoProvider,
                          KrisFlyerProvider krisFlyerProvider,
                          TripProvider tripProvider,
                          AirportProvider airportProvider,
                          FeatureFlagConfigProvider featureFlagConfigProvider,
                          DateTimeHelper dateTimeHelper,
                          KrisFlyerLoginHelper krisFlyerLoginHelper,
                          InboxProvider inboxProvider,
                          AppFeatureFlag appFeatureFlag,
                          SettingsPreferenceProvider settingsPreferenceProvider,
                          CompositeDisposable compositeDisposable) {
        this.versionUpdateProvider = versionUpdateProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.krisFlyerProvider = krisFlyerProvider;
        this.tripProvider = tripProvider;
        this.airportProvider = airportProvider;
        this.featureFlagConfigProvider = featureFlagConfigProvider;
        this.dateTimeHelper = dateTimeHelper;
        this.krisFlyerLoginHelper = krisFlyerLoginHelper;
        this.inboxProvider = inboxProvider;
        this.appFeatureFlag = appFeatureFlag;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(SplashScreenContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {

        // The steps run one after another and each result is discarded. A version check error
        // counts as up to date, so a failed check never blocks startup. When an update is
        // required, the filter empties the chain, so nothing after it runs once the forced update
        // screen is shown. Any error in a later step ends the chain and shows the foundation screen.
        Disposable disposable = checkAppVersion()
            .onErrorReturnItem(new VersionCheckResult.UpToDate())
            .filter(result -> !(result instanceof VersionCheckResult.UpdateRequired))
            .flatMapSingleElement(result -> updateLocale())
            .flatMapSingleElement(result -> fetchUnreadInboxCount())
            .flatMapSingleElement(result ->  fetchAirports())
            .flatMapSingleElement(result -> fetchProfile())
            .flatMapSingleElement(result -> cleanMyTrips())
            .flatMapSingleElement(result -> fetchTripList())
            .flatMapSingleElement(trip -> checkNextTripAndProceed(trip))
            .doOnError(throwable -> view.showFoundationScreen())
            .onErrorComplete()
            .subscribe();
        compositeDisposable.add(disposable);

        // These two calls run as soon as subscribe returns and do not wait for any step of the
        // chain.
        featureFlagConfigProvider.fetchConfig();
        krisFlyerLoginHelper.setFirstTimeAutoReAuthDialog(true);
    }

    @Override
    public void onViewPaused() {
        // clear, unlike dispose, cancels the held subscriptions but leaves the container usable,
        // so the next onResume can add a new chain to it.
        compositeDisposable.clear();

    }

    private Single<Boolean> updateLocale() {
        return settingsPreferenceProvider.updateLocale();
    }

    private Single<VersionCheckResult> checkAppVersion() {
        // The installed version name is what gets checked. When the result is UpdateRequired, the
        // view is sent to the forced update screen here, before onViewCreated's filter drops that
        // result.
        String version = buildInfoProvider.getVersionName();
        return versionUpdateProvider.checkVersion(version).doOnSuccess(result -> {
            if (result instanceof VersionCheckResult.UpdateRequired) {
                VersionCheckResult.UpdateRequired updateRequired = (VersionCheckResult.UpdateRequired) result;
                view.showForcedUpdateScreen(updateRequired.getUrl());
            }
        });
    }

    private Single<AirportFetchResult> fetchAirports() {
        // The category is fixed, and the airport list itself is discarded; only an
        // AirportFetchResult goes on.
        String airportCategory = "BO";

        // Any error becomes an empty AirportFetchResult, so an airport failure does not end the
        // chain. singleOrError still signals an error if the source emits no item or more than
        // one, and the chain turns that into the foundation screen.
        return airportProvider.getOriginAirportsByCategory(airportCategory)
                            .map(origins -> new AirportFetchResult())
                            .onErrorResumeNext((Throwable param) -> Observable.just(new AirportFetchResult()))
                            .singleOrError();
    }

    private Single<KrisFlyerProfileResult> fetchProfile() {
        // The 401 check only marks the token as expired. Every error then becomes a result of
        // false and null, so a failed profile fetch lets startup continue.
        return krisFlyerProvider.getProfile().doOnError(throwable -> {
            // 401 means the stored login token is no longer valid
            if (throwable instanceof HttpException && ((HttpException) throwable).response().code() == 401) {
                krisFlyerProvider.setTokenExpiry(true);
            }
        }).onErrorReturnItem(new KrisFlyerProfileResult(false, null));
    }

    private Single<Trip> fetchTripList() {
        // Only the first trip is used: with three stored trips, element 0 goes on. A null or empty
        // list yields a placeholder trip with an empty booking reference, which
        // checkNextTripAndProceed routes to the foundation screen.
        return tripProvider.getMyTripsOffline()
                .flatMap(tripListWrapper -> {
                    if (tripListWrapper.getTripList() != null && tripListWrapper.getTripList().size() > 0) {
                        return Observable.just(tripListWrapper.getTripList().get(0));
                    }
                    return Observable.just(new Trip("", null, null, "", "","", "", false));
                }).singleOrError();
    }

    /**
     * An empty booking reference routes to the foundation screen at once. Otherwise routing waits
     * for the offline detail lookup. If that lookup errors, the foundation screen is shown.
     */
    private Single<Trip> checkNextTripAndProceed(Trip trip) {
        // With a non-empty reference the method returns at once. The lookup's subscription is kept
        // in compositeDisposable, so a pause before the lookup answers cancels the routing.
        if (!trip.getBookingReference().equals("")) {
            Disposable disposable = tripProvider.getMyTripDetailOffline(trip.getBookingReference())
                    .subscribe(this::handleMyTripDetail
                            , throwable -> view.showFoundationScreen());
            compositeDisposable.add(disposable);
        } else {
            view.showFoundationScreen();
        }
        // The trip goes on unchanged and the chain ends after this step; routing happens through
        // the view calls above, not through this value.
        return Single.just(trip);
    }

    private Single<Response> cleanMyTrips() {
        // The Response is discarded by the next step. An error, or a source with no item or more
        // than one, ends the chain and shows the foundation screen.
        return tripProvider.cleanMyTripDetail()
                .flatMap(response-> Observable.just(response)).singleOrError();
    }

    private void handleMyTripDetail(TripDetailsWrapper tripDetailsWrapper) {

        boolean hasUpcomingTrips = false;

        if (tripDetailsWrapper.getTripDetails() != null) {
            for (Segment segment : tripDetailsWrapper.getTripDetails().getSegments()) {
                String timezone = segment.getDestination().getTimeZone();
                // The arrival time is taken from the actual time first, then the estimated, then
                // the scheduled. With actual null and estimated set, the estimated time is used;
                // with all three null, the empty string is passed on.
                String date = "";

                if (segment.getDestination().getActualTime() != null) {
                    date = segment.getDestination().getActualTime();
                } else if (segment.getDestination().getEstimatedTime() != null) {
                    date = segment.getDestination().getEstimatedTime();
                } else if (segment.getDestination().getScheduledTime() != null) {
                    date = segment.getDestination().getScheduledTime();
                }

                // The loop stops at the first segment for which the helper returns true, given the
                // chosen time, the destination time zone and 30.
                if (dateTimeHelper.isAfterNumberOfDays(date, timezone, 30)) {
                    hasUpcomingTrips = true;
                    break;
                }
            }
        }

        // Null trip details, or no segment that passes the check, lead to the foundation screen.
        if (hasUpcomingTrips) {
            view.showMyTrips();
        } else {
            view.showFoundationScreen();
        }
    }

    private Single<InboxMessageUnreadCount> fetchUnreadInboxCount() {
        // With the message center flag off, the provider is never called, and a count of zero and
        // zero keeps the chain going.
        if (appFeatureFlag.enableMessageCenter()) {
            return inboxProvider.getUnreadInboxCount();
        }

        return Single.just(new InboxMessageUnreadCount(0 ,0));
    }

}
