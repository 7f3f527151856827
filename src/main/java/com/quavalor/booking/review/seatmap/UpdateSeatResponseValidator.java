/*
 * Checks that every segment in a seat response reports a true seat status for every passenger,
 * returning false at the first passenger that does not. An empty segment list counts as fully
 * updated. Each segment must carry a seat detail.
 */
package com.quavalor.booking.review.seatmap;

import com.quavalor.msl.seatmap.Passenger;
import com.quavalor.msl.seatmap.Segment;

import java.util.List;

import javax.inject.Inject;

public class UpdateSeatResponseValidator {

	@Inject
	UpdateSeatResponseValidator() {
	}

	public boolean isAllSegmentsUpdated(List<Segment> segments) {
		for (Segment segment : segments) {
			if (isSeatStatusNotConfirmed(segment.getSeatDetail().getPassengers())) {
				return false;
			}
		}
		return true;
	}

	private boolean isSeatStatusNotConfirmed(List<Passenger> passengers) {
		for (Passenger passenger : passengers) {
			if (!passenger.getSeatStatus()) {
				return true;
			}
		}
		return false;
	}
}
