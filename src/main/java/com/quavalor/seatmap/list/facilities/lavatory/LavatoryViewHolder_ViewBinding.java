/*
 * Assigns the lavatory image view found in a row view to a LavatoryViewHolder and clears that
 * reference again on unbind.
 */
package com.quavalor.seatmap.list.facilities.lavatory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class LavatoryViewHolder_ViewBinding implements Unbinder {
  private LavatoryViewHolder target;

  @UiThread
  public LavatoryViewHolder_ViewBinding(LavatoryViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not an ImageView, naming the field in the
    // message.
    target.lavatoryView = Utils.findRequiredViewAsType(source, R.id.seatmap_list_lavatory_view, "field 'lavatoryView'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    LavatoryViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavatoryView = null;
  }
}
