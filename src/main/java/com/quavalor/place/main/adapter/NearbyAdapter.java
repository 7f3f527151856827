/*
 * Shows a list of nearby place view models in a RecyclerView, one view_place_nearby_item row each,
 * with PlaceItemViewHolder filling in each row. setPlaces replaces the whole list and redraws it,
 * and the click callback stored by setCallbacks is handed to each holder as it is created.
 */
package com.quavalor.place.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.place.model.NearbyItemViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Private copy of the caller's items; later changes to the passed list are not seen until
   * setPlaces runs again.
   */
  private final List<NearbyItemViewModel> viewModels = new ArrayList<>();

  private PlaceItemViewHolder.OnItemClickedCallback onItemClickedCallback;

  @Inject
  public NearbyAdapter() {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemRoot = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_place_nearby_item, parent, false);

    // The holder keeps the callback it receives here, so setCallbacks must run before rows are
    // first created; a later call does not reach holders already made.
    return new PlaceItemViewHolder(itemRoot, onItemClickedCallback);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    NearbyItemViewModel item = viewModels.get(position);
    // getItemViewType is not overridden and viewType is ignored above, so every holder here is a
    // PlaceItemViewHolder.
    PlaceItemViewHolder placeItemViewHolder = (PlaceItemViewHolder) viewHolder;
    placeItemViewHolder.bindView(item);
  }

  @Override
  public int getItemCount() {
    return viewModels.size();
  }

  public void setPlaces(List<NearbyItemViewModel> items) {
    viewModels.clear();
    viewModels.addAll(items);
    // Redraws all rows; for example, passing five places makes getItemCount return 5.
    notifyDataSetChanged();
  }

  public void setCallbacks(PlaceItemViewHolder.OnItemClickedCallback onItemClickedCallback) {
    this.onItemClickedCallback = onItemClickedCallback;
  }
}
