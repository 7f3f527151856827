/*
 * Contract for starting check-in from My Trips with a flight sector, booking reference, segment
 * response and odMessagesResponse.
 */
package com.quavalor.mytrips;

import android.content.Context;

import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.odmessages.OdMessagesResponse;

public interface MyTripsCheckInLauncher {
    void launchCheckInFromMyTrips(Context context, String flightSector, String bookingReference, CheckInSegmentResponse checkInSegmentResponse,
                                  OdMessagesResponse odMessagesResponse);
}
