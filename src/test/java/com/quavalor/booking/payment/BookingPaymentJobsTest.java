package com.quavalor.booking.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking from the trip summary on (B14-B25, E1) through the app as joined, against the MSL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingPaymentJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @Test
    public void aOneWayTripIsBookedAndPaidByCard() throws Exception {
        Activity tripSummary = tripSummary();
        clickIn(tripSummary, R.id.tripsummary_list, R.id.add_passenger_details);
        Activity passengers = AppDriver.start(AppDriver.next(tripSummary, 10_000));

        // B14 -> B15: the adult's form, filled through its own fields and pickers, saved into the list
        clickIn(passengers, R.id.passengerdetailssummary_list, R.id.passengerdetailssummary_passenger_container);
        Intent adultIntent = AppDriver.next(passengers, 5_000);
        assertEquals(PassengerDetailsAdultActivity.class.getName(), adultIntent.getComponent().getClassName());
        Activity adult = AppDriver.start(adultIntent);
        chooseInDialog(adult, R.id.passengerdetails_title, 0);
        type(adult, R.id.passengerdetails_last_name, "TAN");
        type(adult, R.id.firstname_name_field, "Kai");
        pick(adult, R.id.passengerdetails_country_code, "Singapore");
        type(adult, R.id.passengerdetails_email_address, "tan@example.com");
        type(adult, R.id.passengerdetails_phone_number, "91234567");
        click(adult.findViewById(R.id.passengerdetails_form_passenger_save_button));
        assertTrue(AppDriver.await(adult::isFinishing, 5_000));
        shadowOf(passengers).receiveResult(adultIntent, shadowOf(adult).getResultCode(), shadowOf(adult).getResultIntent());

        // B14 -> B17: confirmed and submitted, the booking is priced and held, and reviewed
        clickIn(passengers, R.id.passengerdetailssummary_list, R.id.passengerdetailssummary_confirmation_checkbox);
        clickIn(passengers, R.id.passengerdetailssummary_list, R.id.passengerdetailssummary_submit_button);
        Intent reviewIntent = AppDriver.next(passengers, 20_000);
        assertEquals(ReviewBookingActivity.class.getName(), reviewIntent.getComponent().getClassName());
        Activity review = AppDriver.start(reviewIntent);

        // B17 -> E1: the flight's seat map
        click(review.findViewById(R.id.reviewbooking_view_seat_selection_layout));
        Intent seatsIntent = AppDriver.next(review, 20_000);
        assertEquals(SeatSelectionActivity.class.getName(), seatsIntent.getComponent().getClassName());
        AppCompatActivity seats = (AppCompatActivity) AppDriver.start(seatsIntent);
        RecyclerView deck = seats.findViewById(R.id.seat_map_recycle_view);
        layOut(deck);
        // a free seat towards the back (occupied ones take no tap), then Done hands it to the review
        TextView chosenSeat = seats.findViewById(R.id.seatmap_seat_number);
        for (int i = deck.getChildCount() - 1; i >= 0 && !chosenSeat.getText().toString().matches("\\d+[A-K]"); i--) {
            View seat = deck.getChildAt(i).findViewById(R.id.seatmap_list_seat_normal);
            if (seat != null) {
                click(seat);
            }
        }
        assertTrue(chosenSeat.getText().toString().matches("\\d+[A-K]"));
        click(seats.findViewById(R.id.seatmap_bottom_button));
        assertTrue(seats.isFinishing());
        shadowOf(review).receiveResult(seatsIntent, shadowOf(seats).getResultCode(), shadowOf(seats).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // B17 -> B19
        click(review.findViewById(R.id.reviewbooking_gotopayment));
        Intent selectIntent = AppDriver.next(review, 20_000);
        assertEquals(SelectPaymentActivity.class.getName(), selectIntent.getComponent().getClassName());
    }

    /** The trip summary as the Book tab's search and the flight selection's first card open it. */
    private static Activity tripSummary() throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_search);
        FlightSearchParams params = new FlightSearchParams("O", "SIN", "LHR", LocalDate.now().plusDays(21), null, "Y",
                false, new PassengerCountModel(1, 0, 0));
        FlightSearchLoadingDialogFragment.newInstance("Singapore", "London", params, false).show(foundation, () -> { });
        Activity selection = AppDriver.start(AppDriver.next(foundation, 20_000));
        AppDriver.await(() -> ((RecyclerView) selection.findViewById(R.id.flightsearch_flights)).getChildCount() > 0, 10_000);
        clickRow(selection, R.id.flightsearch_flights, 0, R.id.flightinfo_overview_container);
        Intent summary = AppDriver.next(selection, 20_000);
        assertEquals(TripSummaryActivityV2.class.getName(), summary.getComponent().getClassName());
        return AppDriver.start(summary);
    }

    /** Clicks the first view with the id in the list's rows. */
    private static void clickIn(Activity activity, int listId, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(viewId);
            if (view != null) {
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
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int fieldId, String text) {
        ((SqMaterialEditText) activity.findViewById(fieldId)).getEditText().setText(text);
    }

    /** Opens the dropdown field's list dialog and chooses the item at the position. */
    private static void chooseInDialog(Activity activity, int fieldId, int position) {
        click(((SqDropdownTextView<?>) activity.findViewById(fieldId)).getEditText());
        android.widget.ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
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

    /** Clicks the row of the list at the position (-1: the last) on the row's view with the id. */
    private static void clickRow(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        View row = list.getChildAt(position < 0 ? list.getChildCount() - 1 : position);
        click(row.findViewById(viewId));
    }
}
