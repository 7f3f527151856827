/*
 * Shows a list of OdPickerListViewModel rows in a RecyclerView, using each model's getType() as
 * its view type. setItems replaces the rows and redraws them all. The RecyclerView then calls
 * getItemViewType, onCreateViewHolder to inflate a layout and build the matching holder, and
 * onBindViewHolder to cast model and holder and bind them with the click callback. A model's type
 * must match its class, or the casts throw ClassCastException. Any other type throws
 * IllegalStateException in both create and bind.
 */
package com.quavalor.odpicker.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.odpicker.R;
import com.quavalor.odpicker.list.airport.OdPickerAirportViewHolder;
import com.quavalor.odpicker.list.airport.OdPickerAirportViewModel;
import com.quavalor.odpicker.list.contactus.OdPickerContactUsViewHolder;
import com.quavalor.odpicker.list.contactus.OdPickerContactUsViewModel;
import com.quavalor.odpicker.list.header.OdPickerHeaderViewHolder;
import com.quavalor.odpicker.list.header.OdPickerHeaderViewModel;

import java.util.Collections;
import java.util.List;

public class OdPickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setItems is called.
     */
    private List<OdPickerListViewModel> viewModels = Collections.emptyList();
    private OnListItemClickedCallback onListItemClickedCallback;

    // View types: 0 header, 1 airport, 2 contact us city
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned for the row being created.
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the view itself. The parent
                // is still passed so its layout params apply.
                View headerView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_odpicker_list_header, parent, false);
                return new OdPickerHeaderViewHolder(headerView);

            case 1:
                View itemView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_odpicker_list, parent, false);
                return new OdPickerAirportViewHolder(itemView);

            case 2:
                // Uses the same row layout as airports, but a different holder type.
                View itemViewContactUs = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_odpicker_list, parent, false);
                return new OdPickerContactUsViewHolder(itemViewContactUs);

            default:
                throw new IllegalStateException("Unknown type " + viewType + " for OdPickerListViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on getItemViewType returning this same getType() value, which made
        // onCreateViewHolder create the matching holder class.
        OdPickerListViewModel viewModel = viewModels.get(position);
        switch (viewModel.getType()) {
            case 0:
                ((OdPickerHeaderViewHolder) holder).bindView(((OdPickerHeaderViewModel) viewModel).getTitle());
                break;

            case 1:
                OdPickerAirportViewModel airportViewModel = (OdPickerAirportViewModel) viewModel;
                ((OdPickerAirportViewHolder) holder).bindView(airportViewModel.getAirport(), onListItemClickedCallback);
                break;

            case 2:
                OdPickerContactUsViewModel contactUsViewModel = (OdPickerContactUsViewModel) viewModel;
                ((OdPickerContactUsViewHolder) holder).bindView(contactUsViewModel.getCity(), onListItemClickedCallback);
                break;

            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for OdPickerListViewModel");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setItems(List<OdPickerListViewModel> viewModels) {
        // Keeps a reference to the caller's list, not a copy. notifyDataSetChanged rebinds every
        // visible row without item animations.
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(OnListItemClickedCallback onListItemClickedCallback) {
        // Triggers no rebind, so the new callback reaches holders only the next time they are
        // bound.
        this.onListItemClickedCallback = onListItemClickedCallback;
    }
}
