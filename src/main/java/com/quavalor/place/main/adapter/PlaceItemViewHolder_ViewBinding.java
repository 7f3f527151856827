/*
 * Connects a PlaceItemViewHolder to its row views: it assigns the holder's three view fields and
 * sets a click listener on item_root that calls onItemClicked. unbind reverses both steps and may
 * run only once.
 */
package com.quavalor.place.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PlaceItemViewHolder_ViewBinding implements Unbinder {
  private PlaceItemViewHolder target;

  /**
   * Kept so unbind can remove the listener set in the constructor.
   */
  private View itemRootView;

  @UiThread
  public PlaceItemViewHolder_ViewBinding(PlaceItemViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.destinationView = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destinationView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    // Required like the fields above; throws if item_root is absent, naming the method that needed
    // it.
    View view = Utils.findRequiredView(source, R.id.item_root, "method 'onItemClicked'");
    itemRootView = view;
    // The debouncing listener ignores a further click that arrives before the main thread
    // re-enables clicks, so one quick double tap fires the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceItemViewHolder target = this.target;
    // Clearing target below makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.destinationView = null;
    target.imageView = null;

    // Removing the listener stops a later tap from reaching a holder whose view fields are now
    // null.
    itemRootView.setOnClickListener(null);
    itemRootView = null;
  }
}
