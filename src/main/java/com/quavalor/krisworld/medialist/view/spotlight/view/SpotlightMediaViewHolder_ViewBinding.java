/*
 * Finds the category heading and the child RecyclerView by id in a spotlight row's root view and
 * assigns them to the holder's fields; unbind clears them. A missing id or a view of the wrong
 * type makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class SpotlightMediaViewHolder_ViewBinding implements Unbinder {
  private SpotlightMediaViewHolder target;

  @UiThread
  public SpotlightMediaViewHolder_ViewBinding(SpotlightMediaViewHolder target, View source) {
    this.target = target;

    target.mediaCategory = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_categoryname, "field 'mediaCategory'", AppCompatTextView.class);
    target.mediaContentChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_spotlight_child_recyclerview, "field 'mediaContentChildRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightMediaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.mediaCategory = null;
    target.mediaContentChildRecyclerView = null;
  }
}
