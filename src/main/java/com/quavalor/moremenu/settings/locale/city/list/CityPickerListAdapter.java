/*
 * Shows a searchable list of cities in a RecyclerView. setItems stores the full list and makes it
 * the visible list; the Filter from getFilter builds a narrowed list from the full one for each
 * query and swaps it in as the visible list, which getItemCount and onBindViewHolder read. Each
 * row is a CityViewHolder that reports taps to the callback set through
 * setOnListItemClickedCallback.
 */
package com.quavalor.moremenu.settings.locale.city.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.quavalor.R;
import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityViewHolder;
import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CityPickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Handed to each holder at bind time; rows bound while this is still unset ignore taps.
     */
    protected OnCityItemClickedCallback onListItemClickedCallback;
    /**
     * viewModels is the full list the filter searches, while filteredViewModels is what the rows
     * show; right after setItems both refer to the same list.
     */
    protected List<CityViewModel> viewModels = new ArrayList<>();
    protected List<CityViewModel> filteredViewModels = new ArrayList<>();

    @Inject
    public CityPickerListAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_picker_list_item, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        // The position indexes the visible list, matching the count that getItemCount reports.
        cityViewHolder.bindView(filteredViewModels.get(position), onListItemClickedCallback);
    }

    @Override
    public int getItemCount() {
        return filteredViewModels.size();
    }

    /**
     * Any active search is dropped here: the whole new list is shown until the next filter call.
     */
    public void setItems(List<CityViewModel> viewModels) {
        this.viewModels = viewModels;
        this.filteredViewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(OnCityItemClickedCallback callback) {
        this.onListItemClickedCallback = callback;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter, whose performFiltering runs on a worker thread and reads
        // viewModels there.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence searchString) {

                // Both sides are lower-cased, so the match ignores case: "par" matches "Paris" as
                // a substring.
                String searchTerm = searchString.toString().toLowerCase();
                List<CityViewModel> matches;

                // An empty query shows every city.
                if (searchTerm.isEmpty()) {
                    matches = viewModels;
                } else {
                    List<CityViewModel> filteredList = new ArrayList<>();
                    for (CityViewModel viewModel : viewModels) {
                        if (viewModel.getCityName().toLowerCase().contains(searchTerm)) {
                            filteredList.add(viewModel);
                        }
                    }
                    matches = filteredList;
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // publishResults runs on the main thread, so the visible list is only replaced
                // where the RecyclerView reads it.
                filteredViewModels = (ArrayList<CityViewModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
