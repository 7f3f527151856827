/*
 * Hosts the flight status screen: a ViewPager with two pages, search by route at position 0 and
 * search by flight number at position 1. Both pages are built from the dependencies that Dagger
 * injects in onAttach. Injection must therefore finish before onCreateView, which builds the pages
 * from those fields. Airport picker results are passed back to the route page, and a login result
 * refreshes the toolbar menu.
 */
package com.quavalor.flightstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.msl.airport.Airport;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FlightStatusFragment extends BaseLoginFragment {

    public static final String TAG = FlightStatusFragment.class.getName();
    /**
     * Positions passed to the adapter: the route page comes first and the flight number page
     * second.
     */
    private static final int FLIGHT_NUMBER_VIEW_POSITION = 1;
    private static final int ROUTE_VIEW_POSITION = 0;

    @Inject
    DateSelectionFactory dateSelectionFactory;
    @Inject
    AlertDialogFactory alertDialogFactory;
    @Inject
    SearchButtonValidator searchButtonValidator;
    @Inject
    FlightStatusByRouteContract.Presenter flightStatusByRoutePresenter;
    @Inject
    FlightStatusByFlightNumberContract.Presenter flightStatusByFlightNumberPresenter;
    @Inject
    FlightNumberStyleValidator flightNumberStyleValidator;

    @BindView(R2.id.flightstatus_view_pager)
    ViewPager viewPager;

    /**
     * Kept as a field because onActivityResult must push picked airports into it, while the flight
     * number page needs no later access.
     */
    private FlightStatusByRouteView routePageView;

    public static FlightStatusFragment newInstance() {
        return new FlightStatusFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_flight_status;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.flight_status_page_title;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after super.onCreateView because setupViewPager calls setAdapter on viewPager,
        // which must already be bound by then.
        setupViewPager();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so all injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter();

        routePageView =  new FlightStatusByRouteView(getActivity(), dateSelectionFactory, alertDialogFactory, searchButtonValidator,
                flightStatusByRoutePresenter);
        FlightStatusByFlightNumberView flightNumberPageView =  new FlightStatusByFlightNumberView(getActivity(), dateSelectionFactory, alertDialogFactory, searchButtonValidator,
                flightNumberStyleValidator, flightStatusByFlightNumberPresenter);

        adapter.addView(routePageView, ROUTE_VIEW_POSITION);
        adapter.addView(flightNumberPageView, FLIGHT_NUMBER_VIEW_POSITION);

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // 201: result of the airport picker
        if (requestCode == FlightStatusByRouteView.RequestCodes.FLIGHT_STATUS_ORIGIN_DESTINATION) {
            Airport airport = data.getParcelableExtra("airport");
            String pickerType = data.getStringExtra("pickerType");

            if (airport != null) {
                // A result with no airport extra leaves the route page unchanged.
                onAirportSelected(pickerType, airport);
            }
        }else if(requestCode == RequestCode.LOGIN){
            // Invalidating the options menu makes the activity recreate it after a successful
            // login.
            getActivity().invalidateOptionsMenu();
        }
    }

    private void onAirportSelected(String pickerType, Airport airport) {
        // pickerType must be origin or destination; any other value throws
        // UnsupportedOperationException, and a null value makes the string switch throw
        // NullPointerException.
        switch (pickerType) {
            case "origin":
                routePageView.setOriginAirport(airport.getAirportCode(), airport.getCityName());
                break;
            case "destination":
                routePageView.setDestinationAirport(airport.getAirportCode(), airport.getCityName());
                break;
            default:
                throw new UnsupportedOperationException("No such airport picker type");
        }
    }

    @Override
    protected boolean enableBackButton() {
        return false;
    }

    @Override
    public int getIdMenu() {
        return R.menu.flight_status_toolbar_menu;
    }

    @Override
    public int getIdMenuItem() {
        return R.id.flight_status_login_avatar;
    }

    @Override
    public int getLoginCode() {
        // Returns the same code that onActivityResult compares against to recognise the login
        // result.
        return RequestCode.LOGIN;
    }

    static class RequestCode {
        static final int LOGIN = 301;
    }

}
