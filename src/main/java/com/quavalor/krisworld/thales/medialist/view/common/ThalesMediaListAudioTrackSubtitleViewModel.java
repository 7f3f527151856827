/*
 * Describes one immutable audio-track or subtitle row: a title, an id and a checked flag, all
 * fixed at construction.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

public class ThalesMediaListAudioTrackSubtitleViewModel implements ThalesMediaListViewModel {
    private final String title;
    private final String pId;
    /**
     * isChecked is final, so toggling a row means building a new view model, unlike
     * ThalesMediaListGenreViewModel, which has setChecked.
     */
    private final boolean isChecked;

    public ThalesMediaListAudioTrackSubtitleViewModel(String title, String pId, boolean isChecked) {
        this.title = title;
        this.pId = pId;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public String getpId() {
        return pId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public int getType() {
        // Type code 4 selects the audio track / subtitle row in ThalesMediaListAdapter.
        return 4;
    }
}
