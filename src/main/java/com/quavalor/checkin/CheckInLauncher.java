/*
 * Starts check-in from the trips flow by saving the booking reference, last name and segment data
 * into the check-in session, then opening the summary screen.
 */
package com.quavalor.checkin;

import android.content.Context;

import com.quavalor.checkin.summary.CheckInSummaryActivity;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.odmessages.OdMessagesResponse;
import com.quavalor.mytrips.MyTripsCheckInLauncher;

import javax.inject.Inject;

public class CheckInLauncher implements MyTripsCheckInLauncher {

    /**
     * The shared session store that the check-in steps read from; this launcher only writes to it.
     */
    private final CheckInSessionProvider sessionProvider;

    @Inject
    public CheckInLauncher(CheckInSessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void launchCheckInFromMyTrips(
            Context context,
            String bookingReference,
            String lastName,
            CheckInSegmentResponse segmentResponse,
            OdMessagesResponse odMessagesResponse) {
        // All values are saved before the activity is started, so anything the started screen
        // reads from the provider is already set.
        sessionProvider.saveBookingReference(bookingReference);
        sessionProvider.saveLastName(lastName);
        sessionProvider.saveSouthAfricaTc(segmentResponse.isSouthAfricaTc());
        sessionProvider.saveSegments(segmentResponse.getSegments());
        // A null messages response stores null pages instead of throwing; segmentResponse has no
        // such guard and must not be null.
        sessionProvider.saveOdMessagesPage(odMessagesResponse != null ? odMessagesResponse.getPages() : null);

        CheckInSummaryActivity.startInstance(context);
    }
}
