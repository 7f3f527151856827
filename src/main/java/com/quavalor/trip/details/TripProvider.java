/*
 * Fetches, caches and removes a user's trips, trip details and boarding passes by calling remote
 * services and mirroring their results into a local trip repository. Most online methods first zip
 * a token result with a uid result into a TokenUidResult, then only reach the network when the uid
 * is a UidSuccess; otherwise they emit an empty or default value. Successful responses are
 * converted by the entity converter and written to the repository before being emitted, so the
 * matching offline methods can later read the same data back. It also holds two helpers that pull
 * a booking number and last name out of a barcode string.
 */
package com.quavalor.trip.details;

import android.support.annotation.Nullable;

import com.quavalor.database.trip.TripDetailsWrapper;
import com.quavalor.database.trip.TripListWrapper;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.TokenResult;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.mytrips.MyTripsService;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequest;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequestFactory;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripResponse;
import com.quavalor.msl.mytrips.cleantrips.TripsCleanRequest;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequest;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequestFactory;
import com.quavalor.support.uid.UidResult;
import com.quavalor.support.uid.UidSharedRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Takes all collaborators through the injected constructor and keeps no mutable state of its own;
 * the repository is the only shared store.
 */
public class TripProvider {
    private final UidSharedRepository uidSharedRepository;
    private final MyTripsService myTripsService;
    private final CheckInService checkInService;
    private final TripRepository tripRepository;
    private final TripEntityConverter tripEntityConverter;
    private final AuthenticationRepository authenticationRepository;
    private final MyTripsDeleteTripRequestFactory myTripsDeleteTripRequestFactory;
    private final MyTripsAddTripRequestFactory addTripRequestFactory;

    @Inject
    public TripProvider(UidSharedRepository uidSharedRepository,
                        MyTripsService myTripsService,
                        CheckInService checkInService,
                        TripRepository tripRepository,
                        TripEntityConverter tripEntityConverter,
                        AuthenticationRepository authenticationRepository,
                        MyTripsDeleteTripRequestFactory myTripsDeleteTripRequestFactory,
                        MyTripsAddTripRequestFactory addTripRequestFactory) {
        this.uidSharedRepository = uidSharedRepository;
        this.myTripsService = myTripsService;
        this.checkInService = checkInService;
        this.tripRepository = tripRepository;
        this.tripEntityConverter = tripEntityConverter;
        this.authenticationRepository = authenticationRepository;
        this.myTripsDeleteTripRequestFactory = myTripsDeleteTripRequestFactory;
        this.addTripRequestFactory = addTripRequestFactory;
    }

    /**
     * Emits the remote trip list. The last-updated time is written first and then the trips, both
     * before the wrapper is emitted, so a subscriber that reads offline data afterwards sees the
     * refreshed rows.
     */
    public Observable<TripListWrapper> getMyTrips() {
        return getTokenUidResultObservable()
                .flatMap(tokenUidResult -> {

                    // Null when the token result is not a Success; only the uid check below
                    // decides whether the service is called.
                    String accessToken = getAccessTokenFromResult(tokenUidResult);

                    if (tokenUidResult.uid instanceof  UidResult.UidSuccess) {
                        return myTripsService.getMyTrips(accessToken)
                                .flatMap(myTripsListingResponse -> {
                                    TripListWrapper tripListWrapper = tripEntityConverter.getTripEntity(myTripsListingResponse);
                                    tripRepository.insertOrUpdateLastUpdatedTime(tripListWrapper.getLastUpdatedTime());
                                    tripRepository.updateTrips(tripListWrapper.getTripList());

                                    return Observable.just(tripListWrapper);
                                });
                    } else {
                        // A uid failure emits an empty wrapper and leaves the repository
                        // untouched.
                        return Observable.just(new TripListWrapper());
                    }
                });
    }

    /**
     * Reads the repository synchronously at call time, not on subscription; when no update time
     * has been stored the wrapper carries a null time alongside whatever trips exist.
     */
    public Observable<TripListWrapper> getMyTripsOffline() {
        MyTripsUpdatedTime myTripsUpdatedTime = tripRepository.getMyTripsLastUpdatedTime();
        if(myTripsUpdatedTime != null) {
            return Observable.just(new TripListWrapper(tripRepository.getAllTrips(), myTripsUpdatedTime.getLastUpdatedTime()));
        } else {
            return Observable.just(new TripListWrapper(tripRepository.getAllTrips(), null));
        }
    }

