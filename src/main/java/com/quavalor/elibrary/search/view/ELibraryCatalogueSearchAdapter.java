/*
 * Shows SearchItem names in a RecyclerView and narrows them by a typed query. The adapter keeps
 * the full list and the displayed list in separate fields. The Filter from getFilter reads the
 * full list and builds the matching subset. Its publishResults then swaps the displayed list and
 * redraws. Each row is bound through ELibrarySearchListViewHolder, which also applies the theme
 * colour, and reports clicks with its SearchItem to the supplied listener.
 */
package com.quavalor.elibrary.search.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.search.model.SearchItem;

import java.util.ArrayList;
import java.util.List;

public class ELibraryCatalogueSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public interface OnSearchItemClickListener {
        void onItemClick(View view , SearchItem searchItem);
    }

    /**
     * Every filter pass reads from this list; it is assigned only in the constructor.
     */
    private List<SearchItem> unfilteredList;
    /**
     * This is the list the RecyclerView shows, so the positions used by getItemCount and
     * onBindViewHolder index into it.
     */
    private List<SearchItem> filteredList;
    private Context context;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private OnSearchItemClickListener onSearchItemClickListener;

    public ELibraryCatalogueSearchAdapter(List<SearchItem> items, Context context, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface, OnSearchItemClickListener clickListener) {
        this.context = context;
        this.unfilteredList = items;
        // Both fields start as the same list reference, so every item is shown until a filter
        // result is published.
        this.filteredList = items;
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        this.onSearchItemClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout's own size attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elibrary_search_recycler_view, parent, false);
        return new ELibrarySearchListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchItem item = filteredList.get(position);
        (( ELibrarySearchListViewHolder) holder).bindView(context, item, eLibraryThemeHandlerInterface);
        holder.itemView.setTag(item);
        // The lambda captures this position's item, and a recycled holder gets a fresh tag and
        // listener on each bind, so a click never reports an earlier item.
        holder.itemView.setOnClickListener(view -> onSearchItemClickListener.onItemClick(view, item));

    }

    @Override
    public int getItemCount() {
        // When the list is null, the count is zero and no rows are drawn.
        return filteredList != null ?filteredList.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence.toString();
                List<SearchItem> results;
                // An empty query hands back the full list reference itself, which restores every
                // item.
                if (searchString.isEmpty()) {
                    results = unfilteredList;
                } else {
                    List<SearchItem> filteredLists = new ArrayList<>();
                    for (SearchItem itemName : unfilteredList) {
                        // This is a case-insensitive substring match that lowercases with the
                        // default locale. For example, the query "LIB" keeps an item named
                        // "E-Library Guide" because "e-library guide" contains "lib".
                        if (itemName.getItemName().toLowerCase().contains(searchString.toLowerCase())) {
                            filteredLists.add(itemName);
                        }
                    }

                    results = filteredLists;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls this on the UI thread. It replaces the displayed list and redraws
                // every row, because no finer change notifications are computed.
                filteredList = (List<SearchItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
