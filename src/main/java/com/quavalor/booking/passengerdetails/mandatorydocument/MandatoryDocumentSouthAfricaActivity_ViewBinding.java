/*
 * Binds the description TextView of MandatoryDocumentSouthAfricaActivity from its view tree, and
 * sets the field back to null on unbind.
 */
package com.quavalor.booking.passengerdetails.mandatorydocument;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MandatoryDocumentSouthAfricaActivity_ViewBinding implements Unbinder {
  private MandatoryDocumentSouthAfricaActivity target;

  @UiThread
  public MandatoryDocumentSouthAfricaActivity_ViewBinding(
      MandatoryDocumentSouthAfricaActivity target) {
    // Searching the window's decor view only works once the activity's content view has been set;
    // before that, the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MandatoryDocumentSouthAfricaActivity_ViewBinding(
      MandatoryDocumentSouthAfricaActivity target, View source) {
    this.target = target;

    target.mandatoryDocumentDesc = Utils.findRequiredViewAsType(source, R.id.mandantorydocument_linked_description, "field 'mandatoryDocumentDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MandatoryDocumentSouthAfricaActivity target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mandatoryDocumentDesc = null;
  }
}
