package com.quavalor.krisworld.common.baseui;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.help.companionapp.common.bean.Item;

/**
 * Base for KrisWorld activities. The empty hooks below do nothing unless a subclass overrides them.
 */
public abstract class KrisWorldBaseActivity extends BaseActivity {

    /**
     * Forwards every app bar offset change to the overridable hook below.
     */
    public void setAppBarLayoutAction(final AppBarLayout appBar) {
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> addOnOffsetChangedListener(appBarLayout, verticalOffset));
    }

    protected void addOnOffsetChangedListener(final AppBarLayout appBarLayout, int verticalOffset) {
    }

    protected void setUpListener() {
    }

    protected void setUpUiFromTheme() {
    }

    /**
     * The screen that picks an audio track and subtitle before the seat plays the item. There is
     * none for the Panasonic system, so null: the item plays with its own selected codes.
     */
    protected Intent getIntentForAudioSubtitleAndSoundTrackSelection(Item item) {
        return null;
    }
}
