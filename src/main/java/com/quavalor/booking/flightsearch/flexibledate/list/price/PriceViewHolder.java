/*
 * Shows one price cell and reports taps on it. The cell displays the currency code, the price, a
 * low-fare label and selected styling, all taken from a PriceViewModel. The callback arrives from
 * the adapter at creation and is kept for the holder's life. bindView reapplies the text,
 * visibility, colours and click listener on every bind, so a recycled cell fully takes on its new
 * model.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.price;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class PriceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.flexibledate_price_container)
    LinearLayout priceContainer;
    @BindView(R.id.flexibledate_currency_code)
    TextView currencyCodeText;
    @BindView(R.id.flexibledate_price)
    PriceTextView priceText;
    @BindView(R.id.flexibledate_low_fare)
    TextView lowFareText;
    private final OnPriceFlexibleDateClickedCallback onPriceClickedCallback;

    public PriceViewHolder(View itemView, final OnPriceFlexibleDateClickedCallback onPriceClickedCallback) {
        super(itemView);
        this.onPriceClickedCallback = onPriceClickedCallback;

        ButterKnife.bind(this, itemView);
    }

    public void bindView(@NonNull final PriceViewModel viewModel) {
        currencyCodeText.setText(viewModel.getCurrencyCode());
        priceText.setPrice(viewModel.getPrice());
        // GONE rather than INVISIBLE, so the label takes no space when the fare is not low.
        lowFareText.setVisibility(viewModel.isLowFare() ? View.VISIBLE : View.GONE);
        // Each branch sets the background and both text colours, so no colour from an earlier
        // bound model survives recycling.
        if (viewModel.isSelected()) {
            priceContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.sia_blue));
            currencyCodeText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
            priceText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
        } else {
            priceContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
            currencyCodeText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.body_black));
            priceText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.body_black));
        }

        // The lambda captures this model, so a tap reports the dates of the row currently bound.
        // The listener replaces the one set by any earlier bind.
        priceContainer.setOnClickListener(v ->
                onPriceClickedCallback.onPriceFlexibleDateClicked(viewModel.getDepartureDate(),
                        viewModel.getReturnDate()));
    }

    /**
     * Set on the adapter and passed to each holder. returnDate may be null.
     */
    public interface OnPriceFlexibleDateClickedCallback {
        void onPriceFlexibleDateClicked(String departDate, @Nullable String returnDate);
    }
}
