/*
 * Binds the label and value TextViews of a sub-category row holder and clears both again on
 * unbind.
 */
package com.quavalor.contactus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class HelpContactUsCityOfficeItemViewHolder_ViewBinding implements Unbinder {
  private HelpContactUsCityOfficeItemViewHolder target;

  @UiThread
  public HelpContactUsCityOfficeItemViewHolder_ViewBinding(
      HelpContactUsCityOfficeItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found is not a
    // TextView.
    target.label = Utils.findRequiredViewAsType(source, R.id.contact_us_city_office_subcategory_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.contact_us_city_office_subcategory_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpContactUsCityOfficeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw at the check above.
    this.target = null;

    target.label = null;
    target.value = null;
  }
}
