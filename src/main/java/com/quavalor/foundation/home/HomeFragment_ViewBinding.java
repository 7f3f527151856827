/*
 * Connects a HomeFragment's seven profile-bar view fields to views inside an inflated layout, and
 * later detaches them. The constructor looks up each view by id under source and assigns it to the
 * matching fragment field. unbind nulls the same seven fields and the stored target, so each
 * binding can be unbound only once.
 */
package com.quavalor.foundation.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // Kept so unbind can find the fragment again; a null value here marks the binding as already
    // cleared.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class. The quoted text names the field in that error.
    target.profileBarKfMiles = Utils.findRequiredViewAsType(source, R.id.home_profile_bar_kf_miles, "field 'profileBarKfMiles'", TextView.class);
    target.profileBarKfNumber = Utils.findRequiredViewAsType(source, R.id.home_profile_bar_kf_number, "field 'profileBarKfNumber'", TextView.class);
    target.profileBarName = Utils.findRequiredViewAsType(source, R.id.home_profile_bar_name, "field 'profileBarName'", TextView.class);
    target.profileBarKfTier = Utils.findRequiredViewAsType(source, R.id.home_profile_bar_kf_tier, "field 'profileBarKfTier'", TextView.class);
    target.profileBarNotLoggedInView = Utils.findRequiredViewAsType(source, R.id.home_profile_bar_not_logged_in_container, "field 'profileBarNotLoggedInView'", LinearLayout.class);
    target.profileBarLoggedInView = Utils.findRequiredViewAsType(source, R.id.home_profile_bar_logged_in_container, "field 'profileBarLoggedInView'", LinearLayout.class);
    target.profileBarParent = Utils.findRequiredViewAsType(source, R.id.home_profile_bar_layout, "field 'profileBarParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding references to views of a layout that is
    // being torn down.
    target.profileBarKfMiles = null;
    target.profileBarKfNumber = null;
    target.profileBarName = null;
    target.profileBarKfTier = null;
    target.profileBarNotLoggedInView = null;
    target.profileBarLoggedInView = null;
    target.profileBarParent = null;
  }
}
