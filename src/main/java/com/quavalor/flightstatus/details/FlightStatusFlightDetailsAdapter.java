/*
 * Renders a flat list of flight-detail view models in a RecyclerView, and each model's getType
 * decides which row layout and view holder it gets. onCreateViewHolder inflates one layout per
 * type, and getItemViewType reads the type from the model at that position. onBindViewHolder casts
 * both the holder and the model to the matching classes before binding. The model list and the
 * click callback are set from outside, and the callback reaches only original itinerary rows, at
 * bind time.
 */
package com.quavalor.flightstatus.details;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts empty, so getItemCount returns 0 before setViewModels is called instead of failing on
   * null.
   */
  private List<FlightStatusFlightDetailsViewModel> viewModels = Collections.emptyList();


  /**
   * Used only by flight info rows, and shared by every one of them.
   */
  private final FlightNumberFormatter flightNumberFormatter;

  @Inject
  public FlightStatusFlightDetailsAdapter(FlightNumberFormatter flightNumberFormatter) {
    this.flightNumberFormatter = flightNumberFormatter;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Header, separator and footer share FlightStatusFlightDetailsStaticViewHolder and differ only
    // by layout.
    switch (viewType) {

      case FlightStatusFlightDetailsViewType.FLIGHT_INFO: // flight info
        // Inflated with attachToRoot false because the RecyclerView attaches each row itself.
        View flightDetailsFlightInfo = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_flight_info, parent, false);
        return new FlightStatusFlightDetailsFlightInfoViewHolder(flightDetailsFlightInfo);

      case FlightStatusFlightDetailsViewType.CARD_HEADER: // card header
        View flightDetailsStaticViewHolder = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_card_header, parent, false);
        return new FlightStatusFlightDetailsStaticViewHolder(flightDetailsStaticViewHolder);

      case FlightStatusFlightDetailsViewType.SEPARATOR: // card separator
        View cardSeparatorViewHolder = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_card_separator, parent, false);
        return new FlightStatusFlightDetailsStaticViewHolder(cardSeparatorViewHolder);

      case FlightStatusFlightDetailsViewType.CARD_FOOTER: // card footer
        View cardFooterViewHolder = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_card_footer, parent, false);
        return new FlightStatusFlightDetailsStaticViewHolder(cardFooterViewHolder);

      case FlightStatusFlightDetailsViewType.FLIGHT_DETAILS: // item
        View flightDetailsItemViewHolder = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_item, parent, false);
        return new FlightStatusFlightDetailsItemViewHolder(flightDetailsItemViewHolder);

      case FlightStatusFlightDetailsViewType.LAYOVER: // layover
        View flightDetailsLayoverViewHolder = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_layover, parent, false);
        return new FlightStatusFlightDetailsLayoverViewHolder(flightDetailsLayoverViewHolder);

      case FlightStatusFlightDetailsViewType.REASON_MESSAGE: // reason message
        View reasonMessageViewHolder = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_reason_message, parent, false);
        return new FlightStatusFlightDetailsReasonMessageViewHolder(reasonMessageViewHolder);

      case FlightStatusFlightDetailsViewType.LAST_UPDATED: // last updated
        View lastUpdatedViewHolder = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_last_updated, parent, false);
        return new FlightStatusFlightDetailsLastUpdatedViewHolder(lastUpdatedViewHolder);

      case FlightStatusFlightDetailsViewType.ORIGINAL_ITINERARY: // original itinerary
        View originalItineraryViewHolder = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.view_flight_status_flight_details_list_original_itinerary, parent, false);
        return new FlightStatusFlightDetailsOriginalItineraryViewHolder(originalItineraryViewHolder);

    }

    // Reached for any type not listed above, so a new view model type needs its own case here and
    // in onBindViewHolder.
    throw new IllegalStateException("unexpected view type:" + viewType + " + " + getClass());

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The type read here drives the casts below, so a model whose getType disagrees with its class
    // throws ClassCastException.
    int listItemViewType = getItemViewType(position);
    FlightStatusFlightDetailsViewModel viewModel = viewModels.get(position);
    switch (listItemViewType) {
      case FlightStatusFlightDetailsViewType.FLIGHT_INFO: // flight info
        ((FlightStatusFlightDetailsFlightInfoViewHolder) holder).bindView((FlightStatusFlightDetailsFlightInfoViewModel) viewModel, flightNumberFormatter);
        break;

      case FlightStatusFlightDetailsViewType.CARD_HEADER: // card header
      case FlightStatusFlightDetailsViewType.CARD_FOOTER: // card footer
      case FlightStatusFlightDetailsViewType.SEPARATOR: // card separator
        // no content to bind
        break;

      case FlightStatusFlightDetailsViewType.FLIGHT_DETAILS: // item
        ((FlightStatusFlightDetailsItemViewHolder) holder).bindView((FlightStatusFlightDetailsItemViewModel) viewModel);
        break;

      case FlightStatusFlightDetailsViewType.LAYOVER: // layover
        ((FlightStatusFlightDetailsLayoverViewHolder) holder).bindView((FlightStatusFlightDetailsLayoverViewModel) viewModel);
        break;

      case FlightStatusFlightDetailsViewType.REASON_MESSAGE: // reason message
        ((FlightStatusFlightDetailsReasonMessageViewHolder) holder).bindView((FlightStatusFlightDetailsReasonMessageViewModel) viewModel);
        break;

      case FlightStatusFlightDetailsViewType.LAST_UPDATED: // last updated
        ((FlightStatusFlightDetailsLastUpdatedViewHolder) holder).bindView((FlightStatusFlightDetailsLastUpdatedViewModel) viewModel);
        break;

      // The callback is read at bind time, so a row bound before setOnListItemClickedCallback
      // keeps the value held then, which may be null.
      case FlightStatusFlightDetailsViewType.ORIGINAL_ITINERARY: // original itinerary
        ((FlightStatusFlightDetailsOriginalItineraryViewHolder) holder).bindView((FlightStatusFlightDetailsOriginalItineraryViewModel) viewModel, onListItemClickedCallback);
        break;

      default:
        // Any unknown type already throws in onCreateViewHolder before a holder for it could be
        // bound.
        throw new IllegalStateException("unexpected view type:" + listItemViewType + " + " + getClass());

    }
  }

  @Override
  public int getItemCount() {
    return viewModels.size();
  }

  @Override
  public
  int getItemViewType(int position) {
    // Hands the model's int type to RecyclerView, which uses it to pick and recycle holders per
    // type. A position outside the list throws IndexOutOfBoundsException.
    return viewModels.get(position).getType();
  }

  public void setViewModels(List<FlightStatusFlightDetailsViewModel> viewModels) {
    // Stores the caller's list by reference, and no copy is made.
    this.viewModels = viewModels;
  }

  /**
   * Null until it is set; it is handed to each original itinerary row when that row is bound.
   */
  private FlightStatusFlightDetailsOriginalItineraryViewHolder.OnListItemClickedCallback onListItemClickedCallback;

  public void setOnListItemClickedCallback(FlightStatusFlightDetailsOriginalItineraryViewHolder.OnListItemClickedCallback onListItemClickedCallback) {
    this.onListItemClickedCallback = onListItemClickedCallback;
  }
}
