/*
 * Shows a list of event view models in a RecyclerView, one view_place_event_item row each, with
 * EventItemViewHolder filling in each row. setEvents replaces the whole list and redraws it, and
 * the click callback stored by setCallbacks is handed to each holder as it is created.
 */
package com.quavalor.place.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.place.model.EventItemViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Private copy of the caller's items; later changes to the passed list are not seen until
   * setEvents runs again.
   */
  private final List<EventItemViewModel> viewModels = new ArrayList<>();

  private EventItemViewHolder.OnItemClickedCallback onItemClickedCallback;

  @Inject
  public EventAdapter() {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemRoot = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_place_event_item, parent, false);

    // The holder keeps the callback it receives here, so setCallbacks must run before rows are
    // first created; a later call does not reach holders already made.
    return new EventItemViewHolder(itemRoot, onItemClickedCallback);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    EventItemViewModel item = viewModels.get(position);
    // getItemViewType is not overridden and viewType is ignored above, so every holder here is an
    // EventItemViewHolder.
    EventItemViewHolder eventItemViewHolder = (EventItemViewHolder) viewHolder;
    eventItemViewHolder.bindView(item);
  }

  @Override
  public int getItemCount() {
    return viewModels.size();
  }

  public void setEvents(List<EventItemViewModel> items) {
    viewModels.clear();
    viewModels.addAll(items);
    // Redraws all rows; for example, passing three items makes getItemCount return 3.
    notifyDataSetChanged();
  }

  public void setCallbacks(EventItemViewHolder.OnItemClickedCallback onItemClickedCallback) {
    this.onItemClickedCallback = onItemClickedCallback;
  }
}
