/*
 * Binds the music list fragment's five view fields to views in its inflated layout and clears them
 * again. The constructor finds each view by id under the given root and casts it to the field's
 * type. unbind sets the fields to null and marks the binding as used.
 */
package com.quavalor.krisworld.thales.medialist.view.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMusicListFragment_ViewBinding implements Unbinder {
  private ThalesMusicListFragment target;

  /**
   * Each lookup fails with an exception if the id is missing under the root or the view has
   * another type; the quoted field name goes into that error message.
   */
  @UiThread
  public ThalesMusicListFragment_ViewBinding(ThalesMusicListFragment target, View source) {
    this.target = target;

    target.musicListRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_music_list_recyclerview, "field 'musicListRecyclerView'", RecyclerView.class);
    target.musicListFilter = Utils.findRequiredViewAsType(source, R.id.thales_music_list_music_filter, "field 'musicListFilter'", TextView.class);
    target.musicListSearch = Utils.findRequiredViewAsType(source, R.id.thales_music_list_search, "field 'musicListSearch'", TextView.class);
    target.musicSearchImageView = Utils.findRequiredViewAsType(source, R.id.thales_music_list_search_imageview, "field 'musicSearchImageView'", ImageView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_music_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMusicListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicListRecyclerView = null;
    target.musicListFilter = null;
    target.musicListSearch = null;
    target.musicSearchImageView = null;
    target.loadingSpinner = null;
  }
}
