/*
 * Connects ProhibitedItemsActivity's message field to its TextView and clears it again on unbind.
 * The one-argument constructor searches the activity's whole decor view.
 */
package com.quavalor.dangerousgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ProhibitedItemsActivity_ViewBinding implements Unbinder {
  private ProhibitedItemsActivity target;

  @UiThread
  public ProhibitedItemsActivity_ViewBinding(ProhibitedItemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProhibitedItemsActivity_ViewBinding(ProhibitedItemsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a TextView.
    target.prohibitedElectronicDevicesMessage = Utils.findRequiredViewAsType(source, R.id.prohibited_items_bottom_copy_carriage_of_electronic_devices, "field 'prohibitedElectronicDevicesMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProhibitedItemsActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prohibitedElectronicDevicesMessage = null;
  }
}
