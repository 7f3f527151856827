/*
 * Looks up the activity's RecyclerView in its view tree, stores it in cityOfficeDetails, and
 * clears that field again on unbind.
 */
package com.quavalor.contactus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class HelpContactUsCityOfficeActivity_ViewBinding implements Unbinder {
  private HelpContactUsCityOfficeActivity target;

  @UiThread
  public HelpContactUsCityOfficeActivity_ViewBinding(HelpContactUsCityOfficeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the lookup to find the list.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpContactUsCityOfficeActivity_ViewBinding(HelpContactUsCityOfficeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or the view is not
    // a RecyclerView.
    target.cityOfficeDetails = Utils.findRequiredViewAsType(source, R.id.help_contact_us_city_office_details, "field 'cityOfficeDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpContactUsCityOfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityOfficeDetails = null;
  }
}
