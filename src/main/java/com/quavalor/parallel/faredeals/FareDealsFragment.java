/*
 * Fare deals screen that shows deals in a two-column grid, lets the user choose origin and
 * destination airports through AirportPickerActivity, and opens a fare listing for a tapped deal.
 * The fragment acts as the presenter's view. onViewCreated registers it and calls setupFareDeals,
 * and the presenter pushes results back through the View methods. Origin and destination picks
 * return through onActivityResult and become getFareDeals or filterFareDealsByDestination calls.
 * An image search button, shown only when the feature flag allows it, asks for camera and storage
 * permission before launching a camera activity that is looked up by class name.
 */
package com.quavalor.parallel.faredeals;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.R;
import com.quavalor.parallel.R2;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.faredeals.list.FareDealsListAdapter;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewHolder;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareDealsFragment extends BaseLoginFragment implements FareDealsContract.View,
        FareDealsOdPickerWidget.OnDestinationClickedCallback,
        FareDealsItemViewHolder.OnFareDealsGridItemClickedCallback {

    @Inject
    FareDealsContract.Presenter presenter;

    @Inject
    FareDealsListAdapter adapter;

    @Inject
    AlertDialogFactory dialogFactory;

    @BindView(R2.id.faredeals_list)
    RecyclerView fareDealsList;

    @BindView(R2.id.faredeals_empty_layout)
    LinearLayout fareDealsEmptyLayout;

    @BindView(R2.id.faredeals_odpicker_widget)
    FareDealsOdPickerWidget odPickerWidget;

    @BindView(R2.id.search_des_with_image)
    LinearLayout imageRecognitionLayout;

    @Inject
    AppFeatureFlag appFeatureFlag;

    /**
     * Holds the airports given to the destination picker. It starts empty and is replaced by
     * reference whenever the presenter calls setAirportList.
     */
    private ArrayList<Airport> airportList = new ArrayList<>();

    /**
     * Request codes matched in onActivityResult; the login code is also given to the base class
     * through getLoginCode.
     */
    static class RequestCodes {
        static final int LOGIN  = 302;
        static final int FARE_DEALS_ORIGIN_DESTINATION = 303;
    }

    /**
     * onRequestPermissionsResult matches on this code. It reads grantResults[0] and [1] in this
     * array's order: camera first, then storage.
     */
    private static final int CAMERA_STORAGE_PERMISSION = 100;
    private String[] CameraAndStoragePermission = {
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static FareDealsFragment newInstance() {
        return new FareDealsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fare_deals;
    }
    @Override
    protected int getToolbarTitle() { return R.string.fare_deals_page_title; }

    @Override
    public void onAttach(@NonNull Context context) {
        // Fields are injected before super.onAttach runs, so they are set before the base
        // lifecycle moves on to view creation.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    // region oncreate methods
    @Override
    protected boolean enableBackButton(){return true;}

    @Override
    protected int getIdMenu(){ return R.menu.fare_deals_toolbar_menu; }

    @Override
    protected int getIdMenuItem(){return R.id.fare_deals_toolbar_menu_avatar;}
    // endregion

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before setupFareDeals runs at the end of this method, so presenter
        // callbacks during setup have a view to reach.
        presenter.setView(this);

        // GONE rather than INVISIBLE, so the button takes no space when the feature is off.
        imageRecognitionLayout.setVisibility(appFeatureFlag.enableImageRecognition() ? View.VISIBLE : View.GONE);

        // Two columns. Positions the adapter reports as header or footer span both columns; every
        // other item takes one cell.
        final GridLayoutManager manager = new GridLayoutManager(getActivity() , 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeaderFooter(position) ? manager.getSpanCount() : 1;
            }
        });

        adapter.setCallbacks(this);

        fareDealsList.setLayoutManager(manager);
        fareDealsList.setAdapter(adapter);

        odPickerWidget.setCallback(this);

        setHasOptionsMenu(true);

        // This call comes last, after the grid, the adapter callbacks and the picker widget are
        // set up, because results can arrive through the View methods straight away.
        presenter.setupFareDeals();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before the base class tears down the view.
        presenter.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onOriginClicked() {
        // onAirportSelected expects the result's "pickerType" extra to be "origin" or
        // "destination". The current origin code and "FD" are passed to the picker unchanged.
        AirportPickerActivity.startInstanceForResult(this, "origin", odPickerWidget.getOriginAirportCode(), "FD", RequestCodes.FARE_DEALS_ORIGIN_DESTINATION);
    }

    @Override
    public void onDestinationClicked() {
        // The destination picker shares the origin's request code and also receives the current
        // airport list.
        AirportPickerActivity.startInstanceForResult(this, "destination", odPickerWidget.getOriginAirportCode(), "FD", RequestCodes.FARE_DEALS_ORIGIN_DESTINATION, airportList);
    }

    @Override
    public void onDestinationResetClicked() {
        // Clears the widget, then asks the presenter to filter with the literal value "All
        // Destinations".
        odPickerWidget.resetDestination();
        presenter.filterFareDealsByDestination("All Destinations");
    }

    @Override
    public void showFareDeals(List<FareDealsListViewModel> fareDeals) {
        adapter.setFareDeals(fareDeals);
    }

    @Override
    public void resetDestination(){
        odPickerWidget.resetDestination();
    }

    @Override
    public void showDefaultOrigin(Airport currentOrigin){
        // The widget receives only the airport's code and city name.
        odPickerWidget.setOriginAirport(currentOrigin.getAirportCode(), currentOrigin.getCityName());
    }

    @Override
    public void setEmptyState(){
        fareDealsEmptyLayout.setVisibility(View.VISIBLE);
        // The adapter is emptied as well, so old deals do not remain in the list.
        adapter.setEmptyList();
    }

    @Override
    public void hideEmptyState(){
        fareDealsEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void setAirportList(ArrayList<Airport> airportList) {
        this.airportList = airportList;
    }

    @Override
    public void showError(String message) {
        // The message is shown as is in an OK dialog.
        dialogFactory.getOkDialog(getContext(), message).show();
    }

    @Override
    public void showLoadingSpinner(){
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner(){
        hideSqLoadingDialog();
    }

    @Override
    public void onFareDealsGridItemClick(FareDealsItemViewModel fareDealsItem) {
        // The origin city name comes from the widget, not from the tapped deal.
        FareListingActivity.startInstance(getActivity(), fareDealsItem, odPickerWidget.getOriginCityName());
    }

    // region Results from external activities
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK, or that carry no data, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {

            switch (requestCode) {

                case RequestCodes.FARE_DEALS_ORIGIN_DESTINATION:
                    Airport selectedAirport = data.getParcelableExtra("airport");
                    String pickerType = data.getStringExtra("pickerType");

                    // A null airport means nothing was chosen, so the widget and the presenter are
                    // left untouched.
                    if (selectedAirport != null) {
                        onAirportSelected(pickerType, selectedAirport);
                    }
                    break;
                case RequestCodes.LOGIN:
                    // After a successful login the options menu is invalidated so the toolbar is
                    // redrawn.
                    getActivity().invalidateOptionsMenu();
                    break;
            }
        }
    }

    /**
     * A new origin reloads deals from the presenter for the new origin code. A new destination
     * only filters by the destination city name. Any other picker type throws
     * UnsupportedOperationException.
     */
    private void onAirportSelected(String pickerType, Airport selectedAirport) {
        switch (pickerType) {
            case "origin":
                odPickerWidget.setOriginAirport(selectedAirport.getAirportCode(), selectedAirport.getCityName());
                presenter.getFareDeals(odPickerWidget.getOriginAirportCode());
                break;
            case "destination":
                odPickerWidget.setDestinationAirport(selectedAirport.getAirportCode(), selectedAirport.getCityName());
                presenter.filterFareDealsByDestination(odPickerWidget.getDestinationCityName());
                break;
            default:
                throw new UnsupportedOperationException("No such airport picker type");
        }
    }

    // endregion
    @OnClick(R2.id.search_des_with_image)
    public void searchDestinationWithImage(){
        // Both permissions are requested together if either one is missing; the answer arrives in
        // onRequestPermissionsResult.
        if (!isCameraAndStoragePermissionGranted()){
            requestPermissions(CameraAndStoragePermission, CAMERA_STORAGE_PERMISSION);
        } else {
            startImageRecognitionActivity();
        }
    }

    private void startImageRecognitionActivity(){
        try {
            // The class is resolved by name at runtime, so this module needs no compile-time
            // reference to it. If the class is absent, the exception is caught and only printed,
            // and the button does nothing.
            Class<?> cls = Class.forName("com.quavalor.place.main.CameraActivity");
            startActivity(new Intent(getActivity(), cls));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isCameraAndStoragePermissionGranted(){
        boolean isCamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean isStorage =  ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return isCamera && isStorage;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The activity launches only when both entries are granted; a denial leaves the screen
        // unchanged.
        if (requestCode == CAMERA_STORAGE_PERMISSION && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            startImageRecognitionActivity();
        }
    }

    @Override
    protected int getLoginCode() {return RequestCodes.LOGIN;}
}
