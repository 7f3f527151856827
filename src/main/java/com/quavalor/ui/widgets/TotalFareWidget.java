/*
 * Shows a total fare as a currency, a price and a passenger summary, plus a chevron that can be
 * made visible. Every constructor runs setup, which injects the formatter, inflates the layout and
 * binds the views. For that reason the widget must be built in an Activity whose application is an
 * SqApplication. Passenger text is either passed in already formatted or built from the adult,
 * child and infant counts.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.flightsearch.PassengerSelectionCountFormatter;
import com.quavalor.flightsearch.PassengerCountModel;

import javax.inject.Inject;

public class TotalFareWidget extends LinearLayout {

    @BindView(R.id.total_fare_price) PriceTextView price;
    @BindView(R.id.total_fare_currency) TextView currency;
    @BindView(R.id.total_fare_passengers) TextView passenger;
    @BindView(R.id.total_fare_chevron) ImageView chevron;

    @Inject PassengerSelectionCountFormatter formatter;

    public TotalFareWidget(Context context) {
        super(context);
        setup();
    }

    public TotalFareWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TotalFareWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public TotalFareWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * passengerCountModel must not be null. The formatter's output is upper-cased before it is
     * shown.
     */
    public void setPassengerCounts(PassengerCountModel passengerCountModel) {
        String passengerSelectionCounts = formatter.getFormattedPassengerSelection(passengerCountModel.getAdultCount(),
                passengerCountModel.getChildCount(), passengerCountModel.getInfantCount()).toUpperCase();
        passenger.setText(passengerSelectionCounts);
    }

    public void setFare(FareViewModel fareViewModel) {
        currency.setText(fareViewModel.getCurrency());
        // Uses plain setText, so PriceTextView's smaller decimal span is not applied to this
        // price.
        price.setText(fareViewModel.getPrice());
    }

    /**
     * Same display as the overload above, but takes raw strings instead of a view model.
     */
    public void setFare(String newCurrency, String newPrice) {
        currency.setText(newCurrency);
        price.setText(newPrice);
    }

    public void setPassengerCount(String passengerCount) {
        passenger.setText(passengerCount);
    }

    /**
     * No method here hides the chevron again, so once shown it stays visible for this view.
     */
    public void showChevron() {
        chevron.setVisibility(VISIBLE);
    }

    /**
     * The order matters: injection fills formatter, then the layout is inflated, and binding comes
     * last because it looks up the inflated children.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);

        LayoutInflater.from(getContext()).inflate(R.layout.widget_total_fare, this);
        ButterKnife.bind(this);
    }
}
