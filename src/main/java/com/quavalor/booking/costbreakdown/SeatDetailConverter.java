/*
 * Builds one display row per segment of a seat selection, pairing the airport text and departure
 * time looked up by origin and destination codes with the matching passenger's seat label and
 * price. convert walks the segments in order, asks SeatDetailsProvider for each segment's data,
 * asks SeatMapPassengerFinder for the passenger, and formats the fields through the private
 * helpers. A segment with no looked-up data, or whose passenger is absent or unconfirmed, adds no
 * row, so the result can be shorter than the input or empty.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.seatmap.SeatSelectedData.Passenger;
import com.quavalor.seatmap.SeatSelectedData.Segment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Triple;

import org.threeten.bp.LocalDateTime;

public class SeatDetailConverter {
    /**
     * Pattern handed to DateFormatter together with Locale.UK: day, abbreviated month and
     * four-digit year, then the abbreviated weekday in parentheses, with English month and weekday
     * names.
     */
    public static final String TRAVEL_DATE_FORMAT = "dd MMM yyyy (EEE)";

    private final Context context;
    private final SeatDetailTypeFormatter seatDetailTypeFormatter;
    private final SeatMapPassengerFinder seatMapPassengerFinder;
    private final DateFormatter dateFormatter;
    private final SeatDetailsProvider seatDetailsProvider;

    @Inject
    SeatDetailConverter(Context context,
                        SeatDetailTypeFormatter seatDetailTypeFormatter,
                        SeatMapPassengerFinder seatMapPassengerFinder,
                        DateFormatter dateFormatter,
                        SeatDetailsProvider seatDetailsProvider) {
        this.context = context;
        this.seatDetailTypeFormatter = seatDetailTypeFormatter;
        this.seatMapPassengerFinder = seatMapPassengerFinder;
        this.dateFormatter = dateFormatter;
        this.seatDetailsProvider = seatDetailsProvider;
    }

    List<SeatDetail> convert(List<Segment> segments, PassengerInfo passengerInfo) {
        List<SeatDetail> seatDetails = new ArrayList<>();

        for (Segment segment : segments) {
            // The triple holds origin text, destination text and departure time, in that order, as
            // read by getFirst, getSecond and getThird below.
            Triple<String, String, LocalDateTime> segmentData
                    = seatDetailsProvider.findInfoByAirportCode(segment.getOriginAirportCode(), segment.getDestinationAirportCode());

            if (segmentData == null) {
                continue;
            }

            Passenger passenger = seatMapPassengerFinder.findPassengerByInfo(segment, passengerInfo);

            // getSeatType throws IllegalArgumentException for a confirmed passenger with none of
            // the three seat flags, and that exception ends convert without returning a list.
            if (passenger != null && passenger.getConfirmStatus()) {
                seatDetails.add(new SeatDetail(
                        getOdInfo(segmentData.getFirst(), segmentData.getSecond()),
                        getTravelDate(segmentData.getThird()),
                        seatDetailTypeFormatter.getSeatType(passenger),
                        getSeatPrice(passenger))
                );
            }
        }

        return seatDetails;
    }

    private String getOdInfo(String origin, String destination) {
        // Origin and destination fill the two format arguments of the string resource, in that
        // order.
        return context.getString(R.string.cost_breakdown_od_info, origin, destination);
    }

    private String getTravelDate(LocalDateTime localDateTime) {
        return dateFormatter.formatDateTime(localDateTime, TRAVEL_DATE_FORMAT, Locale.UK);
    }

    private BigDecimal getSeatPrice(Passenger passenger) {
        return passenger != null ? passenger.getAmount() : BigDecimal.ZERO;
    }
}
