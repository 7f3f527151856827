/*
 * Shows a loading dialog while a flight search runs, and hands the search parameters stored in its
 * arguments to an injected presenter when the dialog is created. The presenter reports back
 * through proceed, proceedToFlexibleDates or showError. These open the next screen through one of
 * two injected launchers or notify the caller's callback. Pausing stops the search and dismisses
 * the dialog, so results never arrive at a paused screen.
 */
package com.quavalor.flightsearch.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.quavalor.flightsearch.FlexibleDateSuccessLauncher;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.FlightSearchSuccessLauncher;
import com.quavalor.flightsearch.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FlightSearchLoadingDialogFragment extends DialogFragment implements FlightSearchLoadingContract.View {

    private static final String TAG = FlightSearchLoadingDialogFragment.class.getName();

    /**
     * Argument keys shared by newInstance and the getters that read the arguments back.
     */
    static class BundleKeys {
        static final String FLIGHT_SEARCH_PARAMS = "flightSearchParams";
        static final String ORIGIN_CITY = "originCity";
        static final String DESTINATION_CITY = "destinationCity";
        static final String IS_FARE_DEAL_FLOW = "getIsFareDealFlow";
    }

    @Inject FlightSearchLoadingContract.Presenter presenter;
    @Inject FlightSearchSuccessLauncher searchSuccessLauncher;
    @Inject FlexibleDateSuccessLauncher flexibleDateSuccessLauncher;
    /**
     * Set only by show(Context, LoadResultCallback). showError calls it, so the dialog must be
     * shown that way for errors to be reported.
     */
    private LoadResultCallback loadingCallback;

    public static FlightSearchLoadingDialogFragment newInstance(String originCity,
            String destinationCity,
            FlightSearchParams flightSearchParams,
            boolean isFareDealFlow) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.ORIGIN_CITY, originCity);
        bundle.putString(BundleKeys.DESTINATION_CITY, destinationCity);
        bundle.putParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS, flightSearchParams);
        bundle.putBoolean(BundleKeys.IS_FARE_DEAL_FLOW, isFareDealFlow);

        FlightSearchLoadingDialogFragment fragment = new FlightSearchLoadingDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter and launchers are set before any
        // later lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Loading);
        builder.setView(R.layout.fragment_flight_search_loading);

        // The view is set before the search starts because the presenter calls back into it when
        // results or errors arrive.
        presenter.setView(this);
        presenter.onViewResumed(getFlightSearchParams(), getIsFareDealFlow());

        return builder.create();
    }

    @Override public void onPause() {
        // Clearing the subscriptions first stops pending results from calling proceed or showError
        // after the dialog is dismissed.
        presenter.onViewPaused();
        dismiss();
        super.onPause();
    }

    public void show(Context context, LoadResultCallback callback) {
        loadingCallback = callback;
        // The context must be an AppCompatActivity, otherwise the cast throws ClassCastException.
        show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
    }

    @Override public void proceed(String tripType) {
        searchSuccessLauncher.launchOnSuccess(getActivity(),
                tripType,
                getOriginCity(),
                getDestinationCity());
    }

    /**
     * Unlike proceed, this also passes the original search parameters to the flexible-date
     * launcher.
     */
    @Override public void proceedToFlexibleDates(String tripType) {
        flexibleDateSuccessLauncher.launchOnSuccess(getActivity(),
                tripType,
                getOriginCity(),
                getDestinationCity(),
                getFlightSearchParams());
    }

    @Override
    public void showError() {
        dismiss();
        loadingCallback.onError();
    }

    private FlightSearchParams getFlightSearchParams() {
        return getArguments().getParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS);
    }

    public String getOriginCity() {
        return getArguments().getString(BundleKeys.ORIGIN_CITY);
    }

    public String getDestinationCity() {
        return getArguments().getString(BundleKeys.DESTINATION_CITY);
    }

    private boolean getIsFareDealFlow() {
        return getArguments().getBoolean(BundleKeys.IS_FARE_DEAL_FLOW);
    }

    public interface LoadResultCallback {
        void onError();
    }
}
