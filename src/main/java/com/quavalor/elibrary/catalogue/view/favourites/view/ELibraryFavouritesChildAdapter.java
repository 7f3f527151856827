/*
 * RecyclerView adapter that shows one category's favourite items as cards. It inflates a card
 * layout for each new row and passes the favourites and download managers, the disposable manager
 * and the scheduler provider to each holder, which subscribes to their updates. On bind it sets
 * the holder's item, which starts a cover load, then fills the card and routes clicks on the star
 * and on the card to the same ItemClickListener callback with that row's item.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;

import java.util.List;

public class ELibraryFavouritesChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<Item> itemsList;
    private Context context;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder overwrites it.
     */
    private View view;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private ItemClickListener itemClickListener;
    private BaseSchedulerProvider baseSchedulerProvider;
    private DisposableManager disposableManager;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    private ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;

    public ELibraryFavouritesChildAdapter(Context context,
                                          List<Item> items,
                                          ItemClickListener itemClickListener,
                                          ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface,
                                          ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface,
                                          ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface,
                                          DisposableManager disposableManager,
                                          BaseSchedulerProvider baseSchedulerProvider) {
        this.context = context;
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
        this.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
        this.itemClickListener = itemClickListener;
        this.itemsList = items;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_elibrary_favourite_child_list_view, parent, false);
        return new ELibraryFavouritesChildViewHolder(view, eLibraryFavouritesManagerInterface,
                eLibraryDownloadManagerInterface, disposableManager, baseSchedulerProvider);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ELibraryFavouritesChildViewHolder favouritesViewHolder = (ELibraryFavouritesChildViewHolder)viewHolder;
        // setItem must run before bindView: setItem reloads the cover only when the item differs
        // from the holder's current one, and bindView assigns that same field, so the reverse
        // order would skip the cover request.
        favouritesViewHolder.setItem(itemsList.get(position));
        favouritesViewHolder.bindView(context, itemsList.get(position), eLibraryThemeHandlerInterface);
        // Star and card both forward to the listener with the row's item; the receiver tells them
        // apart by the View argument.
        favouritesViewHolder.addFavouriteImageView.setOnClickListener(view ->
                itemClickListener.onItemClick(view, itemsList.get(position)));
        favouritesViewHolder.bookCardViewContainer.setOnClickListener(view ->{
            itemClickListener.onItemClick(view, itemsList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return itemsList != null && itemsList.size() > 0 ? itemsList.size() : 0;
    }

    /**
     * Single click callback shared by the star icon and the whole card.
     */
    public interface ItemClickListener{
        void onItemClick(View view, Item item);
    }
}
