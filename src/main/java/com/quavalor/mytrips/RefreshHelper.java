/*
 * Decides whether the trip list or one trip's details should be fetched again. Both checks return
 * true when there is no stored update record or its force-refresh flag is set. Otherwise they
 * convert the stored UTC timestamp to device time with UTC_FORMAT and ask DateTimeHelper whether
 * enough time has passed: 7 days for the list and 10 minutes for details. The details check reads
 * the stored trip through TripProvider, so its answer comes back as an Observable.
 */
package com.quavalor.mytrips;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.trip.details.TripProvider;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class RefreshHelper {

    private final TripProvider tripProvider;
    private final DateFormatter dateFormatter;
    private final DateTimeHelper dateTimeHelper;
    private final int NUMBER_OF_DAYS = 7;
    private final int NUMBER_OF_MINUTES = 10;
    /**
     * Pattern the stored last-updated strings must match: a literal T between date and time, three
     * millisecond digits and no zone suffix.
     */
    private final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    @Inject
    public RefreshHelper(TripProvider tripProvider, DateFormatter dateFormatter, DateTimeHelper dateTimeHelper) {
        this.tripProvider = tripProvider;
        this.dateFormatter = dateFormatter;
        this.dateTimeHelper = dateTimeHelper;
    }

    public boolean shouldCallTripList(MyTripsUpdatedTime myTripsUpdatedTime) {

        if (myTripsUpdatedTime != null) {

            if (myTripsUpdatedTime.isForceRefreshFlag()) {
                return true;
            }

            LocalDateTime tripListLastUpdatedDateTime = dateFormatter.formatUtcDateTimeToDeviceDateTime(myTripsUpdatedTime.getLastUpdatedTime(), UTC_FORMAT);
            return dateTimeHelper.isAfterNumberOfDays(tripListLastUpdatedDateTime, NUMBER_OF_DAYS);
        }

        return true;
    }


    public Observable<Boolean> shouldCallTripDetails(MyTripsUpdatedTime myTripsUpdatedTime, String pnr) {
        if (myTripsUpdatedTime != null) {
            if (myTripsUpdatedTime.isForceRefreshFlag()) {
                return Observable.just(true);
            }

            return getTripDetailsRefreshStatus(pnr);
        }

        return Observable.just(true);
    }

    public Observable<Boolean> getTripDetailsRefreshStatus(String pnr) {
        // Emits one decision for each item the offline source emits; errors from that source pass
        // through unchanged.
        return tripProvider.getMyTripDetailOffline(pnr)
                .map(tripDetailsWrapper -> {
                    // A missing stored trip counts as stale, so a trip with no cached details is
                    // always fetched.
                    if(tripDetailsWrapper.getTripDetails() != null) {
                        if (tripDetailsWrapper.getTripDetails().isRefreshFlag()) {
                            return true;
                        }

                        LocalDateTime tripDetailLastUpdatedDateTime = dateFormatter.formatUtcDateTimeToDeviceDateTime(tripDetailsWrapper.getTripDetails().getLastUpdatedTime(), UTC_FORMAT);
                        return dateTimeHelper.isAfterNumberOfMinutes(tripDetailLastUpdatedDateTime, NUMBER_OF_MINUTES);
                    }
                    return true;
                });
    }
}
