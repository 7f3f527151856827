/*
 * Finds the genre row's title and checkbox by id, casting each to its field type, and assigns them
 * to the holder; unbind nulls both fields.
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

public class ThalesMediaListGenreViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListGenreViewHolder target;

  @UiThread
  public ThalesMediaListGenreViewHolder_ViewBinding(ThalesMediaListGenreViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.thales_genre_title, "field 'title'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.thales_genre_checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListGenreViewHolder target = this.target;
    // The target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkbox = null;
  }
}
