/*
 * Filter screen for a media list that lets the user pick genres, audio tracks, sort order and view
 * subtitles, then hands the choices to the presenter. Panels are swapped by visibility inside one
 * layout: the main filter panel, a genre panel and an audio-track/subtitle panel, with setUpUI
 * always returning to the main panel. The presenter fills the screen through the filterView
 * callbacks after setUpMvp asks it for genres, subtitles and audio tracks. Genre edits work on
 * userPreferenceGenreList with a snapshot in genreListBeforeEnter so the back button can undo
 * them, while audio-track edits change audioTrackListBeforeEnter directly.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesAudioTrackRequest;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAudioTrackSubtitleViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListGenreViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThalesMediaListFilterActivity extends BaseActivity
        implements ThalesMediaListContract.filterView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.thales_media_filter_sorting_spinner)
    Spinner filterSortingSpinner;
    @BindView(R.id.thales_media_filter_genre)
    TextView filterGenre;
    @BindView(R.id.thales_media_filter_audio_track)
    TextView filterAudioTrack;
    @BindView(R.id.thales_media_filter_subtitle)
    TextView filterSubtitle;
    @BindView(R.id.thales_filter_rightText)
    TextView filterText;
    @BindView(R.id.thales_filtergenre_recycler_view)
    RecyclerView filterGenreRecyclerView;

    @BindView(R.id.thales_media_filter_apply_button)
    Button filterApplyButton;
    @BindView(R.id.thales_filtergenre_apply_button)
    Button filterGenreApplyButton;
    @BindView(R.id.thales_subtitle_recycler_view)
    RecyclerView subtitleRecyclerView;
    @BindView(R.id.thales_audiotrack_recycler_view)
    RecyclerView audioTrackRecyclerView;
    @BindView(com.quavalor.krisworld.thales.R.id.thales_medialist_filter_audiotrack_subtitle_apply_button)
    Button filterAudioTrackSubtitleApplyButton;

    @BindView(com.quavalor.krisworld.thales.R.id.thales_medialist_filter_item_layout)
    LinearLayout filterItemLayout;
    @BindView(com.quavalor.krisworld.thales.R.id.thales_medialist_filter_filtergenre_dialog)
    LinearLayout filterGenreDialog;
    @BindView(com.quavalor.krisworld.thales.R.id.thales_medialist_filter_audiotrack_subtitle_dialog)
    LinearLayout filterAudioTrackSubtitleDialog;

    @Inject
    ThalesMediaListAdapter adapter;
    @Inject
    ThalesMediaListAdapter audioTrackAdapter;
    @Inject
    ThalesMediaListAdapter subtitleAdapter;

    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    @Inject
    ThalesMediaListContract.Presenter presenter;
    @Inject
    ThalesMediaListContract.Repository repository;

    /**
     * Simple class name of the running instance, not a shared constant.
     */
    private final String TAG = this.getClass().getSimpleName();
    private String subtitle, mediaType;
    /**
     * Copy of the genre choices taken when the genre panel opens; resetUserFilterPreference
     * restores from it when the user backs out.
     */
    private List<ThalesGenreResponse> genreListBeforeEnter = new ArrayList<>();
    /**
     * Working genre choices that the genre panel edits and that are finally sent to the presenter
     * on apply.
     */
    private List<ThalesGenreResponse> userPreferenceGenreList = new ArrayList<>();
    /**
     * Audio-track list as handed over by the presenter; the selection listener flips checked flags
     * on these same objects, so there is no undo for audio-track edits.
     */
    private List<ThalesAudioTrackRequest> audioTrackListBeforeEnter = new ArrayList<>();
    private List<ThalesAudioTrackRequest> userPreferenceAudioTrackList = new ArrayList<>();

    {
        // Instance initializer runs before the constructor body, assigning the listener fields
        // declared further down; they have no initializers of their own, so these values stay.
        // Tracks match only when both title and PId are equal ignoring case, and every matching
        // entry is updated.
        audioTrackSelectionListener = (audioTrackTitle, audioTrackPId, isChecked) -> {
            for (ThalesAudioTrackRequest audioTrackRequest : audioTrackListBeforeEnter) {
                if (audioTrackRequest.getAudioTrackTitle().equalsIgnoreCase(audioTrackTitle)
                        && audioTrackRequest.getAudioTrackPId().equalsIgnoreCase(audioTrackPId)) {
                    audioTrackRequest.setChecked(isChecked);
                }
            }
        };

        subtitleSelectionListener = (subtitleTitle, subtitlePId, isChecked) -> {

        };

        // Matches genres by exact, case-sensitive title; all entries with that title take the new
        // checked state.
        genreSelectionListener = (item, isChecked) -> {
            for (ThalesGenreResponse genreResponse : userPreferenceGenreList)
                if (genreResponse.getGenre_title().equals(item))
                    genreResponse.setChecked(isChecked);
        };
    }

    private ThalesMediaListAudioTrackSubtitleViewHolder.audioTrackSubtitleSelectionListener audioTrackSelectionListener;
    private ThalesMediaListAudioTrackSubtitleViewHolder.audioTrackSubtitleSelectionListener subtitleSelectionListener;
    private ThalesMediaListGenreViewHolder.genreSelectionListener genreSelectionListener;

    @Override
    protected int getLayoutResId() {
        return com.quavalor.krisworld.thales.R.layout.activity_thales_medialist_filter;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.krisworld.thales.R.string.thales_filter;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Home button: on the main panel it closes the screen; on the audio/subtitle panel it returns
     * to the main panel keeping changes; on the genre panel it first restores the snapshot,
     * discarding unapplied ticks. Returns true for every menu item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (filterItemLayout.getVisibility() == View.VISIBLE) {
                finish();
            } else if (filterAudioTrackSubtitleDialog.getVisibility() == View.VISIBLE) {
                setUpUI();
            } else if (filterGenreDialog.getVisibility() == View.VISIBLE) {
                resetUserFilterPreference();
                setUpUI();
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setUpMvp, which uses the injected presenter and repository.
        AndroidInjection.inject(this);
        // Reads mediaType before setUpMvp passes it to getFilterGenre; it stays null if the extra
        // is absent.
        getIntentContent();
        setUpMvp();
        setUpUI();
        setUpListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Genre lists are nulled before dropFilterView, so later genre callbacks would find null
     * lists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        userPreferenceGenreList = null;
        genreListBeforeEnter = null;
        presenter.dropFilterView();
    }

    /**
     * Attaches the view and repository first, then asks for the three data sets whose results come
     * back through the filterView callbacks.
     */
    private void setUpMvp() {
        presenter.takeFilterView(this);
        presenter.takeRepository(repository);
        presenter.getFilterGenre(mediaType);
        presenter.getFilterSubtitle();
        presenter.getFilterAudio();
    }

    /**
     * Restores the toolbar (back arrow, filter title) and shows only the main filter panel; also
     * serves as "close sub-panel" for both apply buttons and the back button.
     */
    private void setUpUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_arrow_back_white);
        title.setText(com.quavalor.krisworld.thales.R.string.thales_filter);
        title.setTextAppearance(this, com.quavalor.krisworld.thales.R.style.ToolBarTitle);
        filterText.setVisibility(View.GONE);
        filterItemLayout.setVisibility(View.VISIBLE);
        filterGenreDialog.setVisibility(View.GONE);
        filterAudioTrackSubtitleDialog.setVisibility(View.GONE);
    }

    private void getIntentContent() {
        if (getIntent().getStringExtra("media type") != null) {
            mediaType = getIntent().getStringExtra("media type");
        }
    }

    private void setUpListener() {
        filterGenre.setOnClickListener(v -> showGenreDialog());
        filterAudioTrack.setOnClickListener(v -> showAudioTrackAndSubtitleDialog());
        filterSubtitle.setOnClickListener(v -> showAudioTrackAndSubtitleDialog());
        filterApplyButton.setOnClickListener(v -> showConfirmationDialog());
    }

    /**
     * Copies each genre into a new object so ticking in the panel does not change the list the
     * presenter passed in. Position 0 of the sorting spinner means ascending, 1 means descending.
     */
    @Override
    public void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> genreList, boolean isSortAscending) {
        userPreferenceGenreList.clear();
        for (ThalesGenreResponse genre : genreList) {
            userPreferenceGenreList.add(new ThalesGenreResponse(genre.getGenre_title(), genre.isChecked()));
        }

        filterSortingSpinner.setSelection(isSortAscending ? 0 : 1);
        updateFilterGenreText();
    }

    @Override
    public void onGetFilterAudioSuccess(String audioText, List<ThalesAudioTrackRequest> audioList) {
        // Keeps the presenter's list object itself rather than a copy.
        audioTrackListBeforeEnter = audioList;
        filterAudioTrack.setText(audioText);
    }

    @Override
    public void onGetFilterSubtitleSuccess(String subtext) {
        subtitle = subtext;
        filterSubtitle.setText(subtitle);
    }

    /**
     * Replaces the working list by reference; the snapshot taken in showGenreDialog is unaffected.
     */
    @Override
    public void onFilterGenreCheck(List<ThalesGenreResponse> genreList) {
        userPreferenceGenreList = genreList;
    }

    /**
     * Swaps the toolbar to a close icon and shows the genre panel with a "clear" text action. A
     * fresh snapshot of the current choices is taken on each opening so back can undo only this
     * visit. The listener is attached before the view models are set, and both button listeners
     * are re-registered on every opening.
     */
    private void showGenreDialog() {
        getSupportActionBar().setHomeAsUpIndicator(com.quavalor.krisworld.thales.R.drawable.ic_close_white);
        title.setText(com.quavalor.krisworld.thales.R.string.thales_genre);
        filterText.setVisibility(View.VISIBLE);

        filterItemLayout.setVisibility(View.GONE);
        filterGenreDialog.setVisibility(View.VISIBLE);
        filterGenreRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        filterGenreRecyclerView.setNestedScrollingEnabled(false);

        genreListBeforeEnter.clear();
        for (ThalesGenreResponse genre : userPreferenceGenreList) {
            genreListBeforeEnter.add(new ThalesGenreResponse(genre.getGenre_title(), genre.isChecked()));
        }

        filterGenreRecyclerView.setAdapter(adapter);
        adapter.setGenreSelectionListener(genreSelectionListener);
        adapter.setViewModels(thalesMediaListViewModelFactory.generateGenreViewModel(userPreferenceGenreList));
        // Apply keeps the edited working list and refreshes the summary text on the main panel.
        filterGenreApplyButton.setOnClickListener(v -> {
            setUpUI();
            updateFilterGenreText();
        });
        // Clears all genre ticks and rebuilds the rows so the checkboxes show the cleared state.
        filterText.setOnClickListener(v -> {
            for (ThalesGenreResponse item : userPreferenceGenreList)
                item.setChecked(false);
            adapter.setViewModels(thalesMediaListViewModelFactory.generateGenreViewModel(userPreferenceGenreList));
        });
    }

    /**
     * Shows the combined audio-track and subtitle panel; audio rows come from the current audio
     * list and the subtitle rows from the single subtitle string.
     */
    private void showAudioTrackAndSubtitleDialog() {
        title.setText(com.quavalor.krisworld.thales.R.string.thales_audiotrack_subtitle);
        filterItemLayout.setVisibility(View.GONE);
        filterAudioTrackSubtitleDialog.setVisibility(View.VISIBLE);

        audioTrackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        audioTrackRecyclerView.setNestedScrollingEnabled(false);

        subtitleRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subtitleRecyclerView.setNestedScrollingEnabled(false);

        //For AudioTrack
        audioTrackRecyclerView.setAdapter(audioTrackAdapter);
        audioTrackAdapter.setViewModels(thalesMediaListViewModelFactory.generateAudioTrackViewModel(audioTrackListBeforeEnter));
        audioTrackAdapter.setAudioTrackSubtitleSelectionListener(audioTrackSelectionListener);

        //For Subtitle
        subtitleRecyclerView.setAdapter(subtitleAdapter);
        subtitleAdapter.setViewModels(thalesMediaListViewModelFactory.generateSubtitleViewModel(subtitle));
        subtitleAdapter.setAudioTrackSubtitleSelectionListener(subtitleSelectionListener);

        filterAudioTrackSubtitleApplyButton.setOnClickListener(v -> {
            setUpUI();
            updateAudioTrackSubtitleText();
        });
    }

    /**
     * Joins checked track titles with commas, e.g. checked "English" and "French" give
     * "English,French," before removeLastCharacter; with nothing checked the text is empty.
     */
    private void updateAudioTrackSubtitleText() {
        String filterContent = "";
        for (ThalesAudioTrackRequest audioTrackResponse : audioTrackListBeforeEnter) {
            if (audioTrackResponse.isChecked()) {
                filterContent = filterContent.concat(audioTrackResponse.getAudioTrackTitle().concat(","));
            }
        }

        filterAudioTrack.setText(ThalesUtils.removeLastCharacter(filterContent));
    }

    /**
     * Each checked title is followed by a comma and a space, e.g. "Action, Drama, " before
     * removeLastCharacter; with nothing checked the text is empty.
     */
    private void updateFilterGenreText() {
        String filterContent = "";
        for (ThalesGenreResponse response : userPreferenceGenreList) {
            if (response.isChecked()) {
                filterContent = filterContent.concat(response.getGenre_title()).concat(",").concat(" ");
            }
        }
        filterGenre.setText(ThalesUtils.removeLastCharacter(filterContent));
    }

    /**
     * Rebuilds the working list from fresh copies of the snapshot, so later ticks do not change
     * the snapshot itself.
     */
    private void resetUserFilterPreference() {
        userPreferenceGenreList.clear();
        for (ThalesGenreResponse genre : genreListBeforeEnter) {
            userPreferenceGenreList.add(new ThalesGenreResponse(genre.getGenre_title(), genre.isChecked()));
        }
    }

    /**
     * Asks for confirmation in a titleless dialog; the buttons are looked up only after
     * setContentView has inflated the dialog layout.
     */
    private void showConfirmationDialog() {
        Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.quavalor.krisworld.thales.R.layout.thales_medialist_filter_confirmation_dialog);
        Button btnApply = (Button) dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_medialist_filter_confirmation_apply);
        Button btnCancel = (Button) dialog.findViewById(com.quavalor.krisworld.thales.R.id.thales_medialist_filter_confirmation_cancel);

        // Only Apply sends the filter; Cancel merely dismisses and leaves the screen open.
        btnApply.setOnClickListener(v -> {
            applyUserPreferenceFilter();
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();

    }

    /**
     * Ascending only when the selected spinner text equals "A - Z" ignoring case; any other item
     * means descending. The screen is finished and then the genre choices, media type and sort
     * order go to the presenter.
     */
    private void applyUserPreferenceFilter() {
        boolean isSortAscending = filterSortingSpinner.getSelectedItem().toString().equalsIgnoreCase("A - Z");
        finish();
        presenter.updateUserPreferenceFilter(userPreferenceGenreList, mediaType, isSortAscending);
    }
}
