/*
 * Wires the My Trips feature into Dagger. Static @Provides methods build the network and database
 * entry points and the listing formatters. @Binds methods map each presenter contract to its
 * concrete presenter, and @ContributesAndroidInjector methods give three activities and one
 * fragment their own injectors. Data moves from Retrofit to MslTripsLibrary to MyTripsService, and
 * from Context to TripDatabaseLibrary to TripRepository. No method here supplies Retrofit, Context
 * or DateFormatter, so other parts of the graph must bind them.
 */
package com.quavalor.mytrips;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.database.trip.TripDatabaseLibrary;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.msl.mytrips.MslTripsLibrary;
import com.quavalor.msl.mytrips.MyTripsService;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.addtrip.MyTripsAddTripContract;
import com.quavalor.mytrips.addtrip.MyTripsAddTripFormValidator;
import com.quavalor.mytrips.addtrip.MyTripsAddTripPresenter;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsContract;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsPresenter;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyContract;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyNextTripContract;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyNextTripPresenter;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyPresenter;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsContract;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsPresenter;
import com.quavalor.mytrips.listing.MyTripsDateFormatter;
import com.quavalor.mytrips.listing.MyTripsListingViewModelFactory;
import com.quavalor.mytrips.listing.MyTripsUpcomingFlightFormatter;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import retrofit2.Retrofit;

@dagger.Module
public abstract class MyTripsModule {

    /**
     * Has no scope annotation, so Dagger calls this for each injection of MslTripsLibrary and
     * wraps whatever Retrofit the graph supplies.
     */
    @Provides
    static MslTripsLibrary providesMslTripsLibrary(Retrofit retrofit) {
        return new MslTripsLibrary(retrofit);
    }

    /**
     * The service is taken from the library rather than built here, so it depends on the Retrofit
     * passed in above.
     */
    @Provides
    static MyTripsService providesMyTripsService(MslTripsLibrary mslTripsLibrary) {
        return mslTripsLibrary.myTripsService();
    }

    /**
     * Requires a Context bound elsewhere; the repository below is obtained from this library
     * object.
     */
    @Provides
    static TripDatabaseLibrary providesTripDatabaseLibrary(Context context) {
        return new TripDatabaseLibrary(context);
    }

    @Provides
    static TripRepository providesTripRepository(TripDatabaseLibrary tripDatabaseLibrary) {
        return tripDatabaseLibrary.tripRepository();
    }

    /**
     * Both formatters come from the two unscoped provider methods that follow, so each request
     * builds the view model factory with a new formatter pair.
     */
    @Provides
    static MyTripsListingViewModelFactory providesMyTripsListingViewModelFactory(
            MyTripsUpcomingFlightFormatter myTripsUpcomingFlightFormatter,
            MyTripsDateFormatter myTripsDateFormatter) {
        return new MyTripsListingViewModelFactory(myTripsUpcomingFlightFormatter, myTripsDateFormatter);
    }

    @Provides
    static MyTripsUpcomingFlightFormatter providesMyTripsUpcomingFlightFormatter() {
        return new MyTripsUpcomingFlightFormatter();
    }

    @Provides
    static MyTripsDateFormatter providesMyTripsDateFormatter(DateFormatter dateFormatter) {
        return new MyTripsDateFormatter(dateFormatter);
    }

    /**
     * The method name says offline, but the binding key is the returned type
     * MyTripsAddTripFormValidator, and injection sites match on that type.
     */
    @Provides
    static MyTripsAddTripFormValidator providesMyTripsAddTripOfflineFormValidator() {
        return new MyTripsAddTripFormValidator();
    }

    @Binds
    abstract MyTripsContextualJourneyContract.Presenter providesMyTripsContextualJourneyPresenter(
            MyTripsContextualJourneyPresenter myTripsContextualJourneyPresenter);

    @Binds
    abstract MyTripsAddTripContract.Presenter providesMyTripsAddTripPresenter(
            MyTripsAddTripPresenter myTripsAddTripPresenter);

    @Binds
    abstract MyTripsViewTripDetailsContract.Presenter providesMyTripsViewTripDetailsPresenter(
            MyTripsViewTripDetailsPresenter myTripsTripDetailsPresenter);

    @Binds
    abstract BaggageDetailsContract.Presenter providesBaggageDetailsPresenter(
            BaggageDetailsPresenter baggageDetailsPresenter);

    @Binds
    abstract MyTripsContextualJourneyNextTripContract.Presenter providesMyTripsContextualJourneyNextTripPresenter(
            MyTripsContextualJourneyNextTripPresenter myTripsContextualJourneyNextTripPresenter);

    /**
     * Each of these four methods creates a subcomponent keyed by the target class. The activity or
     * fragment must call its Android injection hook to receive its members, and the matching
     * _Injector or _Fragment classes in this package hold those subcomponents.
     */
    @ContributesAndroidInjector
    abstract MyTripsViewTripDetailsActivity myTripsViewTripDetailsActivityInjector();

    @ContributesAndroidInjector
    abstract MyTripsAddTripActivity myTripsAddTripActivityInjector();

    @ContributesAndroidInjector
    abstract BaggageDetailsActivity baggageDetailsActivityInjector();

    @ContributesAndroidInjector
    abstract MyTripsContextualJourneyFragment myTripsContextualJourneyFragment();

}
