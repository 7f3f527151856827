/*
 * Dagger module for the fare-deals screens. It builds a FareDealsObjectGraph from the app's
 * Retrofit instance and takes the service and the details request factory from that graph. It also
 * builds the calendar factory and the days formatter, and maps each presenter contract to its
 * concrete presenter. None of its methods carries a scope annotation, so each injection of these
 * types runs the method again.
 */
package com.quavalor.parallel.faredeals;

import android.content.Context;

import com.quavalor.faredeals.FareDealsObjectGraph;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsContract;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsPresenter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarContract;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarPresenter;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionContract;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionPresenter;
import com.quavalor.parallel.faredeals.farelisting.FareListingContract;
import com.quavalor.parallel.faredeals.farelisting.FareListingPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public abstract class FareDealsModule {

  @Provides
  static FareDealsObjectGraph providesFareDealsObjectGraph(Retrofit retrofit) {
    return new FareDealsObjectGraph(retrofit);
  }

  /**
   * Depends on the graph binding above, so every service request goes through a
   * FareDealsObjectGraph built from Retrofit.
   */
  @Provides
  static FareDealsService providesFareDealsService(FareDealsObjectGraph graph) {
    return graph.fareDealsService();
  }

  /**
   * The formatter argument comes from the next method, which needs the same date utility type, so
   * both objects depend on it.
   */
  @Provides
  static FareDetailsCalendarFactory providesOutboundPeriodFactory(FareDetailsCalendarDateUtility dateUtility, FareDetailsCalendarDaysFormatter daysFormatter) {
    return new FareDetailsCalendarFactory(dateUtility, daysFormatter);
  }

  @Provides
  static FareDetailsCalendarDaysFormatter providesAdvancedPurchaseFormatter(Context context, FareDetailsCalendarDateUtility dateUtility) {
    return new FareDetailsCalendarDaysFormatter(context, dateUtility);
  }

  @Provides
  static FareDealsFareDetailsRequestFactory providesFareDealsFareDetailsRequestFactory(FareDealsObjectGraph graph) {
    return graph.fareDealsFareDetailsRequestFactory();
  }

  @Binds
  abstract FareDealsContract.Presenter providesFareDealsPresenter(FareDealsPresenter presenter);

  /**
   * The listing, details, calendar and passenger-selection presenters below are mapped to their
   * contracts the same way.
   */
  @Binds
  abstract FareListingContract.Presenter providesFareListingPresenter(FareListingPresenter presenter);

  @Binds
  abstract FareDetailsContract.Presenter providesFareDealsFareDetailsPresenter(FareDetailsPresenter presenter);

  @Binds
  abstract FareDetailsCalendarContract.Presenter providesFareDealsFareDetailsCalendarPresenter(FareDetailsCalendarPresenter presenter);

  @Binds
  abstract FareDetailsPassengerSelectionContract.Presenter providesFareDealsFairDetailsChoosePaxPresenter(FareDetailsPassengerSelectionPresenter presenter);
}
