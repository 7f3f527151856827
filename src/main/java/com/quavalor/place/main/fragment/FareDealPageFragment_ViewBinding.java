/*
 * Butter Knife binding for FareDealPageFragment that assigns its recycler view and the
 * fare_deal_from TextView from the inflated layout and clears both on unbind.
 */
package com.quavalor.place.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareDealPageFragment_ViewBinding implements Unbinder {
  private FareDealPageFragment target;

  @UiThread
  public FareDealPageFragment_ViewBinding(FareDealPageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.faredeal_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fareDealFromView = Utils.findRequiredViewAsType(source, R.id.fare_deal_from, "field 'fareDealFromView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FareDealPageFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fareDealFromView = null;
  }
}
