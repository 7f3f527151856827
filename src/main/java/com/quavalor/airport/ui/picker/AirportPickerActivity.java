/*
 * Shows a searchable airport list for one side of a trip and returns the tapped airport to the
 * calling fragment. Callers start it through startInstanceForResult, which packs the picker type,
 * origin code, category and an optional airport list into the intent, and onCreate hands these to
 * the presenter. Search edits, resume and pause are forwarded to the presenter together with the
 * category. The presenter pushes rows back through updateAirports into the adapter. A tap on a row
 * ends the screen with RESULT_OK and the chosen airport.
 */
package com.quavalor.airport.ui.picker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.quavalor.airport.ui.R;
import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.airport.ui.picker.list.AirportListAdapter;
import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.msl.airport.Airport;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user pick an origin or destination airport of a category ("BO", "FD", "ST", "SC"),
 * with the recently picked airports on top. The result carries the airport under "airport" and
 * the side ("origin" / "destination") under "pickerType".
 */
public class AirportPickerActivity extends BaseActivity implements AirportPickerContract.View, OnListItemClickedCallback {

    /**
     * Key of the chosen airport in the result intent.
     */
    public static final String AIRPORT = "airport";
    /**
     * Key of the picker type echoed back in the result. It is the same string as
     * IntentExtras.PICKER_TYPE, so the caller can tell an origin result from a destination result.
     */
    public static final String PICKER_TYPE = "pickerType";

    /**
     * Keys of the start intent. They are read back through getIntent() whenever needed, not copied
     * into fields.
     */
    static class IntentExtras {
        static final String PICKER_TYPE = "pickerType";
        static final String ORIGIN_AIRPORT_CODE = "originAirportCode";
        static final String CATEGORY = "category";
        static final String AIRPORT_LIST = "airportList";
    }

    @Inject
    AirportPickerContract.Presenter presenter;
    @Inject
    KeyboardManager keyboardManager;

    /**
     * One adapter for the life of the activity; each updateAirports call replaces its items.
     */
    private final AirportListAdapter adapter = new AirportListAdapter();
    private EditText searchField;

    public static void startInstanceForResult(Fragment fragment, String type, String originAirportCode, String category, int requestCode) {
        // Starts without a preloaded list, so AIRPORT_LIST is absent and the presenter later
        // receives null in setAirportList.
        startInstanceForResult(fragment, type, originAirportCode, category, requestCode, null);
    }

    public static void startInstanceForResult(Fragment fragment, String type, String originAirportCode, String category, int requestCode,
                                              ArrayList<Airport> airportList) {
        Intent intent = new Intent(fragment.getContext(), AirportPickerActivity.class);
        intent.putExtra(IntentExtras.PICKER_TYPE, type);
        intent.putExtra(IntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(IntentExtras.CATEGORY, category);
        // The list extra is written only when a list is given; otherwise
        // getParcelableArrayListExtra returns null for it in onCreate.
        if (airportList != null) {
            intent.putParcelableArrayListExtra(IntentExtras.AIRPORT_LIST, airportList);
        }
        // Started from the fragment, so the result comes back to that fragment's onActivityResult
        // with requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and keyboardManager are already set
        // when any later step uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        RecyclerView list = findViewById(R.id.airportpicker_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnListItemClickedCallback(this);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Closes the keyboard only when the user starts dragging the list, not during a
                // fling or settling, so this happens once per gesture.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(getApplicationContext(), recyclerView.getWindowToken());
                }
            }
        });

        searchField = findViewById(R.id.airportpicker_search_field_edittext);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change sends the category and the whole current text, not the changed
                // range. For example, typing "SI" and then "N" sends "SI" and then "SIN".
                presenter.onSearchKeywordChanged(getCategory(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The view is attached first, then the picker type, origin code and list are set. The
        // first load request comes later, from onResume.
        presenter.setView(this);
        presenter.setPickerType(getPickerType());
        presenter.setOriginAirportCode(getIntent().getStringExtra(IntentExtras.ORIGIN_AIRPORT_CODE));
        // Null when the caller used the overload without a list.
        List<Airport> airportList = getIntent().getParcelableArrayListExtra(IntentExtras.AIRPORT_LIST);
        presenter.setAirportList(airportList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the field's current text, so a keyword typed before a pause is searched again
        // when the screen returns.
        presenter.onViewResumed(getCategory(), searchField.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onViewResumed; the presenter learns the view is no longer shown.
        presenter.onViewPaused();
    }

    @Override
    public void updateAirports(List<AirportPickerListViewModel> viewModels) {
        // Rows arrive already built by the presenter (headers, airport rows, recent rows); the
        // adapter only displays them.
        adapter.setItems(viewModels);
    }

    @Override
    public void showError(String message) {
        // The message argument is not displayed; every error shows the same generic text in a
        // short toast.
        Toast.makeText(this, R.string.generic_error_popup_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onListItemClicked(Airport airport) {
        Intent intent = new Intent();
        intent.putExtra(AIRPORT, airport);
        // Returns the same type string this activity was started with, which can be null.
        intent.putExtra(PICKER_TYPE, getPickerType());
        setResult(RESULT_OK, intent);
        // Finishing here means each picker session returns at most one airport.
        finish();
    }

    @Override
    protected void navigateUp() {
        // The toolbar's up or close button acts like the back key, so the activity finishes with
        // no result set (RESULT_CANCELED).
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_airport_picker;
    }

    @Override
    protected int getToolbarTitle() {
        // Only the exact string "destination" gets the destination title. "origin", null or any
        // other value falls back to the origin title.
        return "destination".equals(getPickerType()) ? R.string.airport_picker_destination_title : R.string.airport_picker_origin_title;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    /**
     * Both getters read the intent on each call and return null when the extra is missing.
     */
    private String getPickerType() {
        return getIntent().getStringExtra(IntentExtras.PICKER_TYPE);
    }

    private String getCategory() {
        return getIntent().getStringExtra(IntentExtras.CATEGORY);
    }
}