    /**
     * Emits true or false for a remote delete; the local row is removed only on a 204, while the
     * emitted value is true for any 2xx code, so a 200 reports success but keeps the local trip.
     */
    public Observable<Boolean> deleteMyTrip(String bookingRef, String lastName, String uid) {
        return getTokenUidResultObservable()
                .flatMap(tokenUidResult -> {
                    String accessToken = getAccessTokenFromResult(tokenUidResult);

                    if (tokenUidResult.uid instanceof  UidResult.UidSuccess) {
                        MyTripsDeleteTripRequest myTripsDeleteTripRequest
                                = myTripsDeleteTripRequestFactory.getRequest(bookingRef, lastName, uid);
                        return myTripsService.deleteTrip(accessToken, myTripsDeleteTripRequest)
                                .flatMap(response -> {
                                    // 204 = No Content, delete is successful
                                    if(response.code() == 204){
                                        tripRepository.deleteTrip(bookingRef);
                                    }
                                    return Observable.just(response.isSuccessful());
                                });
                    } else {
                        // Without a uid no request is sent and false is emitted.
                        return Observable.just(false);
                    }
                });
    }

    /**
     * Sends no access token. Without a uid it emits a successful empty-body Response rather than
     * an error.
     */
    public Observable<Response> cleanMyTripDetail() {
        return getTokenUidResultObservable()
                .flatMap(tokenUidResult -> {
                    if (tokenUidResult.uid instanceof  UidResult.UidSuccess) {
                        TripsCleanRequest tripsCleanRequest = new TripsCleanRequest("TRIPSCLEAN");
                        return myTripsService.cleanTrips(tripsCleanRequest);
                    } else {
                        return Observable.just(Response.success(""));
                    }
                });
    }

    /**
     * Emits the remote details for one booking and stores them so getMyTripDetailOffline can
     * return them by booking reference.
     */
    public Observable<TripDetailsWrapper> getMyTripDetail(String bookingRef, String lastName) {
        return getTokenUidResultObservable()
                .flatMap(tokenUidResult -> {

                    String accessToken = getAccessTokenFromResult(tokenUidResult);

                    if (tokenUidResult.uid instanceof UidResult.UidSuccess) {
                        return myTripsService.getTripDetail(accessToken, bookingRef, lastName)
                                .flatMap(myTripDetailsResponse -> {
                                    TripDetailsWrapper tripDetailsWrapper = tripEntityConverter.getTripDetailsEntity(myTripDetailsResponse);
                                    tripRepository.insertOrUpdateTripDetails(tripDetailsWrapper.getTripDetails());

                                    return Observable.just(tripDetailsWrapper);
                                });
                    } else {
                        // A uid failure emits an empty details wrapper without touching the
                        // repository.
                        return Observable.just(new TripDetailsWrapper());
                    }
                });
    }

    /**
     * Like the other offline reads, this queries the repository when called, before anyone
     * subscribes.
     */
    public Observable<TripDetailsWrapper> getMyTripDetailOffline(String bookingRef) {
        return Observable.just(new TripDetailsWrapper(tripRepository.getTripDetails(bookingRef)));
    }

    /**
     * Runs without the token and uid gate. The converted passes are stored under the request's
     * booking reference and pnrIndex, and the unconverted list from the response is what gets
     * emitted.
     */
    public Observable<List<BoardingPass>> getBoardingPasses(CheckInBoardingPassRequest checkInBoardingPassRequest, int pnrIndex) {
        return checkInService.generateMobileBoardingPass(checkInBoardingPassRequest)
                .flatMap(checkInBoardingPassResponse -> {
                    List<BoardingPass> boardingPassList = checkInBoardingPassResponse.getBoardingPasses();
                    tripRepository.insertOrUpdateBoardingPass(
                            checkInBoardingPassRequest.getBookingRef(),
                            tripEntityConverter.getBoardingPassEntityFromResponse(boardingPassList, pnrIndex),
                            pnrIndex);

                    return Observable.just(boardingPassList);
                });
    }

