package com.quavalor.booking.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.BookingJobsTest;
import com.quavalor.booking.DoubleClickHelper;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.flightsearch.FlightSearchFragment;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentSouthAfricaActivity;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivity;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.threeds.ThreeDSActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.GooglePayWallet;
import com.quavalor.testing.MslServerRule;
import com.quavalor.testing.Views;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import org.threeten.bp.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking from the trip summary on through the app as joined, against the MSL stand-in: the Book
 * tab's search and the flight selection's first card open the trip summary; then the adult's
 * details, or a child's and an infant's to South Africa with its mandatory documents, review booking with its trip summary and cost breakdown, an exit row seat, payment by card, the
 * confirmation and the summary that adds the trip to My Trips, or the ticketing
 * failure page, or the issuer's 3-D Secure page, or Google Pay, which stays hidden
 * unless a test switches its stand-in on (GooglePayWallet).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingPaymentJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /** The booking screens' double-tap guard is static: a tap of an earlier test would swallow this test's first. */
    @Before
    public void forgetEarlierTaps() throws Exception {
        java.lang.reflect.Field lastTap = DoubleClickHelper.class.getDeclaredField("mLastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, Long.MIN_VALUE / 2);
    }

    @Test
    public void aOneWayTripIsBookedWithASeatPaidByCardAndAddedToMyTrips() throws Exception {
        Activity review = reviewBooking();

        // The review's trip summary and its cost breakdown open over it
        click(review.findViewById(R.id.reviewbooking_view_trip_summary));
        Intent tripIntent = AppDriver.next(review, 5_000);
        assertEquals(ReviewTripSummaryActivityV2.class.getName(), tripIntent.getComponent().getClassName());
        AppDriver.start(tripIntent);
        click(review.findViewById(R.id.reviewbooking_total_fare));
        Intent costIntent = AppDriver.next(review, 5_000);
        assertEquals(CostBreakdownActivity.class.getName(), costIntent.getComponent().getClassName());
        AppDriver.start(costIntent);
        // The payment method screen's arrow goes back to the review, to choose a seat first; it names the card fee that the card form names
        click(review.findViewById(R.id.reviewbooking_gotopayment));
        Activity select = AppDriver.start(AppDriver.next(review, 20_000));
        assertTrue(((TextView) select.findViewById(R.id.select_payment_method_creditcard_surcharge_message)).getText().toString().contains("SGD 8.00"));
        AppDriver.up(select);
        assertTrue(select.isFinishing());

        // The flight's seat map
        click(review.findViewById(R.id.reviewbooking_view_seat_selection_layout));
        Intent seatsIntent = AppDriver.next(review, 20_000);
        assertEquals(SeatSelectionActivity.class.getName(), seatsIntent.getComponent().getClassName());
        AppCompatActivity seats = (AppCompatActivity) AppDriver.start(seatsIntent);
        RecyclerView deck = seats.findViewById(R.id.seat_map_recycle_view);
        layOut(deck);
        assertEquals("Premium Economy", ((TextView) seats.findViewById(R.id.seatmap_cabin_class)).getText().toString());
        // the first free seat (occupied ones take no tap) lies in the exit row, which warns
        TextView chosenSeat = seats.findViewById(R.id.seatmap_seat_number);
        for (int i = 0; i < deck.getChildCount() && !chosenSeat.getText().toString().matches("\\d+[A-K]"); i++) {
            View seat = deck.getChildAt(i).findViewById(R.id.seatmap_list_seat_normal);
            if (seat != null) {
                click(seat);
            }
        }
        assertTrue(chosenSeat.getText().toString().matches("\\d+[A-K]"));
        android.support.v7.app.AlertDialog warning = (android.support.v7.app.AlertDialog) AppDriver.dialog(
                seats.getString(R.string.seat_selection_emergency_exit_row_seat_popup_title));
        assertTrue(warning.isShowing());
        click(warning.getButton(DialogInterface.BUTTON_POSITIVE));

        // Done leads to the emergency exit rules, which must be accepted to keep the seat
        click(seats.findViewById(R.id.seatmap_bottom_button));
        assertFalse(seats.isFinishing());
        click(seats.findViewById(R.id.seat_selection_emergency_exit_warning_checkBox));
        click(seats.findViewById(R.id.seat_selection_emergency_exit_warning_proceed));
        assertTrue(seats.isFinishing());
        shadowOf(review).receiveResult(seatsIntent, shadowOf(seats).getResultCode(), shadowOf(seats).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        Activity card = payByCard(review, "KAI TAN", "4111111111111111");
        assertTrue(Views.find(card.findViewById(android.R.id.content), "A card service fee of SGD 8.00 applies to this card.") != null);
        Intent confirmedIntent = AppDriver.next(card, 30_000);
        assertEquals(BookingConfirmationActivity.class.getName(), confirmedIntent.getComponent().getClassName());

        // The summary shows the PNR and the amount paid, and adds the trip to My Trips
        Activity confirmed = AppDriver.start(confirmedIntent);
        click(confirmed.findViewById(R.id.booking_confirmation_booking_summary_button));
        Activity summary = AppDriver.start(AppDriver.next(confirmed, 5_000));
        String pnr = ((TextView) summary.findViewById(R.id.booking_summary_booking_reference_number)).getText().toString();
        assertEquals(6, pnr.length());
        assertTrue(((TextView) summary.findViewById(R.id.booking_summary_paid_amount)).getText().length() > 0);
        // the card's holder travels: the trip on My Trips asks for no card at the airport
        assertEquals(View.GONE, ccvBannerOnMyTrips(summary, pnr));
    }

    // The card is authorised but the ticket cannot be issued
    @Test
    public void aCardThatCannotBeTicketedEndsInTheTicketingFailurePage() throws Exception {
        Activity card = payByCard(reviewBooking(), "KAI TAN", "4000000000000341");
        Intent failure = AppDriver.next(card, 30_000);
        assertEquals(TicketingFailureActivity.class.getName(), failure.getComponent().getClassName());
        AppDriver.start(failure);
    }

    // An expiry typed key by key with its slash, as printed on the card, keeps one slash and takes the year
    @Test
    public void anExpiryTypedWithItsSlashTakesTheYear() throws Exception {
        Activity review = reviewBooking();
        click(review.findViewById(R.id.reviewbooking_gotopayment));
        Activity select = AppDriver.start(AppDriver.next(review, 20_000));
        click(select.findViewById(R.id.select_payment_method_credit_debit_button));
        click(select.findViewById(R.id.select_payment_method_go_to_payment_details_button));
        Activity card = AppDriver.start(AppDriver.next(select, 20_000));
        EditText expiry = ((SqMaterialEditText) card.findViewById(R.id.payment_details_expiry_date)).getEditText();
        expiry.requestFocus();
        String typed = "12/" + (LocalDate.now().getYear() % 100 + 2);
        for (char key : typed.toCharArray()) {
            expiry.append(String.valueOf(key));
        }
        assertEquals(typed, expiry.getText().toString());
    }

    // The issuer asks for 3-D Secure; its page posts back the PaRes it issued for the order, which pays.
    // The card's holder does not travel: the trip on My Trips asks to bring the card to the airport.
    @Test
    public void aThreeDSecureCardIsVerifiedOnTheIssuersPageAndPaid() throws Exception {
        Activity card = payByCard(reviewBooking(), "MEI TAN", "4000000000003063");
        postIssuersPage(card, null);
        Intent confirmedIntent = AppDriver.next(card, 30_000);
        assertEquals(BookingConfirmationActivity.class.getName(), confirmedIntent.getComponent().getClassName());
        Activity confirmed = AppDriver.start(confirmedIntent);
        click(confirmed.findViewById(R.id.booking_confirmation_booking_summary_button));
        Activity summary = AppDriver.start(AppDriver.next(confirmed, 5_000));
        String pnr = ((TextView) summary.findViewById(R.id.booking_summary_booking_reference_number)).getText().toString();
        assertEquals(View.VISIBLE, ccvBannerOnMyTrips(summary, pnr));
    }

    // A PaRes the issuer gave for another order (the page of a first card, left) is refused; the card form stays
    @Test
    public void aPaResOfAnotherOrderIsRefusedAndKeepsTheCardForm() throws Exception {
        Activity card = payByCard(reviewBooking(), "KAI TAN", "4000000000003071");
        Intent firstIntent = AppDriver.next(card, 30_000);
        Activity first = AppDriver.start(firstIntent);
        String otherPaRes = issuersForm(first)[1].replaceAll(".*PaRes=([^&]*)&.*", "$1");
        first.onBackPressed();
        shadowOf(card).receiveResult(firstIntent, shadowOf(first).getResultCode(), shadowOf(first).getResultIntent());

        type(card, R.id.payment_details_card_number, "4000000000003063");
        // A CVV of two digits is refused on the form
        type(card, R.id.payment_details_cvv, "12");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppDriver.tap(card.findViewById(R.id.payment_details_pay_now_button));
        assertNull(AppDriver.next(card, 5_000));
        type(card, R.id.payment_details_cvv, "123");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppDriver.tap(card.findViewById(R.id.payment_details_pay_now_button));
        postIssuersPage(card, otherPaRes);
        assertNull(AppDriver.next(card, 5_000));
        android.support.v7.app.AlertDialog refused = (android.support.v7.app.AlertDialog) AppDriver.dialog(
                card.getString(R.string.payment_details_3DS_error_popup_title));
        assertTrue(refused.isShowing());

        // tried again, the issuer's page is closed with its X; the card form is left with its arrow
        click(refused.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppDriver.tap(card.findViewById(R.id.payment_details_pay_now_button));
        Intent issuersPage = AppDriver.next(card, 30_000);
        assertEquals(ThreeDSActivity.class.getName(), issuersPage.getComponent().getClassName());
        upToMainScreen(AppDriver.start(issuersPage), 0);
        upToMainScreen(card, R.string.payment_details_back_button_popup);
    }

    // With Google Pay on the phone (the test's switch of its stand-in) the booking is paid with the wallet's card
    @Test
    @Config(shadows = {GooglePayWallet.PlayServices.class, GooglePayWallet.Wallet.class, GooglePayWallet.PendingResults.class})
    public void aBookingIsPaidWithGooglePayAndConfirmed() throws Exception {
        Activity review = reviewBooking();
        AppDriver.tap(review.findViewById(R.id.reviewbooking_gotopayment));
        Activity select = AppDriver.start(AppDriver.next(review, 20_000));
        // ready to pay, the app shows Google Pay and chooses it
        android.widget.CompoundButton googlePay = select.findViewById(R.id.select_payment_method_google_pay_button);
        assertTrue(AppDriver.await(googlePay::isChecked, 5_000));
        AppDriver.tap(googlePay);
        AppDriver.tap(select.findViewById(R.id.select_payment_method_go_to_payment_details_button));
        Intent payIntent = AppDriver.next(select, 20_000);
        assertEquals(GooglePayPaymentDetailsActivity.class.getName(), payIntent.getComponent().getClassName());
        Activity pay = AppDriver.start(payIntent);
        upToMainScreen(pay, 0);
        AppDriver.tap(pay.findViewById(R.id.payment_details_accept_conditions_checkbox));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppDriver.tap(pay.findViewById(R.id.payment_details_gpay_button));

        // Confirmed, the summary shows the booking's reference
        Intent confirmedIntent = AppDriver.next(pay, 30_000);
        assertEquals(BookingConfirmationActivity.class.getName(), confirmedIntent.getComponent().getClassName());
        Activity confirmed = AppDriver.start(confirmedIntent);
        AppDriver.tap(confirmed.findViewById(R.id.booking_confirmation_booking_summary_button));
        Activity summary = AppDriver.start(AppDriver.next(confirmed, 5_000));
        assertTrue(((TextView) summary.findViewById(R.id.booking_summary_booking_reference_number)).getText().toString().matches("[A-Z0-9]{6}"));
    }

    // A search on the Book tab for an adult, a child and an infant to Cape Town; the child's and the
    // infant's forms complete the list, which then links South Africa's mandatory documents, and is submitted; the seat map names
    // the infant with its adult, its title the route; a bassinet seat warns; a seat changed on the map opened again
    // leaves the other seat held in the review's total
    @Test
    public void aChildAndAnInfantToSouthAfricaAreAddedWithTheMandatoryDocumentsAndSubmitted() throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_search);
        View form = foundation.getSupportFragmentManager().findFragmentByTag(FlightSearchFragment.TAG).getView();
        assertTrue(AppDriver.await(() -> ((TextView) form.findViewById(R.id.odselector_origin_airport_code)).length() > 0, 10_000));
        click(form.findViewById(R.id.flightsearch_trip_type_one_way_button));
        BookingJobsTest.pickDestination(foundation, form, "Cape Town");
        click(form.findViewById(R.id.flightsearch_passengers_cabin_class_widget));
        Activity count = BookingJobsTest.forResult(foundation, PassengersSelectionActivity.class);
        click(count.findViewById(R.id.passenger_count_child_widget).findViewById(R.id.passengerselection_plus));
        click(count.findViewById(R.id.passenger_count_infant_widget).findViewById(R.id.passengerselection_plus));
        shadowOf(count).clickMenuItem(R.id.toolbar_done_button);
        BookingJobsTest.returnResult(foundation, count);
        LocalDate out = LocalDate.now().plusDays(21);
        click(form.findViewById(R.id.departure_date_container));
        BookingJobsTest.pickDate(out);
        click(form.findViewById(R.id.flightsearch_search_button));
        Activity passengers = passengers(tripSummary(AppDriver.next(foundation, 20_000)));

        // The child, with a frequent flyer programme and passenger 1's contact details, then the infant
        Intent childIntent = form(passengers, 1, PassengerDetailsChildActivity.class);
        Activity child = named(childIntent, "MSTR", "Wei");
        // the required date of birth still empty, saving keeps the form and marks the field
        click(child.findViewById(R.id.passengerdetails_form_passenger_save_button));
        assertFalse(child.isFinishing());
        assertTrue(((SqMaterialEditText) child.findViewById(R.id.passengerdetails_date_of_birth_field)).getError() != null);
        upToMainScreen(child, R.string.passenger_details_back_button_popup);
        pickBirthDate(child, out.minusYears(6));
        chooseInDialog(child, R.id.frequentflyer_programme_dropdown, "KrisFlyer");
        type(child, R.id.frequentflyer_membership_number, "8898765432");
        save(passengers, childIntent, child);

        Intent infantIntent = form(passengers, 2, PassengerDetailsInfantActivity.class);
        Activity infant = named(infantIntent, "MISS", "Mei");
        // the infant travels with passenger 1
        assertEquals("Kai TAN", ((SqMaterialEditText) infant.findViewById(R.id.passengerdetails_accompanying_adult)).getText());
        upToMainScreen(infant, R.string.passenger_details_back_button_popup);
        pickBirthDate(infant, LocalDate.now().minusMonths(6));
        save(passengers, infantIntent, infant);
        // the first passenger's form opened again and left
        upToMainScreen(AppDriver.start(form(passengers, 0, PassengerDetailsAdultActivity.class)), R.string.passenger_details_back_button_popup);

        // With under-18s flying to South Africa the list links the mandatory documents
        clickIn(passengers, R.id.passengerdetailssummary_list, R.id.passengerdetailssummary_document_link);
        Intent documents = AppDriver.next(passengers, 5_000);
        assertEquals(MandatoryDocumentSouthAfricaActivity.class.getName(), documents.getComponent().getClassName());
        Activity documentsPage = AppDriver.start(documents);
        assertTrue(((TextView) documentsPage.findViewById(R.id.mandantorydocument_linked_description)).length() > 0);
        upToMainScreen(documentsPage, 0);
        upToMainScreen(passengers, 0);

        // The adult's tab names her infant with her; the infant has no tab of its own
        Activity review = review(passengers);
        click(review.findViewById(R.id.reviewbooking_view_seat_selection_layout));
        Intent seatsIntent = AppDriver.next(review, 20_000);
        AppCompatActivity seats = (AppCompatActivity) AppDriver.start(seatsIntent);
        assertEquals(2, ((android.support.design.widget.TabLayout) seats.findViewById(R.id.seatmap_tab_view)).getTabCount());
        Views.assertShowsWhole(seats.findViewById(R.id.seatmap_passenger_name), "KAI TAN + infant");
        // the map's title is its route; Kai takes a forward seat, the child a bassinet seat, which warns (SGD 25 each)
        assertEquals("SIN to CPT", String.valueOf(seats.getSupportActionBar().getTitle()));
        pickSeat(seats, 0, seat -> seat.findViewById(R.id.seatmap_list_seat_normal_forward).isShown()
                && !seat.findViewById(R.id.seatmap_list_seat_for_bassinet_image).isShown());
        pickSeat(seats, 1, seat -> seat.findViewById(R.id.seatmap_list_seat_for_bassinet_image).isShown());
        click(((android.support.v7.app.AlertDialog) AppDriver.dialog(seats.getString(R.string.seat_selection_bassinet_seat_popup_title)))
                .getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(seatsDone(review, seatsIntent, seats, "+ SGD 50.00"));
        // opened again, the map shows Kai's seat with its price; the child moves to a free seat: Kai's still counts
        click(review.findViewById(R.id.reviewbooking_view_seat_selection_layout));
        seatsIntent = AppDriver.next(review, 20_000);
        seats = (AppCompatActivity) AppDriver.start(seatsIntent);
        assertEquals("SGD 25", ((TextView) seats.findViewById(R.id.seatmap_seat_price)).getText().toString());
        pickSeat(seats, 1, seat -> !seat.findViewById(R.id.seatmap_list_seat_normal_forward).isShown());
        assertTrue(seatsDone(review, seatsIntent, seats, "+ SGD 25.00"));

        // the review's arrow asks first, then goes to the Book tab of the main screen
        upToMainScreen(review, R.string.review_booking_back_button_popup_title);
        assertEquals(R.id.action_search, AppDriver.next(review, 5_000).getIntExtra("selected_tab", 0));
    }

    // A seat chosen on the seat map stays chosen when the phone is turned
    @Test
    public void aSeatChosenStaysChosenWhenThePhoneIsTurned() throws Exception {
        Activity review = reviewBooking();
        click(review.findViewById(R.id.reviewbooking_view_seat_selection_layout));
        ActivityController<SeatSelectionActivity> seats = Robolectric.buildActivity(SeatSelectionActivity.class, AppDriver.next(review, 20_000));
        seats.setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        pickSeat(seats.get(), 0, seat -> true);
        String chosen = ((TextView) seats.get().findViewById(R.id.seatmap_seat_number)).getText().toString();

        seats.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, ((TextView) seats.get().findViewById(R.id.seatmap_seat_number)).getText().toString());
    }

    /** A one-way search for an adult to London in Premium Economy, its trip summary, the adult's details, the review. */
    private static Activity reviewBooking() throws Exception {
        FlightSearchParams params = new FlightSearchParams("O", "SIN", "LHR", LocalDate.now().plusDays(21), null, "S",
                false, new PassengerCountModel(1, 0, 0));
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_search);
        FlightSearchLoadingDialogFragment.newInstance("Singapore", "London", params, false).show(foundation, () -> { });
        return review(passengers(tripSummary(AppDriver.next(foundation, 20_000))));
    }

    /** The trip summary's add-passenger button, the adult's form saved into the list. */
    public static Activity passengers(Activity tripSummary) throws Exception {
        clickIn(tripSummary, R.id.tripsummary_list, R.id.add_passenger_details);
        Activity passengers = AppDriver.start(AppDriver.next(tripSummary, 10_000));

        // The adult's form, filled through its own fields and pickers, saved into the list
        Intent adultIntent = form(passengers, 0, PassengerDetailsAdultActivity.class);
        Activity adult = named(adultIntent, "MR", "Kai");
        pick(adult, R.id.passengerdetails_country_code, "Singapore");
        type(adult, R.id.passengerdetails_email_address, "tan@example.com");
        type(adult, R.id.passengerdetails_phone_number, "91234567");
        if (adult.findViewById(R.id.passengerdetails_date_of_birth_field).isShown()) {
            // a trip to South Africa (as to Brazil or the US) asks for the adult's date of birth
            pickBirthDate(adult, LocalDate.of(1980, 2, 1));
        }
        save(passengers, adultIntent, adult);
        return passengers;
    }

    /** The form that the list's passenger row (0 the first) opens. */
    private static Intent form(Activity passengers, int row, Class<? extends Activity> expected) throws Exception {
        clickIn(passengers, R.id.passengerdetailssummary_list, R.id.passengerdetailssummary_passenger_container, row);
        Intent form = AppDriver.next(passengers, 5_000);
        assertEquals(expected.getName(), form.getComponent().getClassName());
        return form;
    }

    /** The form started, with the title chosen in its list, the last name TAN and the first name. */
    private static Activity named(Intent formIntent, String title, String firstName) throws Exception {
        Activity form = AppDriver.start(formIntent);
        chooseInDialog(form, R.id.passengerdetails_title, title);
        type(form, R.id.passengerdetails_last_name, "TAN");
        type(form, R.id.firstname_name_field, firstName);
        return form;
    }

    /** Saves the passenger's form into the list. */
    private static void save(Activity passengers, Intent formIntent, Activity form) throws Exception {
        click(form.findViewById(R.id.passengerdetails_form_passenger_save_button));
        assertTrue(AppDriver.await(form::isFinishing, 5_000));
        shadowOf(passengers).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /**
     * The toolbar's arrow (back, or close) of the screen, after its leave dialog (its text given, 0 for none) is
     * confirmed, goes up to the main screen, which shows. The host leaves the way up undone: the screen stays for the
     * steps after.
     */
    private static void upToMainScreen(Activity screen, int leaveText) throws Exception {
        Intent parent = AppDriver.up(screen);
        if (leaveText != 0) {
            click(((android.support.v7.app.AlertDialog) AppDriver.dialog(screen.getString(leaveText))).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        assertEquals(FoundationActivity.class.getName(), parent.getComponent().getClassName());
        assertTrue(AppDriver.start(parent).findViewById(R.id.foundation_bottom_navigation).isShown());
    }

    /** The list confirmed and submitted, the booking is priced and held, and reviewed. */
    public static Activity review(Activity passengers) throws Exception {
        clickIn(passengers, R.id.passengerdetailssummary_list, R.id.passengerdetailssummary_confirmation_checkbox);
        clickIn(passengers, R.id.passengerdetailssummary_list, R.id.passengerdetailssummary_submit_button);
        Intent reviewIntent = AppDriver.next(passengers, 20_000);
        assertEquals(ReviewBookingActivity.class.getName(), reviewIntent.getComponent().getClassName());
        return AppDriver.start(reviewIntent);
    }

    /** By card, the card's details and the billing address, conditions accepted, paid. */
    /** The summary opens My Trips; whether the booking's card there shows "Bring the card you paid with". */
    private static int ccvBannerOnMyTrips(Activity summary, String pnr) throws Exception {
        click(summary.findViewById(R.id.booking_summary_go_to_my_trips));
        Intent myTrips = AppDriver.next(summary, 20_000);
        assertEquals(FoundationActivity.class.getName(), myTrips.getComponent().getClassName());
        assertEquals(R.id.action_my_trips, myTrips.getIntExtra("selected_tab", 0));
        Activity tab = AppDriver.start(myTrips);
        assertTrue(AppDriver.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            TextView shown = tab.findViewById(R.id.my_trips_view_trip_details_booking_reference_value);
            return shown != null && pnr.equals(shown.getText().toString())
                    && Views.find(tab.getWindow().getDecorView(), tab.getString(R.string.trip_details_checked_in_ticketed)) != null;
        }, 20_000));
        // paid, its passenger is ticketed
        TextView ticketed = Views.find(tab.getWindow().getDecorView(), tab.getString(R.string.trip_details_checked_in_ticketed));
        assertTrue(ticketed != null && ticketed.isShown());
        return tab.findViewById(R.id.my_trips_view_trip_details_ccv_error_container).getVisibility();
    }

    public static Activity payByCard(Activity review, String holder, String cardNumber) throws Exception {
        // review booking -> payment method
        click(review.findViewById(R.id.reviewbooking_gotopayment));
        Intent selectIntent = AppDriver.next(review, 20_000);
        assertEquals(SelectPaymentActivity.class.getName(), selectIntent.getComponent().getClassName());
        Activity select = AppDriver.start(selectIntent);
        // Google Pay's stand-in is never ready to pay, so the app hides it
        assertEquals(View.GONE, select.findViewById(R.id.select_payment_method_google_pay_button).getVisibility());

        click(select.findViewById(R.id.select_payment_method_credit_debit_button));
        click(select.findViewById(R.id.select_payment_method_go_to_payment_details_button));
        Intent cardIntent = AppDriver.next(select, 20_000);
        assertEquals(BookingPaymentDetailsActivity.class.getName(), cardIntent.getComponent().getClassName());
        Activity card = AppDriver.start(cardIntent);
        type(card, R.id.payment_details_name, holder);
        // the number typed into its field, which is then left for the next one: the form names the card's fee
        ((SqMaterialEditText) card.findViewById(R.id.payment_details_card_number)).getEditText().requestFocus();
        type(card, R.id.payment_details_card_number, cardNumber);
        ((SqMaterialEditText) card.findViewById(R.id.payment_details_expiry_date)).getEditText().requestFocus();
        type(card, R.id.payment_details_expiry_date, "12/" + (LocalDate.now().getYear() % 100 + 2));
        type(card, R.id.payment_details_cvv, "123");
        type(card, R.id.payment_details_billing_address_line1, "1 Airport Boulevard");
        type(card, R.id.payment_details_billing_address_city, "Singapore");
        type(card, R.id.payment_details_billing_address_postal_code, "819663");
        pick(card, R.id.payment_details_billing_address_country, "Singapore");
        click(card.findViewById(R.id.payment_details_accept_conditions_checkbox));
        // filling the form takes longer than the double-tap guard's second since the list's submit
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(card.findViewById(R.id.payment_details_pay_now_button));
        return card;
    }

    /**
     * The issuer's page that the card form opened, played as its screen's script does (Robolectric's web view runs
     * none): its form to the return address goes to the ThreeDSFormData interface the screen registered, with the
     * PaRes replaced by the one given unless null; the screen's result goes back to the card form.
     */
    private static void postIssuersPage(Activity card, String paRes) throws Exception {
        Intent threeDsIntent = AppDriver.next(card, 30_000);
        assertEquals(ThreeDSActivity.class.getName(), threeDsIntent.getComponent().getClassName());
        Activity threeDs = AppDriver.start(threeDsIntent);
        String[] form = issuersForm(threeDs);
        String fields = paRes == null ? form[1] : form[1].replaceAll("PaRes=[^&]*", "PaRes=" + paRes);
        Object formData = shadowOf((WebView) threeDs.findViewById(R.id.threedsWebView)).getJavascriptInterface("ThreeDSFormData");
        java.lang.reflect.Method processFormData = formData.getClass().getMethod("processFormData", String.class, String.class);
        processFormData.setAccessible(true);
        processFormData.invoke(formData, form[0], fields);
        assertTrue(threeDs.isFinishing());
        shadowOf(card).receiveResult(threeDsIntent, shadowOf(threeDs).getResultCode(), shadowOf(threeDs).getResultIntent());
    }

    /** The action and the fields ("name=value&" each) of the form on the page that the 3-D Secure screen loaded. */
    private static String[] issuersForm(Activity threeDs) {
        String page = shadowOf((WebView) threeDs.findViewById(R.id.threedsWebView)).getLastLoadDataWithBaseURL().data;
        java.util.regex.Matcher action = java.util.regex.Pattern.compile("<form action=\"([^\"]*)\"").matcher(page);
        assertTrue(action.find());
        StringBuilder fields = new StringBuilder();
        java.util.regex.Matcher input = java.util.regex.Pattern.compile("<input [^>]*name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (input.find()) {
            fields.append(input.group(1)).append('=').append(input.group(2)).append('&');
        }
        return new String[] {action.group(1), fields.toString()};
    }

    /** The trip summary as the flight selection's first card, which the search opened, opens it. */
    public static Activity tripSummary(Intent selectionIntent) throws Exception {
        Activity selection = AppDriver.start(selectionIntent);
        AppDriver.await(() -> selection.findViewById(R.id.flightsearch_flights) != null
                && ((RecyclerView) selection.findViewById(R.id.flightsearch_flights)).getChildCount() > 0, 10_000);
        clickIn(selection, R.id.flightsearch_flights, R.id.flightinfo_overview_container);
        Intent summary = AppDriver.next(selection, 20_000);
        assertEquals(TripSummaryActivityV2.class.getName(), summary.getComponent().getClassName());
        return AppDriver.start(summary);
    }

    private static void clickIn(Activity activity, int listId, int viewId) {
        clickIn(activity, listId, viewId, 0);
    }

    /**
     * On the seat map, the passenger's tab (0 the first) tapped, taps the seats of the deck that the test wants, from
     * the back, until the tab shows another seat.
     */
    private static void pickSeat(Activity seats, int tab, java.util.function.Predicate<View> wanted) {
        View tabView = ((android.support.design.widget.TabLayout) seats.findViewById(R.id.seatmap_tab_view)).getTabAt(tab).getCustomView();
        click((View) tabView.getParent());
        android.support.v4.view.ViewPager pager = seats.findViewById(R.id.seatmap_view_pager);
        RecyclerView deck = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()))
                .getView().findViewById(R.id.seat_map_recycle_view);
        layOut(deck);
        TextView chosen = tabView.findViewById(R.id.seatmap_seat_number);
        String held = chosen.getText().toString();
        for (int i = deck.getChildCount() - 1; i >= 0 && held.equals(chosen.getText().toString()); i--) {
            View seat = deck.getChildAt(i).findViewById(R.id.seatmap_list_seat_normal);
            if (seat != null && wanted.test(deck.getChildAt(i))) {
                click(seat);
            }
        }
        assertTrue("no seat taken on tab " + tab, chosen.getText().toString().matches("\\d+[A-K]") && !held.equals(chosen.getText().toString()));
    }

    /** The seat map's Done hands the seats to the review, which (within 10 s) shows them as worth this much. */
    private static boolean seatsDone(Activity review, Intent seatsIntent, Activity seats, String worth) throws Exception {
        click(seats.findViewById(R.id.seatmap_bottom_button));
        assertTrue(seats.isFinishing());
        shadowOf(review).receiveResult(seatsIntent, shadowOf(seats).getResultCode(), shadowOf(seats).getResultIntent());
        TextView seatPrice = review.findViewById(R.id.reviewbooking_total_seat_price);
        return AppDriver.await(() -> worth.contentEquals(seatPrice.getText()), 10_000);
    }

    /** Taps the view with the id in the list's rows, after skipping as many rows that show it, scrolling to each row. */
    private static void clickIn(Activity activity, int listId, int viewId, int skip) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            View view = row == null ? null : row.itemView.findViewById(viewId);
            if (view != null && skip-- == 0) {
                click(view);
                return;
            }
        }
        throw new AssertionError("no row shows " + activity.getResources().getResourceEntryName(viewId));
    }

    /** Lays the list out tall enough for all its rows to be bound. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
    }

    /** Clicks as a tap does, then lets the main looper run (ButterKnife's debounce included). */
    private static void click(View view) {
        AppDriver.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int fieldId, String text) {
        ((SqMaterialEditText) activity.findViewById(fieldId)).getEditText().setText(text);
    }

    private static void pickBirthDate(Activity form, LocalDate date) {
        click(((SqMaterialEditText) form.findViewById(R.id.passengerdetails_date_of_birth_field)).getEditText());
        BookingJobsTest.pickDate(date);
    }

    /** Opens the dropdown field's list dialog and chooses the item that shows the text. */
    private static void chooseInDialog(Activity activity, int fieldId, String item) {
        click(((SqDropdownTextView<?>) activity.findViewById(fieldId)).getEditText());
        android.widget.ListView items = ((android.support.v7.app.AlertDialog) AppDriver.dialog(item)).getListView();
        int position = 0;
        while (!item.contentEquals(((TextView) items.getAdapter().getView(position, null, items)).getText())) {
            position++;
        }
        items.performItemClick(null, position, position);
    }

    /** Opens the field's picker screen, searches it for the text and hands the first row back. */
    private static void pick(Activity activity, int fieldId, String search) throws Exception {
        click(((SqDropdownTextView<?>) activity.findViewById(fieldId)).getEditText());
        Intent pickerIntent = AppDriver.next(activity, 5_000);
        Activity picker = AppDriver.start(pickerIntent);
        ((EditText) picker.findViewById(R.id.base_picker_search_field_edittext)).setText(search);
        AppDriver.await(() -> ((RecyclerView) picker.findViewById(R.id.base_picker_list)).getAdapter().getItemCount() > 0, 5_000);
        clickIn(picker, R.id.base_picker_list, R.id.picker_item_container);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    // A First booking's seat map shows the First cabin; a seat tapped on it (behind the exit row) is held
    @Test
    public void aFirstSeatIsChosenOnTheFirstSeatMapAndHeldForTheBooking() throws Exception {
        FlightSearchParams params = new FlightSearchParams("O", "SIN", "LHR", LocalDate.now().plusDays(21), null, "F",
                false, new PassengerCountModel(1, 0, 0));
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_search);
        FlightSearchLoadingDialogFragment.newInstance("Singapore", "London", params, false).show(foundation, () -> { });
        Activity review = review(passengers(tripSummary(AppDriver.next(foundation, 20_000))));

        click(review.findViewById(R.id.reviewbooking_view_seat_selection_layout));
        Intent seatsIntent = AppDriver.next(review, 20_000);
        Activity seats = AppDriver.start(seatsIntent);
        RecyclerView deck = seats.findViewById(R.id.seat_map_recycle_view);
        layOut(deck);
        assertEquals("First", ((TextView) seats.findViewById(R.id.seatmap_cabin_class)).getText().toString());
        // below the deck, the cabin's seat equipment and the seat charges
        assertTrue(Views.find(deck, "Seats in this cabin come with in-seat power and USB ports, a 24-inch touchscreen, a fully flat bed, a 35-inch wide seat.").isShown());
        assertTrue(Views.find(deck, "Seat charges").isShown());
        // the lone passenger's tab shows the whole name; the banner, the airline and the flight
        Views.assertShowsWhole(seats.findViewById(R.id.seatmap_passenger_name), "KAI TAN");
        Views.assertShowsWhole(seats.findViewById(R.id.seatmap_operating_carrier_name), "Quavalor Airlines");
        Views.assertShowsWhole(seats.findViewById(R.id.seatmap_marketing_carrier_number), "SQ 308");
        TextView chosenSeat = seats.findViewById(R.id.seatmap_seat_number);
        for (int i = deck.getChildCount() - 1; i >= 0 && !chosenSeat.getText().toString().matches("\\d+[A-K]"); i--) {
            View seat = deck.getChildAt(i).findViewById(R.id.seatmap_list_seat_normal);
            if (seat != null) {
                click(seat);
            }
        }
        String seat = chosenSeat.getText().toString();
        assertEquals("2K", seat);
        click(seats.findViewById(R.id.seatmap_bottom_button));
        assertTrue(seats.isFinishing());
        shadowOf(review).receiveResult(seatsIntent, shadowOf(seats).getResultCode(), shadowOf(seats).getResultIntent());

        // the review shows the seat chosen (complimentary in First), and its seat map, opened again, the seat held
        TextView seatPrice = review.findViewById(R.id.reviewbooking_total_seat_price);
        assertTrue(AppDriver.await(seatPrice::isShown, 10_000));
        assertEquals("+ SGD 0.00", seatPrice.getText().toString());
        click(review.findViewById(R.id.reviewbooking_view_seat_selection_layout));
        Activity again = AppDriver.start(AppDriver.next(review, 20_000));
        assertEquals(seat, ((TextView) again.findViewById(R.id.seatmap_seat_number)).getText().toString());
    }
}
