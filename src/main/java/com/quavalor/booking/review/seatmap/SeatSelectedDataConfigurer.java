/*
 * Rebuilds a seat selection from a seat update or status response. Each selected segment whose id
 * appears in the response becomes a copy built with true and a recomputed seat detail; unmatched
 * segments pass through unchanged. The booking reference is kept, and segment order follows the
 * selection, not the response. A passenger's confirm status comes from the response seat status.
 * When that status is false, the passenger's status in the old seat detail is used instead.
 */
package com.quavalor.booking.review.seatmap;

import com.quavalor.msl.seatmap.Passenger;
import com.quavalor.msl.seatmap.SeatDetail;
import com.quavalor.msl.seatmap.Segment;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SeatSelectedDataConfigurer {

	@Inject
	public SeatSelectedDataConfigurer() {
	}

	public SeatSelectedData configure(SeatSelectedData seatSelectedData, List<Segment> seatMapStatusSegment) {
		List<SeatSelectedData.Segment> segmentList = new ArrayList<>();
		for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
			SeatSelectedData.Segment segmentStatus = getSegmentStatus(seatMapStatusSegment, segment);
			segmentList.add(segmentStatus);
		}
		return new SeatSelectedData(
				seatSelectedData.getBookingReference(),
				segmentList
		);
	}

	private SeatSelectedData.Segment getSegmentStatus(List<Segment> seatMapStatusSegment, SeatSelectedData.Segment segment) {
		for (Segment statusSegment : seatMapStatusSegment) {
			// The first response segment with an equal id is used; later response segments with
			// the same id are ignored.
			if (statusSegment.getSegmentId() == segment.getSegmentId()) {
				// Only the seat detail is recomputed. The old seat detail is passed through
				// unchanged, so a later merge can still fall back to it.
				return new SeatSelectedData.Segment(
						segment.getOriginAirportCode(),
						segment.getDestinationAirportCode(),
						segment.getSegmentId(),
						segment.getDepartureDateTime(),
						true,
						getUpdatedSeatDetail(segment.getSeatDetail(), segment.getOldSeatDetail(), statusSegment.getSeatDetail()),
						segment.getOldSeatDetail());
			}
		}
		return segment;
	}

	/**
	 * Iterates over the response's passengers, not the selection's. A passenger only in the
	 * selection is dropped, and one only in the response is skipped. A null current or old detail
	 * counts as empty. Example: response passengers 1 and 2 against selection passengers 1 and 3
	 * give a detail holding passenger 1 only.
	 */
	private SeatSelectedData.SeatDetail getUpdatedSeatDetail(SeatSelectedData.SeatDetail seatDetails, SeatSelectedData.SeatDetail OldSeatDetail, SeatDetail seatDetailStatus) {
		List<SeatSelectedData.Passenger> passengers = new ArrayList<>();
		for (Passenger seatDetailPassenger : seatDetailStatus.getPassengers()) {
			// Without an old detail there is no fallback, so a passenger the response reports as
			// false stays unconfirmed.
			List<SeatSelectedData.Passenger> oldPassengerDetails = Collections.emptyList();
			if (OldSeatDetail != null) {
				oldPassengerDetails = OldSeatDetail.getPassengers();
			}
			List<SeatSelectedData.Passenger> currentPassengers = seatDetails != null ? seatDetails.getPassengers() : Collections.<SeatSelectedData.Passenger>emptyList();
			SeatSelectedData.Passenger updatedPassenger = getUpdatedPassenger(currentPassengers, oldPassengerDetails, seatDetailPassenger);
			if (updatedPassenger != null) {
				passengers.add(updatedPassenger);
			}
		}
		return new SeatSelectedData.SeatDetail(passengers);
	}

	/**
	 * Copies every field of the matching selection passenger except the confirm status, and
	 * returns null when the id is not in the selection. Example: a false response status with an
	 * old entry of true keeps the passenger confirmed; false with no old entry gives false.
	 */
	private SeatSelectedData.Passenger getUpdatedPassenger(List<SeatSelectedData.Passenger> passengerDetails, List<SeatSelectedData.Passenger> oldPassengerDetails, Passenger seatDetailPassenger) {

		for (SeatSelectedData.Passenger passengerDetail : passengerDetails) {
			if (seatDetailPassenger.getPassengerId() == passengerDetail.getPassengerId()) {
				boolean confirmStatus = seatDetailPassenger.getSeatStatus();
				if (!seatDetailPassenger.getSeatStatus()) {
					confirmStatus = getOldPassengerStatusById(oldPassengerDetails, seatDetailPassenger.getPassengerId());
				}
				return new SeatSelectedData.Passenger(
						passengerDetail.getPassengerId(),
						passengerDetail.getCheckInFlightId(),
						passengerDetail.getFirstName(),
						passengerDetail.getLastName(),
						passengerDetail.getTitle(),
						passengerDetail.getSeatNumber(),
						passengerDetail.getAmount(),
						passengerDetail.getCurrency(),
						confirmStatus,
						passengerDetail.isBassinetSeat(),
						passengerDetail.isPreferredSeat(),
						passengerDetail.isStandardSeat(),
						passengerDetail.isForwardSeat());
			}
		}
		return null;
	}

	/**
	 * Looks up the old confirm status by passenger id. An id absent from the old list counts as
	 * not confirmed.
	 */
	private boolean getOldPassengerStatusById(List<SeatSelectedData.Passenger> oldPassengerDetails, int passengerId) {
		for (SeatSelectedData.Passenger passengerDetail : oldPassengerDetails) {
			if (passengerId == passengerDetail.getPassengerId()) {
				return passengerDetail.getConfirmStatus();
			}
		}
		return false;
	}
}
