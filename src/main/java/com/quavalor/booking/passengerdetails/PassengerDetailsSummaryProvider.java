/*
 * Sends the booking's passenger list to the booking service and turns the outcome into a stream of
 * PassengerResult values. If the GB minor feature is on and the list holds such a minor,
 * submitPassengers first fetches a fare, saves any returned fare detail into the booking session,
 * and only then submits the passengers. Otherwise it submits straight away. Both service calls
 * choose between two endpoint versions on the MP2 services flag, and service errors come back as
 * failure results instead of stream errors.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.getfare.GetFareRequest;
import com.quavalor.msl.booking.getfare.GetFareResponse;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequest;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse;
import com.quavalor.network.MslException;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsSummaryProvider {

  private BookingPassengerDetailsRequestFactory bookingPassengerDetailsRequestFactory;
  private BookingService bookingService;
  private BookingSessionProvider bookingSessionProvider;
  private PassengerMinorHelper gbMinorHelper;
  private GetFareRequestFactory getFareRequestFactory;
  private GetFareDetailModelMapper getFareDetailModelMapper;
  private BookingFeatureFlag bookingFeatureFlag;

  @Inject
  public PassengerDetailsSummaryProvider(BookingPassengerDetailsRequestFactory bookingPassengerDetailsRequestFactory,
                                       BookingService bookingService,
                                       BookingSessionProvider bookingSessionProvider,
                                       PassengerMinorHelper gbMinorHelper,
                                       GetFareRequestFactory getFareRequestFactory,
                                       GetFareDetailModelMapper getFareDetailModelMapper,
                                       BookingFeatureFlag bookingFeatureFlag) {
    this.bookingPassengerDetailsRequestFactory = bookingPassengerDetailsRequestFactory;
    this.bookingService = bookingService;
    this.bookingSessionProvider = bookingSessionProvider;
    this.gbMinorHelper = gbMinorHelper;
    this.getFareRequestFactory = getFareRequestFactory;
    this.getFareDetailModelMapper = getFareDetailModelMapper;
    this.bookingFeatureFlag = bookingFeatureFlag;
  }

  /**
   * minorsAndIndexList is read only on the fare path, so it has no effect when the GB minor check
   * fails. The session values are read while this method runs, before anything subscribes.
   */
  public Observable<PassengerResult> submitPassengers(List<TravellingPassenger> travellingPassengers,
                                        List<Integer> minorsAndIndexList) {

    // The feature flag is tested first, so hasGbMinor is never called while the feature is off.
    if (bookingFeatureFlag.enableGbMinor() && gbMinorHelper.hasGbMinor(travellingPassengers)) {
      GetFareRequest getFareRequest
          = getFareRequestFactory.getFareRequest(travellingPassengers,
                                                 minorsAndIndexList,
                                                 bookingSessionProvider.getCslSession(),
                                                 bookingSessionProvider.getRecommendationId());

      Observable<GetFareResponse> getFareResponseObservable = bookingFeatureFlag.enableMP2Services()? bookingService.getFareV2(getFareRequest) : bookingService.getFare(getFareRequest);

      return getFareResponseObservable
          .flatMap(getFareResponse -> {
            // A response without fare details still goes on to passenger submission; only the
            // session save is skipped.
            if (getFareResponse.getFareDetails() != null) {
              FareDetailModel fareDetailModel = getFareDetailModelMapper.mapFrom(getFareResponse.getFareDetails());
              bookingSessionProvider.saveFareDetail(fareDetailModel);
            }

            // Because this runs inside flatMap, the passenger request is built and sent only after
            // the fare response has arrived and its detail has been saved, so the submission sees
            // the updated session.
            return getPassengerResultObservable(travellingPassengers);
          })
          .onErrorReturnItem(new PassengerResult.GenericFailure());
    } else {
      // Here the request is built during this call, not on subscription.
      return getPassengerResultObservable(travellingPassengers);
    }
  }

  private Observable<PassengerResult> getPassengerResultObservable(List<TravellingPassenger> travellingPassengers) {
    BookingPassengerDetailsRequest request = bookingPassengerDetailsRequestFactory.getRequest(bookingSessionProvider.getCslSession(), travellingPassengers);

    Observable<BookingPassengerDetailsResponse> submitPassengersResponseObs = bookingFeatureFlag.enableMP2Services()? bookingService.submitPassengersV3(request): bookingService.submitPassengers(request);

    return submitPassengersResponseObs
        .map(r -> (PassengerResult) new PassengerResult.Success(r))
        .onErrorReturn(throwable -> {
          // For example, an MslException whose exception model carries a code becomes a
          // PnrCreationFailure with that code. Any other throwable becomes a GenericFailure.
          String errorCode = getErrorCode(throwable);
          if (errorCode != null) {
            return new PassengerResult.PnrCreationFailure(errorCode);
          } else {
            return new PassengerResult.GenericFailure();
          }
        });
  }

  //If null error code then
  //generic failure has occurred
  private String getErrorCode(Throwable throwable) {
    if (throwable instanceof MslException) {
      return ((MslException) throwable).getExceptionModel().getCode();
    } else {
      return null;
    }
  }
}
