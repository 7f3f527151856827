/*
 * Shows a list of downloaded `Item` objects in a RecyclerView, one `ELibraryDownloadedViewHolder`
 * per row, inflated from the see-all row layout. The item count stays zero until `setUpData`
 * supplies a list, and each call to it rebinds the whole list. For each row, binding loads the
 * cover, then fills in the title, theme colours and favourite star. It then sends taps on both the
 * row and its favourite icon to a single `ItemClickListener`. The constructor's collaborators are
 * handed on to every holder it creates.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;

import java.util.List;

public class ELibraryDownloadedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ItemClickListener itemClickListener;
    private List<Item> downloadedItemList;
    /**
     * Set to false and never reassigned in this class, so every holder receives false in
     * `bindView`.
     */
    private boolean isAddedToFavourites = false;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;

    /**
     * Receives both row taps and favourite-icon taps; the `View` argument shows which one was
     * tapped.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Item item);
    }

    public ELibraryDownloadedAdapter(Context context, ItemClickListener itemClickListener, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface,
                                     ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface, DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elibrary_row_seeall_item,
                parent, false);
        // Each holder subscribes to favourite changes in its constructor, so there is one
        // subscription per created holder, each added to the shared `disposableManager`.
        return new ELibraryDownloadedViewHolder(context, view, eLibraryFavouritesManagerInterface, disposableManager, baseSchedulerProvider);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = downloadedItemList.get(position);
        ELibraryDownloadedViewHolder downloadedItemViewHolder = (ELibraryDownloadedViewHolder) holder;
        // Must run before `bindView`: `bindView` assigns the holder's item itself, so calling it
        // first would make `setItem` see the same instance and skip the cover reload.
        downloadedItemViewHolder.setItem(item);
        downloadedItemViewHolder.bindView(context, holder, item, itemClickListener, eLibraryThemeHandlerInterface, isAddedToFavourites);
        // Passes the `item` captured at bind time.
        downloadedItemViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, item));
        // This handler reads `downloadedItemList` by the bound position when the tap happens, not
        // when the row is bound.
        downloadedItemViewHolder.favouriteIcon.setOnClickListener(v ->
                itemClickListener.onItemClick(v, downloadedItemList.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0; a list of three items gives 3.
        return (downloadedItemList != null && downloadedItemList.size() > 0) ? downloadedItemList.size() : 0;
    }

    /**
     * Keeps the caller's list reference as given; `notifyDataSetChanged` then rebinds every
     * visible row.
     */
    public void setUpData(List<Item> downloadedItemList) {
        this.downloadedItemList = downloadedItemList;
        notifyDataSetChanged();
    }

}
