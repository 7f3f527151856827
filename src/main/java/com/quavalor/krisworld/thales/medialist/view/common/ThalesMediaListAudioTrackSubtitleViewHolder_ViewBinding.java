/*
 * Connects the title and checkbox fields of ThalesMediaListAudioTrackSubtitleViewHolder to views
 * in its item layout, and clears them again on unbind. The holder's constructor creates it through
 * ButterKnife.bind.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListAudioTrackSubtitleViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListAudioTrackSubtitleViewHolder target;

  @UiThread
  public ThalesMediaListAudioTrackSubtitleViewHolder_ViewBinding(
      ThalesMediaListAudioTrackSubtitleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a mismatch between
    // layout and holder shows up when the holder is built.
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_audiotrack_subtitle_title, "field 'title'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.thales_audiotrack_subtitle_checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListAudioTrackSubtitleViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkbox = null;
  }
}
