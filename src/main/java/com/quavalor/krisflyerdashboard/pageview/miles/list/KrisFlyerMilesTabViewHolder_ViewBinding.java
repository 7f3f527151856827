/*
 * Attaches a tab row's text view to milesAndProfileTabItemText when the holder is built, and
 * detaches it in unbind.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisflyerdashboard.R;

public final class KrisFlyerMilesTabViewHolder_ViewBinding implements Unbinder {
  private KrisFlyerMilesTabViewHolder target;

  @UiThread
  public KrisFlyerMilesTabViewHolder_ViewBinding(KrisFlyerMilesTabViewHolder target, View source) {
    this.target = target;

    // The row's text view must be an AppCompatTextView; a missing view or a view of another type
    // throws here.
    target.milesAndProfileTabItemText = Utils.findRequiredViewAsType(source, R.id.krisflyer_dashboard_tab_item_text, "field 'milesAndProfileTabItemText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    KrisFlyerMilesTabViewHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.milesAndProfileTabItemText = null;
  }
}
