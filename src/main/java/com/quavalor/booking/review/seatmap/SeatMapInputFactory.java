/*
 * Packs a booking's PNR number and last name into the request object used to fetch a seat map.
 */
package com.quavalor.booking.review.seatmap;

import com.quavalor.msl.seatmap.MslSeatMapRequest;

import javax.inject.Inject;

public class SeatMapInputFactory {

	@Inject
	public SeatMapInputFactory() {
	}

	public MslSeatMapRequest getInput(String pnrNumber, String lastName) {
		return new MslSeatMapRequest(pnrNumber, lastName);
	}
}
