/*
 * A grid layout that inflates the flight card layout into itself and offers one setter for each
 * part of the card. Each constructor runs setup, which first injects the currency formatter
 * through the application's component and then inflates and binds the child views, so the setters
 * can be used right after construction. Times, duration, stops, segments and mixed cabin flags
 * pass straight through to the nested FlightInfoWidget. Price, seat count, the recommendation
 * label and availability are handled here.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.ui.widgets.PriceTextView;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FlightCardWidget extends GridLayout {
    @Inject CurrencyFormatter currencyFormatter;

    @BindView(R.id.flightinfo_segment_info) FlightInfoWidget flightInfoWidget;
    @BindView(R.id.flightinfo_price) PriceTextView priceText;
    @BindView(R.id.flightinfo_currency) TextView currency;
    @BindView(R.id.flightinfo_remaining_seats) TextView remainingSeats;
    @BindView(R.id.flightinfo_recommended_flight) TextView recommended;
    @BindView(R.id.flightinfo_passenger_price_info_container) FrameLayout passengerAndPriceInfo;
    @BindView(R.id.flightinfo_not_available_container) FrameLayout flightNotAvailable;

    public FlightCardWidget(Context context) {
        super(context);
        setup();
    }

    public FlightCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public FlightCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * The context is cast to Activity, so the widget must be built with an activity context; any
     * other context type throws ClassCastException.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext())
                .getApplication())
                .getAppComponent()
                .inject(this);

        // Passing this as the root attaches the layout's children to this widget before
        // ButterKnife looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_card, this);
        ButterKnife.bind(this);
    }

    public void setRecommended() {
        recommended.setVisibility(VISIBLE);
    }

    public void hideRecommended() {
        recommended.setVisibility(GONE);
    }

    /**
     * The price text is the prefix followed by the formatted amount. For example, prefix "from "
     * with a formatter result of "120.00" gives "from 120.00". The currency code goes into its own
     * view.
     */
    public void setCost(String prefix, BigDecimal cost, int precision, String currency) {
        priceText.setPrice(prefix + currencyFormatter.format(cost, precision));
        this.currency.setText(currency);
    }

    public void setRemainingSeats(int numRemaining) {
        // The plural string is used for every count except exactly one, which switches to the
        // singular string; zero still gets the plural.
        String text = getContext().getString(R.string.select_flight_flight_card_seats_left, numRemaining);
        if (numRemaining == 1) {
            text = getContext().getString(R.string.select_flight_flight_card_seat_left, numRemaining);
        }

        remainingSeats.setText(text);
        remainingSeats.setVisibility(VISIBLE);
    }

    public void hideRemainingSeats() {
        // INVISIBLE rather than GONE keeps the space of the seat line, so the card's layout does
        // not shift.
        remainingSeats.setVisibility(INVISIBLE);
    }

    public void setDurationSeconds(int durationSeconds) {
        flightInfoWidget.setDurationSeconds(durationSeconds);
    }

    public void setDepartureDateTime(FlightViewModelV2.DateTime departureDateTime) {
        flightInfoWidget.setDepartureDateTime(departureDateTime);
    }

    public void setArrivalDateTime(FlightViewModelV2.DateTime arrivalDateTime) {
        flightInfoWidget.setArrivalDateTime(arrivalDateTime);
    }

    public void setStops(FlightViewModelV2.StopInfo stop) {
        flightInfoWidget.setStops(stop);
    }

    public void setPlaneInfos(List<FlightViewModelV2.SegmentInfo> planes) {
        flightInfoWidget.setPlaneInfos(planes);
    }

    public void showMixedCabinClass(boolean showMixedCabin) {
        flightInfoWidget.showMixedCabinClass(showMixedCabin);
    }

    /**
     * The two containers exclude each other: for either value, one is VISIBLE and the other is
     * GONE.
     */
    public void showFlightNotAvailable(boolean showFlightNotAvailable) {
        flightNotAvailable.setVisibility(showFlightNotAvailable ? VISIBLE : GONE);
        passengerAndPriceInfo.setVisibility(showFlightNotAvailable ? GONE : VISIBLE);
    }
}
