/*
 * Shows one fare deal as a list row and reports taps on its select button. bindView writes each
 * field of a FareListingItemViewModel into the bound views, adds one inflated passenger icon per
 * minimum passenger and one outbound-period text view, and wires the button to the callback given
 * through setOnClickedCallback. The adapter sets that callback right after bindView; the click
 * listener reads the field only when tapped, so that order works.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.parallel.R;
import com.quavalor.parallel.R2;

public class FareListingItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.faredeals_fare_listing_minimum_pax_value)
    LinearLayout minPaxLayout;
    @BindView(R2.id.faredeals_fare_listing_fare)
    TextView fareView;
    @BindView(R2.id.faredeals_fare_listing_advanced_purchase_value)
    TextView advancePurchaseView;
    @BindView(R2.id.faredeals_fare_listing_advanced_purchase)
    TextView advancePurchaseLabel;
    @BindView(R2.id.faredeals_fare_listing_advanced_book_by_value)
    TextView bookByView;
    @BindView(R2.id.faredeals_fare_listing_outbound_period_value)
    LinearLayout outboundPeriodLayout;
    @BindView(R2.id.faredeals_fare_listing_app_exclusive)
    TextView appExclusiveView;
    @BindView(R2.id.faredeals_fare_listing_economy_from)
    TextView economyFrom;
    @BindView(R2.id.faredeals_fare_listing_select_button)
    AppCompatButton selectButton;

    /**
     * The row's root view, kept so the helper methods can reach its context for inflating and
     * reading strings.
     */
    private final View view;
    private OnListItemClickedCallback onClickedCallback;

    public FareListingItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.view = view;
    }

    public void bindView(FareListingItemViewModel fareListingItemViewModel) {
        // Hidden first because holders are reused, so a badge from a previously bound row does not
        // carry over.
        appExclusiveView.setVisibility(View.GONE);

        if (fareListingItemViewModel.isFeatured()) {
            appExclusiveView.setText(R.string.fare_deals_featured);
            appExclusiveView.setVisibility(View.VISIBLE);
        }

        // When both flags are true, the app-exclusive text wins because it is set last.
        if (fareListingItemViewModel.isAppExclusive()) {
            appExclusiveView.setText(R.string.fare_deals_app_exclusive);
            appExclusiveView.setVisibility(View.VISIBLE);
        }

        fareView.setText(view.getContext().getString(R.string.fare_deals_price_format, fareListingItemViewModel.getCurrencyCode(), fareListingItemViewModel.getFare()));

        String secondaryAdvPurchaseDuration = fareListingItemViewModel.getAdvancePurchaseDuration();
        // The duration must be non-null, since isEmpty would throw on null; an empty string leaves
        // the label and value as they are.
        if (!secondaryAdvPurchaseDuration.isEmpty()) {
            advancePurchaseLabel.setVisibility(View.VISIBLE);
            advancePurchaseView.setVisibility(View.VISIBLE);
            advancePurchaseView.setText(secondaryAdvPurchaseDuration);
        }

        bookByView.setText(fareListingItemViewModel.getBookByDate());

        Context context = economyFrom.getContext();
        // getCabinClass returns a string resource id, which is resolved and upper-cased before it
        // is placed into the class-from format.
        economyFrom.setText(context.getString(R.string.fare_deals_class_from,
                context.getString(fareListingItemViewModel.getCabinClass()).toUpperCase()));

        showPassengers(fareListingItemViewModel.getMinPaxCount());
        showOutboundPeriod(fareListingItemViewModel.getOutboundPeriodsStr());

        // The lambda captures this model, so a tap reports this row's deal id and origin city even
        // after other rows are bound.
        selectButton.setOnClickListener(v -> onClickedCallback.onListItemClicked(fareListingItemViewModel.getFareDealId(),
                fareListingItemViewModel.getOriginCityName()));
    }

    /**
     * One icon per passenger: a count of 3 adds three icons, and a count of zero or less adds
     * none.
     */
    private void showPassengers(int count) {
        for (int i = 1; i <= count; i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
            // Inflated with a null parent, so the layout attributes on the XML root are not
            // applied; addView gives the icon the container's default parameters.
            ImageView paxImage = (ImageView) layoutInflater.inflate(R.layout.widget_fare_deals_min_pax, null, false);
            minPaxLayout.addView(paxImage);
        }
    }

    private void showOutboundPeriod(String periods) {
        LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
        // The whole periods string goes into a single text view appended to the container.
        TextView textView = (TextView) layoutInflater.inflate(R.layout.widget_fare_deals_fare_listing_outbound, null, false);
        textView.setText(periods);
        outboundPeriodLayout.addView(textView);
    }

    public void setOnClickedCallback(OnListItemClickedCallback onClickedCallback) {
        this.onClickedCallback = onClickedCallback;
    }

    /**
     * FareListingActivity implements this and opens the fare details screen.
     */
    public interface OnListItemClickedCallback {
        void onListItemClicked(int fareDealsId, String originCityName);
    }
}
