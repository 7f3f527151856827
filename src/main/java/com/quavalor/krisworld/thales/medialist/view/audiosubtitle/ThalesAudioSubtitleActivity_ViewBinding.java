/*
 * Binds the five views of a ThalesAudioSubtitleActivity (two radio groups, the play button and two
 * containers) to the activity's fields, and clears them on unbind. Views are looked up by id
 * inside a source view, and all five must exist.
 */
package com.quavalor.krisworld.thales.medialist.view.audiosubtitle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesAudioSubtitleActivity_ViewBinding implements Unbinder {
    private ThalesAudioSubtitleActivity target;

    @UiThread
    public ThalesAudioSubtitleActivity_ViewBinding(ThalesAudioSubtitleActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThalesAudioSubtitleActivity_ViewBinding(ThalesAudioSubtitleActivity target, View source) {
        this.target = target;

        target.audioRadioGroup = Utils.findRequiredViewAsType(source, R.id.thales_audio_radiogroup, "field 'audioRadioGroup'", RadioGroup.class);
        target.subtitleRadioGroup = Utils.findRequiredViewAsType(source, R.id.thales_subtitle_radiogroup, "field 'subtitleRadioGroup'", RadioGroup.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_audiotrack_subtitle_play_button, "field 'playButton'", Button.class);
        target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.thales_audioTrackContainer, "field 'audioTrackContainer'", RelativeLayout.class);
        target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.thales_subtitleContainer, "field 'subtitleContainer'", RelativeLayout.class);
    }

    /**
     * Nulls all five view fields and then the target. This stops the activity holding views after
     * unbinding, and a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ThalesAudioSubtitleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.audioRadioGroup = null;
        target.subtitleRadioGroup = null;
        target.playButton = null;
        target.audioTrackContainer = null;
        target.subtitleContainer = null;

        this.target = null;
    }
}
