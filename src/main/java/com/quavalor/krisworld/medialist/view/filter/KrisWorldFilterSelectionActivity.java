/*
 * Lets the user pick filter items from a list passed in the intent and sends the result back to
 * the caller. onCreate reads the "filterTypeList" and "identifier" extras, then sets up the
 * buttons and title, the adapter and the theme colours, in that order. Apply returns the adapter's
 * whole list, each item carrying its selected flag, under "appliedFilterData" with RESULT_OK.
 * Close returns RESULT_CANCELED, and clear unchecks every item and disables apply. Checkbox
 * changes arrive through checkboxListener, which enables apply on any check and disables it once
 * no item is left selected.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.DisposableManager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KrisWorldFilterSelectionActivity extends KrisWorldBaseActivity implements HasActivityInjector, KrisWorldCheckBoxInterface {

    @BindView(R.id.krisworldfilter_list_recyclerview)
    RecyclerView filterRecyclerView;

    @BindView(R.id.apply_button)
    Button krisWorldApplyButton;

    @BindView(R.id.clear_filter_selection)
    AppCompatTextView krisWorldClearFilterSelection;

    @BindView(R.id.close_filter_selection)
    ImageView krisWorldCancelFilterButton;

    @BindView(R.id.krisworld_filter_selection_layout)
    RelativeLayout krisworldFilterSelectionLayout;

    private Context context;

    /**
     * The adapter starts with this same list object, so flags the adapter sets on its items are
     * visible here and are used by clear.
     */
    private List<KrisWorldFilters> filterList;
    private String identifier;
    private KrisWorldFilterAdapter krisWorldFilterAdapter;
    @Inject
    DisposableManager disposableManager;

    //Dagger Additions
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    /**
     * Ignores the handler it receives; setUpUiFromTheme reads the theme from krisWorldThemeManager
     * again.
     */
    Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer =
            krisWorldThemeHandlerInterface -> setUpUiFromTheme();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Scratch flag for checkboxListener, reset to false at the start of each call.
     */
    private boolean isFilterSelected = false;

    @Inject
    public KrisWorldFilterSelectionActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setUpAdapter and setUpUiFromTheme, which read the injected
        // theme manager, scheduler provider and managers.
        AndroidInjection.inject(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing "filterTypeList" key gives null, which is replaced by an empty list so the
            // size log and the adapter have a list to work with. The stored value must be an
            // ArrayList for the cast to hold.
            filterList = (ArrayList<KrisWorldFilters>) extras.getSerializable("filterTypeList");
            if (filterList == null) {
                filterList = new ArrayList<>();
            }
            KWLog.d("Filter Size: " + filterList.size());
            identifier = extras.getString("identifier");
        }
        // setUpUiFromTheme reads context, so it has to be set before the call at the end of
        // onCreate.
        context = new WeakReference<>(this).get();
        setUpUI();
        setUpAdapter();
        setUpUiFromTheme();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setUpUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(KrisWorldFilterSelectionActivity.this);
        filterRecyclerView.setLayoutManager(linearLayoutManager);
        krisWorldCancelFilterButton.setOnClickListener(view -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });

        // The adapter rebinds its rows while their listeners are detached, so checkboxListener is
        // not called on clear, and the button is disabled here instead.
        krisWorldClearFilterSelection.setOnClickListener(view -> {
            clear();
            disableApplyButton();
        });

        krisWorldApplyButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            // getFilterSelectedList returns every item, so the logged size is the length of the
            // whole list, not the number of checked items. The Serializable cast holds because the
            // adapter's list is an ArrayList, either from the intent or from clear.
            KWLog.d("Size: " + krisWorldFilterAdapter.getFilterSelectedList().size());
            intent.putExtra("appliedFilterData", (Serializable) krisWorldFilterAdapter.getFilterSelectedList());
            setResult(RESULT_OK, intent);
            finish();
        });
        // The identifier is matched ignoring case, so "Genre" and "GENRE" both set the genres
        // title; a null or unknown value leaves the title as it was.
        if ("genre".equalsIgnoreCase(identifier)) {
            toolbarTitle.setText(getString(com.quavalor.krisworld.R.string.genres));
        }
        if ("audiotrack".equalsIgnoreCase(identifier)) {
            toolbarTitle.setText(getString(com.quavalor.krisworld.R.string.audio_track));
        }
        if ("subtitle".equalsIgnoreCase(identifier)) {
            toolbarTitle.setText(getString(com.quavalor.krisworld.R.string.sub_title));
        }
    }

    public void enableApplyButton() {
        krisWorldApplyButton.setEnabled(true);
        // Full alpha here and half alpha in disableApplyButton make the button look as enabled or
        // disabled as it is.
        krisWorldApplyButton.setAlpha(1.0f);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // A nested bundle under "restore" marks that state was saved; onRestoreInstanceState runs
        // injection again only when it finds that bundle.
        Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            AndroidInjection.inject(this);
        }
    }

    public void disableApplyButton() {
        krisWorldApplyButton.setEnabled(false);
        krisWorldApplyButton.setAlpha(0.5f);
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.R.layout.krisworld_filter_selection_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.R.string.genres;
    }

    private void setUpAdapter() {
        krisWorldFilterAdapter = new KrisWorldFilterAdapter(this, filterList, krisWorldThemeManager.getKrisWorldThemeHandlerInterface(), krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider, this);
        filterRecyclerView.setAdapter(krisWorldFilterAdapter);
    }

    /**
     * Each item is unselected in place, so the same objects, now all unchecked, go into a fresh
     * list that replaces the adapter's list.
     */
    private void clear() {
        List<KrisWorldFilters> clearFilterList = new ArrayList<>();
        for (KrisWorldFilters krisWorldFilter : filterList) {
            krisWorldFilter.setSelected(false);
            clearFilterList.add(krisWorldFilter);
        }
        krisWorldFilterAdapter.clearSelection(clearFilterList);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // The handler is read again on every call, so the manager's current theme is applied
        // rather than one cached at creation.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisworldFilterSelectionLayout.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        krisWorldApplyButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        filterRecyclerView.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getCardItemBackground()));
        krisWorldCancelFilterButton.setImageResource(krisWorldThemeHandlerInterface.getCloseButtonIcon());
        krisWorldClearFilterSelection.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
    }

    /**
     * Relies on the adapter writing the toggled item's flag before calling here, so on an uncheck
     * the scan no longer counts that item. For example, with A and B checked, unchecking B finds A
     * still selected, and apply stays enabled; unchecking A next finds nothing selected and
     * disables it.
     */
    @Override
    public void checkboxListener(boolean checked) {
        isFilterSelected = false;
        if (checked) {
            enableApplyButton();
        } else {
            // Keep the apply button enabled while any other filter is still selected
            for (KrisWorldFilters krisWorldFilters : krisWorldFilterAdapter.getFilterSelectedList()) {
                if (krisWorldFilters.isSelected()) {
                    isFilterSelected = true;
                }
            }
            if (!isFilterSelected) {
                disableApplyButton();
            }
        }
    }
}
