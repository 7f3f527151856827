package com.quavalor.checkin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.booking.BookingJobsTest;
import com.quavalor.booking.flightsearch.FlightSearchFragment;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;
import com.quavalor.booking.payment.BookingPaymentJobsTest;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;
import com.quavalor.checkin.cancel.CheckInCancelActivity;
import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.checkin.checkinresult.CheckInESTAErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;
import com.quavalor.checkin.completed.CheckInCompletedActivity;
import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.dangerousgoods.ProhibitedItemsActivity;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.privacypolicy.PrivacyPolicyActivity;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.ui.picker.state.StatePickerActivity;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;
import com.quavalor.testing.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Check-in through the app as joined, entered from a trip added on the My Trips tab, against the MSL
 * stand-in (whose flights leave tomorrow, inside the check-in window): the summary and its tabs,
 * passenger details (an infant's with its adult's), confirming into the ESTA, partial and travel document
 * notices or the completed screen, the checked-in list and its seat change, the boarding
 * passes and their details from the trip, and cancelling. A tall screen lets
 * each list lay out all its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CheckInJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @Test
    public void aFamilyChecksInOneOfItsPassengersGetsHisBoardingPassAndCancels() throws Exception {
        Activity details = tripDetails("QVC8K1", "Lim");
        Activity summary = checkInSummary(details);

        // Passenger details: the scan stays hidden (the reader's licence is refused), the details on file are sent back.
        editPassenger(summary, "MR WEI LIM", passenger ->
                assertEquals(View.GONE, passenger.findViewById(R.id.passengerdetails_passport_scan_button).getVisibility()));

        // Passengers whose details are complete come ticked; Mrs Lim flies on to the US without an ESTA.
        tick(summary.findViewById(R.id.checkin_confirmation_checkbox), true);
        AppDriver.tap(summary.findViewById(R.id.checkin_proceed_to_check_in));
        Activity esta = AppDriver.start(expect(CheckInESTAErrorActivity.class, AppDriver.next(summary, 10_000)));
        AppDriver.tap(esta.findViewById(R.id.checkin_completed_view_summary_esta_error_button));
        summary = AppDriver.start(expect(CheckInSummaryActivity.class, AppDriver.next(esta, 10_000)));

        // Without her, Mr Lim checks in on both flights.
        tick(row(summary, R.id.checkin_passenger_name_checkbox, "MRS MEI LIM"), false);
        checkInAndBackToSummary(summary);
        List<String> checkedIn = texts(summary.findViewById(R.id.checkin_summary_checked_in_list), new ArrayList<>());
        assertTrue(checkedIn.toString(), checkedIn.contains("MR WEI LIM") && checkedIn.contains("31A") && !checkedIn.contains("MRS MEI LIM"));
        // his note (no check is due) tells what the airport may check; the leg ends with no not-checked-in sentence
        assertTrue(checkedIn.toString(), checkedIn.contains("Your travel documents and the card used for payment may be checked at the airport."));
        assertFalse(checkedIn.toString(), checkedIn.contains("Passengers with incomplete details must complete them before check-in."));

        // Change seat: a free seat further back on the seat map goes to check-in/seat/updateseat.
        String newSeat = changeSeat(summary, seats -> {
            // his tab shows his whole name; the banner, the airline and the flight
            Views.assertShowsWhole(seats.findViewById(R.id.seatmap_passenger_name), "WEI LIM");
            Views.assertShowsWhole(seats.findViewById(R.id.seatmap_operating_carrier_name), "Quavalor Airlines");
            Views.assertShowsWhole(seats.findViewById(R.id.seatmap_marketing_carrier_number), "SQ 636");
            // below the deck, the Economy seats' equipment (check-in sells no seat, so no charges)
            ((RecyclerView) seats.findViewById(R.id.seat_map_recycle_view)).scrollToPosition(1000);
            settle();
            assertTrue(Views.find(seats.getWindow().getDecorView(), "Seats in this cabin come with a USB port, an 11-inch touchscreen, a 17-inch wide seat.").isShown());
            assertEquals(null, Views.find(seats.getWindow().getDecorView(), "Seat charges"));
        });

        // Up leads to the trip details that opened check-in (the host leaves navigateUpTo undone).
        assertEquals(MyTripsViewTripDetailsActivity.class.getName(), NavUtils.getParentActivityName(summary));
        Activity passes = boardingPasses(summary);
        details = reloadedDetails;
        // the trip details show the seat he holds now
        assertTrue(texts(details.findViewById(R.id.my_trips_view_trip_details), new ArrayList<>()).contains(newSeat));
        List<String> pass = texts(passes.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(pass.toString(), pass.contains("MR WEI LIM") && pass.contains("SQ 636") && pass.contains(newSeat));
        assertTrue(((ImageView) passes.findViewById(R.id.checkin_view_boarding_pass_qr_code)).getDrawable() != null);
        AppDriver.tap(passes.findViewById(R.id.view_boarding_pass_more_details));
        Activity passDetails = AppDriver.start(expect(CheckInBoardingPassDetailsActivity.class, AppDriver.next(passes, 1_000)));
        List<String> passDetail = texts(passDetails.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(passDetail.toString(), passDetail.contains("6182223334441") && passDetail.contains("QVC8K1"));
        // an Economy pass names no lounge
        assertEquals(View.GONE, passDetails.findViewById(R.id.lounge_access_container).getVisibility());
        // Each one's arrow leads up to the main screen (the pass needs its trip's passes to open again).
        AppDriver.upToMainScreen(passDetails);
        AppDriver.upToMainScreen(passes);

        // Manage check-in: Mr Lim's check-in is cancelled.
        AppDriver.tap(details.findViewById(R.id.my_trips_view_trip_details_manage_checkin));
        summary = AppDriver.start(expect(CheckInSummaryActivity.class, AppDriver.next(details, 20_000)));
        AppDriver.tap(summary.findViewById(R.id.checkin_summary_checked_in_cancel_container));
        Activity cancel = AppDriver.start(expect(CheckInCancelActivity.class, AppDriver.next(summary, 1_000)));
        // Closed, the page leads up to the summary, which opens again from the check-in session.
        summary = AppDriver.start(expect(CheckInSummaryActivity.class, AppDriver.up(cancel)));
        AppDriver.tap(summary.findViewById(R.id.checkin_summary_checked_in_cancel_container));
        cancel = AppDriver.start(expect(CheckInCancelActivity.class, AppDriver.next(summary, 1_000)));
        settle();
        tick(cancel.findViewById(R.id.checkin_cancel_checkbox), true);
        AppDriver.tap(cancel.findViewById(R.id.checkin_cancel_check_in));
        Activity cancelled = AppDriver.start(expect(CheckInCancelConfirmActivity.class, AppDriver.next(cancel, 10_000)));
        AppDriver.tap(cancelled.findViewById(R.id.checkin_cancel_view_check_in_summary_button));
        summary = AppDriver.start(expect(CheckInSummaryActivity.class, AppDriver.next(cancelled, 10_000)));
        settle();
        assertEquals(View.VISIBLE, summary.findViewById(R.id.checkin_summary_checked_in_no_passengers).getVisibility());
        assertTrue(texts(summary.findViewById(R.id.checkin_summary_not_checked_in_list), new ArrayList<>()).contains("MR WEI LIM"));
    }

    @Test
    public void aChildWhoMustCheckInAtTheCounterLeavesTheCheckInPartlyDone() throws Exception {
        Activity summary = checkInSummary(tripDetails("QVC8K1", "Lim"));

        // The child has no passport on file: its number, country and expiry are entered.
        editPassenger(summary, "MSTR KAI LIM", passenger -> {
            // his date of birth is picked among a child's (2 to 11 on the day he flies)
            AppDriver.tap(((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_date_of_birth_field)).getEditText());
            DatePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.date_picker);
            LocalDate departure = LocalDate.now(ZoneId.of("Asia/Singapore")).plusDays(1);
            assertEquals(departure.minusYears(12).plusDays(1), day(picker.getMinDate()));
            assertEquals(departure.minusYears(2), day(picker.getMaxDate()));
            BookingJobsTest.pickDate(org.threeten.bp.LocalDate.of(2018, 2, 20));
            assertEquals("20 / 02 / 2018", ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_date_of_birth_field)).getText());
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_passport_number_field)).setText("E2468024C");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_passport_country_of_issue_field)).setText("Singapore");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_passport_expiry_date_field)).setText("20 / 02 / 2031");
        });

        tick(row(summary, R.id.checkin_passenger_name_checkbox, "MSTR KAI LIM"), true);
        tick(row(summary, R.id.checkin_passenger_name_checkbox, "MRS MEI LIM"), false);
        tick(summary.findViewById(R.id.checkin_confirmation_checkbox), true);
        AppDriver.tap(summary.findViewById(R.id.checkin_proceed_to_check_in));
        Activity partial = AppDriver.start(expect(CheckInPartialErrorActivity.class, AppDriver.next(summary, 10_000)));
        AppDriver.tap(partial.findViewById(R.id.checkin_completed_view_summary_partial_error_button));
        summary = AppDriver.start(expect(CheckInSummaryActivity.class, AppDriver.next(partial, 10_000)));
        settle();
        List<String> checkedIn = texts(summary.findViewById(R.id.checkin_summary_checked_in_list), new ArrayList<>());
        assertTrue(checkedIn.toString(), checkedIn.contains("MR WEI LIM") && !checkedIn.contains("MSTR KAI LIM"));
    }

    @Test
    public void aPassengerWithoutAVisaForAustraliaIsSentToTheTravelDocumentNoticeAndHerCompanionsBusinessPassNamesItsLounge() throws Exception {
        Activity summary = checkInSummary(tripDetails("QVD3S7", "Brown"));
        // The confirmation's links: the privacy policy and the prohibited items, each left by its arrow.
        AppDriver.tap(summary.findViewById(R.id.checkin_confirmation_privacy_policy));
        AppDriver.upToMainScreen(AppDriver.start(expect(PrivacyPolicyActivity.class, AppDriver.next(summary, 1_000))));
        AppDriver.tap(summary.findViewById(R.id.checkin_confirmation_prohibited_items));
        AppDriver.upToMainScreen(AppDriver.start(expect(ProhibitedItemsActivity.class, AppDriver.next(summary, 1_000))));
        tick(summary.findViewById(R.id.checkin_confirmation_checkbox), true);
        AppDriver.tap(summary.findViewById(R.id.checkin_proceed_to_check_in));
        Activity notice = AppDriver.start(expect(CheckInTravelDocumentActivity.class, AppDriver.next(summary, 10_000)));
        AppDriver.tap(notice.findViewById(R.id.checkin_completed_view_summary_travel_document_button));
        summary = AppDriver.start(expect(CheckInSummaryActivity.class, AppDriver.next(notice, 10_000)));

        // Without her, Mr Brown checks in; his visa for Australia is checked at the counter, and his Business pass
        // names the cabin's lounge.
        tick(row(summary, R.id.checkin_passenger_name_checkbox, "MS LILY BROWN"), false);
        checkInAndBackToSummary(summary);
        assertTrue(texts(summary.findViewById(R.id.checkin_summary_checked_in_list), new ArrayList<>())
                .contains("Your travel documents for Australia or New Zealand must be checked at the airport counter."));
        Activity passes = boardingPasses(summary);
        AppDriver.tap(passes.findViewById(R.id.view_boarding_pass_more_details));
        Activity passDetails = AppDriver.start(expect(CheckInBoardingPassDetailsActivity.class, AppDriver.next(passes, 1_000)));
        Views.assertShowsWhole(passDetails.findViewById(R.id.boardingpassdetails_lounge_access), "Business Class Lounge, Terminal 3");
    }

    // On a booking made in the app: Business to Hong Kong tomorrow at Changi (inside the
    // check-in window at any hour), booked and paid from the Book tab, then added on My Trips; its passenger gives his
    // passport, checks in, changes seat and opens his pass, which names the lounge.
    @Test
    public void aBookingMadeInTheAppIsCheckedInChangesSeatAndOpensItsBoardingPass() throws Exception {
        new BookingPaymentJobsTest().forgetEarlierTaps();
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_search);
        View form = foundation.getSupportFragmentManager().findFragmentByTag(FlightSearchFragment.TAG).getView();
        assertTrue(AppDriver.await(() -> "SIN".equals(((TextView) form.findViewById(R.id.odselector_origin_airport_code)).getText().toString()), 10_000));
        BookingJobsTest.click(form.findViewById(R.id.flightsearch_trip_type_one_way_button));
        BookingJobsTest.pickDestination(foundation, form, "Hong Kong");
        BookingJobsTest.click(form.findViewById(R.id.flightsearch_passengers_cabin_class_widget));
        Activity cabin = BookingJobsTest.forResult(foundation, PassengersSelectionActivity.class);
        BookingJobsTest.click(cabin.findViewById(R.id.cabin_class_selection_business));
        shadowOf(cabin).clickMenuItem(R.id.toolbar_done_button);
        BookingJobsTest.returnResult(foundation, cabin);
        BookingJobsTest.click(form.findViewById(R.id.departure_date_container));
        BookingJobsTest.pickDate(org.threeten.bp.LocalDate.now(org.threeten.bp.ZoneId.of("Asia/Singapore")).plusDays(1));
        BookingJobsTest.click(form.findViewById(R.id.flightsearch_search_button));
        Activity review = BookingPaymentJobsTest.review(BookingPaymentJobsTest.passengers(BookingPaymentJobsTest.tripSummary(AppDriver.next(foundation, 20_000))));
        Activity card = BookingPaymentJobsTest.payByCard(review, "KAI TAN", "4111111111111111");
        Activity confirmed = AppDriver.start(expect(BookingConfirmationActivity.class, AppDriver.next(card, 30_000)));
        BookingJobsTest.click(confirmed.findViewById(R.id.booking_confirmation_booking_summary_button));
        String pnr = ((TextView) AppDriver.start(AppDriver.next(confirmed, 5_000)).findViewById(R.id.booking_summary_booking_reference_number)).getText().toString();

        Activity summary = checkInSummary(tripDetails(pnr, "TAN"));
        editPassenger(summary, "MR KAI TAN", passenger -> {
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_passport_number_field)).setText("E1357924K");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_passport_country_of_issue_field)).setText("Singapore");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_passport_expiry_date_field)).setText("20 / 02 / 2031");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_date_of_birth_field)).setText("01 / 02 / 1980");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_nationality_field)).setText("Singaporean");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_contact_details_email_address_field)).setText("tan@example.com");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_contact_details_phone_number_type_field)).setText("Mobile");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_contact_details_country_code_field)).setText("+65");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_contact_details_phone_number_field)).setText("91234567");
        });
        tick(row(summary, R.id.checkin_passenger_name_checkbox, "MR KAI TAN"), true);
        checkInAndBackToSummary(summary);
        String newSeat = changeSeat(summary, seats -> { });

        Activity passes = boardingPasses(summary);
        List<String> pass = texts(passes.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(pass.toString(), pass.contains("MR KAI TAN") && pass.contains(newSeat));
        AppDriver.tap(passes.findViewById(R.id.view_boarding_pass_more_details));
        Activity passDetails = AppDriver.start(expect(CheckInBoardingPassDetailsActivity.class, AppDriver.next(passes, 1_000)));
        Views.assertShowsWhole(passDetails.findViewById(R.id.boardingpassdetails_lounge_access), "Business Class Lounge, Terminal 3");
    }

    // Ms Mensah flies with her infant, whose passport is not on file; his card takes it, and her seat
    // change names him with her.
    @Test
    public void anAdultWithAnInfantGivesTheInfantsPassportChecksInAndChangesSeat() throws Exception {
        Activity summary = checkInSummary(tripDetails("QVM6N4", "Mensah"));
        String both = "MS AMA MENSAH + KOJO MENSAH";
        // the pair is one row, left unticked while the infant's passport is missing
        assertFalse(((CheckBox) row(summary, R.id.checkin_passenger_name_checkbox, both)).isChecked());

        editPassenger(summary, both, passenger -> {
            // the infant's card, filled from the booking
            Views.assertShowsWhole(passenger.findViewById(R.id.passengerdetails_infant_full_name), "KOJO MENSAH");
            assertEquals(LocalDate.now().minusMonths(7).format(DateTimeFormatter.ofPattern("dd / MM / yyyy")),
                    ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_infant_date_of_birth_field)).getText());
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_infant_passport_country_of_issue_field)).setText("United Kingdom");
            ((SqMaterialEditText) passenger.findViewById(R.id.passengerdetails_infant_passport_expiry_date_field)).setText(LocalDate.now().plusYears(5).format(DateTimeFormatter.ofPattern("dd / MM / yyyy")));
            // without the infant's passport number the form stays, the field marked
            AppDriver.tap(passenger.findViewById(R.id.passengerdetails_submit_button));
            settle();
            assertFalse(passenger.isFinishing());
            SqMaterialEditText number = passenger.findViewById(R.id.passengerdetails_infant_passport_number_field);
            assertTrue(number.getError() != null);
            number.setText("533380012");
        });
        // the infant's passport, kept under his id, completes the pair
        assertTrue(((CheckBox) row(summary, R.id.checkin_passenger_name_checkbox, both)).isChecked());

        checkInAndBackToSummary(summary);
        assertTrue(texts(summary.findViewById(R.id.checkin_summary_checked_in_list), new ArrayList<>()).contains(both));

        // her seat change's tab names her with the infant
        AppDriver.tap(summary.findViewById(R.id.checkin_summary_checked_in_seat_edit));
        Activity seats = AppDriver.start(expect(SeatSelectionActivity.class, forResult(summary).intent));
        settle();
        Views.assertShowsWhole(seats.findViewById(R.id.seatmap_passenger_name), "AMA MENSAH + infant");

        // both passes open: hers with her seat, the infant's with none
        List<String> passes = texts(boardingPasses(summary).getWindow().getDecorView(), new ArrayList<>());
        assertTrue(passes.toString(), passes.contains("MS AMA MENSAH") && passes.contains("44C") && passes.contains("MSTR KOJO MENSAH"));
    }

    // Mrs Lim flies on to San Francisco; visiting the US, she picks the state she visits from the sorted states.
    @Test
    public void aPassengerVisitingTheUsPicksTheStateSheVisits() throws Exception {
        Activity summary = checkInSummary(tripDetails("QVC8K1", "Lim"));
        AppDriver.tap(row(summary, R.id.checkin_passenger_view_edit, "MRS MEI LIM"));
        Activity passenger = AppDriver.start(expect(CheckInPassengerDetailsActivity.class, forResult(summary).intent));
        View usApis = passenger.findViewById(R.id.passengerdetails_adult_usapis_widget);

        AppDriver.tap(usApis.findViewById(R.id.usapis_visa_citizenship_status_dropdown).findViewById(R.id.sq_material_input_edit_text));
        ListView statuses = ((AlertDialog) AppDriver.dialog("Visiting the US")).getListView();
        settle();
        View visiting = Views.find(statuses, "Visiting the US");
        assertTrue(visiting.isShown());
        statuses.performItemClick(visiting, statuses.getPositionForView(visiting), 0);
        settle();

        SqMaterialEditText state = usApis.findViewById(R.id.us_apis_visa_status_visiting_state);
        AppDriver.tap(state.findViewById(R.id.sq_material_input_edit_text));
        ShadowActivity.IntentForResult pick = forResult(passenger);
        Activity states = AppDriver.start(expect(StatePickerActivity.class, pick.intent));
        settle();
        List<String> names = texts(states.findViewById(R.id.base_picker_list), new ArrayList<>());
        names.removeIf(name -> name.length() < 2);
        assertEquals(Arrays.asList("California", "Florida", "Illinois", "New York", "Texas", "Washington"), names);
        View texas = Views.find(states.findViewById(R.id.base_picker_list), "Texas");
        while (!texas.hasOnClickListeners()) {
            texas = (View) texas.getParent();
        }
        AppDriver.tap(texas);
        assertTrue(states.isFinishing());
        shadowOf(passenger).receiveResult(pick.intent, shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
        settle();
        assertEquals("Texas", state.getText());

        // Leaving the form by its arrow (confirmed) goes up to the summary, opened again from the check-in session.
        Intent up = AppDriver.up(passenger);
        AppDriver.tap(((AlertDialog) AppDriver.dialog(passenger.getString(R.string.passenger_details_back_button_popup))).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity again = AppDriver.start(expect(CheckInSummaryActivity.class, up));
        settle();
        assertTrue(texts(again.findViewById(R.id.checkin_summary_not_checked_in_list), new ArrayList<>()).contains("MRS MEI LIM"));
    }

    private Intent detailsIntent;

    /** My Trips tab → add trip → the trip's details, its segments shown. */
    private Activity tripDetails(String bookingReference, String lastName) throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_my_trips);
        AppDriver.tap(foundation.findViewById(R.id.my_trips_contextual_journey_add_trip_floating_button));
        Activity addTrip = AppDriver.start(shadowOf(foundation).getNextStartedActivity());
        ((EditText) addTrip.findViewById(R.id.add_trip_booking_reference_ticket_number_edittext)).setText(bookingReference);
        ((EditText) addTrip.findViewById(R.id.add_trip_last_name_edittext)).setText(lastName);
        AppDriver.tap(addTrip.findViewById(R.id.add_trip_button));
        detailsIntent = expect(MyTripsViewTripDetailsActivity.class, AppDriver.next(addTrip, 20_000));
        Activity details = AppDriver.start(detailsIntent);
        ViewPager pager = details.findViewById(R.id.my_trips_view_trip_details);
        assertTrue(AppDriver.await(() -> pager.getChildCount() > 0, 10_000));
        return details;
    }

    /** The trip details' check-in button leads to the check-in summary. */
    private static Activity checkInSummary(Activity details) throws Exception {
        AppDriver.tap(details.findViewById(R.id.my_trips_next_trip_checkin));
        return AppDriver.start(expect(CheckInSummaryActivity.class, AppDriver.next(details, 20_000)));
    }

    private Activity reloadedDetails;

    /** Back from the summary to the trip details (kept in reloadedDetails), whose checked-in flight opens its boarding passes. */
    private Activity boardingPasses(Activity summary) throws Exception {
        AppDriver.tap(summary.findViewById(R.id.checkin_summary_checked_in_back_to_trip_details));
        Activity details = reloadedDetails = AppDriver.start(detailsIntent);
        List<View> boardingPass = new ArrayList<>();
        assertTrue(AppDriver.await(() -> !views(details.getWindow().getDecorView(), R.id.my_trips_next_trip_view_boarding_pass, boardingPass).isEmpty(), 10_000));
        AppDriver.tap(boardingPass.get(0));
        settle();
        // the prompt asks what its OK answers
        AppDriver.tap(((AlertDialog) AppDriver.dialog("Do you want to view your boarding pass?")).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity passes = AppDriver.start(expect(CheckInViewBoardingPassActivity.class, AppDriver.next(details, 10_000)));
        settle();
        return passes;
    }

    /**
     * The checked-in seat's link opens the seat map, which check looks at; the last free seat tapped there goes to
     * check-in/seat/updateseat, and the checked-in list shows it. Returns the new seat.
     */
    private static String changeSeat(Activity summary, Consumer<Activity> check) throws Exception {
        AppDriver.tap(summary.findViewById(R.id.checkin_summary_checked_in_seat_edit));
        ShadowActivity.IntentForResult seat = forResult(summary);
        Activity seats = AppDriver.start(expect(SeatSelectionActivity.class, seat.intent));
        settle();
        check.accept(seats);
        List<View> seatViews = views(seats.getWindow().getDecorView(), R.id.seatmap_list_seat_normal, new ArrayList<>());
        TextView chosen = seats.findViewById(R.id.seatmap_seat_number);
        String held = chosen.getText().toString();
        for (int i = seatViews.size() - 1; i >= 0 && held.equals(chosen.getText().toString()); i--) {
            AppDriver.enableClicks();
            AppDriver.tap(seatViews.get(i));
            settle();
        }
        String newSeat = chosen.getText().toString();
        assertTrue(newSeat, newSeat.matches("\\d+[A-K]") && !held.equals(newSeat));
        AppDriver.enableClicks();
        AppDriver.tap(seats.findViewById(R.id.seatmap_bottom_button));
        assertTrue(AppDriver.await(seats::isFinishing, 5_000));
        shadowOf(summary).receiveResult(seat.intent, shadowOf(seats).getResultCode(), shadowOf(seats).getResultIntent());
        assertTrue(AppDriver.await(() -> {
            settle();
            return texts(summary.findViewById(R.id.checkin_summary_checked_in_list), new ArrayList<>()).contains(newSeat);
        }, 10_000));
        return newSeat;
    }

    /** Confirms the ticked passengers' check-in; the completed screen leads back to the summary. */
    private static void checkInAndBackToSummary(Activity summary) throws Exception {
        tick(summary.findViewById(R.id.checkin_confirmation_checkbox), true);
        AppDriver.tap(summary.findViewById(R.id.checkin_proceed_to_check_in));
        ShadowActivity.IntentForResult done = forResult(summary);
        Activity completed = AppDriver.start(expect(CheckInCompletedActivity.class, done.intent));
        AppDriver.tap(completed.findViewById(R.id.checkin_completed_view_summary_button));
        assertTrue(AppDriver.await(completed::isFinishing, 10_000));
        shadowOf(summary).receiveResult(done.intent, shadowOf(completed).getResultCode(), shadowOf(completed).getResultIntent());
        settle();
    }

    /** Opens the passenger's details from the summary, lets fill act on the form, saves it and hands the result back. */
    private static void editPassenger(Activity summary, String name, Consumer<Activity> fill) throws Exception {
        AppDriver.tap(row(summary, R.id.checkin_passenger_view_edit, name));
        ShadowActivity.IntentForResult edit = forResult(summary);
        Activity passenger = AppDriver.start(expect(CheckInPassengerDetailsActivity.class, edit.intent));
        fill.accept(passenger);
        AppDriver.tap(passenger.findViewById(R.id.passengerdetails_submit_button));
        assertTrue(AppDriver.await(passenger::isFinishing, 10_000));
        shadowOf(summary).receiveResult(edit.intent, shadowOf(passenger).getResultCode(), shadowOf(passenger).getResultIntent());
        settle();
    }

    /** Runs the looper until an activity is started for a result. */
    private static ShadowActivity.IntentForResult forResult(Activity activity) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Plain starts are listed too, with request code -1.
        AppDriver.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && started[0].requestCode >= 0, 10_000);
        shadowOf(activity).getNextStartedActivity();
        return started[0];
    }

    private static Intent expect(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private static void tick(View checkBox, boolean checked) {
        ((CheckBox) checkBox).setChecked(checked);
        settle();
    }

    /** Lets the screen lay out what it was given (a frame needs the looper's clock to move). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shown view with this id in the row that names the passenger. */
    private static View row(Activity activity, int id, String name) {
        for (View view : views(activity.getWindow().getDecorView(), id, new ArrayList<>())) {
            for (View row = view; row.getParent() instanceof ViewGroup; row = (View) row.getParent()) {
                if (!texts(row, new ArrayList<>()).contains(name)) {
                    continue;
                }
                if (texts(row, new ArrayList<>()).stream().filter(t -> t.endsWith(" LIM") || t.endsWith(" BROWN") || t.endsWith(" MENSAH") || t.endsWith(" TAN")).count() == 1) {
                    return view;
                }
                break;
            }
        }
        throw new AssertionError("no row of " + name);
    }

    /** The day a date picker's limit (midnight in the device's zone) falls on. */
    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static List<View> views(View view, int id, List<View> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view.getId() == id) {
                found.add(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }

    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
