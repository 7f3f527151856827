/*
 * Shows a list of Item in a RecyclerView with one ELibraryCatalogueSeeAllViewHolder per row,
 * passing each new holder the favourites, download, disposable and scheduler dependencies given to
 * the constructor. setUpData replaces the list and redraws every row. onBindViewHolder gives the
 * holder its item, binds theme and state, and sends clicks on both the row and the favourite icon
 * to the same ItemClickListener. Until setUpData is called, the adapter reports zero rows.
 */
package com.quavalor.elibrary.catalogue.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.baseui.FragmentCommunicationInterface;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;

import java.util.List;

public class ELibraryCatalogueSeeAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference: changing this list from outside without calling setUpData leaves the
     * shown rows out of date.
     */
    private List<Item> selectedCategoryItems;
    private int mediaCode;
    private boolean isAddedToPlayList = false;
    private ItemClickListener itemClickListener;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    private ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;

    public ELibraryCatalogueSeeAllAdapter(Context context,
                                          ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface,
                                          ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface,
                                          ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface,
                                          ItemClickListener itemClickListener,
                                          DisposableManager disposableManager,
                                          BaseSchedulerProvider baseSchedulerProvider) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
        this.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets its layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.elibrary_row_seeall_item, parent, false);
        // Every new holder subscribes to the favourites and download-progress streams in its
        // constructor and adds those subscriptions to the shared disposableManager, so
        // subscriptions grow with the number of holders created, not with the number of rows.
        return new ELibraryCatalogueSeeAllViewHolder(context, itemView, eLibraryFavouritesManagerInterface, eLibraryDownloadManagerInterface, disposableManager, baseSchedulerProvider);
    }

    /**
     * setItem runs before bindView so the cover reload is decided while the holder still has its
     * previous item to compare against.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ELibraryCatalogueSeeAllViewHolder) holder).setItem(selectedCategoryItems.get(position));
        ((ELibraryCatalogueSeeAllViewHolder) holder).bindView(context, holder, selectedCategoryItems.get(position), itemClickListener, eLibraryThemeHandlerInterface);

        ((ELibraryCatalogueSeeAllViewHolder) holder).itemView.setOnClickListener(view -> ELibraryCatalogueSeeAllAdapter.this.itemClickListener.onItemClick(view, selectedCategoryItems.get(position)));

        ((ELibraryCatalogueSeeAllViewHolder) holder).favouriteIcon.setOnClickListener(view -> {
            // The item is looked up in the list when the click happens, using the position
            // captured at bind time.
            Item item = selectedCategoryItems.get(position);
            // The listener receives the icon view rather than the row view; this is the only way
            // it can tell a favourite tap from a row tap, since both pass the same item.
            itemClickListener.onItemClick(view, item);
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0, so RecyclerView requests no rows before the first
        // setUpData.
        return (selectedCategoryItems != null && selectedCategoryItems.size() > 0) ? selectedCategoryItems.size() : 0;
    }

    public void setUpData(List<Item> entryItems) {
        this.selectedCategoryItems = entryItems;
        // Rebinds every visible row, which calls setItem and bindView again for each of them.
        notifyDataSetChanged();
    }

    /**
     * Receives both row clicks and favourite-icon clicks; the view argument tells them apart.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Item item);
    }
}
