/*
 * Binds the description TextView of MandatoryDocumentBrazilActivity from its view tree, and clears
 * the field again on unbind.
 */
package com.quavalor.booking.passengerdetails.mandatorydocument;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MandatoryDocumentBrazilActivity_ViewBinding implements Unbinder {
  private MandatoryDocumentBrazilActivity target;

  @UiThread
  public MandatoryDocumentBrazilActivity_ViewBinding(MandatoryDocumentBrazilActivity target) {
    // The one-argument form searches the window's decor view, so it has to run after the
    // activity's content view is set; otherwise the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MandatoryDocumentBrazilActivity_ViewBinding(MandatoryDocumentBrazilActivity target,
      View source) {
    this.target = target;

    target.mandatoryDocumentDesc = Utils.findRequiredViewAsType(source, R.id.mandantorydocument_linked_description, "field 'mandatoryDocumentDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MandatoryDocumentBrazilActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mandatoryDocumentDesc = null;
  }
}
