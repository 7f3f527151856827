/*
 * Shows the titles of a list of media items in a RecyclerView and narrows them by a text query.
 * Two lists are kept: the full list given at construction and the list currently on screen, which
 * starts as the same reference. The Filter from getFilter builds a new visible list from the full
 * one and swaps it in, after which the adapter redraws all rows. Tapping a row's title calls the
 * supplied click listener with that row's item.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import java.util.ArrayList;
import java.util.List;

public class KrisWorldMediaSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Source for every filter pass; it is only assigned in the constructor, so clearing the query
     * restores it exactly.
     */
    private List<Item> unfilteredItemList;
    /**
     * Backs getItemCount and onBindViewHolder; positions index into this list, not the full one.
     */
    private List<Item> itemFilteredList;
    private int mediaCode;
    private Context context;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    private OnSearchItemClickListener onSearchItemClickListener;

    public KrisWorldMediaSearchAdapter(List<Item> unfilteredItemList, int mediaCode, Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                       KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                       DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider, OnSearchItemClickListener onSearchItemClickListener) {
        this.unfilteredItemList = unfilteredItemList;
        this.itemFilteredList = unfilteredItemList;
        this.mediaCode = mediaCode;
        this.context = context;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.onSearchItemClickListener = onSearchItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.search_media_list_view, viewGroup, false);

        return new KrisWorldMediaSearchViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The item is final so the click lambda keeps this row's item; a recycled holder gets a
        // new listener on its next bind.
        final Item item = itemFilteredList.get(position);
        KrisWorldMediaSearchViewHolder krisWorldMediaSearchViewHolder = (KrisWorldMediaSearchViewHolder) viewHolder;
        krisWorldMediaSearchViewHolder.bindView(context, item, krisWorldThemeHandlerInterface);
        // The item is also stored as the row's tag so code holding only the view can reach it.
        krisWorldMediaSearchViewHolder.itemView.setTag(item);
        // Only the title view takes clicks, not the whole row.
        krisWorldMediaSearchViewHolder.krisWorldMediaTitle.setOnClickListener(v -> onSearchItemClickListener.onItemClick(v, item));

    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null list and an empty list both give zero rows.
        if (itemFilteredList != null && itemFilteredList.size() > 0) {
            count = itemFilteredList.size();
        }
        return count;
    }

    @Override
    public Filter getFilter() {
        // performFiltering runs on a worker thread and publishResults on the UI thread, so only
        // the latter swaps itemFilteredList and notifies the view.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Item> resultList;
                if (charString.isEmpty()) {
                    // An empty query returns the full list itself, not a copy.
                    resultList = unfilteredItemList;
                } else {
                    List<Item> filteredList = new ArrayList<>();
                    for (Item item : unfilteredItemList) {
                        // The match is a case-insensitive substring test: the query "Man" lowers
                        // to "man" and keeps the title "Batman", whose lower form "batman"
                        // contains it. Kept items stay in the full list's order.
                        if (item.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the visible list and redraws every row, since the change between result
                // sets is not worked out item by item.
                itemFilteredList = (ArrayList<Item>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnSearchItemClickListener {
        void onItemClick(View v, Item item);
    }
}
