/*
 * A compound LinearLayout that inflates its own container and lists one row per passenger. Each
 * constructor stores the context and calls setup, which inflates the container layout into this
 * view and binds widgetLayout. addPassenger then inflates a row, fills in seat, baggage, name and
 * ticket status, and appends it to widgetLayout, while resetWidget removes every row. The baggage
 * flag is read when a row is built, so it must be set before addPassenger to affect that row. The
 * click callback is read only when an icon is tapped.
 */
package com.quavalor.mytrips.details.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.mytrips.R;
import com.quavalor.mytrips.R2;

public class MyTripsPassengersWidget extends LinearLayout {

    /**
     * Assigned by the generated binding during setup and null until ButterKnife.bind runs.
     */
    @BindView(R2.id.my_trips_passengers_widget_container) LinearLayout widgetLayout;

    /**
     * Defaults to false, so baggage text stays hidden until setBaggageFeatureFlag(true) is called
     * before rows are added.
     */
    private boolean baggageFeatureFlag;

    private OnTicketNumberIconClickedCallback onTicketNumberIconClickedCallback;
    private final Context context;

    public MyTripsPassengersWidget(Context context) {
        super(context);
        // The field must be set before setup, because setup and addPassenger inflate from this
        // stored context.
        this.context = context;
        setup();
    }

    public MyTripsPassengersWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    public MyTripsPassengersWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup();
    }

    public void resetWidget() {
        // Clears every passenger row, so a full refresh is resetWidget followed by one
        // addPassenger per passenger.
        widgetLayout.removeAllViews();
    }

    public void addPassenger(String seatNumber, int baggageCount, String passengerName, String ticketNumber) {
        // Inflated without a parent; the row joins the container only at the final addView.
        LinearLayout passengerItemLayout = (LinearLayout) View.inflate(context, R.layout.widget_my_trips_passengers_item, null);

        TextView passengerSeatTextView = (TextView) passengerItemLayout.findViewById(R.id.my_trips_passengers_item_passenger_seat);
        passengerSeatTextView.setText(seatNumber);

        TextView baggageTextView = (TextView) passengerItemLayout.findViewById(R.id.my_trips_passengers_item_passenger_bag);
        // Both conditions must hold. A count of 2 with the flag off, or a count of 0 with the flag
        // on, both hide the line.
        if (baggageCount > 0 && baggageFeatureFlag) {
            baggageTextView.setVisibility(View.VISIBLE);
            // A count of 1 uses the singular string formatted with 1; a count of 3 uses the plural
            // string formatted with 3.
            String baggageText = baggageCount == 1 ? String.format(getResources().getString(R.string.trip_details_baggage_count_singular), baggageCount)
                    : String.format(getResources().getString(R.string.trip_details_baggage_count_plural), baggageCount);
            baggageTextView.setText(baggageText);
        } else {
            baggageTextView.setVisibility(View.GONE);
        }

        TextView passengerNameTextView = (TextView) passengerItemLayout.findViewById(R.id.my_trips_passengers_item_passenger_name);
        passengerNameTextView.setText(passengerName);

        TextView ticketStatusTextView = (TextView) passengerItemLayout.findViewById(R.id.my_trips_passengers_item_ticket_status);
        ImageView ticketNumberIcon = (ImageView) passengerItemLayout.findViewById(R.id.my_trips_passengers_item_ticket_number_icon);
        // The lambda reads the callback field at tap time, so a callback set after addPassenger
        // still applies, but one must be set before any icon is tapped. It reports this row's
        // captured ticketNumber.
        ticketNumberIcon.setOnClickListener(view -> onTicketNumberIconClickedCallback.onTicketNumberIconClicked(ticketNumber));

        // Only null counts as not ticketed; any non-null ticket number, even an empty one, shows
        // the ticketed text and the icon.
        if (ticketNumber != null) {
            ticketStatusTextView.setText(R.string.trip_details_checked_in_ticketed);
            ticketNumberIcon.setVisibility(View.VISIBLE);
        } else {
            ticketStatusTextView.setText(R.string.trip_details_checked_in_not_ticketed);
            ticketNumberIcon.setVisibility(View.GONE);
        }

        widgetLayout.addView(passengerItemLayout);
    }

    public void setOnTicketNumberIconClickedCallback(OnTicketNumberIconClickedCallback onTicketNumberIconClickedCallback) {
        this.onTicketNumberIconClickedCallback = onTicketNumberIconClickedCallback;
    }

    private void setup() {
        LayoutInflater.from(context).inflate(R.layout.widget_my_trips_passengers, this);
        // Binding must follow inflation, because the binding looks up the container among the
        // children just inflated.
        ButterKnife.bind(this);
    }

    public void setBaggageFeatureFlag(boolean baggageFeatureFlag) {
        this.baggageFeatureFlag = baggageFeatureFlag;
    }

    /**
     * Receives the ticket number of the row whose icon was tapped.
     */
    public interface OnTicketNumberIconClickedCallback {
        void onTicketNumberIconClicked(String ticketNumber);
    }
}