    /**
     * Reads the passes stored by getBoardingPasses for the same booking reference and pnrIndex and
     * converts them back to BoardingPass objects.
     */
    public Observable<List<BoardingPass>> getBoardingPassesOffline(String bookingRef, int pnrIndex) {
        return Observable.just(tripEntityConverter.getBoardingPassFromEntity(tripRepository.getBoardingPasses(bookingRef, pnrIndex)));
    }

    /**
     * Emits the service's response unchanged and writes nothing locally; a uid failure yields a
     * default-constructed response.
     */
    public Observable<MyTripsAddTripResponse> addMyTrip(String bookingNumber, String lastName) {
        return getTokenUidResultObservable()
                .flatMap(tokenUidResult -> {

                    String accessToken = getAccessTokenFromResult(tokenUidResult);

                    if (tokenUidResult.uid instanceof  UidResult.UidSuccess) {
                        MyTripsAddTripRequest myTripsAddTripRequest
                                = addTripRequestFactory.getRequest(bookingNumber, lastName);
                        return myTripsService.addTrip(accessToken, myTripsAddTripRequest);
                    } else {
                        return Observable.just(new MyTripsAddTripResponse());
                    }
                });
    }

    /**
     * May return null, which is the case getMyTripsOffline handles when no list has been stored
     * yet.
     */
    public MyTripsUpdatedTime getLastUpdatedTime() {
        return tripRepository.getMyTripsLastUpdatedTime();
    }

    public void setForceRefreshFlag(boolean forceRefresh) {
        tripRepository.updateForceRefreshFlag(forceRefresh);
    }

    public void setRefreshFlag(boolean refresh, String pnr) {
        tripRepository.updateRefreshFlag( refresh, pnr);
    }

    /**
     * Observable.zip pairs the first token with the first uid and then completes, because the
     * token side comes from a single-item source; so each online call runs its service request at
     * most once per subscription.
     */
    private Observable<TokenUidResult> getTokenUidResultObservable() {
        return Observable.zip(
                authenticationRepository.getToken().toObservable(),
                uidSharedRepository.getUid(),
                TokenUidResult::new);
    }

    /**
     * Returns the access token only for a TokenResult.Success and null for any other result.
     */
    @Nullable
    private String getAccessTokenFromResult(TokenUidResult tokenUidResult) {
        String accessToken = null;

        if(tokenUidResult.tokenResult instanceof TokenResult.Success) {
            TokenResult.Success tokenResult = (TokenResult.Success)tokenUidResult.tokenResult;
            accessToken = tokenResult.getToken().getAccessToken();
        }

        return accessToken;
    }

    /**
     * Looks for the marker "  E" and takes the six characters after it, returning an empty string
     * when none fit.
     */
    public String getBookingNumber(String barcode) {
        String bookingNumber= "";
        // SQ2  /SAMPLEPAX     XYZ123 SINES 0024 254 Y 14APR 5 0805 OK
        //             TTT        EEEEEE   FFFF     HHHH          JJJ
        //TTTEEEEEE

        int indexE = barcode.indexOf("  E");

        // indexE > 0 also rejects a marker at position 0, and length >= indexE + 9 keeps the
        // substring in range; for example, a marker at index 5 needs at least 14 characters and
        // yields characters 8 to 13.
        if ((indexE > 0) && (barcode.length() > 10) && (barcode.length() >= indexE + 9)) {
            bookingNumber = barcode.substring(indexE + 3, indexE + 9);
        }
        return bookingNumber;
    }

    /**
     * Returns the trimmed text from index 2 up to the first slash, or an empty string when no
     * slash follows the first character; for "M1DOE /JOHN" the slash is at 6, giving "DOE".
     */
    public String getLastName(String barcode) {

        String lastName = "";
        int indexFirstNameSlash = barcode.indexOf("/");

        if (indexFirstNameSlash > 0) {
            lastName = barcode.substring(2, indexFirstNameSlash).trim();
        }

        return lastName;
    }

    /**
     * Pairs one token result with one uid result so the flatMap lambdas can test both together.
     */
    protected class TokenUidResult {
        private final TokenResult tokenResult;
        private final UidResult uid;

        TokenUidResult(TokenResult tokenResult, UidResult uid) {
            this.tokenResult = tokenResult;
            this.uid = uid;
        }
    }
}
