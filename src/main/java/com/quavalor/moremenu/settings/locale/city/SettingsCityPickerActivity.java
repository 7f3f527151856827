/*
 * Shows a searchable list of cities for the country code in the launching Intent, and returns the
 * chosen city to the caller. onCreate injects dependencies, wires the RecyclerView to the adapter,
 * hands the view to the presenter, asks it to load cities, and passes it the search field's text
 * stream. The presenter calls back setCityList with the loaded models and searchLocationByKeyword
 * for each keyword, which filters the adapter. Tapping an item finishes with RESULT_OK and the
 * name and code extras; the home button finishes with RESULT_CANCELED. A drag on the list closes
 * the soft keyboard.
 */
package com.quavalor.moremenu.settings.locale.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.moremenu.settings.locale.city.list.CityPickerListAdapter;
import com.quavalor.moremenu.settings.locale.city.list.OnCityItemClickedCallback;
import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityViewModel;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class SettingsCityPickerActivity extends BaseActivity implements SettingsCityPickerContract.View, OnCityItemClickedCallback {

    @BindView(R.id.settings_preference_picker_list)
    RecyclerView cityPickerList;

    @BindView(R.id.settings_preference_search_text)
    SqMaterialEditText searchCityText;
    @Inject
    SettingsCityPickerContract.Presenter presenter;
    @Inject
    CityPickerListAdapter adapter;
    @Inject
    KeyboardManager keyboardManager;

    /**
     * The resultCode argument is used as the request code, so the fragment's onActivityResult
     * receives it as requestCode. The fragment must be attached, since its getActivity() is the
     * Intent's context.
     */
    public static void startInstanceForResult(Fragment startingActivity, String countryCode, int resultCode) {
        Intent intent = new Intent(startingActivity.getActivity(), SettingsCityPickerActivity.class);
        intent.putExtra(IntentExtras.COUNTRY_CODE, countryCode);
        startingActivity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setupCityList and the presenter calls, which use adapter,
        // keyboardManager and presenter; those fields are null until this runs.
        AndroidInjection.inject(this);

        setupCityList();

        // The view is set before onViewCreated because the presenter's load result is delivered
        // through the view.
        presenter.setView(this);
        presenter.onViewCreated(getCountryCode());

        // RxTextView.textChanges emits the field's current text on subscription, so the list is
        // filtered once with the initial text before any typing.
        presenter.onSearchKeywordChanged(RxTextView.textChanges(searchCityText.getEditText()));
    }

    @Override
    public void setCityList(List<CityViewModel> cityViewModels) {
        adapter.setItems(cityViewModels);
    }

    @Override
    public void searchLocationByKeyword(CharSequence keyword) {
        // The whole list stays in the adapter; only the adapter's filter narrows what is shown for
        // the keyword.
        adapter.getFilter().filter(keyword);
    }

    @Override
    public void onCityListItemClicked(String cityName, String airportCode) {
        Intent intent = new Intent();
        // The caller reads the choice under the keys "cityName" and "airportCode" from
        // IntentResultExtras.
        intent.putExtra(SettingsCityPickerActivity.IntentResultExtras.SELECTED_CITY_NAME, cityName);
        intent.putExtra(SettingsCityPickerActivity.IntentResultExtras.SELECTED_AIRPORT_CODE, airportCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The caller sees a cancel with no data.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings_preference_picker;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.settings_preferences_city_page_title;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    private void setupCityList() {
        searchCityText.setHint(getString(R.string.settings_preferences_city_search));
        cityPickerList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnListItemClickedCallback(this);
        cityPickerList.setAdapter(adapter);
        // Without this listener the keyboard would stay open over the list while the user scrolls.
        cityPickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag closes the keyboard, not the fling or settle states, so
                // it closes once per gesture.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(SettingsCityPickerActivity.this, recyclerView.getWindowToken());
                }
            }
        };
    }

    /**
     * Returns null when the activity was started without the COUNTRY_CODE extra, and that null is
     * passed on to the presenter.
     */
    private String getCountryCode() {
        return getIntent().getStringExtra(SettingsCityPickerActivity.IntentExtras.COUNTRY_CODE);
    }

    /**
     * Holds only compile-time constants, which are read statically, so no instance of this inner
     * class is needed.
     */
    public class IntentExtras {
        public static final String COUNTRY_CODE = "countryCode";
    }

    public class IntentResultExtras {
        public static final String SELECTED_CITY_NAME = "cityName";
        public static final String SELECTED_AIRPORT_CODE = "airportCode";
    }
}
