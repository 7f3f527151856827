/*
 * Runs a filter screen for a media list, with two spinners for month and sort order and three rows
 * (genre, audio track, subtitle) whose text lists the selected option names. onCreate reads the
 * full option lists and the current choices from the launching intent, then restores any applied
 * selections after recreation. It then wires listeners, theme colours, spinner adapters and the
 * theme subscription, in that order. Tapping a row copies the applied flags onto the full list and
 * opens a selection screen, whose result replaces the applied list and the row text. Apply asks
 * for confirmation and returns every choice to the caller, while clear resets both spinners and
 * marks every option selected.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This will be used for rendering filter page
 */

public class KrisWorldMediaFilterActivity extends KrisWorldBaseActivity implements HasActivityInjector {
    public static final String TAG = KrisWorldMediaFilterActivity.class.getSimpleName();

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    DisposableManager disposableManager;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.apply_filter_button)
    Button krisWorldApplyFilterButton;

    @BindView(R.id.filter_container)
    NestedScrollView filterContainer;
    @BindView(R.id.sort_by_label)
    AppCompatTextView sortByLabel;
    @BindView(R.id.sort_by_spinner)
    Spinner sortBySpinner;
    @BindView(R.id.month_by_label)
    AppCompatTextView monthByLabel;
    @BindView(R.id.month_by_spinner)
    Spinner monthBySpinner;

    @BindView(R.id.genre_data)
    AppCompatTextView genreData;
    @BindView(R.id.genre_label)
    AppCompatTextView genreLabel;
    @BindView(R.id.genre_container)
    RelativeLayout genreContainer;

    @BindView(R.id.audiotrack_data)
    AppCompatTextView audioTrackData;
    @BindView(R.id.audiotrack_label)
    AppCompatTextView audioTrackLabel;
    @BindView(R.id.audiotrack_container)
    RelativeLayout audioTrackContainer;

    @BindView(R.id.subtitle_data)
    AppCompatTextView subTitleData;
    @BindView(R.id.subtitle_label)
    AppCompatTextView subTitleLabel;
    @BindView(R.id.subtitle_container)
    RelativeLayout subtitleContainer;

    @BindView(R.id.loading_spinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.filter_layout)
    View krisWorldFilterLayout;

    @BindView(R.id.audio_track_view)
    View audioTrackView;

    @BindView(R.id.genre_view)
    View genreView;

    @BindView(R.id.clear_filter_selection)
    AppCompatTextView krisWorldClearFilterSelection;

    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private Context context;
    /**
     * Re-applies the theme on each emission from the theme manager. The emitted value is ignored
     * because setUpUiFromTheme fetches the current handler from the manager itself.
     */
    Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = kwthi -> setUpUiFromTheme();
    /**
     * Map from the intent, keyed by category name plus media code; media code 3 gives
     * "genreList3", "audioTrackList3" and "subTitleList3". onCreate replaces it with the extra,
     * which is null when the extra is absent, and the null check there skips all row setup.
     */
    private Map<String, List<KrisWorldFilters>> filtersListsMap = new HashMap<>();
    /**
     * Full option lists for the current media code. Their selected flags drive the row text and
     * are what the selection screen receives. A lookup with no matching key leaves a list null,
     * which the row setup and dialog openers check for.
     */
    private List<KrisWorldFilters> genresList = new ArrayList<>();
    private List<KrisWorldFilters> audioTrackList = new ArrayList<>();
    private List<KrisWorldFilters> subTitleList = new ArrayList<>();
    /**
     * Starts as the caller's choice from the intent, then follows the spinner's item text, and is
     * returned on apply. It can become null when the extra is missing, which setUpSpinnerAdapters
     * tolerates.
     */
    private String sortType = "";
    private String monthType = "";
    /**
     * Builds the map keys in onCreate and is echoed back unchanged in the result intent.
     */
    private int mediaCode;
    /**
     * Applied selections for each row. They stay null until a selection result, clear or restore
     * sets them, and they are returned on apply and saved across recreation.
     */
    List<KrisWorldFilters> filterGenresList;
    List<KrisWorldFilters> filterSubTitlesList;
    List<KrisWorldFilters> filterAudioTracksList;

    /**
     * Android constructs the activity itself, and the injected fields are filled by
     * AndroidInjection.inject in onCreate rather than through this constructor.
     */
    @Inject
    public KrisWorldMediaFilterActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setUpUiFromTheme and setUpListener, because both read
        // krisWorldThemeManager and setUpListener also uses disposableManager.
        AndroidInjection.inject(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The bound views are used right after super.onCreate, so they must already be bound
            // by that point.
            filtersListsMap = (Map<String, List<KrisWorldFilters>>) bundle.getSerializable("filterLists");
            mediaCode = bundle.getInt("media_code");
            if (filtersListsMap != null) {
                // A non-empty genre list shows its selected names. A null or empty list hides the
                // label, the text and the divider view, so the row disappears.
                genresList = filtersListsMap.get("genreList" + mediaCode);
                if (genresList != null && genresList.size() > 0) {
                    genreData.setText(convertArrayToString(genresList));
                } else {
                    genreLabel.setVisibility(View.GONE);
                    genreData.setVisibility(View.GONE);
                    genreView.setVisibility(View.GONE);
                }
                // Audio track row, the same rule as the genre row, with its own divider view.
                audioTrackList = filtersListsMap.get("audioTrackList" + mediaCode);
                if (audioTrackList != null && audioTrackList.size() > 0) {
                    audioTrackData.setText(convertArrayToString(audioTrackList));
                } else {
                    audioTrackLabel.setVisibility(View.GONE);
                    audioTrackData.setVisibility(View.GONE);
                    audioTrackView.setVisibility(View.GONE);
                }
                // The subtitle row hides only its label and text when the list is null or empty.
                subTitleList = filtersListsMap.get("subTitleList" + mediaCode);
                if (subTitleList != null && subTitleList.size() > 0) {
                    subTitleData.setText(convertArrayToString(subTitleList));
                } else {
                    subTitleLabel.setVisibility(View.GONE);
                    subTitleData.setVisibility(View.GONE);
                }
            }
            // The spinner choices are read even when the filter map is missing, so the spinners
            // can still preselect.
            sortType = bundle.getString("sortType");
            monthType = bundle.getString("monthType");
            // After recreation, the saved applied lists win over the text built from the intent.
            // For example, saved filterGenresList [Drama selected, Comedy unselected] sets the
            // genre text to "Drama". If a saved applied list is null or empty, it is rebuilt as a
            // copy of the saved full list, so the later flag sync in the dialog openers has a list
            // to read.
            if (null != savedInstanceState) {
                Bundle restoreBundle = savedInstanceState.getBundle("restore");
                if (null != restoreBundle) {
                    filterGenresList = (List<KrisWorldFilters>) restoreBundle.getSerializable("filterGenresList");
                    if (null != filterGenresList && filterGenresList.size() > 0) {
                        genreData.setText(convertArrayToString(filterGenresList));
                    } else {
                        // The copy goes into a new ArrayList so that later reassignment of the
                        // applied list does not replace the saved full-list container.
                        List<KrisWorldFilters> krisWorldFilters = (List<KrisWorldFilters>) restoreBundle.getSerializable("genresList");
                        if (null != krisWorldFilters) {
                            filterGenresList = new ArrayList<>();
                            filterGenresList.addAll(krisWorldFilters);
                        }
                    }


                    filterAudioTracksList = (List<KrisWorldFilters>) restoreBundle.getSerializable("filterAudioTracksList");
                    if (null != filterAudioTracksList && filterAudioTracksList.size() > 0) {
                        audioTrackData.setText(convertArrayToString(filterAudioTracksList));
                    } else {
                        List<KrisWorldFilters> krisWorldFilters = (List<KrisWorldFilters>) restoreBundle.getSerializable("audioTrackList");
                        if (null != krisWorldFilters) {
                            filterAudioTracksList = new ArrayList<>();
                            filterAudioTracksList.addAll(krisWorldFilters);
                        }
                    }

                    filterSubTitlesList = (List<KrisWorldFilters>) restoreBundle.getSerializable("filterSubTitlesList");
                    if (null != filterSubTitlesList && filterSubTitlesList.size() > 0) {
                        subTitleData.setText(convertArrayToString(filterSubTitlesList));
                    } else {
                        List<KrisWorldFilters> krisWorldFilters = (List<KrisWorldFilters>) restoreBundle.getSerializable("subTitleList");
                        if (null != krisWorldFilters) {
                            filterSubTitlesList = new ArrayList<>();
                            filterSubTitlesList.addAll(krisWorldFilters);
                        }
                    }
                }
            }
        }
        // context must be set before setUpUiFromTheme and the adapters, because both resolve
        // colours through it.
        context = new WeakReference<Context>(this).get();
        // The order matters. setUpUiFromTheme assigns krisWorldThemeHandlerInterface, which the
        // adapters' getView and getDropDownView and showDialog read, so it runs before
        // setUpSpinnerAdapters. setUpListener subscribes to theme changes last.
        setUpUI();
        setUpUiFromTheme();
        setUpSpinnerAdapters();
        setUpListener();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both the applied lists and the full lists go into one nested bundle under "restore",
        // using the same keys that onCreate reads back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);

        bundle.putSerializable("filterGenresList", (Serializable) filterGenresList);
        bundle.putSerializable("filterAudioTracksList", (Serializable) filterAudioTracksList);
        bundle.putSerializable("filterSubTitlesList", (Serializable) filterSubTitlesList);

        bundle.putSerializable("genresList", (Serializable) genresList);
        bundle.putSerializable("audioTrackList", (Serializable) audioTrackList);
        bundle.putSerializable("subTitleList", (Serializable) subTitleList);

        outState.putBundle("restore", bundle);
        // The nested bundle is added before super, so it is part of the state the framework keeps.
        super.onSaveInstanceState(outState);
    }

    private void setUpUI() {

        // Stores the exact item text, such as "Current Month". That text is both the value
        // returned on apply and what setUpSpinnerAdapters matches when preselecting.
        monthBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Performing action onItemSelected and onNothing selected
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                monthType = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Performing action onItemSelected and onNothing selected
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sortType = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each row opens its own selection screen. The apply button opens a confirmation dialog
        // instead of returning at once.
        genreContainer.setOnClickListener(view -> showGenreDialog());
        audioTrackContainer.setOnClickListener(view -> showAudioTrackDialog());
        subtitleContainer.setOnClickListener(view -> showSubtitleDialog());
        krisWorldApplyFilterButton.setOnClickListener(view -> showDialog());
        krisWorldClearFilterSelection.setOnClickListener(view -> clearFilter());
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisWorldFilterLayout.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        filterContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));

        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(this.getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        genreLabel.setTextColor(this.getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        audioTrackLabel.setTextColor(this.getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        subTitleLabel.setTextColor(this.getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));

        // The apply button reuses the dialog delete-button colour from the theme handler as its
        // background.
        krisWorldApplyFilterButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));

        audioTrackView.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getItemDividerColor()));
        genreView.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getItemDividerColor()));

        monthBySpinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(this, krisWorldThemeHandlerInterface.getSpinnerDrawable()));
        sortBySpinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(this, krisWorldThemeHandlerInterface.getSpinnerDrawable()));

        sortByLabel.setTextColor(this.getResources().getColor(krisWorldThemeHandlerInterface.getSpinnerTextColor()));
        monthByLabel.setTextColor(this.getResources().getColor(krisWorldThemeHandlerInterface.getSpinnerTextColor()));
        krisWorldClearFilterSelection.setTextColor(this.getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));

    }

    /**
     * Builds the month and sort adapters, each with three fixed entries. The entry text doubles as
     * the value sent back to the caller.
     */
    private void setUpSpinnerAdapters() {
        //monthBySpinner configuration start
        List<String> categoriesList = new ArrayList<>();
        categoriesList.add("All");
        categoriesList.add("Current Month");
        categoriesList.add("Next Month");
        // In the drop-down, row 0 uses the sub-item colour and the other rows use the spinner text
        // colour. The closed spinner view always uses the sub-item colour. Colours are read at
        // render time from the current handler.
        ArrayAdapter<String> monthByDataAdapter = new ArrayAdapter<String>(this, R.layout.view_krisworld_spinner, categoriesList) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // The first entry uses the sub-item text colour
                    tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getTvSubItemTextColor()));
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSpinnerTextColor()));
                }
                return view;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view;
                tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getTvSubItemTextColor()));

                return tv;
            }
        };
        monthByDataAdapter.setDropDownViewResource(R.layout.view_krisworld_spinner);
