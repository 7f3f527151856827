/*
 * Feeds a RecyclerView from a flat list of picker view models, each tagged with a type that picks
 * one of three row kinds: header, airport or recent airport. getItemViewType reads that type from
 * the model at a position, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts both the model and the holder by the same type before binding. setItems
 * swaps in a whole new list and redraws every row. The click callback from
 * setOnListItemClickedCallback is passed to each airport or recent-airport row when it is bound.
 */
package com.quavalor.airport.ui.picker.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.airport.ui.R;
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewHolder;
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewModel;
import com.quavalor.airport.ui.picker.list.header.AiportPickerHeaderViewHolder;
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel;
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewHolder;
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewModel;

import java.util.Collections;
import java.util.List;

public class AirportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty immutable list, so getItemCount returns 0 and no row is created until
     * setItems is called.
     */
    private List<AirportPickerListViewModel> viewModels = Collections.emptyList();
    /**
     * Read only at bind time, and each row captures the callback it was bound with. A callback set
     * later reaches a row only when that row is bound again, which happens on the next setItems.
     */
    private OnListItemClickedCallback onListItemClickedCallback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType, so it is the type of a model in the list. An
        // unknown type stops here instead of producing a row with no holder.
        switch (viewType) {
            case AirportPickerListViewModel.TYPE_HEADER:
                // attachToRoot is false because RecyclerView attaches the row itself, while
                // passing parent still lets the layout's params apply.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_airport_picker_airport_list_header, parent, false);
                return new AiportPickerHeaderViewHolder(view);
            case AirportPickerListViewModel.TYPE_AIRPORT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_airport_picker_airport_list, parent, false);
                return new AirportPickerAirportViewHolder(view);
            case AirportPickerListViewModel.TYPE_RECENT_AIRPORT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recent_airport_picker_airport_list, parent, false);
                return new RecentAirportPickerAirportViewHolder(view);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for AirportListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AirportPickerListViewModel viewModel = viewModels.get(position);
        int type = viewModel.getType();
        // The casts below rely on each model returning the type constant that matches its class.
        // If a model's type and class disagree, the cast throws ClassCastException.
        switch (type) {
            case AirportPickerListViewModel.TYPE_HEADER:
                AirportPickerHeaderViewModel headerViewModel = (AirportPickerHeaderViewModel) viewModel;
                ((AiportPickerHeaderViewHolder) holder).bindView(headerViewModel.getTitle());
                break;
            case AirportPickerListViewModel.TYPE_AIRPORT:
                AirportPickerAirportViewModel airportViewModel = (AirportPickerAirportViewModel) viewModel;
                ((AirportPickerAirportViewHolder) holder).bindView(airportViewModel.getAirport(), onListItemClickedCallback);
                break;
            case AirportPickerListViewModel.TYPE_RECENT_AIRPORT:
                RecentAirportPickerAirportViewModel recentAirportsCellViewModel = (RecentAirportPickerAirportViewModel) viewModel;
                ((RecentAirportPickerAirportViewHolder) holder).bindView(recentAirportsCellViewModel.getAirport(), onListItemClickedCallback);
                break;
            default:
                throw new IllegalStateException("Unknown type " + type + " for AirportListItemViewModel");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This value is what RecyclerView passes back as viewType to onCreateViewHolder, and it
        // keys holder recycling.
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * The list is stored by reference and not copied. Edits the caller makes to it later are not
     * announced to the RecyclerView.
     */
    public void setItems(List<AirportPickerListViewModel> viewModels) {
        this.viewModels = viewModels;
        // Rebinds every visible row with no per-item change animation, because the old and new
        // lists are never compared.
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(OnListItemClickedCallback onListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback;
    }
}
