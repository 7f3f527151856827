/*
 * Attaches the miles page's ListView to milesTabOptions when built and detaches it in unbind, so
 * the fragment does not keep the view after unbinding.
 */
package com.quavalor.krisflyerdashboard.pageview.miles;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisflyerdashboard.R;

public final class KrisFlyerMilesFragment_ViewBinding implements Unbinder {
  private KrisFlyerMilesFragment target;

  @UiThread
  public KrisFlyerMilesFragment_ViewBinding(KrisFlyerMilesFragment target, View source) {
    this.target = target;

    // Fails at once if the layout lacks the list.
    target.milesTabOptions = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_miles_list, "field 'milesTabOptions'", ListView.class);
  }

  @Override
  public void unbind() {
    KrisFlyerMilesFragment target = this.target;
    // Nulling target below makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.milesTabOptions = null;
  }
}
