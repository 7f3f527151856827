/*
 * Connects a LocationViewHolder to its inflated row. It looks up the text view and the clickable
 * container by id and routes container clicks to the holder's onListItemClickedListener. unbind
 * undoes both and may run only once; a second call throws IllegalStateException.
 */
package com.quavalor.moremenu.settings.locale.country.list.locationitem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class LocationViewHolder_ViewBinding implements Unbinder {
  private LocationViewHolder target;

  /**
   * Kept so that unbind can remove the click listener set on the container.
   */
  private View view7f0a06ba;

  @UiThread
  public LocationViewHolder_ViewBinding(final LocationViewHolder target, View source) {
    this.target = target;

    View view;
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onListItemClickedListener'");
    view7f0a06ba = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // reach the holder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onListItemClickedListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as released, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.countryName = null;

    view7f0a06ba.setOnClickListener(null);
    view7f0a06ba = null;
  }
}
