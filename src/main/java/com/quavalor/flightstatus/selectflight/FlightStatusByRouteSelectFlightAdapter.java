/*
 * Feeds the route flight list to a RecyclerView with three row kinds: header, flight and footer.
 * Each model's getViewType picks the layout in onCreateViewHolder and the branch in
 * onBindViewHolder. Headers get the date formatter, and flight rows get the flight-number and
 * date-time formatters plus the click callback. The model list and callback come from setters, so
 * setViewModels must run before the RecyclerView asks for items.
 */
package com.quavalor.flightstatus.selectflight;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.R;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusByRouteSelectFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three formatters are injected once and lent to view holders on every bind.
     */
    private final FlightNumberFormatter flightNumberFormatter;
    private final DateTimeFormatter dateTimeFormatter;
    private final DateFormatter dateFormatter;

    /**
     * Held by reference as given; its order is the on-screen order.
     */
    private List<FlightStatusByRouteSelectFlightViewModel> flightStatusByRouteSelectFlightViewModels;
    private FlightStatusByRouteSelectFlightItemViewHolder.OnListItemClickedCallback onListItemClickedCallback;

    @Inject
    public FlightStatusByRouteSelectFlightAdapter(FlightNumberFormatter flightNumberFormatter,
                                                  DateTimeFormatter dateTimeFormatter,
                                                  DateFormatter dateFormatter) {
        this.flightNumberFormatter = flightNumberFormatter;
        this.dateTimeFormatter = dateTimeFormatter;
        this.dateFormatter = dateFormatter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, that is, from the model's own type, so each model
        // type needs a matching case here.
        switch (viewType) {
            case FlightStatusByRouteSelectFlightViewType.HEADER: // header
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_flight_status_by_route_select_flight_list_header, parent, false);

                return new FlightStatusByRouteSelectFlightHeaderViewHolder(headerView);

            case FlightStatusByRouteSelectFlightViewType.FLIGHT: // flight
                View flightView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_flight_status_by_route_select_flight_list_item, parent, false);

                return new FlightStatusByRouteSelectFlightItemViewHolder(flightView);

            case FlightStatusByRouteSelectFlightViewType.FOOTER: // footer
                View footerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_flight_status_by_route_select_flight_list_footer, parent, false);

                return new FlightStatusByRouteSelectFlightFooterViewHolder(footerView);

            default:
                // A type outside the three cases throws an exception rather than showing a blank
                // row.
                throw new IllegalStateException("Unknown type " + viewType + " for FlightStatusByRouteSelectFlightAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FlightStatusByRouteSelectFlightViewModel viewModel = flightStatusByRouteSelectFlightViewModels.get(position);

        switch (getItemViewType(position)) {
            // The casts assume a header-type model is a
            // FlightStatusByRouteSelectFlightHeaderViewModel and a flight-type model is an item
            // view model; a mismatch throws ClassCastException.
            case FlightStatusByRouteSelectFlightViewType.HEADER: // header
                ((FlightStatusByRouteSelectFlightHeaderViewHolder) holder)
                        .bindView((FlightStatusByRouteSelectFlightHeaderViewModel) viewModel, dateFormatter);
                break;

            case FlightStatusByRouteSelectFlightViewType.FLIGHT: // flight
                ((FlightStatusByRouteSelectFlightItemViewHolder) holder)
                        .bindView((FlightStatusByRouteSelectFlightItemViewModel) viewModel,
                                  flightNumberFormatter,
                                  dateTimeFormatter,
                                  onListItemClickedCallback);
                break;

            // The footer has no data to bind.
            case FlightStatusByRouteSelectFlightViewType.FOOTER: // footer
                break;

            default:
                throw new IllegalStateException("Unknown type "
                        + getItemViewType(position)
                        + " for FlightStatusByRouteSelectFlightAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position indexes straight into the model list; for example, position 0 returns the first
        // model's type.
        return flightStatusByRouteSelectFlightViewModels.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Row count equals model count, because header and footer rows are models too rather than
        // extra positions.
        return flightStatusByRouteSelectFlightViewModels.size();
    }

    public void setViewModels(List<FlightStatusByRouteSelectFlightViewModel> viewModels) {
        this.flightStatusByRouteSelectFlightViewModels = viewModels;
    }

    public void setOnListItemClickedCallback(FlightStatusByRouteSelectFlightItemViewHolder.OnListItemClickedCallback onListItemClickedCallback) {
        // Read on every flight-row bind, so rows bound after this call get the new callback.
        this.onListItemClickedCallback = onListItemClickedCallback;
    }
}
