/*
 * Gets a check-in summary for an order and ticket as a stream of CheckInSummaryResult. It first
 * asks for the check-in segments. It then sends those segments, with the "ICE" flow indicator, to
 * request OD messages, and wraps both responses in Success. If the OD messages call fails, the
 * result is still Success, with an empty OdMessagesResponse. If the segments call fails, the
 * result becomes CheckInFailure or GenericFailure, so subscribers get a result item rather than an
 * error.
 */
package com.quavalor.mytrips.details;

import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.odmessages.OdMessagesRequest;
import com.quavalor.msl.odmessages.OdMessagesRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesResponse;
import com.quavalor.msl.odmessages.OdMessagesService;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CheckInSummaryProvider {

    /**
     * This fixed value is sent as the flow indicator in each OD messages request.
     */
    private final String FLOW_INDICATOR = "ICE";
    private final CheckInService checkInService;
    private final OdMessagesService odMessagesService;
    private final CheckInSegmentRequestFactory checkInSegmentRequestFactory;
    private final OdMessagesRequestFactory odMessagesRequestFactory;

    @Inject
    CheckInSummaryProvider(CheckInService checkInService,
                           OdMessagesService odMessagesService,
                           CheckInSegmentRequestFactory checkInSegmentRequestFactory,
                           OdMessagesRequestFactory odMessagesRequestFactory) {

        this.checkInService = checkInService;
        this.odMessagesService = odMessagesService;
        this.checkInSegmentRequestFactory = checkInSegmentRequestFactory;
        this.odMessagesRequestFactory = odMessagesRequestFactory;
    }

    /**
     * onErrorReturn turns an upstream error into one final result and then completes the stream.
     * This includes an exception thrown while building the OD messages request inside flatMap.
     */
    Observable<CheckInSummaryResult> getCheckInSummaryDetails(String orderId, String ticketNumber) {
        CheckInSegmentRequest checkInSegmentRequest = checkInSegmentRequestFactory.getRequest(orderId, ticketNumber);

        // Each emitted segments response starts its own OD messages call. If the service emitted
        // several, their results could arrive interleaved.
        return checkInService.getCheckInSegments(checkInSegmentRequest)
                .flatMap(this::getOdMessageResponse)
                .onErrorReturn(this::handleError);
    }

    private Observable<CheckInSummaryResult> getOdMessageResponse(CheckInSegmentResponse checkInSegmentResponse) {
        OdMessagesRequest odMessagesRequest = odMessagesRequestFactory.getRequest(checkInSegmentResponse.getSegments(), FLOW_INDICATOR);

        return odMessagesService.getOdMessages(odMessagesRequest)
                .flatMap(odMessagesResponse -> Observable.<CheckInSummaryResult>just(new CheckInSummaryResult.Success(checkInSegmentResponse, odMessagesResponse)))
                .onErrorReturnItem(new CheckInSummaryResult.Success(checkInSegmentResponse, new OdMessagesResponse()));
    }

    /**
     * An MslException carries a model whose title and message are copied into CheckInFailure. Any
     * other Throwable gives GenericFailure with no text.
     */
    private CheckInSummaryResult handleError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
            return new CheckInSummaryResult.CheckInFailure(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            return new CheckInSummaryResult.GenericFailure();
        }
    }

}
