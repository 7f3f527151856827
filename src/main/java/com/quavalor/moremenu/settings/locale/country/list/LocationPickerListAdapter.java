/*
 * Backs a RecyclerView list of locations that can be narrowed by a text query. setItems stores the
 * full list and shows all of it; the Filter from getFilter builds a sub-list in performFiltering,
 * and publishResults swaps that sub-list into filteredViewModels, which alone drives the item
 * count and binding. Each row is inflated into a LocationViewHolder and given the click callback
 * current at bind time, so rows bound before setOnListItemClickedCallback hold a null callback
 * until they are bound again.
 */
package com.quavalor.moremenu.settings.locale.country.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.quavalor.R;
import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewHolder;
import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationPickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Full unfiltered list; every filter pass searches this one, not the previously narrowed
     * result.
     */
    protected List<LocationViewModel> viewModels = new ArrayList<>();
    /**
     * Rows currently shown; the positions passed to onBindViewHolder index into this list.
     */
    protected List<LocationViewModel> filteredViewModels = new ArrayList<>();
    protected OnLocationItemClickedCallback onListItemClickedCallback;

    @Inject
    public LocationPickerListAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItemPicker = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_item, parent, false);
        return new LocationViewHolder(listItemPicker);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds LocationViewHolder instances.
        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        locationViewHolder.bindView(filteredViewModels.get(position), onListItemClickedCallback);
    }

    @Override
    public int getItemCount() {
        return filteredViewModels.size();
    }

    /**
     * Both fields point at the same list object, so a later empty query shows exactly what was set
     * here.
     */
    public void setItems(List<LocationViewModel> virtualAirportList) {
        viewModels = virtualAirportList;
        filteredViewModels = virtualAirportList;
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(OnLocationItemClickedCallback onListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().toLowerCase();
                List<LocationViewModel> result;
                // An empty query returns the whole list as it is instead of testing each row.
                if (charString.isEmpty()) {
                    result = viewModels;
                } else {
                    List<LocationViewModel> filteredList = new ArrayList<>();
                    // The match is against the SaaLocale country name, not the displayed location
                    // name, and may fall anywhere in it: "an" keeps both "France" and "Japan".
                    for (LocationViewModel row : viewModels) {
                        // case-insensitive match on the country name
                        if (row.getSaaLocale().getCountryName().toLowerCase().contains(charString)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android's Filter calls this on the UI thread after performFiltering has run in
                // the background, so the list swap and refresh happen where the RecyclerView may
                // be touched.
                filteredViewModels = (ArrayList<LocationViewModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
