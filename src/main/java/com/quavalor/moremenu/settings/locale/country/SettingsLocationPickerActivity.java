/*
 * Lets the user pick a country locale and returns it to the calling fragment as an activity
 * result. After injection it sets up the list and adapter, attaches itself to the presenter, asks
 * it to load the countries and hands it the search field's text changes; the presenter then calls
 * back to fill the list, show or hide the loading dialog and filter by keyword. Choosing a row
 * finishes with RESULT_OK and the chosen SaaLocale, the home button finishes with RESULT_CANCELED,
 * and dragging the list closes the keyboard.
 */
package com.quavalor.moremenu.settings.locale.country;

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
import com.quavalor.moremenu.settings.locale.country.list.LocationPickerListAdapter;
import com.quavalor.moremenu.settings.locale.country.list.OnLocationItemClickedCallback;
import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewModel;
import com.quavalor.saa.locale.SaaLocale;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class SettingsLocationPickerActivity extends BaseActivity implements
        SettingsLocationPickerContract.View, OnLocationItemClickedCallback {

    /**
     * The result reaches hostFragment's onActivityResult with the same requestCode.
     */
    public static void startInstanceForResult(Fragment hostFragment, int requestCode) {
        Intent intent = new Intent(hostFragment.getActivity(), SettingsLocationPickerActivity.class);
        hostFragment.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.settings_preference_picker_list)
    RecyclerView locationPickerList;

    @BindView(R.id.settings_preference_search_text)
    SqMaterialEditText searchLocationText;

    @Inject
    SettingsLocationPickerContract.Presenter presenter;

    @Inject
    LocationPickerListAdapter adapter;

    @Inject
    KeyboardManager keyboardManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setupLocationList and the presenter calls, which all use
        // the injected adapter, presenter and keyboard manager.
        AndroidInjection.inject(this);
        setupLocationList();
        // The view is set before onViewCreated because loading calls showLoadingSpinner on it as
        // soon as it subscribes.
        presenter.setView(this);
        presenter.onViewCreated();
        // textChanges emits the field's current text at once on subscribe, so the presenter
        // receives a first keyword before the user types.
        presenter.onSearchKeywordChanged(RxTextView.textChanges(searchLocationText.getEditText()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing in the presenter stops both the load and the keyword subscription.
        presenter.onViewPaused();
    }

    @Override
    public void setLocationList(List<LocationViewModel> locationViewModels) {
        adapter.setItems(locationViewModels);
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
    public void searchLocationByKeyword(CharSequence keyword) {
        adapter.getFilter().filter(keyword);
    }

    @Override
    public void onLocationListItemClicked(SaaLocale location) {
        Intent intent = new Intent();
        // The key is the constant declared below, so the caller reads the chosen locale back under
        // that same key.
        intent.putExtra(IntentResultExtras.SELECTED_SAA_LOCALE, location);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button leaves without a choice and without extras.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupLocationList() {
        searchLocationText.setHint(getString(R.string.settings_preferences_location_search));
        locationPickerList.setLayoutManager(new LinearLayoutManager(this));
        // Row taps come back to onLocationListItemClicked.
        adapter.setOnListItemClickedCallback(this);
        locationPickerList.setAdapter(adapter);
        locationPickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag closes the keyboard; settling and idle states
                // leave it as it is.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SettingsLocationPickerActivity.this.keyboardManager
                            .closeKeyboard(SettingsLocationPickerActivity.this, recyclerView.getWindowToken());
                }
            }
        };
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.settings_preferences_location_page_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings_preference_picker;
    }

    public class IntentResultExtras {
        public static final String SELECTED_SAA_LOCALE = "selectedSaaLocale";
    }
}
