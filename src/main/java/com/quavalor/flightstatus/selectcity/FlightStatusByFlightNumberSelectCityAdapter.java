/*
 * Renders a flat list of view models in one RecyclerView, where each model's getViewType picks
 * both the row layout and the holder class. onCreateViewHolder maps the five view types to
 * layouts. onBindViewHolder casts the holder and the model by that same value, so a model must
 * report the type whose holder fits its data. Message rows receive the two injected formatters,
 * city rows receive the click callback, and header, separator and footer rows are not bound at
 * all. The list and the callback are set from outside after construction, and the list is kept by
 * reference, not copied.
 */
package com.quavalor.flightstatus.selectcity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.R;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusByFlightNumberSelectCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list is null until setViewModels runs, and getItemCount, getItemViewType and
     * onBindViewHolder all dereference it, so it must be set before the RecyclerView asks for
     * items.
     */
    private List<FlightStatusByFlightNumberSelectCityViewModel> flightStatusByFlightNumberSelectCityViewModels;
    private final FlightNumberFormatter flightNumberFormatter;
    private final DateFormatter dateFormatter;
    /**
     * This callback is null until setOnListItemClickedCallback runs. A city row bound before then
     * captures null, and tapping that row would throw.
     */
    private FlightStatusByFlightNumberSelectCityItemViewHolder.OnListItemClickedCallback onListItemClickedCallback;

    @Inject
    public FlightStatusByFlightNumberSelectCityAdapter(FlightNumberFormatter flightNumberFormatter, DateFormatter dateFormatter) {
        this.flightNumberFormatter = flightNumberFormatter;
        this.dateFormatter = dateFormatter;
    }

    // View types: 0 message, 1 card header, 2 city item, 3 card separator, 4 card footer
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every layout is inflated with attachToRoot false so that the RecyclerView attaches the
        // view itself. Header, separator and footer share one static holder class because those
        // rows only display their layout.
        switch (viewType) {
            case FlightStatusByFlightNumberSelectCityViewType.MESSAGE:
                View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_status_by_flight_number_select_city_list_message,
                        parent, false);
                return new FlightStatusByFlightNumberSelectCityMessageViewHolder(messageView);
            case FlightStatusByFlightNumberSelectCityViewType.CARD_HEADER:
                View cardHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_status_by_flight_number_select_city_list_card_header,
                        parent, false);
                return new FlightStatusByFlightNumberSelectCityStaticViewHolder(cardHeaderView);
            case FlightStatusByFlightNumberSelectCityViewType.CITY:
                View cityView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_status_by_flight_number_select_city_list_item,
                        parent, false);
                return new FlightStatusByFlightNumberSelectCityItemViewHolder(cityView);
            case FlightStatusByFlightNumberSelectCityViewType.CARD_SEPARATOR:
                View cardSeparatorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_status_by_flight_number_select_city_list_card_separator,
                        parent, false);
                return new FlightStatusByFlightNumberSelectCityStaticViewHolder(cardSeparatorView);
            case FlightStatusByFlightNumberSelectCityViewType.CARD_FOOTER:
                View cardFooterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_status_by_flight_number_select_city_list_card_footer,
                        parent, false);
                return new FlightStatusByFlightNumberSelectCityStaticViewHolder(cardFooterView);
            default:
                // Any type outside the five values fails at once, for example one from a new view
                // model subclass that has no case here.
                throw new IllegalStateException("Unknown type " + viewType + " for FlightStatusByFlightNumberSelectCityAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The model and its type come from the same position, so the casts below match the holder
        // made for that type. For example, a model at position 3 that reports CITY was given an
        // item holder and is cast to the item view model.
        FlightStatusByFlightNumberSelectCityViewModel flightStatusByFlightNumberSelectCityViewModel = this.flightStatusByFlightNumberSelectCityViewModels.get(position);
        switch (getItemViewType(position)) {
            case FlightStatusByFlightNumberSelectCityViewType.MESSAGE:
                ((FlightStatusByFlightNumberSelectCityMessageViewHolder) holder).bindView(
                        (FlightStatusByFlightNumberSelectCityMessageViewModel) flightStatusByFlightNumberSelectCityViewModel, flightNumberFormatter,
                        dateFormatter);
                break;
            case FlightStatusByFlightNumberSelectCityViewType.CARD_HEADER:
            case FlightStatusByFlightNumberSelectCityViewType.CARD_SEPARATOR:
            case FlightStatusByFlightNumberSelectCityViewType.CARD_FOOTER:
                // Header, separator and footer rows carry no data, so there is nothing to bind for
                // them.
                break;
            case FlightStatusByFlightNumberSelectCityViewType.CITY:
                ((FlightStatusByFlightNumberSelectCityItemViewHolder) holder).bindView(
                        (FlightStatusByFlightNumberSelectCityItemViewModel) flightStatusByFlightNumberSelectCityViewModel, onListItemClickedCallback);
                break;
            default:
                throw new IllegalStateException("Unknown type " + getItemViewType(position) + " for FlightStatusByFlightNumberSelectCityAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the model itself, so a new row type needs a model subclass plus a
        // case in both switches.
        return flightStatusByFlightNumberSelectCityViewModels.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return this.flightStatusByFlightNumberSelectCityViewModels.size();
    }

    public void setViewModels(List<FlightStatusByFlightNumberSelectCityViewModel> flightStatusByFlightNumberSelectCityViewModels) {
        this.flightStatusByFlightNumberSelectCityViewModels = flightStatusByFlightNumberSelectCityViewModels;
    }

    public void setOnListItemClickedCallback(FlightStatusByFlightNumberSelectCityItemViewHolder.OnListItemClickedCallback onListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback;
    }

}
