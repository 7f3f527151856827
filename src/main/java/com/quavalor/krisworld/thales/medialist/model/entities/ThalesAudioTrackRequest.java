/*
 * Carries one audio-language choice for the filter screen as a title, an id and a checked flag;
 * only the flag can be changed, through setChecked.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import java.io.Serializable;

/**
 * An audio language offered by the filter screen.
 */
public class ThalesAudioTrackRequest implements Serializable {

    private String audioTrackTitle;

    private String audioTrackPId;

    private boolean isChecked;

    public String getAudioTrackTitle() {
        return audioTrackTitle;
    }

    public String getAudioTrackPId() {
        return audioTrackPId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean Checked) {
        this.isChecked = Checked;
    }
}
