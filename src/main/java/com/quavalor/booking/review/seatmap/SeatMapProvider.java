/*
 * Fetches the booking's seat map and submits seat changes through the seat map service, turning
 * responses and errors into result objects. The PNR, last name and session come from the booking
 * session provider at each call. getSeatMap maps the response to Success or UnavailableFailure.
 * updateSeatDetails sends the selection and merges the returned segment statuses back into it. On
 * an update-failure code it falls back to a seat-status query that reconciles the same way. Only
 * MslException carries error codes here; any other throwable ends as GenericFailure.
 */
package com.quavalor.booking.review.seatmap;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.msl.seatmap.MslSeatMapRequest;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.msl.seatmap.status.SeatStatusRequest;
import com.quavalor.msl.seatmap.update.UpdateSeatRequest;
import com.quavalor.network.MslException;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SeatMapProvider {

	/**
	 * The collaborators are set once in the constructor and never reassigned; only the session
	 * values passed to them vary per call.
	 */
	private final MslSeatMapService seatMapService;
	private final SeatMapInputFactory seatMapInputFactory;
	private final SeatMapModelMapper seatMapModelMapper;
	private final UpdateSeatRequestFactoryMapper updateSeatRequestFactoryMapper;
	private final SeatStatusRequestMapper seatStatusRequestMapper;
	private final SeatSelectedDataConfigurer seatSelectedDataConfigurer;
	private final BookingSessionProvider bookingSessionProvider;
	private final UpdateSeatResponseValidator updateSeatResponseValidator;

	@Inject
	SeatMapProvider(MslSeatMapService seatMapService,
					SeatMapInputFactory seatMapInputFactory,
					SeatMapModelMapper seatMapModelMapper,
					UpdateSeatRequestFactoryMapper updateSeatRequestFactoryMapper,
					SeatStatusRequestMapper seatStatusRequestMapper,
					SeatSelectedDataConfigurer seatSelectedDataConfigurer,
					BookingSessionProvider bookingSessionProvider,
					UpdateSeatResponseValidator updateSeatResponseValidator) {
		this.seatMapService = seatMapService;
		this.seatMapInputFactory = seatMapInputFactory;
		this.seatMapModelMapper = seatMapModelMapper;
		this.updateSeatRequestFactoryMapper = updateSeatRequestFactoryMapper;
		this.seatStatusRequestMapper = seatStatusRequestMapper;
		this.seatSelectedDataConfigurer = seatSelectedDataConfigurer;
		this.bookingSessionProvider = bookingSessionProvider;
		this.updateSeatResponseValidator = updateSeatResponseValidator;
	}

	/**
	 * The request is built when this method is called, not on subscription. An empty segment list
	 * means no seat map is available. Because onErrorResumeNext sits after map, an exception
	 * thrown by the model mapper also becomes GenericFailure.
	 */
	public Observable<SeatMapResult> getSeatMap() {
		MslSeatMapRequest input = seatMapInputFactory.getInput(bookingSessionProvider.getPnrNumber(), bookingSessionProvider.getLastName());
		return seatMapService.getSeatMap(input)
				.<SeatMapResult>map(response -> {
					if (response.getSegments().size() == 0) {
						return new SeatMapResult.UnavailableFailure();
					} else {
						SeatMapData seatMapData = seatMapModelMapper.mapFrom(response);
						return new SeatMapResult.Success(seatMapData);
					}
				})
				.onErrorResumeNext((Throwable e) -> Observable.just(new SeatMapResult.GenericFailure()));
	}

	public Observable<UpdateSeatResult> updateSeatDetails(SeatSelectedData seatSelectedData) {
		// The session is read when the method is called, and the same session is used again if the
		// status fallback runs.
		UpdateSeatRequest updateSeatRequest = updateSeatRequestFactoryMapper.mapFrom(seatSelectedData, bookingSessionProvider.getCslSession());
		return seatMapService.updateSeatDetail(updateSeatRequest)
				.<UpdateSeatResult>map(response -> {
					SeatSelectedData updatedSeatSelectedData = seatSelectedDataConfigurer.configure(seatSelectedData, response.getSegments());
					// Success receives the negation of this flag. Example: two segments, one with
					// an unconfirmed passenger, make isAllSegmentsUpdated false, so true is passed
					// to Success.
					boolean hasSeatSelectionChanged = updateSeatResponseValidator.isAllSegmentsUpdated(response.getSegments());
					return new UpdateSeatResult.Success(updatedSeatSelectedData, !hasSeatSelectionChanged);
				})
				.onErrorResumeNext(e -> {
					// getErrorCode yields null for non-MslException errors. The constant-first
					// equals calls below then route null to GenericFailure without throwing.
					String errorCode = getErrorCode(e);
					// A failed update falls back to the current seat status
					if ("UPDATE_SEAT_FAILURE".equals(errorCode)) {
						// The fallback merges the status response onto the selection the caller
						// submitted, not onto any partial update.
						return getSeatStatus(seatSelectedData);
					} else if ("SESSION_TIMEOUT_FAILURE".equals(errorCode)) {
						// The CSL error code is read from the same exception and carried in the
						// timeout result.
						return Observable.just(new UpdateSeatResult.SessionTimeoutFailure(getCslErrorCode(e)));
					} else {
						return Observable.just(new UpdateSeatResult.GenericFailure());
					}
				});
	}

	/**
	 * Queries seat status for the selection, using the session and last name, and reconciles it
	 * exactly as a successful update does. Any error here, including one thrown by the configurer
	 * or validator, ends as GenericFailure, with no retry.
	 */
	private Observable<UpdateSeatResult> getSeatStatus(SeatSelectedData seatSelectedData) {
		SeatStatusRequest seatStatusRequest = seatStatusRequestMapper.mapFrom(seatSelectedData, bookingSessionProvider.getCslSession(), bookingSessionProvider.getLastName());
		return seatMapService.getSeatStatus(seatStatusRequest)
				.<UpdateSeatResult>map(response -> {
					SeatSelectedData updatedSeatSelectedData = seatSelectedDataConfigurer.configure(seatSelectedData, response.getSegments());
					boolean hasSeatSelectionChanged = updateSeatResponseValidator.isAllSegmentsUpdated(response.getSegments());
					return new UpdateSeatResult.Success(updatedSeatSelectedData, !hasSeatSelectionChanged);
				})
				.onErrorResumeNext((Throwable e) -> Observable.just(new UpdateSeatResult.GenericFailure()));
	}

	/**
	 * Returns the service error code only for MslException and null otherwise; callers must
	 * tolerate null.
	 */
	private String getErrorCode(Throwable e) {
		if (e instanceof MslException) {
			return ((MslException) e).getExceptionModel().getCode();
		}
		return null;
	}

	/**
	 * Same instanceof gate as getErrorCode, but reads the CSL-specific code used by the
	 * session-timeout result.
	 */
	private String getCslErrorCode(Throwable e) {
		if (e instanceof MslException) {
			return ((MslException) e).getExceptionModel().getCslErrorCode();
		}
		return null;
	}
}
