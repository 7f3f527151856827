/*
 * Attaches the profile page's option list and logout text to the fragment's fields when built, and
 * nulls both in unbind.
 */
package com.quavalor.krisflyerdashboard.pageview.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisflyerdashboard.R;

public final class KrisFlyerProfileFragment_ViewBinding implements Unbinder {
  private KrisFlyerProfileFragment target;

  @UiThread
  public KrisFlyerProfileFragment_ViewBinding(KrisFlyerProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or holds another view type, so both
    // fields are set once the constructor returns.
    target.profileTabOptions = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_profile_list, "field 'profileTabOptions'", ListView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_profile_logout, "field 'logout'", TextView.class);
  }

  @Override
  public void unbind() {
    KrisFlyerProfileFragment target = this.target;
    // Target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileTabOptions = null;
    target.logout = null;
  }
}
