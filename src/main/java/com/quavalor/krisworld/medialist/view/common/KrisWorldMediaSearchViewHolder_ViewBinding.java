/*
 * Looks up the view holder's title view by id when constructed and clears it in unbind, which may
 * be called only once.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaSearchViewHolder_ViewBinding implements Unbinder {
  private KrisWorldMediaSearchViewHolder target;

  @UiThread
  public KrisWorldMediaSearchViewHolder_ViewBinding(KrisWorldMediaSearchViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout lacks the id or the view is not
    // an AppCompatTextView.
    target.krisWorldMediaTitle = Utils.findRequiredViewAsType(source, R.id.media_list, "field 'krisWorldMediaTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaSearchViewHolder target = this.target;
    // A repeated unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisWorldMediaTitle = null;
  }
}
