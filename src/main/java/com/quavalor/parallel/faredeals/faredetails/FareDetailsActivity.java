/*
 * Shows one fare deal's details and acts as the View half of the FareDetailsContract pair. It
 * reads the deal id and origin city from its launching Intent and hands them to the injected
 * presenter on every resume; the presenter then pushes values back through the setter methods.
 * Most setters only write text into views bound by field annotations. A few also cache raw values
 * (outbound periods, advance purchase, stays, pax count, completion date, other conditions) that
 * are later forwarded to the calendar and other-conditions screens. The presenter must be injected
 * and given this view before onResume, which onCreate ensures.
 */
package com.quavalor.parallel.faredeals.faredetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.parallel.R;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.otherconditions.OtherConditionsActivity;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareDetailsActivity extends BaseActivity implements FareDetailsContract.View {

    /**
     * Launches the screen with both extras it later reads; the id is stored as an int so
     * getIntExtra can read it back.
     */
    public static void startInstance(final Context context, final int fareDealsId, final String originCityName) {
        final Intent intent = new Intent(context, FareDetailsActivity.class);
        intent.putExtra(IntentExtras.FARE_DEAL_ID, fareDealsId);
        intent.putExtra(IntentExtras.FARE_DEAL_ORIGIN_CITY, originCityName);
        context.startActivity(intent);
    }

    /**
     * Shared keys for the Intent extras and for the saved-state bundle entry of the deal id.
     */
    public static class IntentExtras {

        public static final String FARE_DEAL_ID = "fareDealId";
        public static final String FARE_DEAL_ORIGIN_CITY = "fareDealOriginCity";

    }

    @Inject
    FareDetailsContract.Presenter presenter;
    @Inject
    AlertDialogFactory dialogFactory;
    @BindView(R.id.faredeals_fare_details_collapsing_image)
    ImageView collapsingImage;
    @BindView(R.id.faredeals_fare_details_collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.faredeals_fare_details_economy_from)
    TextView economyFrom;
    @BindView(R.id.faredeals_fare_details_fare)
    TextView fare;
    @BindView(R.id.faredeals_fare_details_outbound_period_value)
    TextView outboundPeriod;
    @BindView(R.id.faredeals_fare_details_inbound_period_value)
    TextView inboundPeriod;
    @BindView(R.id.faredeals_fare_details_travel_completion_date_value)
    TextView travelCompletionDate;
    @BindView(R.id.faredeals_fare_details_book_by_value)
    TextView bookBy;
    @BindView(R.id.faredeals_fare_details_fare_conditions_itinerary_change_value)
    TextView fareConditionsItineraryChange;
    @BindView(R.id.faredeals_fare_details_fare_conditions_cancellation_refund_value)
    TextView fareConditionsCancellationRefund;
    @BindView(R.id.faredeals_fare_details_minimum_stay_value)
    TextView minStay;
    @BindView(R.id.faredeals_fare_details_minimum_stay)
    TextView minStayLabel;
    @BindView(R.id.faredeals_fare_details_maximum_stay_value)
    TextView maxStay;
    @BindView(R.id.faredeals_fare_details_maximum_stay)
    TextView maxStayLabel;
    @BindView(R.id.faredeals_fare_details_advanced_purchase_value)
    TextView advancedPurchase;
    @BindView(R.id.faredeals_fare_details_advanced_purchase)
    TextView advancedPurchaseLabel;
    @BindView(R.id.faredeals_fare_details_earn_krisflyer_miles_value)
    TextView earnKrisflyerMiles;
    @BindView(R.id.faredeals_fare_details_upgrade_with_miles_value)
    TextView upgradeWithMiles;
    @BindView(R.id.faredeals_fare_details_valid_inbound_flight_value)
    TextView validInboundFlight;
    @BindView(R.id.faredeals_fare_details_valid_outbound_flight_value)
    TextView validOutboundFlight;
    @BindView(R.id.faredeals_fare_details_itinerary_change_value)
    TextView itineraryChange;
    @BindView(R.id.faredeals_fare_details_cancellation_refund_value)
    TextView cancellationRefund;
    @BindView(R.id.faredeals_fare_details_minimum_pax_value)
    LinearLayout minPaxLayout;
    @BindView(R.id.faredeals_fare_details_inbound_period_container)
    LinearLayout inBoundPeriodContainer;
    /**
     * Filled by setOutboundPeriodList and only read when starting the calendar; stays null until
     * the presenter supplies it.
     */
    private List<OutboundPeriods> outboundPeriods;
    private int minimumPax;

    private String advancedPurchaseValue;
    private String travelCompletionDateValue;
    private String minimumStay;
    private String maximumStay;
    /**
     * Starts at 0, which is also the fallback when the launching Intent carries no deal id.
     */
    private int selectedDealId = 0;
    private String otherConditions;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_details;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before setView, because presenter stays null until Dagger fills it.
        AndroidInjection.inject(this);
        presenter.setView(this);
        // The same font is applied to the collapsed and expanded titles so the title keeps one
        // face while the toolbar collapses; the collapsing toolbar is used straight after
        // super.onCreate, so views must already be bound by then.
        final Typeface typeface = ResourcesCompat.getFont(this, R.font.sigvar_serial_regular);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.CollapsingToolbarFareListingText);


        // A restored bundle wins over the Intent so the id saved in onSaveInstanceState is reused
        // after recreation; a missing entry reads as 0.
        if (savedInstanceState != null) {
            selectedDealId = savedInstanceState.getInt(IntentExtras.FARE_DEAL_ID);
        } else {
            selectedDealId = getIntent().getIntExtra(IntentExtras.FARE_DEAL_ID, selectedDealId);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Only the deal id is saved; the cached setter values are not, so they rely on the
        // presenter sending them again from onResume.
        outState.putInt(IntentExtras.FARE_DEAL_ID, getFareDealId());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the presenter is asked for the deal each
        // time the screen returns to the front; the origin city is null if the extra was absent.
        presenter.onViewResumed(getFareDealId(), getOriginCity());
    }

    @Override
    public void proceedToDateSelection(final String fareDetailTagPrefix,
                                       final String selectedOutgoingCityName,
                                       final String selectedOutgoingCityKey,
                                       final String selectedDestinationCityName,
                                       final String selectedDestinationCityKey) {
        // Forwards the values cached by earlier setters; if called before they arrived, the
        // strings are null and minimumPax is 0, while a null period list is replaced by an empty
        // list.
        FareDetailsCalendarActivity.startInstance(this,
                outboundPeriods != null ? outboundPeriods : Collections.emptyList(), advancedPurchaseValue, travelCompletionDateValue,
                minimumStay, maximumStay, minimumPax, fareDetailTagPrefix,
                selectedOutgoingCityName, selectedOutgoingCityKey, selectedDestinationCityName, selectedDestinationCityKey);
    }

    @Override
    public void setCustomTitle(final String titleText) {
        getSupportActionBar().setTitle(titleText);
    }

    @Override
    public void setCollapsingToolbarImage(final String imageUrl) {
        Picasso.with(getApplicationContext())
                .load(imageUrl)
                .into(collapsingImage);
    }

    @Override
    public void setCabinClass(final int cabinClass) {
        // cabinClass is a string resource id; its text is upper-cased with the default locale
        // before going into the format string.
        economyFrom.setText(getString(R.string.fare_deals_class_from, getString(cabinClass).toUpperCase()));
    }

    @Override
    public void setFare(final String currencyCode, final int fareInCents) {
        // The int is passed straight into the format string as given, using the application
        // context's resources.
        fare.setText(getApplicationContext().getString(R.string.fare_deals_price_format, currencyCode, fareInCents));
    }

    @Override
    public void setOutboundPeriod(final String outboundPeriod) {
        this.outboundPeriod.setText(outboundPeriod);
    }

    @Override
    public void setInboundPeriod(final String inboundPeriod) {
        // The container is made visible here, so it only shows once an inbound period has been
        // supplied.
        inBoundPeriodContainer.setVisibility(View.VISIBLE);
        this.inboundPeriod.setText(inboundPeriod);
    }

    @Override
    public void setTravelCompletionDate(final String travelCompletionDate) {
        this.travelCompletionDate.setText(travelCompletionDate);
    }

    @Override
    public void setBookByDate(final String bookBy) {
        this.bookBy.setText(bookBy);
    }

    @Override
    public void setMinimumPax(final int minimumPax) {
        // Clears icons from any earlier call so repeated calls, such as one per resume, don't
        // stack them.
        minPaxLayout.removeAllViewsInLayout();
        this.minimumPax = minimumPax;
        // One icon per passenger: a value of 3 adds three icons, and 0 or a negative value leaves
        // the row empty.
        for (int i = 1; i <= minimumPax; i++) {
            // Inflated without a parent, so layout params declared on the widget's root are not
            // applied when it is added.
            final ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.widget_fare_deals_min_pax, null, false);
            minPaxLayout.addView(imageView);
        }
    }

    @Override
    public void setFareConditionsItineraryChange(final String fareConditionsItineraryChange) {
        this.fareConditionsItineraryChange.setText(fareConditionsItineraryChange);
    }

    @Override
    public void setFareConditionsCancellationRefund(final String fareConditionsCancellationRefund) {
        this.fareConditionsCancellationRefund.setText(fareConditionsCancellationRefund);
    }

    @Override
    public void setMinimumStay(final String minimumStay) {
        // Cached even when empty so the calendar receives the same value; the string must not be
        // null because length() is called on it.
        this.minimumStay = minimumStay;
        // An empty string leaves the label and value at whatever visibility the layout gives them.
        if (minimumStay.length() != 0) { /* check if there is data for minimum stay */
            minStayLabel.setVisibility(View.VISIBLE);
            minStay.setVisibility(View.VISIBLE);
            minStay.setText(minimumStay);
        }
    }

    @Override
    public void setMaximumStay(final String maximumStay) {
        // Same rule as setMinimumStay: cached first, shown only when non-empty, and null is not
        // accepted.
        this.maximumStay = maximumStay;
        if (maximumStay.length() != 0) { /* check if there is data for maximum stay */
            maxStayLabel.setVisibility(View.VISIBLE);
            maxStay.setVisibility(View.VISIBLE);
            maxStay.setText(maximumStay);
        }
    }

    @Override
    public void setAdvancedPurchaseValue(final String advancedPurchaseValue) {
        // The raw value is kept for the calendar while the presenter is asked to format it; that
        // call returns nothing, so formatted text has to come back through a View method such as
        // showAdvancedPurchaseDate.
        this.advancedPurchaseValue = advancedPurchaseValue;
        presenter.getFormattedAdvancedPurchaseDate(advancedPurchaseValue);
    }

    @Override
    public void showAdvancedPurchaseDate(final String formattedAdvancedPurchase) {
        // Empty text leaves the advance purchase row as the layout declares it; null would throw
        // on isEmpty().
        if (!formattedAdvancedPurchase.isEmpty()) { /* check if there is data for advanced purchase */
            advancedPurchase.setVisibility(View.VISIBLE);
            advancedPurchaseLabel.setVisibility(View.VISIBLE);
            advancedPurchase.setText(formattedAdvancedPurchase);
        }
    }

    @Override
    public void setEarnKFMiles(final String value) {
        this.earnKrisflyerMiles.setText(value);
    }

    @Override
    public void setUpgradeWithKFMiles(final String value) {
        this.upgradeWithMiles.setText(value);
    }

    @Override
    public void setValidInboundFlights(final String validInboundFlight) {
        this.validInboundFlight.setText(validInboundFlight);
    }

    @Override
    public void setValidOutboundFlights(final String validOutboundFlight) {
        this.validOutboundFlight.setText(validOutboundFlight);
    }

    @Override
    public void setItineraryChange(final String value) {
        this.itineraryChange.setText(value);
    }

    @Override
    public void setCancellationRefund(final String value) {
        this.cancellationRefund.setText(value);
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void setOutboundPeriodList(final List<OutboundPeriods> outboundPeriods) {
        // Stored as given and only read when the calendar is started.
        this.outboundPeriods = outboundPeriods;
    }

    @Override
    public void setTravelCompletionDateDefaultDateFormat(final String travelCompletionDateDefaultDateFormat) {
        // Kept apart from the text shown by setTravelCompletionDate; this value is what the
        // calendar screen receives.
        travelCompletionDateValue = travelCompletionDateDefaultDateFormat;
    }

    @Override
    public void showError(final String errorMessage) {
        // A new OK dialog is built for every error.
        dialogFactory.getOkDialog(this, errorMessage).show();
    }

    @Override
    protected void onPause() {
        // The presenter is told first, before the base class pauses.
        presenter.onViewPaused();
        super.onPause();
    }

    @Override
    public void setOtherConditions(final String otherConditions) {
        this.otherConditions = otherConditions;
    }

    @OnClick(R.id.faredeals_fare_details_other_conditions_label)
    public void onClickOtherConditions() {
        // Passes null if setOtherConditions has not been called yet.
        OtherConditionsActivity.startInstance(this, getOtherConditions());
    }

    @OnClick(R.id.faredeals_fare_details_book_button)
    public void onBookNowClicked() {
        // Only forwards the click; what booking does is up to the presenter.
        presenter.onBookNowClicked();
    }


    private int getFareDealId() {
        return selectedDealId;
    }

    private String getOtherConditions() {
        return otherConditions;
    }

    private String getOriginCity() {
        // Read from the Intent on each call rather than from saved state; Android keeps the
        // launching Intent across recreation, so the value survives rotation.
        return getIntent().getStringExtra(IntentExtras.FARE_DEAL_ORIGIN_CITY);
    }
}
