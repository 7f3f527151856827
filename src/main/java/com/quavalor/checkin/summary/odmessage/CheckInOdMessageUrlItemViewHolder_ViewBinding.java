/*
 * Looks up the link TextView in the item view for the holder. No listener is attached here,
 * because the holder sets its own click handler in bindView. unbind nulls the field and throws on
 * a second call.
 */
package com.quavalor.checkin.summary.odmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInOdMessageUrlItemViewHolder_ViewBinding implements Unbinder {
  private CheckInOdMessageUrlItemViewHolder target;

  @UiThread
  public CheckInOdMessageUrlItemViewHolder_ViewBinding(
      CheckInOdMessageUrlItemViewHolder target, View source) {
    this.target = target;

    target.odMessageUrlItem = Utils.findRequiredViewAsType(source, R.id.checkin_od_message_url_item, "field 'odMessageUrlItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInOdMessageUrlItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail the check above.
    this.target = null;

    target.odMessageUrlItem = null;
  }
}
