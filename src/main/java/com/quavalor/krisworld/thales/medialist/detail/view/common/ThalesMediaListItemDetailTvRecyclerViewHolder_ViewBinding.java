/*
 * Looks up the six views of a TV item-detail row inside source and stores them on the holder's
 * fields, then clears those fields again in unbind. Utils.findRequiredViewAsType throws when an id
 * is absent from the layout or the view has another class, so the layout must contain every id
 * listed here with a matching widget type.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailTvRecyclerViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListItemDetailTvRecyclerViewHolder target;

  @UiThread
  public ThalesMediaListItemDetailTvRecyclerViewHolder_ViewBinding(
      ThalesMediaListItemDetailTvRecyclerViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_title, "field 'title'", TextView.class);
    target.runtime = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_runtime, "field 'runtime'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_description, "field 'description'", TextView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_favouritebutton, "field 'favouriteImageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_playbutton, "field 'playButton'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.thales_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailTvRecyclerViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above, and nulling the fields
    // below lets the holder drop its view references.
    this.target = null;

    target.title = null;
    target.runtime = null;
    target.description = null;
    target.favouriteImageView = null;
    target.playButton = null;
    target.progressBar = null;
  }
}
