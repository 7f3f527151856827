/*
 * Dagger module for check-in entry. It binds two launcher interfaces used by my trips to check-in
 * implementations, and builds the check-in and OdMessages services from the injected Retrofit.
 * Each service comes from an object graph built around that Retrofit, and in this module only the
 * session provider is scoped as a singleton.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.viewboardingpass.BoardingPassLauncher;
import com.quavalor.msl.checkin.CheckInObjectGraph;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesObjectGraph;
import com.quavalor.msl.odmessages.OdMessagesService;
import com.quavalor.mytrips.MyTripsBoardingPassLauncher;
import com.quavalor.mytrips.MyTripsCheckInLauncher;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public abstract class CheckInEntryModule {

  @Binds
  abstract MyTripsBoardingPassLauncher providesMyTripsBoardingPassLauncher(BoardingPassLauncher boardingPassLauncher);

  @Binds
  abstract MyTripsCheckInLauncher providesMyTripsCheckInLauncher(CheckInLauncher checkInLauncher);

  @Singleton
  @Provides
  static CheckInSessionProvider providesCheckInSessionProvider() {
    return new CheckInSessionProvider();
  }

  @Provides
  static CheckInSegmentRequestFactory providesSegmentRequestFactory(CheckInObjectGraph checkInObjectGraph) {
    return checkInObjectGraph.checkInSegmentRequestFactory();
  }

  @Provides
  static CheckInService providesCheckInService(CheckInObjectGraph checkInObjectGraph) {
    return checkInObjectGraph.checkInService();
  }

  /**
   * This method is unscoped, so each request builds a new CheckInObjectGraph, and the service and
   * the segment request factory may come from different graphs.
   */
  @Provides
  static CheckInObjectGraph providesCheckInObjectGraph(Retrofit retrofit) {
    return new CheckInObjectGraph(retrofit);
  }


  @Provides
  static OdMessagesObjectGraph providesOdMessagesObjectGraph(Retrofit retrofit) {
    return new OdMessagesObjectGraph(retrofit);
  }

  @Provides
  static OdMessagesService providesOdMessagesService(OdMessagesObjectGraph odMessagesObjectGraph) {
    return odMessagesObjectGraph.odMessagesService();
  }

}
