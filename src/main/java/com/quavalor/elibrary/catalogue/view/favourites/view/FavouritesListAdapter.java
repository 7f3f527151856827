/*
 * RecyclerView adapter that shows one favourites row per Category, each row built by
 * ELibraryFavouritesListViewHolder. The constructor captures the context, click listener, theme
 * handler, favourites and download managers, disposable manager and scheduler. onBindViewHolder
 * passes all of them, together with the row's category, to bindView. The data list arrives later
 * through setUpData, so until then the adapter reports zero items.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;

import java.util.List;

public class FavouritesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<Category> categoriesList;
    /**
     * Holds only the most recently inflated row view.
     */
    private View itemView;
    private ELibraryFavouritesChildAdapter.ItemClickListener itemClickListener;
    private Context context;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    private ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    public FavouritesListAdapter(Context context, ELibraryFavouritesChildAdapter.ItemClickListener itemClickListener,
                                 ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface,
                                 ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface,
                                 ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface,
                                 DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        this.context = context;
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
        this.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
        this.itemClickListener = itemClickListener;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elibrary_favourites_see_all, parent, false);
        return new ELibraryFavouritesListViewHolder(itemView);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates
     * ELibraryFavouritesListViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ELibraryFavouritesListViewHolder) holder).bindView(context, categoriesList.get(position), itemClickListener,
            eLibraryThemeHandlerInterface, eLibraryFavouritesManagerInterface,
            eLibraryDownloadManagerInterface, disposableManager, baseSchedulerProvider);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return categoriesList!=null && categoriesList.size()>0 ? categoriesList.size():0;
    }

    /**
     * Keeps the caller's list by reference and does not notify the adapter, so the caller must
     * trigger the refresh.
     */
    public void setUpData(List<Category> categoryList) {
        categoriesList = categoryList;
    }


    /**
     * Only sends notifications; the caller must already have removed the element from the list.
     * Rows from position onward are then rebound: after removing index 2 from a list now of size
     * 5, the range starts at 2 with a count of 5.
     */
    public void deleteTitle(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,categoriesList.size());
    }
}
