package com.quavalor.place.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

/**
 * Connects NearbyPageFragment's list of nearby places to the layout. The view is required, so a
 * layout lacking it throws at bind time.
 */
public class NearbyPageFragment_ViewBinding implements Unbinder {
  private NearbyPageFragment target;

  @UiThread
  public NearbyPageFragment_ViewBinding(NearbyPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.nearby_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NearbyPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
