/*
 * Sums the prices of confirmed seats in a selection. Each segment uses its current seat detail, or
 * its old seat detail only when the current one is null, never both. Only passengers whose confirm
 * status is true add their amount.
 */
package com.quavalor.booking.review.seatmap;

import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;

import javax.inject.Inject;

public class SeatSelectedAmountFactory {

	@Inject
	public SeatSelectedAmountFactory() {
	}

	/**
	 * A null selection yields zero. Example: confirmed passengers at 12.50 and 7.50 plus one
	 * unconfirmed passenger give 20.00.
	 */
	public BigDecimal getTotalSeatPrice(SeatSelectedData seatSelectedData) {
		BigDecimal totalSeatPrice = BigDecimal.ZERO;
		if (seatSelectedData != null) {
			for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
				if (segment.getSeatDetail() != null) {
					for (SeatSelectedData.Passenger passenger : segment.getSeatDetail().getPassengers()) {
						if (passenger.getConfirmStatus()) {
							totalSeatPrice = totalSeatPrice.add(passenger.getAmount());
						}
					}
				} else if (segment.getOldSeatDetail() != null) {
					for (SeatSelectedData.Passenger passenger : segment.getOldSeatDetail().getPassengers()) {
						if (passenger.getConfirmStatus()) {
							totalSeatPrice = totalSeatPrice.add(passenger.getAmount());
						}
					}
				}
			}
		}

		return totalSeatPrice;
	}
}
