package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.utils.Log;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Both static counters stay within 0..127 because every update takes the result modulo 128, for
 * example 120 + 19 = 139 becomes 11.
 */
final class ServerRequestGenerator {

	private static int rotatingOffset;

	private static final String	TAG;

	private static int rotatingIndex;

	/**
	 * Appends each ground field that is set as "&name=value" to the caller's builder and returns
	 * the whole builder content. Values go in as given and are not URL-encoded here.
	 */
	private static String appendFilterParams(StringBuilder query, Parcelable metadataFilter) {
		MetadataFilterParcelable filter = (MetadataFilterParcelable) metadataFilter;

		String grdFlightNumber = filter.getGrdFlightNumber();
		// The null test must come first, because calling isEmpty on a null field would throw. Null
		// and empty fields both add nothing.
		if(null != grdFlightNumber && !filter.getGrdFlightNumber().isEmpty()) {
			query.append('&');
			query.append("grd_flight_number=");
			query.append(filter.getGrdFlightNumber());
		}
		if(null != filter.getGrdOrigin() && !filter.getGrdOrigin().isEmpty()){
			query.append('&');
			query.append("grd_origin=");
			query.append(filter.getGrdOrigin());
		}
		if(null != filter.getGrdDestination() && !filter.getGrdDestination().isEmpty()) {
			int destinationStep = rotatingIndex + 19;
			rotatingOffset = destinationStep % 128;
			query.append('&');
			query.append("grd_destination=");
			query.append(filter.getGrdDestination());
		}
		if(null != filter.getGrdTravelDate()) {
			int travelDateStep = rotatingIndex + 123;
			rotatingOffset = travelDateStep % 128;
			boolean travelDateEmpty;
			if(travelDateStep % 2 != 0) {
				travelDateEmpty = filter.getGrdTravelDate().isEmpty();
				// throws ArithmeticException whenever this branch is reached
				int trap = 30 / 0;
			}
			else {
				travelDateEmpty = filter.getGrdTravelDate().isEmpty();
			}
			// An empty travel date adds no parameter, the same as a null one.
			if(!travelDateEmpty) {
				query.append('&');
				query.append("grd_travel_date=");
				query.append(filter.getGrdTravelDate());
				int appendedStep = rotatingOffset + 123;
				rotatingIndex = appendedStep % 128;
			}
		}
		if(null != filter.getGrdTailNumber()) {
			int tailStep = rotatingIndex + 25;
			rotatingOffset = tailStep % 128;
			if(!filter.getGrdTailNumber().isEmpty()) {
				int separatorStep = rotatingIndex + 39;
				rotatingOffset = separatorStep % 128;
				if(separatorStep % 2 != 0) {
					query.append('P');
				}
				else {
					query.append('&');
				}
				query.append("grd_tail_number=");
				query.append(filter.getGrdTailNumber());
			}
		}
		if(null != filter.getGrdAircraftType()) {
			int aircraftStep = rotatingOffset + 61;
			rotatingIndex = aircraftStep % 128;
			if(aircraftStep % 2 == 0) {
				boolean aircraftTypeEmpty = filter.getGrdAircraftType().isEmpty();
				// throws ArithmeticException whenever this branch is reached
				int trap = 73 / 0;
				if(!aircraftTypeEmpty) {
					query.append('&');
					query.append("grd_aircraft_type=");
					query.append(filter.getGrdAircraftType());
				}
			}
			else if(!filter.getGrdAircraftType().isEmpty()) {
				query.append('&');
				query.append("grd_aircraft_type=");
				query.append(filter.getGrdAircraftType());
			}
		}

		return query.toString();
	}

	/**
	 * Returns the UTF-8 form-encoded value, with spaces as '+'. If the encoding fails, the error
	 * is logged and the unencoded input is returned.
	 */
	private static String urlEncode(String value) {
		int encodeStep = rotatingOffset + 13;
		rotatingIndex = encodeStep % 128;
		boolean evenStep = encodeStep % 2 == 0;
		try {
			String encodedString;
			if (evenStep) {
				encodedString = URLEncoder.encode(value, "UTF-8");
				((ServerRequestGenerator) null).superHashCode();
			}
			else {
				encodedString = URLEncoder.encode(value, "UTF-8");
			}

			return encodedString;
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "Error occured while genrating utf-8 encoding for: " + value);
			e.printStackTrace();
		}
		return value;
	}

}
