/*
 * Reports whether a seat selection has at least one confirmed passenger. It walks each segment's
 * current seat detail, skips segments without one, and stops at the first passenger whose confirm
 * status is true.
 */
package com.quavalor.booking.review;

import com.quavalor.seatmap.SeatSelectedData;

import javax.inject.Inject;

public class UpdateSeatSelectionHelper {

	@Inject
	public UpdateSeatSelectionHelper() {
	}

	public boolean hasAnyConfirmedSeat(SeatSelectedData seatSelectedData) {
		for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
			if (segment.getSeatDetail() != null) {
				for (SeatSelectedData.Passenger passenger : segment.getSeatDetail().getPassengers()) {
					if (passenger.getConfirmStatus()) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
