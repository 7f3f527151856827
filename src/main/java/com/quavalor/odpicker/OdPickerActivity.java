/*
 * Screen showing a searchable list of airports or cities. A tap either returns the chosen airport
 * to the caller or hands a city code to the presenter. Static starters put the launch settings
 * into intent extras, and one overload also puts an airport list into a static field. onCreate
 * reads these back and passes each one to the presenter. The presenter then drives the view
 * through updateList, showError and proceedToCityOffice, while search text and lifecycle events
 * flow back to it.
 */
package com.quavalor.odpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.contactus.HelpContactUsCityOfficeActivity;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.CityOfficeDetailCategory;
import com.quavalor.odpicker.helpers.KeyboardManager;
import com.quavalor.odpicker.list.OdPickerListAdapter;
import com.quavalor.odpicker.list.OdPickerListViewModel;
import com.quavalor.odpicker.list.OnListItemClickedCallback;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OdPickerActivity extends BaseActivity implements OdPickerContract.View, OnListItemClickedCallback {

    /**
     * Keys the caller reads from the result intent built in onListItemClicked; the "airport" and
     * picker-type extras use other keys.
     */
    public static class ResultIntentExtras {
        public static final String AIRPORT_CODE = "airportCode";
        public static final String CITY_NAME = "cityName";
    }

    /**
     * Keys for the launch extras; PICKER_TYPE is also copied into the result intent.
     */
    static class IntentExtras {
        static final String ORIGIN_AIRPORT_CODE = "originAirportCode";
        static final String OD_PICKER_TYPE = "odPickerType";
        static final String PICKER_TYPE = "pickerType";
        static final String OD_TYPE = "odType";
    }

    /**
     * This field is static, so it outlives any one activity. Only the list-taking starter sets it,
     * and the other starters clear it so onCreate does not pass on an earlier list.
     */
    private static List<Airport> airportList;

    /**
     * Bound by ButterKnife in onCreate and nulled by unbind in onDestroy, so they are valid only
     * between those calls.
     */
    @BindView(R.id.odpicker_list) RecyclerView odPickerList;
    @BindView(R.id.odpicker_search_field) TextInputLayout searchFieldLayout;
    @BindView(R.id.odpicker_search_field_edittext) TextInputEditText searchField;

    /**
     * Filled by AndroidInjection.inject in onCreate before any of them is used.
     */
    @Inject OdPickerListAdapter adapter;
    @Inject OdPickerContract.Presenter presenter;
    @Inject KeyboardManager keyboardManager;
    @Inject AlertDialogFactory dialogFactory;

    /**
     * Kept so onDestroy can release the view bindings.
     */
    private Unbinder unbinder;

    /**
     * Starts without a request code; the PICKER_TYPE extra is null.
     */
    public static void startInstance(Fragment currentFragment, String pickerType, String odType, String originAirportCode) {
        Intent intent = new Intent(currentFragment.getContext(), OdPickerActivity.class);
        setIntentValues(pickerType, odType, originAirportCode, null, intent);
        currentFragment.startActivity(intent);
    }

    /**
     * Same extras as above but launched for a result, so the result's PICKER_TYPE extra is null.
     */
    public static void startInstanceForResult(Fragment currentFragment, int requestCode, String pickerType, String odType, String originAirportCode) {
        Intent intent = new Intent(currentFragment.getContext(), OdPickerActivity.class);
        setIntentValues(pickerType, odType, originAirportCode, null, intent);
        currentFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * pickerTypeValue becomes the PICKER_TYPE extra, which onListItemClicked copies into the
     * result unchanged.
     */
    public static void startInstanceForResult(Fragment currentFragment, int requestCode, String pickerType, String odType, String originAirportCode, String pickerTypeValue) {
        Intent intent = new Intent(currentFragment.getContext(), OdPickerActivity.class);
        setIntentValues(pickerType, odType, originAirportCode, pickerTypeValue, intent);
        currentFragment.startActivityForResult(intent, requestCode);
    }

    public static void startInstanceForResult(Fragment currentFragment, int requestCode, String pickerType, String odType, String originAirportCode,  List<Airport> airportList) {
        // The airport list is handed over through a static field rather than an intent extra.
        Intent intent = new Intent(currentFragment.getContext(), OdPickerActivity.class);
        setIntentValues(pickerType, odType, originAirportCode, null, intent);
        // This assignment must come after setIntentValues, which clears the static list; in the
        // reverse order the list would be wiped before launch.
        OdPickerActivity.airportList = airportList;
        currentFragment.startActivityForResult(intent, requestCode);
    }
    
    /**
     * Activity-based overload with the same extras as the fragment form.
     */
    public static void startInstanceForResult(Activity activity, int requestCode, String pickerType, String odType, String originAirportCode) {
        Intent intent = new Intent(activity, OdPickerActivity.class);
        setIntentValues(pickerType, odType, originAirportCode, null, intent);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Mind the parameter order: builtPickerType is stored under OD_PICKER_TYPE and pickerType
     * under PICKER_TYPE, the reverse of what the names suggest.
     */
    private static void setIntentValues(String builtPickerType, String odType, String originAirportCode, String pickerType, Intent intent) {
        intent.putExtra(IntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(IntentExtras.OD_PICKER_TYPE, builtPickerType);
        intent.putExtra(IntentExtras.PICKER_TYPE, pickerType);
        intent.putExtra(IntentExtras.OD_TYPE, odType);
        OdPickerActivity.airportList = null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_odpicker;
    }

    @Override
    protected int getToolbarTitle() {
        // Requires launch extras with a non-null OD_TYPE, since a switch on a null String throws
        // NullPointerException. For example, "destination" gives the arrival title, and any
        // unknown value falls back to the departure title.
        String odPickerType = getIntent().getExtras().getString(IntentExtras.OD_TYPE);
        switch (odPickerType) {
            case "origin":
                return R.string.city_list_departure_city_page_title;
            case "destination":
                return R.string.city_list_arrival_city_page_title;
            case "contact_us":
                return R.string.contact_us_page_title;
            default:
                return R.string.city_list_departure_city_page_title;
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void navigateUp() {
        // Up navigation behaves like Back, so the activity finishes with RESULT_CANCELED unless a
        // result was already set.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection precedes setupList and the presenter calls, which use the injected adapter,
        // presenter and keyboard manager.
        AndroidInjection.inject(this);
        unbinder = ButterKnife.bind(this);
        // Screens other than contact_us show a close icon instead of the usual up arrow.
        if (!"contact_us".equals(getIntent().getExtras().getString(IntentExtras.OD_TYPE))) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        if ("contact_us".equals(getIntent().getExtras().getString(IntentExtras.OD_TYPE))) {
            searchFieldLayout.setHint(getResources().getString(R.string.contact_us_search));
        }

        // The adapter and its click callback are attached before the presenter receives the view
        // and its settings.
        setupList();

        // Every setter runs here, so all settings are in place before onResume calls
        // onViewResumed.
        presenter.setView(this);
        presenter.setLocale(getLocale());
        presenter.setOriginAirportCode(getIntent().getExtras().getString(IntentExtras.ORIGIN_AIRPORT_CODE));
        presenter.setPickerType(getIntent().getExtras().getString(IntentExtras.OD_PICKER_TYPE));
        presenter.setOdType(getIntent().getExtras().getString(IntentExtras.OD_TYPE));
        // Passes whatever the static field holds, which is null unless the list-taking starter
        // launched this screen.
        presenter.setAirportList(airportList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current search text is passed on every resume, so text already in the field, such as
        // text restored after recreation, reaches the presenter.
        presenter.onViewResumed(searchField.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super nulls the bound views and detaches the search watcher.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void updateList(List<OdPickerListViewModel> airports) {
        adapter.setItems(airports);
    }

    @Override
    public void showError(String message) {
        dialogFactory.getOkDialog(this, message).show();
    }

    @Override
    public void proceedToCityOffice(ArrayList<CityOfficeDetailCategory> cityOfficeDetailCategories, String cityName) {
        HelpContactUsCityOfficeActivity.startInstance(this, cityName, cityOfficeDetailCategories);
    }

    @OnTextChanged(value = R.id.odpicker_search_field_edittext, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable s) {
        // Runs on every text change with the full current text, e.g. typing "LO" then "N" sends
        // "LO" and then "LON".
        presenter.onSearchKeywordChanged(s.toString());
    }

    @Override
    public void onListItemClicked(String airportCode, String cityName, Airport airport) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("airport", airport);
        returnIntent.putExtra(ResultIntentExtras.AIRPORT_CODE, airportCode);
        returnIntent.putExtra(ResultIntentExtras.CITY_NAME, cityName);
        returnIntent.putExtra(IntentExtras.PICKER_TYPE, getPickerType());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private String getPickerType() {
        return getIntent().getStringExtra(IntentExtras.PICKER_TYPE);
    }

    @Override
    public void onListItemClicked(String cityCode) {
        presenter.onCityClicked(cityCode);
    }

    private void setupList() {
        odPickerList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnListItemClickedCallback(this);
        odPickerList.setAdapter(adapter);

        odPickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard closes only when the user starts dragging, not while the list
                // settles after a fling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(getApplicationContext(), recyclerView.getWindowToken());
                }
            }
        };
    }

    private String getLocale() {
        // Above API 24 the first entry of the locale list is used, otherwise the single legacy
        // locale; both give strings such as "en_US".
        return Build.VERSION.SDK_INT > 24 ?
                getResources().getConfiguration().getLocales().get(0).toString() :
                getResources().getConfiguration().locale.toString();
    }
}
