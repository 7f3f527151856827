package com.quavalor.place.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

/**
 * Connects EventsPageFragment's list of events to the layout. The view is required, so a
 * layout lacking it throws at bind time.
 */
public class EventsPageFragment_ViewBinding implements Unbinder {
  private EventsPageFragment target;

  @UiThread
  public EventsPageFragment_ViewBinding(EventsPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.event_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EventsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
