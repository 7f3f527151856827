/*
 * Screen where the user picks passenger counts and a cabin class. A fragment opens it for a
 * result, and it returns the choices when Done is tapped. Starting values arrive as intent extras;
 * onCreate seeds both widgets from them and lets the presenter disable infants for redemptions.
 * Each onResume hands the presenter a new stream of cabin class codes, which onPause disposes, and
 * the presenter answers through the View methods by adjusting the count widget.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PassengersSelectionActivity extends BaseActivity implements PassengerSelectionContract.View {
    @BindView(R.id.passenger_count_selector) PassengerCountWidget passengerCount;
    @BindView(R.id.cabin_class_selection_widget) CabinClassSelectionWidget cabinClassSelectionWidget;

    @Inject PassengerSelectionContract.Presenter presenter;

    /**
     * Packs the starting cabin code, counts and redemption flag under the IntentExtras keys. The
     * fragment later receives the ResultIntentExtras bundle in onActivityResult under requestCode.
     */
    public static void startInstanceForResult(
            Fragment fragment, String cabinClassCode, int adultCount, int childCount, int infantCount,
            boolean isRedeemFlight, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PassengersSelectionActivity.class);
        intent.putExtra(PassengersSelectionActivity.IntentExtras.CABIN_CLASS, cabinClassCode);
        intent.putExtra(PassengersSelectionActivity.IntentExtras.ADULT, adultCount);
        intent.putExtra(PassengersSelectionActivity.IntentExtras.CHILD, childCount);
        intent.putExtra(PassengersSelectionActivity.IntentExtras.INFANT, infantCount);
        intent.putExtra(PassengersSelectionActivity.IntentExtras.IS_REDEEM_FLIGHT, isRedeemFlight);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getToolbarTitle() { return R.string.empty_string; }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flight_search_passengers_selection;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter field is filled here, after super.onCreate, so nothing before this line
        // may use it.
        AndroidInjection.inject(this);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        // The view must be set before updatePaxSelection, because for redemptions that call
        // reaches back into disableInfantSelection.
        presenter.setView(this);
        // This initial check happens before onResume subscribes, so it is the state that the
        // stream's first emission reports.
        cabinClassSelectionWidget.setCabinClassSelection(getCabinClassCode());
        passengerCount.setDefaultPassengersCounts(getAdultCount(), getChildCount(), getInfantCount());
        presenter.updatePaxSelection(getIsRedeemFlight());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // checkedChanges emits the current selection as soon as it is subscribed. For normal
        // flights that first emission is skipped, so resuming keeps the user's counts. For
        // redemptions it is kept, so every resume sets the limit to 6 and resets the counts.
        Observable<String> selections = cabinClassSelectionWidget.selections();
        if (!getIsRedeemFlight()) {
            selections = selections.skip(1);
        }

        presenter.setCabinClassListener(getIsRedeemFlight(), selections);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the cabin class subscription; onResume builds a new one.
        presenter.onViewPaused();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.toolbar_done_button:
                finishWithResult();
                return true;

            default: return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only the Done item sets RESULT_OK with data. Leaving by back or close keeps Android's
     * default RESULT_CANCELED with no bundle.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtras(getPassengerSelectionResultsBundle());
        setResult(RESULT_OK, data);
        finish();
    }

    @NonNull
    private Bundle getPassengerSelectionResultsBundle() {
        // Counts are read from the widget by type string at finish time, so they reflect any reset
        // triggered by a cabin change.
        int adult = passengerCount.getCountForType("ADULT");
        int child = passengerCount.getCountForType("CHILD");
        int infant = passengerCount.getCountForType("INFANT");

        Bundle bundle = new Bundle();
        bundle.putInt(ResultIntentExtras.ADULT, adult);
        bundle.putInt(ResultIntentExtras.CHILD, child);
        bundle.putInt(ResultIntentExtras.INFANT, infant);
        // The code is read back from the widget rather than from the intent, so an unrecognised
        // incoming code comes back as "Y".
        bundle.putString(ResultIntentExtras.CABIN_CLASS, cabinClassSelectionWidget.getSelectedCabinClass());
        return bundle;
    }

    @Override
    public void setMaxNumberOfPassengers(int maxNumberOfPassengers) {
        passengerCount.setMaxNumberOfPassengers(maxNumberOfPassengers);
    }

    @Override
    public void resetPassengerCount() {
        passengerCount.resetPassengerCount();
    }

    @Override
    public void disableInfantSelection() {
        passengerCount.disableInfantSelection();
    }

    private String getCabinClassCode() {
        return getIntent().getStringExtra(PassengersSelectionActivity.IntentExtras.CABIN_CLASS);
    }

    /**
     * Missing extras default to one adult, no children and no infants.
     */
    private int getAdultCount() {
        return getIntent().getIntExtra(PassengersSelectionActivity.IntentExtras.ADULT, 1);
    }

    private int getChildCount() {
        return getIntent().getIntExtra(PassengersSelectionActivity.IntentExtras.CHILD, 0);
    }

    private int getInfantCount() {
        return getIntent().getIntExtra(PassengersSelectionActivity.IntentExtras.INFANT, 0);
    }

    private boolean getIsRedeemFlight() {
        return getIntent().getBooleanExtra(IntentExtras.IS_REDEEM_FLIGHT, false);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Keys of the returned bundle. They hold the same string values as IntentExtras, so the result
     * uses the same names as the request.
     */
    public static class ResultIntentExtras {
        public static final String ADULT = "adult";
        public static final String CHILD = "child";
        public static final String INFANT = "infant";
        public static final String CABIN_CLASS = "cabin_class";
    }

    public static class IntentExtras {
        public static final String ADULT = "adult";
        public static final String CHILD = "child";
        public static final String INFANT = "infant";
        public static final String CABIN_CLASS = "cabin_class";
        public static final String IS_REDEEM_FLIGHT = "redeem_flight";
    }
}
