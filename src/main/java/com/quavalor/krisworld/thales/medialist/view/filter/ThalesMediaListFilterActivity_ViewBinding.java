/*
 * Binds the filter activity's view fields to views found by id and clears them again. Construction
 * looks up every bound field at once, from the window's decor view by default, and unbind sets
 * them all back to null. One binding object serves one activity, and unbind may run only once.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListFilterActivity_ViewBinding implements Unbinder {
    private ThalesMediaListFilterActivity target;

    /**
     * Uses the activity window's decor view as the search root for every id.
     */
    @UiThread
    public ThalesMediaListFilterActivity_ViewBinding(ThalesMediaListFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an error naming the field in quotes if the id is missing from the
     * view tree or is not of the expected type.
     */
    @UiThread
    public ThalesMediaListFilterActivity_ViewBinding(ThalesMediaListFilterActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.filterSortingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_sorting_spinner, "field 'filterSortingSpinner'", Spinner.class);
        target.filterGenre = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_genre, "field 'filterGenre'", TextView.class);
        target.filterAudioTrack = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_audio_track, "field 'filterAudioTrack'", TextView.class);
        target.filterSubtitle = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_subtitle, "field 'filterSubtitle'", TextView.class);
        target.filterApplyButton = Utils.findRequiredViewAsType(source, R.id.thales_media_filter_apply_button, "field 'filterApplyButton'", Button.class);
        target.filterText = Utils.findRequiredViewAsType(source, R.id.thales_filter_rightText, "field 'filterText'", TextView.class);
        target.filterItemLayout = Utils.findRequiredViewAsType(source, R.id.thales_medialist_filter_item_layout, "field 'filterItemLayout'", LinearLayout.class);
        target.filterGenreDialog = Utils.findRequiredViewAsType(source, R.id.thales_medialist_filter_filtergenre_dialog, "field 'filterGenreDialog'", LinearLayout.class);
        target.filterGenreRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_filtergenre_recycler_view, "field 'filterGenreRecyclerView'", RecyclerView.class);
        target.filterGenreApplyButton = Utils.findRequiredViewAsType(source, R.id.thales_filtergenre_apply_button, "field 'filterGenreApplyButton'", Button.class);
        target.filterAudioTrackSubtitleDialog = Utils.findRequiredViewAsType(source, R.id.thales_medialist_filter_audiotrack_subtitle_dialog, "field 'filterAudioTrackSubtitleDialog'", LinearLayout.class);
        target.audioTrackRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_audiotrack_recycler_view, "field 'audioTrackRecyclerView'", RecyclerView.class);
        target.subtitleRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_subtitle_recycler_view, "field 'subtitleRecyclerView'", RecyclerView.class);
        target.filterAudioTrackSubtitleApplyButton = Utils.findRequiredViewAsType(source, R.id.thales_medialist_filter_audiotrack_subtitle_apply_button, "field 'filterAudioTrackSubtitleApplyButton'", Button.class);
    }

    /**
     * Clearing target first makes a second unbind throw instead of nulling fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ThalesMediaListFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.title = null;
        target.filterSortingSpinner = null;
        target.filterGenre = null;
        target.filterAudioTrack = null;
        target.filterSubtitle = null;
        target.filterApplyButton = null;
        target.filterText = null;
        target.filterItemLayout = null;
        target.filterGenreDialog = null;
        target.filterGenreRecyclerView = null;
        target.filterGenreApplyButton = null;
        target.filterAudioTrackSubtitleDialog = null;
        target.audioTrackRecyclerView = null;
        target.subtitleRecyclerView = null;
        target.filterAudioTrackSubtitleApplyButton = null;
    }
}
