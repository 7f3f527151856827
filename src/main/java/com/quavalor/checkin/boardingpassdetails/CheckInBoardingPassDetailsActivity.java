/*
 * Shows the details of one boarding pass. `startInstance` puts the pass into an Intent extra, and
 * `onCreate` injects dependencies and then fills the screen from that extra. For each field, the
 * filling step either writes the value into its TextView or sets the matching LinearLayout
 * container to GONE, so missing data drops the whole row. Origin and destination are handled by
 * two helpers that judge airport name and terminal separately. Date-time strings pass through the
 * injected `DateFormatter`, so injection must finish before the screen is filled.
 */
package com.quavalor.checkin.boardingpassdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.FlightSegmentAirport;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInBoardingPassDetailsActivity extends BaseActivity {

    /**
     * Value views; each one sits inside one of the containers declared below, and the container is
     * what gets hidden when the value is missing.
     */
    @BindView(R.id.boardingpassdetails_departure_airport) TextView departureAirport;
    @BindView(R.id.boardingpassdetails_departure_terminal) TextView departureTerminal;
    @BindView(R.id.boardingpassdetails_scheduled_time_departure) TextView scheduledTimeDeparture;
    @BindView(R.id.boardingpassdetails_estimated_time_departure) TextView estimatedTimeDeparture;
    @BindView(R.id.boardingpassdetails_arrival_airport) TextView arrivalAirport;
    @BindView(R.id.boardingpassdetails_arrival_terminal) TextView arrivalTerminal;
    @BindView(R.id.boardingpassdetails_scheduled_time_arrival) TextView scheduledTimeArrival;
    @BindView(R.id.boardingpassdetails_operating_airline) TextView operatingAirline;
    @BindView(R.id.boardingpassdetails_aircraft_type) TextView aircraftType;
    @BindView(R.id.boardingpassdetails_eticket_number) TextView eTicketNumber;
    @BindView(R.id.boardingpassdetails_booking_reference) TextView bookingReference;
    @BindView(R.id.boardingpassdetails_airline_use) TextView airlineUse;
    @BindView(R.id.boardingpassdetails_additional_information) TextView additionalInformation;
    @BindView(R.id.boardingpassdetails_lounge_access) TextView loungeAccess;
    @BindView(R.id.boardingpassdetails_estimated_time_arrival) TextView estimatedTimeArrival;

    /**
     * Row containers; setting one to GONE removes its row from layout entirely, so later rows move
     * up instead of leaving a gap.
     */
    @BindView(R.id.lounge_access_container) LinearLayout loungeAccessContainer;
    @BindView(R.id.departure_airport_container) LinearLayout departureAirportContainer;
    @BindView(R.id.departure_terminal_container) LinearLayout departureTerminalContainer;
    @BindView(R.id.scheduled_departure_time_container) LinearLayout scheduledDepartureTimeContainer;
    @BindView(R.id.arrival_airport_container) LinearLayout arrivalAirportContainer;
    @BindView(R.id.arrival_terminal_container) LinearLayout arrivalTerminalContainer;
    @BindView(R.id.scheduled_arrival_time_container) LinearLayout scheduledArrivalTimeContainer;
    @BindView(R.id.operating_airline_container) LinearLayout operatingAirlineContainer;
    @BindView(R.id.aircraft_type_container) LinearLayout aircraftTypeContainer;
    @BindView(R.id.ticket_number_container) LinearLayout ticketNumberContainer;
    @BindView(R.id.booking_reference_container) LinearLayout bookingReferenceContainer;
    @BindView(R.id.airline_use_container) LinearLayout airlineUseContainer;
    @BindView(R.id.additional_information_container) LinearLayout additionalInformationContainer;
    @BindView(R.id.estimated_arrival_time_container) LinearLayout estimatedArrivalTimeContainer;
    @BindView(R.id.estimated_departure_time_container) LinearLayout estimatedDepartureTimeContainer;

    /**
     * Set by `AndroidInjection.inject` in `onCreate`; it stays null until then, so `formatTime`
     * cannot run any earlier.
     */
    @Inject DateFormatter dateFormatter;

    /**
     * The extra is read back by `getBoardingPass` under the same `IntentExtras` key, so that key
     * is the only link between caller and screen.
     */
    public static void startInstance(Context context, BoardingPass boardingPass) {
        Intent intent = new Intent(context, CheckInBoardingPassDetailsActivity.class);
        intent.putExtra(IntentExtras.BOARDING_PASS, boardingPass);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before `setBoardingPassInformation` because the time rows call `formatTime`, which
        // dereferences `dateFormatter`.
        AndroidInjection.inject(this);

        // Shows a close icon in place of the usual up arrow in the action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        setBoardingPassInformation();
    }

    /**
     * Runs once per `onCreate` and only ever hides containers, never sets them back to VISIBLE, so
     * it relies on every row starting visible in the layout.
     */
    private void setBoardingPassInformation() {
        // If the Intent carries no pass, this is null and the next line throws a
        // `NullPointerException`.
        BoardingPass boardingPass = getBoardingPass();

        setOrigin(boardingPass.getOrigin());
        setDestination(boardingPass.getDestination());

        // `isEmpty` treats null and "" alike; only a non-empty string reaches `formatTime`.
        if (isEmpty(boardingPass.getDepartureDateTime())) {
            scheduledDepartureTimeContainer.setVisibility(View.GONE);
        } else {
            scheduledTimeDeparture.setText(formatTime(boardingPass.getDepartureDateTime()));
        }

        if (isEmpty(boardingPass.getArrivalDateTime())) {
            scheduledArrivalTimeContainer.setVisibility(View.GONE);
        } else {
            scheduledTimeArrival.setText(formatTime(boardingPass.getArrivalDateTime()));
        }

        // The airline object itself may be null, so it is checked before its name is read; either
        // case hides the row.
        if ((boardingPass.getOperatingAirline() == null) || isEmpty(boardingPass.getOperatingAirline().getAirlineName())) {
            operatingAirlineContainer.setVisibility(View.GONE);
        } else {
            operatingAirline.setText(boardingPass.getOperatingAirline().getAirlineName());
        }

        if (isEmpty(boardingPass.getAircraftName())) {
            aircraftTypeContainer.setVisibility(View.GONE);
        } else {
            aircraftType.setText(boardingPass.getAircraftName());
        }

        if (isEmpty(boardingPass.getTicketNumber())) {
            ticketNumberContainer.setVisibility(View.GONE);
        } else {
            eTicketNumber.setText(boardingPass.getTicketNumber());
        }

        if (isEmpty(boardingPass.getBookingRef())) {
            bookingReferenceContainer.setVisibility(View.GONE);
        } else {
            bookingReference.setText(boardingPass.getBookingRef());
        }

        if (isEmpty(boardingPass.getAirlineUse())) {
            airlineUseContainer.setVisibility(View.GONE);
        } else {
            airlineUse.setText(boardingPass.getAirlineUse());
        }

        if (isEmpty(boardingPass.getAdditionalInformation())) {
            additionalInformationContainer.setVisibility(View.GONE);
        } else {
            additionalInformation.setText(boardingPass.getAdditionalInformation());
        }

        // Unlike the other fields this is only null-checked, so an empty string keeps the row
        // visible with blank text.
        if (boardingPass.getLoungeAccess() != null) {
            loungeAccess.setText(boardingPass.getLoungeAccess());
        } else {
            loungeAccessContainer.setVisibility(View.GONE);
        }

        // Estimated times follow the same rule as scheduled ones, each with its own container, so
        // an estimate can appear without a scheduled time and vice versa.
        if (isEmpty(boardingPass.getEstimatedArrivalDateTime())) {
            estimatedArrivalTimeContainer.setVisibility(View.GONE);
        } else {
            estimatedTimeArrival.setText(formatTime(boardingPass.getEstimatedArrivalDateTime()));
        }

        if (isEmpty(boardingPass.getEstimatedDepartureDateTime())) {
            estimatedDepartureTimeContainer.setVisibility(View.GONE);
        } else {
            estimatedTimeDeparture.setText(formatTime(boardingPass.getEstimatedDepartureDateTime()));
        }
    }

    /**
     * A null airport hides both departure rows and returns early; otherwise name and terminal are
     * tested independently, so a terminal can show while the airport name row is hidden.
     */
    private void setOrigin(FlightSegmentAirport boardingPassOrigin) {
        if (boardingPassOrigin == null) {
            departureAirportContainer.setVisibility(View.GONE);
            departureTerminalContainer.setVisibility(View.GONE);

            return;
        }

        if (!isEmpty(boardingPassOrigin.getAirportName())) {
            departureAirport.setText(boardingPassOrigin.getAirportName());
        } else {
            departureAirportContainer.setVisibility(View.GONE);
        }

        if (!isEmpty(boardingPassOrigin.getAirportTerminal())) {
            departureTerminal.setText(boardingPassOrigin.getAirportTerminal());
        } else {
            departureTerminalContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors `setOrigin` for the arrival rows; both must be kept in step if the row rules change.
     */
    private void setDestination(FlightSegmentAirport boardingPassDestination) {
        if (boardingPassDestination == null) {
            arrivalAirportContainer.setVisibility(View.GONE);
            arrivalTerminalContainer.setVisibility(View.GONE);

            return;
        }

        if (!isEmpty(boardingPassDestination.getAirportName())) {
            arrivalAirport.setText(boardingPassDestination.getAirportName());
        } else {
            arrivalAirportContainer.setVisibility(View.GONE);
        }

        if (!isEmpty(boardingPassDestination.getAirportTerminal())) {
            arrivalTerminal.setText(boardingPassDestination.getAirportTerminal());
        } else {
            arrivalTerminalContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only null and zero length count as empty; a string of spaces is shown as is.
     */
    private boolean isEmpty(String data) {
        return (data == null || data.length() == 0);
    }

    /**
     * Input must follow the pattern `yyyy-MM-dd'T'HH:mm:ss`; output is 24-hour time, then day
     * without padding, short month name and four-digit year.
     */
    private String formatTime(String dateTime) {
        return dateFormatter.formatDateTime(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm, d MMM yyyy");
    }

    /**
     * Returns null when the extra is absent or was stored under another key.
     */
    private BoardingPass getBoardingPass() {
        return getIntent().getParcelableExtra(IntentExtras.BOARDING_PASS);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_boarding_pass_details;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.boarding_pass_more_details_page_title;
    }

    /**
     * Single source of the extra key, used by both `startInstance` and `getBoardingPass`.
     */
    public static class IntentExtras {
        public static final String BOARDING_PASS = "boardingPass";
    }
}