// attaching data adapter to spinner
        monthBySpinner.setAdapter(monthByDataAdapter);
        // Matching ignores case, so "next month" selects index 2. A null, empty or unrecognised
        // value leaves the spinner on its first entry, "All".
        if (monthType != null && !monthType.isEmpty()) {
            if (monthType.equalsIgnoreCase("All")) {
                monthBySpinner.setSelection(0);
            } else if (monthType.equalsIgnoreCase("Current Month")) {
                monthBySpinner.setSelection(1);
            } else if (monthType.equalsIgnoreCase("Next Month")) {
                monthBySpinner.setSelection(2);
            }
        }
        //monthBySpinner configuration end

        //sortBySpinner configuration start
        List<String> categories = new ArrayList<>();
        categories.add("Default");
        categories.add("A-Z");
        categories.add("Z-A");
        // Same adapter and colour rules as the month spinner, applied to the sort entries.
        ArrayAdapter<String> sortByDataAdapter = new ArrayAdapter<String>(this, R.layout.view_krisworld_spinner, categories) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // The first entry uses the sub-item text colour
                    tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getTvSubItemTextColor()));
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSpinnerTextColor()));
                }
                return view;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view;
                tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getTvSubItemTextColor()));

                return tv;
            }
        };
        sortByDataAdapter.setDropDownViewResource(R.layout.view_krisworld_spinner);
