/*
 * Shows one media category as a row of item cards, with at most ten items followed by a see all
 * card. onCreateViewHolder picks the row layout from the media type and hands each new holder the
 * playlist manager, the schedulers and holderDisposables. The holders use these to subscribe to
 * playlist and continue-watching updates. onBindViewHolder passes the view model's item, category
 * and media type to the holder. While the adapter is attached, playlist events also update the
 * flag on matching items in the view model's list, so later rebinds show the current state.
 * setViewModel must run before the RecyclerView asks for the count or binds a row, because both
 * read the view model's list.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

public class ThalesMediaListChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned only through setViewModel; getItemCount and onBindViewHolder both read its item
     * list.
     */
    private ThalesMediaListCatalogViewModel thalesMediaListCatalogViewModel;
    /**
     * Chooses the row layout in onCreateViewHolder; any value other than "Movie", "Music" or "TV"
     * makes holder creation throw.
     */
    private final String mediaType;
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener;
    private final KrisworldPlaylistAndContinueWatchingManagerInterface
            krisworldPlaylistManagerInterface;
    private final CompositeDisposableManager mDisposable;
    private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    /**
     * Holds only the subscription from the latest attach, and that is the one detach disposes.
     */
    private Disposable playListDisposable;
    /**
     * The holders' subscriptions end with this adapter: when a rebound row replaces it, or when the
     * screen clears the shared manager.
     */
    private final CompositeDisposableManager holderDisposables = new CompositeDisposableManager();
    /**
     * Matches on CMI ignoring case, so "ab1" and "AB1" count as the same item, and every matching
     * entry gets the new flag. It changes only the model: holders redraw their own star icons
     * through their own subscriptions.
     */
    private Consumer<Item> playListItemConsumer =
            (modifiedData) -> {
                for (Item item: thalesMediaListCatalogViewModel.getItemList()) {
                    if (modifiedData.getThalesCmi().equalsIgnoreCase(item.getThalesCmi())) {
                        item.setIsAddedToPlayList(modifiedData.getIsAddedToPlayList());
                    }
                }
    };

    public ThalesMediaListChildAdapter(String mediaType, KrisworldPlaylistAndContinueWatchingManagerInterface
            krisworldPlaylistManagerInterface, CompositeDisposableManager disposableManager, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.mediaType = mediaType;
        this.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
        this.mDisposable = disposableManager;
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
        // Wrapping the clear in a disposable makes disposing the shared manager also clear the
        // holder subscriptions.
        disposableManager.add(Disposables.fromAction(holderDisposables::clear));
    }

    public void setChildViewHolderItemClickListener(ThalesMediaListChildViewHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Switches on the adapter's media type, not on viewType; Movie and TV share the media row
        // layout, and Music uses the music row.
        switch (mediaType) {
            case "Movie":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_media_row, parent, false);
                break;
            case "Music":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_music_row, parent, false);
                break;
            case "TV":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_media_row, parent, false);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for ThalesMediaListChildAdapter");
        }
        // Every holder registers its two subscriptions in the same holderDisposables, so they all
        // end together when it is cleared.
        return new ThalesMediaListChildViewHolder(view, krisworldPlaylistManagerInterface, holderDisposables, thalesSchedulerProviderInterface);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ThalesMediaListChildViewHolder) holder).bindView(thalesMediaListCatalogViewModel.getItemList().get(position), itemClickListener, position, thalesMediaListCatalogViewModel.getCategory(), thalesMediaListCatalogViewModel.getMediaType());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        // The subscription goes into the shared disposable manager and lives until detach or until
        // that manager disposes it. Each attach adds one more subscription.
        playListDisposable = krisworldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer);
        mDisposable.add(playListDisposable);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The null check and reset make a second detach, or a detach without an attach, do
        // nothing.
        if (playListDisposable != null) {
            playListDisposable.dispose();
            playListDisposable = null;
        }
        holderDisposables.clear();
    }

    @Override
    public int getItemCount() {
        // Caps the count at eleven: ten items plus the see all slot at position 10. With 25 items
        // there are 11 rows and row 10 is see all; with 7 items there are 7 rows and no see all
        // card; with exactly 11 the eleventh item's slot shows see all.
        return thalesMediaListCatalogViewModel.getItemList().size() < 11 ? thalesMediaListCatalogViewModel.getItemList().size() : 11;
    }

    /**
     * Does not notify the adapter; the caller must trigger a refresh after replacing the view
     * model.
     */
    public void setViewModel(ThalesMediaListCatalogViewModel thalesMediaListCatalogViewModel) {
        this.thalesMediaListCatalogViewModel = thalesMediaListCatalogViewModel;
    }

}
