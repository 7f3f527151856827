/*
 * Finds the OdMessageWidget in the item view and assigns it to the holder, throwing if the id is
 * missing or the view has another type. unbind nulls the field and fails if repeated.
 */
package com.quavalor.checkin.summary.odmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.OdMessageWidget;

public class CheckInOdMessageViewHolder_ViewBinding implements Unbinder {
  private CheckInOdMessageViewHolder target;

  @UiThread
  public CheckInOdMessageViewHolder_ViewBinding(CheckInOdMessageViewHolder target, View source) {
    this.target = target;

    target.odMessageWidget = Utils.findRequiredViewAsType(source, R.id.checkin_od_message_widget, "field 'odMessageWidget'", OdMessageWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInOdMessageViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odMessageWidget = null;
  }
}