// attaching data adapter to spinner
        sortBySpinner.setAdapter(sortByDataAdapter);
        // For example, "z-a" selects index 2. A null, empty or unrecognised value leaves the
        // spinner on "Default".
        if (sortType != null && !sortType.isEmpty()) {
            if (sortType.equalsIgnoreCase("Default")) {
                sortBySpinner.setSelection(0);
            } else if (sortType.equalsIgnoreCase("A-Z")) {
                sortBySpinner.setSelection(1);
            } else if (sortType.equalsIgnoreCase("Z-A")) {
                sortBySpinner.setSelection(2);
            }
        }
    }

    /**
     * Resets both spinners to position 0 and reads the item text back directly, so sortType
     * becomes "Default" and monthType "All" without waiting for the spinner listener. Each
     * non-empty full list then has every option marked selected, so its row shows all names. A
     * null or empty list is left alone, together with its applied list.
     */
    private void clearFilter() {
        sortBySpinner.setSelection(0);
        sortType = (String) sortBySpinner.getItemAtPosition(0);

        monthBySpinner.setSelection(0);
        monthType = (String) monthBySpinner.getItemAtPosition(0);

        if (null != genresList && genresList.size() > 0) {
            for (KrisWorldFilters krisWorldFilters : genresList) {
                krisWorldFilters.setSelected(true);
            }
            genreData.setText(convertArrayToString(genresList));
            // The applied lists are rebuilt from the full lists, so they carry the cleared flags.
            filterGenresList = new ArrayList<>();
            filterGenresList.addAll(genresList);
        }
        if (null != audioTrackList && audioTrackList.size() > 0) {
            for (KrisWorldFilters krisWorldFilters : audioTrackList) {
                krisWorldFilters.setSelected(true);
            }
            audioTrackData.setText(convertArrayToString(audioTrackList));
            filterAudioTracksList = new ArrayList<>();
            filterAudioTracksList.addAll(audioTrackList);
        }
        if (null != subTitleList && subTitleList.size() > 0) {
            for (KrisWorldFilters krisWorldFilters : subTitleList) {
                krisWorldFilters.setSelected(true);
            }
            subTitleData.setText(convertArrayToString(subTitleList));
            filterSubTitlesList = new ArrayList<>();
            filterSubTitlesList.addAll(subTitleList);
        }
    }

    /**
     * Returns true for every item, consuming it. Home finishes without calling setResult, so the
     * caller gets the default RESULT_CANCELED and keeps its existing filters.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The subscription is handed to disposableManager so that onDestroy can dispose it.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_media_filter;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.filter;
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops theme emissions from reaching views of a destroyed activity. The
        // loading overlay is then hidden and its reference dropped, which the null checks in the
        // apply handler allow for.
        disposableManager.dispose();
        if (null != loadingSpinner) {
            loadingSpinner.setVisibility(View.GONE);
            loadingSpinner = null;
        }
        super.onDestroy();
    }


    /**
     * Confirmation step before returning. Cancel only dismisses and leaves all state as it was,
     * while apply builds the result and finishes. Touches outside the dialog do not dismiss it.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.apply_filter_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.filter_dialog).setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        AppCompatTextView dialogText = dialog.findViewById(R.id.filter_dialog_message);
        dialogText.setText(R.string.apply_filter_change_message);
        dialogText.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogTextColor()));
        Button cancelButton = dialog.findViewById(R.id.filter_cancel_button);
        cancelButton.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogCancelButtonTextColor()));
        cancelButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        Button applyButton = dialog.findViewById(R.id.filter_apply_button);
        applyButton.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        applyButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        cancelButton.setOnClickListener(view -> dialog.dismiss());
        applyButton.setOnClickListener(view -> {
            dialog.dismiss();
            if (null != loadingSpinner) {
                loadingSpinner.setVisibility(View.VISIBLE);
            }
            // The result carries the spinner texts, the comma-joined row texts, the applied lists
            // (null for any row never set) and the media code. The row texts and lists let the
            // caller both display and filter.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("sortType", sortType);
            returnIntent.putExtra("monthType", monthType);
            returnIntent.putExtra("genreType", genreData.getText().toString());
            returnIntent.putExtra("audioTrackType", audioTrackData.getText().toString());
            returnIntent.putExtra("subTitleType", subTitleData.getText().toString());
            returnIntent.putExtra("subTitleList", (Serializable) filterSubTitlesList);
            returnIntent.putExtra("audioTrackList", (Serializable) filterAudioTracksList);
            returnIntent.putExtra("genreList", (Serializable) filterGenresList);
            returnIntent.putExtra("media_code", mediaCode);
            // RESULT_OK marks the return as an applied change, unlike the home button, which
            // finishes without a result.
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
        dialog.show();
    }


    /**
     * Before opening the selection screen, each applied flag is copied onto the full list at the
     * same index. Applied [A selected, B unselected] sets genresList[0] selected and genresList[1]
     * unselected, so the screen opens on the applied state. This relies on the applied list
     * following the full list's order and being no longer. With no genres at all, nothing opens.
     */
    private void showGenreDialog() {
        if (filterGenresList != null) {
            for (int i = 0; i < filterGenresList.size(); i++) {
                if (!filterGenresList.get(i).isSelected()) {
                    genresList.get(i).setSelected(false);
                } else {
                    genresList.get(i).setSelected(true);
                }
            }
        }
        if (genresList == null || genresList.isEmpty()) {
            return;
        }

        Intent intent = new Intent(this, KrisWorldFilterSelectionActivity.class);
        // The identifier tells the selection screen which category it is editing. The whole full
        // list is sent under "filterTypeList".
        intent.putExtra("identifier", "genre");
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterTypeList", (Serializable) genresList);
        intent.putExtras(bundle);
        // The request code is matched in onActivityResult to route the result back to the genre
        // row.
        startActivityForResult(intent, Constants.GENRE_REQUEST_CODE);
    }

    /**
     * Same flow as showGenreDialog, for subtitles, with SUBTITLE_REQUEST_CODE.
     */
    private void showSubtitleDialog() {
        if (null != filterSubTitlesList) {
            for (int i = 0; i < filterSubTitlesList.size(); i++) {
                if (!filterSubTitlesList.get(i).isSelected()) {
                    subTitleList.get(i).setSelected(false);
                } else {
                    subTitleList.get(i).setSelected(true);
                }
            }
        }
        if (subTitleList == null || subTitleList.isEmpty()) {
            return;
        }
        // The "subtitle" identifier and the full subtitle list go to the same selection screen.
        Intent intent = new Intent(this, KrisWorldFilterSelectionActivity.class);
        intent.putExtra("identifier", "subtitle");
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterTypeList", (Serializable) subTitleList);
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.SUBTITLE_REQUEST_CODE);

    }

    /**
     * Same flow as showGenreDialog, for audio tracks, with AUDIO_TRACK_REQUEST_CODE.
     */
    private void showAudioTrackDialog() {
        if (null != filterAudioTracksList) {
            for (int i = 0; i < filterAudioTracksList.size(); i++) {
                if (!filterAudioTracksList.get(i).isSelected()) {
                    audioTrackList.get(i).setSelected(false);
                } else {
                    audioTrackList.get(i).setSelected(true);
                }
            }
        }
        if (audioTrackList == null || audioTrackList.isEmpty()) {
            return;
        }
        // The "audiotrack" identifier and the full audio track list go to the same selection
        // screen.
        Intent intent = new Intent(this, KrisWorldFilterSelectionActivity.class);
        intent.putExtra("identifier", "audiotrack");
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterTypeList", (Serializable) audioTrackList);
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.AUDIO_TRACK_REQUEST_CODE);
    }


    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Returns the injected dispatcher, so activities that inject through this host resolve
        // their injectors from it.
        return activityDispatchingAndroidInjector;
    }

    /**
     * Joins the names of the selected items with ", " by prefixing each name with the separator,
     * then deleting the first two characters. Items A (selected), B (unselected), C (selected)
     * build ", A, C", which becomes "A, C". With nothing selected the builder is empty, and delete
     * clamps its end to the length, giving "".
     */
    private String convertArrayToString(List<KrisWorldFilters> array) {
        StringBuilder krisWorldFilterString = new StringBuilder();
        for (KrisWorldFilters krisWorldFilters : array) {
            if (krisWorldFilters.isSelected()) {
                krisWorldFilterString.append(", ");
                krisWorldFilterString.append(krisWorldFilters.getItemName());
            }
        }
        krisWorldFilterString.delete(0, 2);
        return krisWorldFilterString.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code maps to one row: genre, audio track, subtitle. A non-OK
        // result leaves both the stored list and the shown text unchanged.
        if (requestCode == Constants.GENRE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                filterGenresList = (List<KrisWorldFilters>) data.getExtras().getSerializable("appliedFilterData");
                genreData.setText(convertArrayToString(filterGenresList));
            }
        }
        if (requestCode == Constants.AUDIO_TRACK_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                filterAudioTracksList = (List<KrisWorldFilters>) data.getExtras().getSerializable("appliedFilterData");
                audioTrackData.setText(convertArrayToString(filterAudioTracksList));
            }
        }
        if (requestCode == Constants.SUBTITLE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                filterSubTitlesList = (List<KrisWorldFilters>) data.getExtras().getSerializable("appliedFilterData");
                subTitleData.setText(convertArrayToString(filterSubTitlesList));
            }
        }
    }
}
