/*
 * Adapts a list of trip listing view models to a recycler view, supporting one view type whose
 * rows are inflated from the listing item layout. Click and remove callbacks are stored on the
 * adapter and handed to each row when it is bound, and the remove callback also receives the row's
 * position. Any other view type throws an exception, both when a row is created and when it is
 * bound.
 */
package com.quavalor.mytrips.contextualjourney;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.mytrips.R;
import com.quavalor.mytrips.listing.MyTripsListingItemViewHolder;
import com.quavalor.mytrips.listing.MyTripsListingItemViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyTripListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts empty so the count is zero until setViewModels supplies data.
   */
  private List<MyTripsListingViewModel> myTripsListingViewModels = new ArrayList<>();
  private MyTripsContextualJourneyTripListView callback;
  private MyTripsListingItemViewHolder.OnMyTripsListingRemoveItemCallback removeItemCallBack;
  private int position;

  @Inject
  public MyTripsContextualJourneyTripListAdapter() {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    switch (viewType) {
      case MyTripsListingViewType.MY_TRIPS: {
        final View root = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_my_trips_listing_item, parent, false);
        // Inflated with attachToRoot false because the recycler view attaches the row itself.
        return new MyTripsListingItemViewHolder(root);
      }
      default: {
        throw new IllegalStateException("Unknown type " + viewType + ""
            + " for MyTripsContextualJourneyTripListAdapter");
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    if (getItemViewType(position) == MyTripsListingViewType.MY_TRIPS) {
      final MyTripsListingItemViewHolder contextualJourneyItemViewHolder =
          (MyTripsListingItemViewHolder) holder;
      contextualJourneyItemViewHolder
          .bindView((MyTripsListingItemViewModel) myTripsListingViewModels.get(position));
      contextualJourneyItemViewHolder.setOnMyTripsListingItemClickedCallback(this.callback);
      // The position passed is the one at bind time; a row gets a new position only when it is
      // bound again.
      contextualJourneyItemViewHolder.setOnMyTripsListingRemoveItemCallback(removeItemCallBack,
          position);
    } else {
      throw new IllegalStateException("Unknown type " + getItemViewType(position) + " "
          + "for MyTripsContextualJourneyTripListAdapter");
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The view type comes from each model, so the list decides which case of onCreateViewHolder
    // runs.
    return myTripsListingViewModels.get(position).getViewType();
  }

  @Override
  public int getItemCount() {
    return myTripsListingViewModels.size();
  }

  public void setViewModels(
      List<MyTripsListingViewModel> myTripsListingViewModels) {
    // Replaces the list reference without notifying the recycler view, so callers must call a
    // notify method afterwards, as the trip list view does.
    this.myTripsListingViewModels = myTripsListingViewModels;
  }

  /**
   * Callbacks are read during binding, so they should be set before rows are bound; rows already
   * bound keep the earlier callbacks until they are bound again.
   */
  public void setItemClickedCallback(final MyTripsContextualJourneyTripListView callback) {
    this.callback = callback;
  }

  public void setRemoveItemCallBack(final MyTripsListingItemViewHolder.OnMyTripsListingRemoveItemCallback removeItemCallBack) {
    this.removeItemCallBack = removeItemCallBack;
  }

}
